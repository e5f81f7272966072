{"views": [
 {"name": "lblExtraTitle", "type": "Label", "left": "50%x", "top": 0, "width": "47%x", "height": "100%y", "text": "", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblExtraValue", "type": "Label", "left": "3%x", "top": 0, "width": "45%x", "height": "100%y", "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"}
]}
