{"views": [
 {"name": "pnlFoodSingleTop", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "60%y", "color": "#FFFFFFFF", "children": [
  {"name": "cvFoodSingle", "type": "com.card.CustomCardView", "left": "72%x", "top": 6, "width": "26%x", "height": 75},
  {"name": "lblFoodSingleName", "type": "Label", "left": 8, "top": 8, "width": "62%x", "height": 30, "text": "نام غذا", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblFoodSingleVendor", "type": "Label", "left": 8, "top": 42, "width": "62%x", "height": 26, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"}]},
 {"name": "pnlFoodSingleDetails", "type": "Panel", "left": 0, "top": "60%y", "width": "100%x", "height": "40%y", "color": "#FFFFFFFF", "children": [
  {"name": "lblFoodSingleOldPrice", "type": "Label", "left": 10, "top": 4, "width": 100, "height": 24, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "left|center_vertical"},
  {"name": "lblFoodSingleOffPrice", "type": "Label", "left": 10, "top": 28, "width": 120, "height": 26, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "pnlFoodSingleLine", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": 1, "color": "#FFE0E0E0"},
  {"name": "pnlCounter", "type": "Panel", "left": 10, "top": 10, "width": 100, "height": 36, "color": "#FFF2F2F2", "visible": false},
  {"name": "pnlFoodSingleAdd", "type": "Panel", "left": "68%x", "top": 12, "width": "30%x", "height": 34, "color": "#FFE22452", "children": [
   {"name": "lblFoodSingleAdd", "type": "Label", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "text": "سفارش", "textSize": 13, "textColor": "#FFFFFFFF", "gravity": "center"}]},
  {"name": "pnlFoodSingleDiscount", "type": "Panel", "left": 10, "top": 15, "width": 45, "height": 26, "color": "#FFE22452", "children": [
   {"name": "lblFoodSinglePercent", "type": "Label", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "text": "0%", "textSize": 12, "textColor": "#FFFFFFFF", "gravity": "center"}]},
  {"name": "pnlTamam", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#E6FFFFFF", "visible": false, "children": [
   {"name": "lblFoodSingleSoldOut", "type": "Label", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "text": "ناموجود", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"}]},
  {"name": "pnlTatil", "type": "Panel", "left": "68%x", "top": 12, "width": "30%x", "height": 34, "color": "#FFF2F2F2", "visible": false, "children": [
   {"name": "lblFoodSingleView", "type": "Label", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "text": "مشاهده", "textSize": 13, "textColor": "#FF333333", "gravity": "center"}]}]}
]}
