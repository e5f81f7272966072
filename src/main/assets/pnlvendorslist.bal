{"views": [
 {"name": "pnlVendorsRow", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "children": [
  {"name": "imgVendorsRow", "type": "ImageView", "left": "75%x", "top": 10, "width": 75, "height": 75},
  {"name": "lblVendorsRowName", "type": "Label", "left": "4%x", "top": 8, "width": "69%x", "height": 28, "text": "فروشگاه", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblVendorsRowAddress", "type": "Label", "left": "4%x", "top": 38, "width": "69%x", "height": 22, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "vsRate", "type": "Panel", "left": "4%x", "top": 64, "width": 150, "height": 24, "children": [
   {"name": "vsRateText", "type": "Label", "left": 0, "top": 0, "width": 40, "height": 24, "text": "", "textSize": 12, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center", "tag": 0},
   {"name": "vsStar1", "type": "Label", "left": 42, "top": 0, "width": 22, "height": 24, "text": "*", "textSize": 14, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 1},
   {"name": "vsStar2", "type": "Label", "left": 64, "top": 0, "width": 22, "height": 24, "text": "*", "textSize": 14, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 2},
   {"name": "vsStar3", "type": "Label", "left": 86, "top": 0, "width": 22, "height": 24, "text": "*", "textSize": 14, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 3},
   {"name": "vsStar4", "type": "Label", "left": 108, "top": 0, "width": 22, "height": 24, "text": "*", "textSize": 14, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 4},
   {"name": "vsStar5", "type": "Label", "left": 130, "top": 0, "width": 22, "height": 24, "text": "*", "textSize": 14, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 5}]},
  {"name": "lblVendorsRowStatus", "type": "Label", "left": "4%x", "top": 96, "width": 50, "height": 22, "text": "", "textSize": 11, "textColor": "#FFFFFFFF", "gravity": "center"},
  {"name": "lblVendorsRowPrice", "type": "Label", "left": "25%x", "top": 96, "width": "48%x", "height": 22, "text": "", "textSize": 12, "textColor": "#FF333333", "gravity": "right|center_vertical"}]}
]}
