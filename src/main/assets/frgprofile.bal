{"views": [
 {"name": "pnlProFull", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFF2F2F2", "children": [
  {"name": "pnlProfileHead", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": 140, "color": "#FFE22452", "children": [
   {"name": "lblProfileAlias", "type": "Label", "left": "40%x", "top": 14, "width": "56%x", "height": 30, "text": "کاربر", "textSize": 18, "textColor": "#FFFFFFFF", "gravity": "right|center_vertical"},
   {"name": "lblProfileMobile", "type": "Label", "left": "40%x", "top": 46, "width": "56%x", "height": 24, "text": "", "textSize": 14, "textColor": "#FFFFFFFF", "gravity": "right|center_vertical"},
   {"name": "lblProfileEtebar", "type": "Label", "left": "40%x", "top": 74, "width": "56%x", "height": 24, "text": "0", "textSize": 14, "textColor": "#FFFFFFFF", "gravity": "right|center_vertical"},
   {"name": "btnEditProfile", "type": "Button", "left": "4%x", "top": 16, "width": "34%x", "height": 36, "text": "ویرایش پروفایل", "textSize": 12, "textColor": "#FFE22452", "color": "#FFFFFFFF", "gravity": "center"},
   {"name": "btnEtebarPay", "type": "Label", "left": "4%x", "top": 66, "width": "34%x", "height": 36, "text": "افزایش اعتبار", "textSize": 12, "textColor": "#FFE22452", "color": "#FFFFFFFF", "gravity": "center"}]},
  {"name": "lblCity", "type": "Label", "left": "40%x", "top": 152, "width": "56%x", "height": 40, "text": "شهر", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "btnCity", "type": "Button", "left": "4%x", "top": 154, "width": "34%x", "height": 38, "text": "تغییر شهر", "textSize": 12, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
  {"name": "btnMyOrders", "type": "Button", "left": "67%x", "top": 206, "width": "31%x", "height": 44, "text": "سفارش‌های من", "textSize": 12, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center"},
  {"name": "btnMyAddress", "type": "Button", "left": "34.5%x", "top": 206, "width": "31%x", "height": 44, "text": "آدرس‌های من", "textSize": 12, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center"},
  {"name": "btnMyTransaction", "type": "Button", "left": "2%x", "top": 206, "width": "31%x", "height": 44, "text": "تراکنش‌ها", "textSize": 12, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center"},
  {"name": "btnMoarefi", "type": "Button", "left": "67%x", "top": 256, "width": "31%x", "height": 44, "text": "معرفی به دوستان", "textSize": 12, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center"},
  {"name": "btnAbout", "type": "Button", "left": "34.5%x", "top": 256, "width": "31%x", "height": 44, "text": "درباره ما", "textSize": 12, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center"},
  {"name": "btnCallSupport", "type": "Button", "left": "2%x", "top": 256, "width": "31%x", "height": 44, "text": "تماس با پشتیبانی", "textSize": 12, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center"},
  {"name": "btnGhavanin", "type": "Button", "left": "67%x", "top": 306, "width": "31%x", "height": 44, "text": "قوانین و مقررات", "textSize": 12, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center"},
  {"name": "btnHamkari", "type": "Button", "left": "34.5%x", "top": 306, "width": "31%x", "height": 44, "text": "همکاری با ما", "textSize": 12, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center"},
  {"name": "btnNazaarBazaar", "type": "Button", "left": "2%x", "top": 306, "width": "31%x", "height": 44, "text": "ثبت نظر در بازار", "textSize": 12, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center"},
  {"name": "btnPishnahad", "type": "Button", "left": "67%x", "top": 356, "width": "31%x", "height": 44, "text": "پیشنهاد و انتقاد", "textSize": 12, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center"},
  {"name": "btnExitProfile", "type": "Button", "left": "34.5%x", "top": 356, "width": "31%x", "height": 44, "text": "خروج از حساب", "textSize": 12, "textColor": "#FF333333", "color": "#FFFFFFFF", "gravity": "center"}]}
]}
