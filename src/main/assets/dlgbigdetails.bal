{"views": [
 {"name": "imgBigIcon", "type": "ImageView", "left": 0, "top": 0, "width": "100%x", "height": "42%y"},
 {"name": "lblBigName", "type": "Label", "left": "35%x", "top": "44%y", "width": "61%x", "height": 36, "text": "", "textSize": 18, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "lblBigPrice", "type": "Label", "left": "4%x", "top": "44%y", "width": "30%x", "height": 36, "text": "", "textSize": 16, "textColor": "#FFE22452", "gravity": "left|center_vertical"},
 {"name": "lblBigDes", "type": "Label", "left": "4%x", "top": "53%y", "width": "92%x", "height": "28%y", "text": "", "textSize": 14, "textColor": "#FF888888", "gravity": "right|top"},
 {"name": "pnlBigSabad", "type": "Panel", "left": 0, "top": "84%y", "width": "100%x", "height": "16%y", "color": "#FFFFFFFF", "children": [
  {"name": "btnBigAdd2Sabad", "type": "Button", "left": "5%x", "top": "12%y", "width": "90%x", "height": "76%y", "text": "افزودن به سبد خرید", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"}
 ]}
]}
