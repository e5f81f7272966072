{"views": [
 {"name": "lblMenuCatName", "type": "Label", "left": 0, "top": 8, "width": 100, "height": 34, "text": "دسته", "textSize": 14, "textColor": "#FF333333", "gravity": "center"}
]}
