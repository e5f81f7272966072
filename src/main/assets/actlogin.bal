{"views": [
 {"name": "imgLogo", "type": "ImageView", "left": 0, "top": "14%y", "width": 120, "height": 120, "image": "logo.png"},
 {"name": "pnlNumber", "type": "Panel", "left": 0, "top": "50%y", "width": "100%x", "height": "50%y", "color": "#FFF2F2F2", "children": [
  {"name": "lblNumberHead", "type": "Label", "left": "5%x", "top": 16, "width": "90%x", "height": 30, "text": "ورود یا ثبت‌نام", "textSize": 17, "textColor": "#FF333333", "gravity": "center"},
  {"name": "txtNumber", "type": "EditText", "left": "10%x", "top": 56, "width": "80%x", "height": 50, "hint": "شماره موبایل (۰۹...)", "textSize": 18, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center", "singleLine": true},
  {"name": "btnLogin", "type": "Button", "left": "10%x", "top": 118, "width": "80%x", "height": 48, "text": "دریافت کد تایید", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
  {"name": "lblAgreement", "type": "Label", "left": "5%x", "top": 174, "width": "90%x", "height": 36, "text": "", "textSize": 12, "textColor": "#FF333333", "gravity": "center"}]},
 {"name": "pnlCode", "type": "Panel", "left": 0, "top": "50%y", "width": "100%x", "height": "50%y", "color": "#FFF2F2F2", "visible": false, "children": [
  {"name": "lblCodeHead", "type": "Label", "left": "5%x", "top": 16, "width": "90%x", "height": 30, "text": "کد تایید پیامک شده را وارد کنید", "textSize": 16, "textColor": "#FF333333", "gravity": "center"},
  {"name": "txtCode", "type": "EditText", "left": "10%x", "top": 56, "width": "80%x", "height": 50, "hint": "------", "textSize": 20, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center", "singleLine": true},
  {"name": "btnVerify", "type": "Button", "left": "10%x", "top": 118, "width": "80%x", "height": 48, "text": "تایید و ورود", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
  {"name": "lblRepeat", "type": "Label", "left": "10%x", "top": 174, "width": "38%x", "height": 32, "text": "ارسال مجدد کد", "textSize": 13, "textColor": "#FFE22452", "gravity": "left|center_vertical"},
  {"name": "lblResend", "type": "Label", "left": "52%x", "top": 174, "width": "38%x", "height": 32, "text": "ویرایش شماره", "textSize": 13, "textColor": "#FFE22452", "gravity": "right|center_vertical"}]},
 {"name": "pnlLoading", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#AA000000", "visible": false, "children": [
  {"name": "DotProgressBar", "type": "ir.LearnNet.DotProgressBar.DotProgressView", "left": 0, "top": "45%y", "width": 90, "height": 30}]}
]}
