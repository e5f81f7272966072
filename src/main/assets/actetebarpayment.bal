{"views": [
 {"name": "btnBack", "type": "Label", "left": "75%x", "top": 8, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblHead", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 40, "text": "افزایش اعتبار", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "lblCreditCap", "type": "Label", "left": "50%x", "top": 70, "width": "45%x", "height": 30, "text": "اعتبار فعلی", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblCredit", "type": "Label", "left": "5%x", "top": 70, "width": "45%x", "height": 30, "text": "", "textSize": 15, "textColor": "#FF333333", "gravity": "left|center_vertical"},
 {"name": "txtPrice", "type": "EditText", "left": "5%x", "top": 120, "width": "90%x", "height": 50, "hint": "مبلغ (تومان)", "textSize": 15, "textColor": "#FF333333", "gravity": "center", "singleLine": true},
 {"name": "btnPay", "type": "Button", "left": "10%x", "top": 190, "width": "80%x", "height": 48, "text": "پرداخت", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
 {"name": "pnlLoading", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "visible": false, "children": [
  {"name": "DotProgressBar", "type": "ir.LearnNet.DotProgressBar.DotProgressView", "left": 0, "top": "45%y", "width": 90, "height": 30}
 ]}
]}
