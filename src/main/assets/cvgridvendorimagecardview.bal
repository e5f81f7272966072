{"views": [
 {"name": "imgGridVendor", "type": "ImageView", "left": 0, "top": 0, "width": 236, "height": 140},
 {"name": "lblGridVendorClosed", "type": "Label", "left": 0, "top": 55, "width": 236, "height": 30, "text": "تعطیل", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#CC000000", "gravity": "center"},
 {"name": "lblGridVendorSale", "type": "Label", "left": 8, "top": 8, "width": 60, "height": 24, "text": "0%", "textSize": 12, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
 {"name": "pnlGridVendorStar", "type": "Panel", "left": 168, "top": 8, "width": 60, "height": 24, "color": "#E6FFFFFF", "children": [
  {"name": "lblGridVendorRate", "type": "Label", "left": 0, "top": 0, "width": 60, "height": 24, "text": "", "textSize": 12, "textColor": "#FF333333", "gravity": "center"}]}
]}
