{"views": [
 {"name": "lblCmName", "type": "Label", "left": "40%x", "top": 10, "width": "56%x", "height": 28, "text": "", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "pnlCmRating", "type": "Panel", "left": "3%x", "top": 12, "width": 160, "height": 24, "children": [
  {"name": "lblCmRate", "type": "Label", "left": 0, "top": 0, "width": 48, "height": "100%y", "text": "", "textSize": 11, "textColor": "#FFFFFFFF", "gravity": "center", "color": "#FF4CAF50", "tag": 0},
  {"name": "lblCmStar1", "type": "Label", "left": 52, "top": 0, "width": 21, "height": "100%y", "text": "☆", "textSize": 15, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 1},
  {"name": "lblCmStar2", "type": "Label", "left": 73, "top": 0, "width": 21, "height": "100%y", "text": "☆", "textSize": 15, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 2},
  {"name": "lblCmStar3", "type": "Label", "left": 94, "top": 0, "width": 21, "height": "100%y", "text": "☆", "textSize": 15, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 3},
  {"name": "lblCmStar4", "type": "Label", "left": 115, "top": 0, "width": 21, "height": "100%y", "text": "☆", "textSize": 15, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 4},
  {"name": "lblCmStar5", "type": "Label", "left": 136, "top": 0, "width": 21, "height": "100%y", "text": "☆", "textSize": 15, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 5}
 ]},
 {"name": "lblCmText", "type": "Label", "left": "4%x", "top": 68, "width": "92%x", "height": 30, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "right|top"},
 {"name": "pnlCmTags", "type": "Panel", "left": "4%x", "top": 108, "width": "92%x", "height": 35},
 {"name": "pnlCmReply", "type": "Panel", "left": "8%x", "top": 150, "width": "88%x", "height": 90, "color": "#FFF2F2F2", "children": [
  {"name": "lblCmReply", "type": "Label", "left": "4%x", "top": 10, "width": "92%x", "height": 70, "text": "", "textSize": 13, "textColor": "#FF333333", "gravity": "right|top"}
 ]},
 {"name": "lblCmDate", "type": "Label", "left": "40%x", "top": 38, "width": "56%x", "height": 24, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"}
]}
