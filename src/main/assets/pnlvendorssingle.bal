{"views": [
 {"name": "pnlVendorSingle", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "children": [
  {"name": "cvVendorSingle", "type": "com.card.CustomCardView", "left": "70%x", "top": 6, "width": "27%x", "height": 110},
  {"name": "lblVendorSingleName", "type": "Label", "left": "3%x", "top": 8, "width": "64%x", "height": 26, "text": "فروشگاه", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblVendorSingleAddress", "type": "Label", "left": "3%x", "top": 36, "width": "64%x", "height": 22, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblVendorSingleDelivery", "type": "Label", "left": "3%x", "top": 62, "width": "64%x", "height": 22, "text": "", "textSize": 12, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblVendorSingleStatus", "type": "Label", "left": "3%x", "top": 90, "width": 60, "height": 22, "text": "", "textSize": 11, "textColor": "#FFFFFFFF", "gravity": "center"}]}
]}
