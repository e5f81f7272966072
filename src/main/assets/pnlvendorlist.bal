{"views": [
 {"name": "pnlVendorListFull", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "children": [
  {"name": "imgVendorListFull", "type": "ImageView", "left": "76%x", "top": 10, "width": 70, "height": 70},
  {"name": "lblVendorListName", "type": "Label", "left": "4%x", "top": 8, "width": "70%x", "height": 28, "text": "فروشگاه", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblVendorListAddress", "type": "Label", "left": "4%x", "top": 38, "width": "70%x", "height": 22, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "vlRate", "type": "Panel", "left": "4%x", "top": 64, "width": 150, "height": 24, "children": [
   {"name": "vlRateText", "type": "Label", "left": 0, "top": 0, "width": 40, "height": 24, "text": "", "textSize": 12, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center", "tag": 0},
   {"name": "vlStar1", "type": "Label", "left": 42, "top": 0, "width": 22, "height": 24, "text": "*", "textSize": 14, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 1},
   {"name": "vlStar2", "type": "Label", "left": 64, "top": 0, "width": 22, "height": 24, "text": "*", "textSize": 14, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 2},
   {"name": "vlStar3", "type": "Label", "left": 86, "top": 0, "width": 22, "height": 24, "text": "*", "textSize": 14, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 3},
   {"name": "vlStar4", "type": "Label", "left": 108, "top": 0, "width": 22, "height": 24, "text": "*", "textSize": 14, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 4},
   {"name": "vlStar5", "type": "Label", "left": 130, "top": 0, "width": 22, "height": 24, "text": "*", "textSize": 14, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 5}]},
  {"name": "lblVendorListStatus", "type": "Label", "left": "4%x", "top": 94, "width": 50, "height": 22, "text": "", "textSize": 11, "textColor": "#FFFFFFFF", "gravity": "center"},
  {"name": "lblVendorListDelivery", "type": "Label", "left": "25%x", "top": 94, "width": "49%x", "height": 22, "text": "", "textSize": 12, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "pnlVendorListLine", "type": "Panel", "left": "4%x", "top": 148, "width": "92%x", "height": 1, "color": "#FFE0E0E0"},
  {"name": "lblVendorListPay", "type": "Label", "left": "4%x", "top": 120, "width": "92%x", "height": 24, "text": "", "textSize": 11, "textColor": "#FF888888", "gravity": "right|center_vertical"}]},
 {"name": "pnlVendorListCurrent", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "visible": false, "children": [
  {"name": "imgVendorListCurrent", "type": "ImageView", "left": "76%x", "top": 10, "width": 70, "height": 70},
  {"name": "lblVendorListCurrentName", "type": "Label", "left": "4%x", "top": 14, "width": "70%x", "height": 28, "text": "فروشگاه", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblVendorListCurrentHint", "type": "Label", "left": "4%x", "top": 44, "width": "70%x", "height": 22, "text": "فروشگاه فعلی شما", "textSize": 12, "textColor": "#FFE22452", "gravity": "right|center_vertical"},
  {"name": "pnlVendorListCurrentLine", "type": "Panel", "left": "4%x", "top": 148, "width": "92%x", "height": 1, "color": "#FFE0E0E0"},
  {"name": "lblVendorListCurrentStatus", "type": "Label", "left": "4%x", "top": 94, "width": 50, "height": 22, "text": "", "textSize": 11, "textColor": "#FFFFFFFF", "gravity": "center"}]}
]}
