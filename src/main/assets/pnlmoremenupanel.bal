{"views": [
 {"name": "pnlMoreMenuRow", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "90%y", "color": "#FFF2F2F2", "children": [
  {"name": "lblMoreMenuTitle", "type": "Label", "left": "3%x", "top": 0, "width": "94%x", "height": "100%y", "text": "عنوان", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"}]}
]}
