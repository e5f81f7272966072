{"views": [
 {"name": "lblGridRowTitle", "type": "Label", "left": "4%x", "top": 4, "width": "92%x", "height": 34, "text": "عنوان", "textSize": 16, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "pnlGridRowLine", "type": "Panel", "left": "4%x", "top": 40, "width": "92%x", "height": 1, "color": "#FFE0E0E0"},
 {"name": "rvGridRow", "type": "com.aghajari.rv.RVHorizontal", "left": 0, "top": 45, "width": "100%x", "height": 250}
]}
