{"views": [
 {"name": "btnBack", "type": "Label", "left": "75%x", "top": 8, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblHead", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 40, "text": "آدرس‌های من", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "svAddresses", "type": "ScrollView", "left": 0, "top": 56, "width": "100%x", "height": "72%y"},
 {"name": "pnlNoAddress", "type": "Panel", "left": 0, "top": 80, "width": "100%x", "height": 240, "visible": false, "children": [
  {"name": "imgNoAddress", "type": "ImageView", "left": 0, "top": 20, "width": 140, "height": 140, "image": "no_order.png"},
  {"name": "lblNoAddressText", "type": "Label", "left": "5%x", "top": 170, "width": "90%x", "height": 30, "text": "آدرسی ثبت نشده است", "textSize": 15, "textColor": "#FF333333", "gravity": "center"}
 ]},
 {"name": "btnAddAddress", "type": "Button", "left": "10%x", "top": "86%y", "width": "80%x", "height": 48, "text": "افزودن آدرس جدید", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
 {"name": "pnlAdd", "type": "Panel", "left": 0, "top": 56, "width": "100%x", "height": 220, "color": "#FFFFFFFF", "visible": false, "children": [
  {"name": "lblAddHead", "type": "Label", "left": "5%x", "top": 10, "width": "90%x", "height": 30, "text": "آدرس جدید", "textSize": 16, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "txtAddress", "type": "EditText", "left": "5%x", "top": 45, "width": "90%x", "height": 100, "hint": "آدرس کامل", "textSize": 14, "textColor": "#FF333333", "gravity": "right|top"},
  {"name": "btnSaveAddress", "type": "Button", "left": "10%x", "top": 160, "width": "80%x", "height": 48, "text": "ذخیره آدرس", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"}
 ]},
 {"name": "imgLocation", "type": "ImageView", "image": "location_pin.png", "left": 0, "top": 0, "width": 64, "height": 64, "visible": false},
 {"name": "pnlLoading", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "visible": false, "children": [
  {"name": "DotProgressBar", "type": "ir.LearnNet.DotProgressBar.DotProgressView", "left": 0, "top": "45%y", "width": 90, "height": 30}
 ]}
]}
