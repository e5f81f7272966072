{"views": [
 {"name": "pnlVendorTypeRow", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "children": [
  {"name": "pnlVendorTypeImage", "type": "Panel", "left": 5, "top": 5, "width": 212, "height": 80, "color": "#FFF2F2F2"},
  {"name": "lblVendorTypeName", "type": "Label", "left": 0, "top": 88, "width": "100%x", "height": 28, "text": "دسته", "textSize": 14, "textColor": "#FF333333", "gravity": "center"}]}
]}
