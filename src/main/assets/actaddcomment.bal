{"views": [
 {"name": "btnBack", "type": "Label", "left": "75%x", "top": 8, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblTitle", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 40, "text": "نظر درباره سفارش", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "lblStarHint", "type": "Label", "left": "5%x", "top": 70, "width": "90%x", "height": 30, "text": "به این سفارش چه امتیازی می‌دهید؟", "textSize": 15, "textColor": "#FF333333", "gravity": "center"},
 {"name": "pnlStar", "type": "Panel", "left": 0, "top": 110, "width": 220, "height": 44, "children": [
  {"name": "lblStar1", "type": "Label", "left": 0, "top": 0, "width": 44, "height": "100%y", "text": "☆", "textSize": 28, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 1, "event": "lblStar"},
  {"name": "lblStar2", "type": "Label", "left": 44, "top": 0, "width": 44, "height": "100%y", "text": "☆", "textSize": 28, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 2, "event": "lblStar"},
  {"name": "lblStar3", "type": "Label", "left": 88, "top": 0, "width": 44, "height": "100%y", "text": "☆", "textSize": 28, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 3, "event": "lblStar"},
  {"name": "lblStar4", "type": "Label", "left": 132, "top": 0, "width": 44, "height": "100%y", "text": "☆", "textSize": 28, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 4, "event": "lblStar"},
  {"name": "lblStar5", "type": "Label", "left": 176, "top": 0, "width": 44, "height": "100%y", "text": "☆", "textSize": 28, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 5, "event": "lblStar"}
 ]},
 {"name": "txtComment", "type": "EditText", "left": "5%x", "top": 175, "width": "90%x", "height": 140, "hint": "نظر خود را بنویسید", "textSize": 14, "textColor": "#FF333333", "gravity": "right|top"},
 {"name": "btnSend", "type": "Button", "left": "10%x", "top": 335, "width": "80%x", "height": 48, "text": "ثبت نظر", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
 {"name": "pnlLoading", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "visible": false, "children": [
  {"name": "DotProgressBar", "type": "ir.LearnNet.DotProgressBar.DotProgressView", "left": 0, "top": "45%y", "width": 90, "height": 30}
 ]}
]}
