{"views": [
 {"name": "custom", "type": "Panel", "left": 40, "top": 0, "width": 240, "height": 50, "color": "#E6333333", "children": [
  {"name": "lblCustomText", "type": "Label", "left": 10, "top": 0, "width": 220, "height": 50, "text": "", "textSize": 14, "textColor": "#FFFFFFFF", "gravity": "center"}]}
]}
