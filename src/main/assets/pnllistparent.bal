{"views": [
 {"name": "lblListRowTitle", "type": "Label", "left": "4%x", "top": 4, "width": "92%x", "height": 34, "text": "عنوان", "textSize": 16, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "pnlListRowLine", "type": "Panel", "left": "4%x", "top": 40, "width": "92%x", "height": 1, "color": "#FFE0E0E0"},
 {"name": "pnlListRowMark", "type": "Panel", "left": "96%x", "top": 10, "width": 4, "height": 22, "color": "#FFE22452"},
 {"name": "rvListRow", "type": "androidx.recyclerview.widget.RecyclerView", "left": 0, "top": 40, "width": "100%x", "height": "100%y"}
]}
