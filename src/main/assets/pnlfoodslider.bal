{"views": [
 {"name": "pnlFoodSliderWrap", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "children": [
  {"name": "pnlFoodSliderFront", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": 140, "color": "#FFFFFFFF", "children": [
   {"name": "cvFoodSlider", "type": "com.card.CustomCardView", "left": "3%x", "top": 6, "width": "94%x", "height": 70},
   {"name": "lblFoodSliderName", "type": "Label", "left": "3%x", "top": 80, "width": "94%x", "height": 28, "text": "نام غذا", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
   {"name": "lblFoodSliderVendor", "type": "Label", "left": "3%x", "top": 110, "width": "94%x", "height": 24, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"}]},
  {"name": "pnlFoodSliderDetails", "type": "Panel", "left": 0, "top": 140, "width": "100%x", "height": 60, "color": "#FFFFFFFF", "children": [
   {"name": "lblFoodSliderOldPrice", "type": "Label", "left": 10, "top": 4, "width": 100, "height": 24, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "left|center_vertical"},
   {"name": "lblFoodSliderOffPrice", "type": "Label", "left": 10, "top": 28, "width": 120, "height": 26, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
   {"name": "pnlFoodSliderLine", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": 1, "color": "#FFE0E0E0"},
   {"name": "pnlCounter", "type": "Panel", "left": 10, "top": 10, "width": 100, "height": 36, "color": "#FFF2F2F2", "visible": false},
   {"name": "pnlFoodSliderAdd", "type": "Panel", "left": "68%x", "top": 12, "width": "30%x", "height": 34, "color": "#FFE22452", "children": [
    {"name": "lblFoodSliderAdd", "type": "Label", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "text": "سفارش", "textSize": 13, "textColor": "#FFFFFFFF", "gravity": "center"}]},
   {"name": "pnlFoodSliderDiscount", "type": "Panel", "left": 10, "top": 15, "width": 45, "height": 26, "color": "#FFE22452", "children": [
    {"name": "lblFoodSliderPercent", "type": "Label", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "text": "0%", "textSize": 12, "textColor": "#FFFFFFFF", "gravity": "center"}]},
   {"name": "pnlTamam", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#E6FFFFFF", "visible": false, "children": [
    {"name": "lblFoodSliderSoldOut", "type": "Label", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "text": "ناموجود", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"}]},
   {"name": "pnlTatil", "type": "Panel", "left": "68%x", "top": 12, "width": "30%x", "height": 34, "color": "#FFF2F2F2", "visible": false, "children": [
    {"name": "lblFoodSliderView", "type": "Label", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "text": "مشاهده", "textSize": 13, "textColor": "#FF333333", "gravity": "center"}]}]}]}
]}
