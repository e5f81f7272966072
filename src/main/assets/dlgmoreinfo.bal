{"views": [
 {"name": "lblMoreHead", "type": "Label", "left": "5%x", "top": 10, "width": "90%x", "height": 30, "text": "اطلاعات فروشگاه", "textSize": 16, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "pnlMore", "type": "Panel", "left": 0, "top": 45, "width": "100%x", "height": 10},
 {"name": "lblAddressTitle", "type": "Label", "left": "5%x", "top": 55, "width": "90%x", "height": 28, "text": "آدرس", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblAddress", "type": "Label", "left": "5%x", "top": 83, "width": "90%x", "height": 28, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "right|top"}
]}
