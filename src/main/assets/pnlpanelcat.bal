{"views": [
 {"name": "cvPanelCat", "type": "com.card.CustomCardView", "left": 10, "top": 5, "width": 80, "height": 80},
 {"name": "lblPanelCatName", "type": "Label", "left": 0, "top": 90, "width": "100%x", "height": 40, "text": "دسته", "textSize": 12, "textColor": "#FF333333", "gravity": "center"}
]}
