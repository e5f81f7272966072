{"views": [
 {"name": "rvMenu", "type": "androidx.recyclerview.widget.RecyclerView", "left": 0, "top": 0, "width": "100%x", "height": "100%y"},
 {"name": "pnlHeader", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": 240, "color": "#FFFFFFFF", "children": [
  {"name": "btnBack", "type": "Label", "left": "75%x", "top": 6, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
  {"name": "btnSearch", "type": "Label", "left": "3%x", "top": 6, "width": "22%x", "height": 40, "text": "جستجو", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
  {"name": "imgLogo", "type": "ImageView", "left": "40%x", "top": 8, "width": "20%x", "height": "20%x"},
  {"name": "lblTitle", "type": "Label", "left": "5%x", "top": 84, "width": "90%x", "height": 30, "text": "", "textSize": 18, "textColor": "#FF333333", "gravity": "center"},
  {"name": "lblState", "type": "Label", "left": "5%x", "top": 114, "width": "90%x", "height": 22, "text": "", "textSize": 13, "textColor": "#FF4CAF50", "gravity": "center"},
  {"name": "lblWork", "type": "Label", "left": "5%x", "top": 136, "width": "90%x", "height": 22, "text": "", "textSize": 13, "textColor": "#FF888888", "gravity": "center"},
  {"name": "pnlScore", "type": "Panel", "left": "3%x", "top": 162, "width": 110, "height": 24, "children": [
   {"name": "lblScoreStar1", "type": "Label", "left": 0, "top": 0, "width": 22, "height": "100%y", "text": "☆", "textSize": 16, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 1},
   {"name": "lblScoreStar2", "type": "Label", "left": 22, "top": 0, "width": 22, "height": "100%y", "text": "☆", "textSize": 16, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 2},
   {"name": "lblScoreStar3", "type": "Label", "left": 44, "top": 0, "width": 22, "height": "100%y", "text": "☆", "textSize": 16, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 3},
   {"name": "lblScoreStar4", "type": "Label", "left": 66, "top": 0, "width": 22, "height": "100%y", "text": "☆", "textSize": 16, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 4},
   {"name": "lblScoreStar5", "type": "Label", "left": 88, "top": 0, "width": 22, "height": "100%y", "text": "☆", "textSize": 16, "textColor": "#FFFF8A2C", "gravity": "center", "typeface": "materialicons.ttf", "tag": 5}
  ]},
  {"name": "lblScore", "type": "Label", "left": 125, "top": 162, "width": 40, "height": 24, "text": "", "textSize": 12, "textColor": "#FFFFFFFF", "gravity": "center", "color": "#FF4CAF50"},
  {"name": "lblComments", "type": "Label", "left": 170, "top": 162, "width": 70, "height": 24, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "left|center_vertical"},
  {"name": "btnShowComments", "type": "Label", "left": "68%x", "top": 162, "width": "29%x", "height": 24, "text": "مشاهده نظرات", "textSize": 13, "textColor": "#FFE22452", "gravity": "right|center_vertical"},
  {"name": "lblPeykCap", "type": "Label", "left": "75%x", "top": 190, "width": "22%x", "height": 22, "text": "هزینه ارسال", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblPeyk", "type": "Label", "left": "50%x", "top": 190, "width": "25%x", "height": 22, "text": "", "textSize": 12, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblMinOrderCap", "type": "Label", "left": "25%x", "top": 190, "width": "23%x", "height": 22, "text": "حداقل سفارش", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblMinOrder", "type": "Label", "left": "2%x", "top": 190, "width": "23%x", "height": 22, "text": "", "textSize": 12, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblPay", "type": "Label", "left": "22%x", "top": 214, "width": "75%x", "height": 22, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblMore", "type": "Label", "left": "3%x", "top": 214, "width": "18%x", "height": 22, "text": "بیشتر", "textSize": 13, "textColor": "#FFE22452", "gravity": "left|center_vertical"}
 ]},
 {"name": "pnlSelect", "type": "Panel", "left": 0, "top": 240, "width": "100%x", "height": 36, "color": "#FFFFFFFF", "children": [
  {"name": "rvTab", "type": "com.aghajari.rv.RVHorizontal", "left": 0, "top": 0, "width": "100%x", "height": 36}
 ]},
 {"name": "pnlTab", "type": "Panel", "left": 0, "top": 296, "width": "100%x", "height": 0, "color": "#FFFFFFFF", "children": [
  {"name": "rvSubCat", "type": "com.aghajari.rv.RVHorizontal", "left": 0, "top": 0, "width": "100%x", "height": 30}
 ]},
 {"name": "pnlSearch", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": 56, "color": "#FFFFFFFF", "visible": false, "children": [
  {"name": "txtSearch", "type": "EditText", "left": "20%x", "top": 5, "width": "77%x", "height": 46, "hint": "جستجو در منو", "textSize": 14, "textColor": "#FF333333", "gravity": "right|center_vertical", "singleLine": true},
  {"name": "btnCloseSerachBox", "type": "Label", "left": "3%x", "top": 5, "width": "15%x", "height": 46, "text": "بستن", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"}
 ]},
 {"name": "pnlNext", "type": "Panel", "left": 0, "top": "90%y", "width": "100%x", "height": "10%y", "color": "#FFE22452", "visible": false, "children": [
  {"name": "lblSabadPrice", "type": "Label", "left": "50%x", "top": 0, "width": "46%x", "height": "55%y", "text": "", "textSize": 16, "textColor": "#FFFFFFFF", "gravity": "right|center_vertical"},
  {"name": "lblInfo", "type": "Label", "left": "50%x", "top": "50%y", "width": "46%x", "height": "45%y", "text": "", "textSize": 12, "textColor": "#FFFFFFFF", "gravity": "right|center_vertical"},
  {"name": "btnAdd2Order", "type": "Button", "left": "4%x", "top": "14%y", "width": "42%x", "height": "72%y", "text": "نهایی کردن خرید", "textSize": 14, "textColor": "#FFE22452", "color": "#FFFFFFFF", "gravity": "center", "event": "pnlNext"}
 ]},
 {"name": "pnlLoading", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "visible": true, "children": [
  {"name": "DotProgressBar", "type": "ir.LearnNet.DotProgressBar.DotProgressView", "left": 0, "top": "45%y", "width": 90, "height": 30}
 ]}
]}
