{"views": [
 {"name": "pnlImage", "type": "Panel", "left": "10%x", "top": 5, "width": "80%x", "height": 80, "color": "#FFF2F2F2"},
 {"name": "lblCatName", "type": "Label", "left": 0, "top": 95, "width": "100%x", "height": 30, "text": "دسته", "textSize": 12, "textColor": "#FF333333", "gravity": "center"}
]}
