{"views": [
 {"name": "btnBack", "type": "Label", "left": "75%x", "top": 8, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblInvoiceHead", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 40, "text": "فاکتور سفارش", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "lblCodeCap", "type": "Label", "left": "55%x", "top": 56, "width": "40%x", "height": 30, "text": "کد سفارش", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblCode", "type": "Label", "left": "25%x", "top": 56, "width": "30%x", "height": 30, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
 {"name": "btnCopyCode", "type": "Label", "left": "5%x", "top": 56, "width": "18%x", "height": 30, "text": "کپی", "textSize": 13, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblVendorCap", "type": "Label", "left": "55%x", "top": 88, "width": "40%x", "height": 30, "text": "فروشگاه", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblVendor", "type": "Label", "left": "5%x", "top": 88, "width": "50%x", "height": 30, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
 {"name": "lblPriceCap", "type": "Label", "left": "55%x", "top": 120, "width": "40%x", "height": 30, "text": "مبلغ سفارش", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblPrice", "type": "Label", "left": "5%x", "top": 120, "width": "50%x", "height": 30, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
 {"name": "lblDeliverCap", "type": "Label", "left": "55%x", "top": 152, "width": "40%x", "height": 30, "text": "هزینه ارسال", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblDeliver", "type": "Label", "left": "5%x", "top": 152, "width": "50%x", "height": 30, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
 {"name": "lblTakhfifCap", "type": "Label", "left": "55%x", "top": 184, "width": "40%x", "height": 30, "text": "تخفیف", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblTakhfif", "type": "Label", "left": "5%x", "top": 184, "width": "50%x", "height": 30, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
 {"name": "lblDeliveryTypeCap", "type": "Label", "left": "55%x", "top": 216, "width": "40%x", "height": 30, "text": "نوع ارسال", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblDeliveryType", "type": "Label", "left": "5%x", "top": 216, "width": "50%x", "height": 30, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
 {"name": "lblKifCap", "type": "Label", "left": "55%x", "top": 248, "width": "40%x", "height": 30, "text": "موجودی کیف پول", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblKif", "type": "Label", "left": "5%x", "top": 248, "width": "50%x", "height": 30, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
 {"name": "imgPaid", "type": "ImageView", "image": "img_paid.png", "left": 0, "top": 290, "width": 150, "height": 80, "visible": false},
 {"name": "imgNotPaid", "type": "ImageView", "image": "img_notpaid.png", "left": 0, "top": 290, "width": 150, "height": 80, "visible": false},
 {"name": "imgPos", "type": "ImageView", "image": "img_pos.png", "left": 0, "top": 290, "width": 150, "height": 80, "visible": false},
 {"name": "lblAddressTitle", "type": "Label", "left": "5%x", "top": 380, "width": "90%x", "height": 30, "text": "آدرس تحویل", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
 {"name": "lblAddress", "type": "Label", "left": "5%x", "top": 410, "width": "90%x", "height": 30, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "right|top"},
 {"name": "pnlCopon", "type": "Panel", "left": 0, "top": "82%y", "width": "100%x", "height": "8%y", "color": "#FFF2F2F2", "children": [
  {"name": "txtCopon", "type": "EditText", "left": "30%x", "top": "10%y", "width": "65%x", "height": "80%y", "hint": "کد تخفیف", "textSize": 14, "textColor": "#FF333333", "gravity": "right|center_vertical", "singleLine": true},
  {"name": "btnVerifyCode", "type": "Label", "left": "5%x", "top": "10%y", "width": "22%x", "height": "80%y", "text": "اعمال", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
  {"name": "pnlDisableCopon", "type": "Panel", "left": "30%x", "top": 0, "width": "65%x", "height": "100%y", "color": "#88F2F2F2", "visible": false}
 ]},
 {"name": "pnlNext", "type": "Panel", "left": 0, "top": "90%y", "width": "100%x", "height": "10%y", "color": "#FFE22452", "children": [
  {"name": "lblSabadPrice", "type": "Label", "left": "50%x", "top": 0, "width": "45%x", "height": "100%y", "text": "", "textSize": 16, "textColor": "#FFFFFFFF", "gravity": "right|center_vertical"},
  {"name": "btnPay", "type": "Button", "left": "5%x", "top": "12%y", "width": "40%x", "height": "76%y", "text": "پرداخت", "textSize": 15, "textColor": "#FFE22452", "color": "#FFFFFFFF", "gravity": "center", "event": "pnlNext", "enabled": false}
 ]},
 {"name": "pnlRestart", "type": "Panel", "left": 0, "top": "90%y", "width": "100%x", "height": "10%y", "color": "#FFE22452", "visible": false, "children": [
  {"name": "btnRestart", "type": "Button", "left": "20%x", "top": "12%y", "width": "60%x", "height": "76%y", "text": "ثبت سفارش جدید", "textSize": 15, "textColor": "#FFE22452", "color": "#FFFFFFFF", "gravity": "center", "event": "pnlRestart"}
 ]},
 {"name": "pnlLoading", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "visible": true, "children": [
  {"name": "DotProgressBar", "type": "ir.LearnNet.DotProgressBar.DotProgressView", "left": 0, "top": "45%y", "width": 90, "height": 30}
 ]}
]}
