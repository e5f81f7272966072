{"views": [
 {"name": "pnlFoodGridImage", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "62%y", "color": "#FFF2F2F2"},
 {"name": "pnlFoodGridInfo", "type": "Panel", "left": 0, "top": "62%y", "width": "100%x", "height": "38%y", "color": "#FFFFFFFF", "children": [
  {"name": "pnlFoodGridTexts", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "children": [
   {"name": "lblFoodGridName", "type": "Label", "left": "4%x", "top": 4, "width": "92%x", "height": 26, "text": "نام غذا", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
   {"name": "lblFoodGridVendor", "type": "Label", "left": "4%x", "top": 30, "width": "92%x", "height": 22, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"},
   {"name": "lblFoodGridPrice", "type": "Label", "left": "40%x", "top": 56, "width": "30%x", "height": 26, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "left|center_vertical"},
   {"name": "lblFoodGridOffPrice", "type": "Label", "left": "4%x", "top": 56, "width": "35%x", "height": 26, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"}]},
  {"name": "pnlFoodGridDiscount", "type": "Panel", "left": "76%x", "top": 56, "width": "20%x", "height": 26, "color": "#FFE22452", "children": [
   {"name": "lblFoodGridPercent", "type": "Label", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "text": "0%", "textSize": 12, "textColor": "#FFFFFFFF", "gravity": "center"}]}]}
]}
