{"views": [
 {"name": "pnlTrCard", "type": "Panel", "left": "3%x", "top": 5, "width": "94%x", "height": 188, "color": "#FFF2F2F2", "children": [
  {"name": "lblTrDate", "type": "Label", "left": "50%x", "top": 10, "width": "45%x", "height": 30, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblTrTime", "type": "Label", "left": "5%x", "top": 10, "width": "43%x", "height": 30, "text": "", "textSize": 14, "textColor": "#FF888888", "gravity": "left|center_vertical"},
  {"name": "lblTrId", "type": "Label", "left": "5%x", "top": 45, "width": "43%x", "height": 30, "text": "", "textSize": 13, "textColor": "#FF888888", "gravity": "left|center_vertical"},
  {"name": "lblTrReason", "type": "Label", "left": "5%x", "top": 80, "width": "90%x", "height": 30, "text": "", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblTrPrice", "type": "Label", "left": "5%x", "top": 115, "width": "90%x", "height": 30, "text": "", "textSize": 16, "textColor": "#FFE22452", "gravity": "right|center_vertical"},
  {"name": "lblTrRelated", "type": "Label", "left": "5%x", "top": 150, "width": "43%x", "height": 30, "text": "", "textSize": 13, "textColor": "#FF888888", "gravity": "left|center_vertical"},
  {"name": "lblTrIdCap", "type": "Label", "left": "50%x", "top": 45, "width": "45%x", "height": 30, "text": "شناسه تراکنش", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblTrRelatedCap", "type": "Label", "left": "50%x", "top": 150, "width": "45%x", "height": 30, "text": "شناسه مرتبط", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"}
 ]}
]}
