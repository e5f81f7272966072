{"views": [
 {"name": "pnlHomeHeader", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": 90, "color": "#FFFFFFFF", "children": [
  {"name": "lblAddressHead", "type": "Label", "left": "35%x", "top": 12, "width": "61%x", "height": 22, "text": "ارسال به", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblSelectedAddress", "type": "Label", "left": "35%x", "top": 36, "width": "61%x", "height": 36, "text": "انتخاب شهر", "textSize": 16, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "btnSearch", "type": "Button", "left": "4%x", "top": 26, "width": "28%x", "height": 40, "text": "جستجو", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"}]}
]}
