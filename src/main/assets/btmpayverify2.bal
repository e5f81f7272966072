{"views": [
 {"name": "lblPayHead", "type": "Label", "left": "5%x", "top": 15, "width": "90%x", "height": 32, "text": "انتخاب روش پرداخت", "textSize": 17, "textColor": "#FF333333", "gravity": "center"},
 {"name": "lblPm", "type": "Label", "left": "5%x", "top": 52, "width": "90%x", "height": 60, "text": "", "textSize": 14, "textColor": "#FF888888", "gravity": "right|top"},
 {"name": "pnlPaymentMethod", "type": "Panel", "left": "5%x", "top": 120, "width": "90%x", "height": 180},
 {"name": "btnYes", "type": "Button", "left": "52%x", "top": 440, "width": "43%x", "height": 50, "text": "پرداخت", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
 {"name": "btnNo", "type": "Button", "left": "5%x", "top": 440, "width": "43%x", "height": 50, "text": "انصراف", "textSize": 14, "textColor": "#FF333333", "color": "#FFF2F2F2", "gravity": "center"}
]}
