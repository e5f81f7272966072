{"views": [
 {"name": "btnBack", "type": "Label", "left": "75%x", "top": 8, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblTitle", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 40, "text": "", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "sv", "type": "ScrollView", "left": 0, "top": 56, "width": "100%x", "height": "88%y", "children": [
  {"name": "lblMatn", "type": "Label", "left": "5%x", "top": 8, "width": "90%x", "height": 100, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "right|top"}
 ]}
]}
