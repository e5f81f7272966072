{"views": [
 {"name": "btnBack", "type": "Label", "left": "75%x", "top": 8, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblHead", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 40, "text": "ویرایش حساب کاربری", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "lblNameCap", "type": "Label", "left": "5%x", "top": 70, "width": "90%x", "height": 26, "text": "نام و نام خانوادگی", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "txtName", "type": "EditText", "left": "5%x", "top": 96, "width": "90%x", "height": 50, "hint": "نام خود را به فارسی وارد کنید", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical", "singleLine": true},
 {"name": "lblMobileCap", "type": "Label", "left": "5%x", "top": 156, "width": "90%x", "height": 26, "text": "شماره موبایل", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblMobile", "type": "Label", "left": "5%x", "top": 182, "width": "90%x", "height": 40, "text": "", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "btnSave", "type": "Button", "left": "10%x", "top": 250, "width": "80%x", "height": 48, "text": "ذخیره", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
 {"name": "pnlLoading", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "visible": false, "children": [
  {"name": "pr", "type": "ir.LearnNet.DotProgressBar.DotProgressView", "left": 0, "top": "45%y", "width": 90, "height": 30}
 ]}
]}
