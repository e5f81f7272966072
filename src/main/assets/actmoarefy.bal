{"views": [
 {"name": "btnBack", "type": "Label", "left": "75%x", "top": 8, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblHead", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 40, "text": "معرفی به دوستان", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "imgLogo", "type": "ImageView", "left": 0, "top": 70, "width": "40%x", "height": 100, "image": "logo.png"},
 {"name": "lblCodeCap", "type": "Label", "left": "5%x", "top": 250, "width": "90%x", "height": 30, "text": "کد معرف شما", "textSize": 14, "textColor": "#FF888888", "gravity": "center"},
 {"name": "lblCode", "type": "Label", "left": "20%x", "top": 285, "width": "60%x", "height": 46, "text": "", "textSize": 20, "textColor": "#FF333333", "gravity": "center", "color": "#FFF2F2F2"},
 {"name": "btnCopy", "type": "Button", "left": "52%x", "top": 350, "width": "38%x", "height": 46, "text": "کپی کد", "textSize": 14, "textColor": "#FF333333", "color": "#FFF2F2F2", "gravity": "center"},
 {"name": "btnShare", "type": "Button", "left": "10%x", "top": 350, "width": "38%x", "height": 46, "text": "اشتراک‌گذاری", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
 {"name": "pnlLoading", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "visible": false, "children": [
  {"name": "DotProgressBar", "type": "ir.LearnNet.DotProgressBar.DotProgressView", "left": 0, "top": "45%y", "width": 90, "height": 30}
 ]}
]}
