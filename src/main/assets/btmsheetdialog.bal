{"views": [
 {"name": "lblTitle", "type": "Label", "left": "5%x", "top": 20, "width": "90%x", "height": 36, "text": "عنوان", "textSize": 18, "textColor": "#FF333333", "gravity": "center"},
 {"name": "lblPm", "type": "Label", "left": "5%x", "top": 66, "width": "90%x", "height": 110, "text": "", "textSize": 15, "textColor": "#FF888888", "gravity": "center"},
 {"name": "btnYes", "type": "Button", "left": "52%x", "top": 200, "width": "43%x", "height": 50, "text": "بله", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
 {"name": "btnNo", "type": "Button", "left": "5%x", "top": 200, "width": "43%x", "height": 50, "text": "خیر", "textSize": 14, "textColor": "#FF333333", "color": "#FFF2F2F2", "gravity": "center"}
]}
