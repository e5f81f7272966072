{"views": [
 {"name": "pnlOrderItemInner", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "95%y", "color": "#FFFFFFFF", "children": [
  {"name": "lblOrderItemName", "type": "Label", "left": "40%x", "top": 8, "width": "57%x", "height": 28, "text": "نام غذا", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblOrderItemPrice", "type": "Label", "left": "3%x", "top": 8, "width": "35%x", "height": 28, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblOrderItemCountHead", "type": "Label", "left": "55%x", "top": 50, "width": "42%x", "height": 26, "text": "تعداد", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "pnlOrderItemLine", "type": "Panel", "left": "3%x", "top": 128, "width": "94%x", "height": 1, "color": "#FFE0E0E0"},
  {"name": "lblOrderItemCount", "type": "Label", "left": "3%x", "top": 50, "width": "50%x", "height": 26, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"}]}
]}
