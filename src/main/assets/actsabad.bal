{"views": [
 {"name": "btnBack", "type": "Label", "left": "75%x", "top": 8, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblTitle", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 40, "text": "سبد خرید", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "svSabad", "type": "ScrollView", "left": 0, "top": 56, "width": "100%x", "height": "60%y"},
 {"name": "txtNote", "type": "EditText", "left": "5%x", "top": "72%y", "width": "90%x", "height": "15%y", "hint": "توضیحات سفارش", "textSize": 14, "textColor": "#FF333333", "gravity": "right|top"},
 {"name": "pnlNext", "type": "Panel", "left": 0, "top": "89%y", "width": "100%x", "height": "11%y", "color": "#FFE22452", "children": [
  {"name": "lblSabadPrice", "type": "Label", "left": "50%x", "top": 0, "width": "45%x", "height": "55%y", "text": "", "textSize": 16, "textColor": "#FFFFFFFF", "gravity": "right|center_vertical"},
  {"name": "lblInfo", "type": "Label", "left": "50%x", "top": "50%y", "width": "45%x", "height": "45%y", "text": "", "textSize": 12, "textColor": "#FFFFFFFF", "gravity": "right|center_vertical"},
  {"name": "btnNext", "type": "Button", "left": "5%x", "top": "12%y", "width": "40%x", "height": "76%y", "text": "ادامه", "textSize": 15, "textColor": "#FFE22452", "color": "#FFFFFFFF", "gravity": "center", "event": "pnlNext"}
 ]}
]}
