{"views": [
 {"name": "pnlCatRow", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "children": [
  {"name": "cvCatIcon", "type": "com.card.CustomCardView", "left": "80%x", "top": 10, "width": 50, "height": 50},
  {"name": "lblCatRowName", "type": "Label", "left": 10, "top": 0, "width": "76%x", "height": "100%y", "text": "دسته", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"}]}
]}
