{"views": [
 {"name": "lblMenuCatName", "type": "Label", "left": 0, "top": 3, "width": 100, "height": 27, "text": "دسته", "textSize": 14, "textColor": "#FF333333", "gravity": "center"}
]}
