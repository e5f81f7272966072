{"views": [
 {"name": "btnBack", "type": "Label", "left": "75%x", "top": 8, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblTitle", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 40, "text": "جزئیات سفارش", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "pnlVendor", "type": "Panel", "left": "3%x", "top": 56, "width": "94%x", "height": 84, "color": "#FFF2F2F2", "children": [
  {"name": "imgLogo", "type": "ImageView", "left": "76%x", "top": 10, "width": 64, "height": 64},
  {"name": "lblState", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 26, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "pnlScore", "type": "Panel", "left": "30%x", "top": 40, "width": 110, "height": 26, "children": [
   {"name": "lblScoreStar1", "type": "Label", "left": 0, "top": 0, "width": 22, "height": "100%y", "text": "☆", "textSize": 16, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 1},
   {"name": "lblScoreStar2", "type": "Label", "left": 22, "top": 0, "width": 22, "height": "100%y", "text": "☆", "textSize": 16, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 2},
   {"name": "lblScoreStar3", "type": "Label", "left": 44, "top": 0, "width": 22, "height": "100%y", "text": "☆", "textSize": 16, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 3},
   {"name": "lblScoreStar4", "type": "Label", "left": 66, "top": 0, "width": 22, "height": "100%y", "text": "☆", "textSize": 16, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 4},
   {"name": "lblScoreStar5", "type": "Label", "left": 88, "top": 0, "width": 22, "height": "100%y", "text": "☆", "textSize": 16, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 5}
  ]},
  {"name": "lblScore", "type": "Label", "left": "3%x", "top": 41, "width": 44, "height": 24, "text": "", "textSize": 12, "textColor": "#FFFFFFFF", "gravity": "center", "color": "#FF4CAF50"}
 ]},
 {"name": "pnlLastDetails", "type": "Panel", "left": "3%x", "top": 150, "width": "94%x", "height": 430, "color": "#FFFFFFFF", "children": [
  {"name": "lblOrderStateCap", "type": "Label", "left": "52%x", "top": 10, "width": "45%x", "height": 28, "text": "وضعیت سفارش", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblLastOrderState", "type": "Label", "left": "3%x", "top": 10, "width": "49%x", "height": 28, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblLastOrderStateTime", "type": "Label", "left": "3%x", "top": 40, "width": "94%x", "height": 28, "text": "", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "btnAddComment", "type": "Label", "left": "3%x", "top": 40, "width": "40%x", "height": 28, "text": "ثبت نظر", "textSize": 14, "textColor": "#FFE22452", "gravity": "left|center_vertical", "visible": false},
  {"name": "lblLastTimeCap", "type": "Label", "left": "52%x", "top": 70, "width": "45%x", "height": 28, "text": "روش پرداخت", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblLastTime", "type": "Label", "left": "3%x", "top": 70, "width": "49%x", "height": 28, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblLastTakhfifCap", "type": "Label", "left": "52%x", "top": 100, "width": "45%x", "height": 28, "text": "تخفیف", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblLastTakhfif", "type": "Label", "left": "3%x", "top": 100, "width": "49%x", "height": 28, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblDeliverCap", "type": "Label", "left": "52%x", "top": 130, "width": "45%x", "height": 28, "text": "هزینه ارسال", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblDeliver", "type": "Label", "left": "3%x", "top": 130, "width": "49%x", "height": 28, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblLastIdCap", "type": "Label", "left": "52%x", "top": 160, "width": "45%x", "height": 28, "text": "شماره سفارش", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblLastId", "type": "Label", "left": "3%x", "top": 160, "width": "49%x", "height": 28, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblLastRefIdCap", "type": "Label", "left": "52%x", "top": 190, "width": "45%x", "height": 28, "text": "کد فاکتور", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblLastRefId", "type": "Label", "left": "3%x", "top": 190, "width": "49%x", "height": 28, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblFaktorCap", "type": "Label", "left": "52%x", "top": 220, "width": "45%x", "height": 28, "text": "مبلغ سفارش", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblFaktor", "type": "Label", "left": "3%x", "top": 220, "width": "49%x", "height": 28, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblLastPriceCap", "type": "Label", "left": "52%x", "top": 250, "width": "45%x", "height": 28, "text": "مبلغ کل", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblLastPrice", "type": "Label", "left": "3%x", "top": 250, "width": "49%x", "height": 28, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "imgPaid", "type": "ImageView", "image": "img_paid.png", "left": 0, "top": 285, "width": 150, "height": 70, "visible": false},
  {"name": "imgNotPaid", "type": "ImageView", "image": "img_notpaid.png", "left": 0, "top": 285, "width": 150, "height": 70, "visible": false},
  {"name": "lblAddressTitle", "type": "Label", "left": "3%x", "top": 360, "width": "94%x", "height": 28, "text": "آدرس تحویل", "textSize": 14, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblLastAddress", "type": "Label", "left": "3%x", "top": 388, "width": "94%x", "height": 28, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "right|top"}
 ]},
 {"name": "pnlCopon", "type": "Panel", "left": 0, "top": "80%y", "width": "100%x", "height": "10%y", "color": "#FFF2F2F2", "visible": false, "children": [
  {"name": "txtCopon", "type": "EditText", "left": "30%x", "top": "10%y", "width": "65%x", "height": "80%y", "hint": "کد تخفیف", "textSize": 14, "textColor": "#FF333333", "gravity": "right|center_vertical", "singleLine": true},
  {"name": "btnVerifyCode", "type": "Label", "left": "5%x", "top": "10%y", "width": "22%x", "height": "80%y", "text": "اعمال", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
  {"name": "pnlDisableCopon", "type": "Panel", "left": "30%x", "top": 0, "width": "65%x", "height": "100%y", "color": "#88F2F2F2", "visible": false}
 ]},
 {"name": "pnlNext", "type": "Panel", "left": 0, "top": "90%y", "width": "100%x", "height": "10%y", "color": "#FFE22452", "visible": false, "children": [
  {"name": "lblSabadPrice", "type": "Label", "left": "50%x", "top": 0, "width": "45%x", "height": "100%y", "text": "", "textSize": 16, "textColor": "#FFFFFFFF", "gravity": "right|center_vertical"},
  {"name": "btnRepay", "type": "Button", "left": "5%x", "top": "12%y", "width": "40%x", "height": "76%y", "text": "پرداخت", "textSize": 15, "textColor": "#FFE22452", "color": "#FFFFFFFF", "gravity": "center", "event": "pnlNext"}
 ]},
 {"name": "pnlLoading", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "visible": true, "children": [
  {"name": "DotProgressBar", "type": "ir.LearnNet.DotProgressBar.DotProgressView", "left": 0, "top": "45%y", "width": 90, "height": 30}
 ]}
]}
