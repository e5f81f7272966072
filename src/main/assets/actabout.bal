{"views": [
 {"name": "btnBack", "type": "Label", "left": "75%x", "top": 8, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblHead", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 40, "text": "درباره ما", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "imgLogo", "type": "ImageView", "left": 0, "top": 80, "width": 140, "height": 140, "image": "logo.png"},
 {"name": "pnlContact", "type": "Panel", "left": 0, "top": 250, "width": "90%x", "height": 120, "children": [
  {"name": "lblAboutText", "type": "Label", "left": 0, "top": 30, "width": "100%x", "height": 50, "text": "سفارش آنلاین غذا از رستوران‌ها و فروشگاه‌های شهر شما", "textSize": 13, "textColor": "#FF555555", "gravity": "center"}]}
]}
