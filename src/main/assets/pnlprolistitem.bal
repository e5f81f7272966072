{"views": [
 {"name": "pnlProCard", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": 170, "color": "#FFFFFFFF", "children": [
  {"name": "cvProImage", "type": "com.card.CustomCardView", "left": "70%x", "top": 10, "width": "27%x", "height": "27%x"},
  {"name": "lblProName", "type": "Label", "left": "3%x", "top": 10, "width": "65%x", "height": 30, "text": "", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblProDetail", "type": "Label", "left": "3%x", "top": 40, "width": "65%x", "height": 90, "text": "", "textSize": 13, "textColor": "#FF888888", "gravity": "right|top"}
 ]},
 {"name": "pnlProHead", "type": "Panel", "left": 0, "top": 130, "width": "100%x", "height": 50, "children": [
  {"name": "lblProPrice", "type": "Label", "left": 70, "top": 2, "width": 110, "height": 22, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "left|center_vertical"},
  {"name": "lblProOffPrice", "type": "Label", "left": 70, "top": 24, "width": 110, "height": 24, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "pnlCounter", "type": "Panel", "left": "60%x", "top": 6, "width": 114, "height": 38, "color": "#FFF2F2F2", "visible": false, "children": [
   {"name": "lblProCount", "type": "Label", "left": 38, "top": 0, "width": 38, "height": "100%y", "text": "0", "textSize": 15, "textColor": "#FF333333", "gravity": "center"},
   {"name": "btnAdd", "type": "Label", "left": 76, "top": 0, "width": 38, "height": "100%y", "text": "+", "textSize": 20, "textColor": "#FFE22452", "gravity": "center"},
   {"name": "btnRemove", "type": "Label", "left": 0, "top": 0, "width": 38, "height": "100%y", "text": "−", "textSize": 20, "textColor": "#FFE22452", "gravity": "center"}
  ]},
  {"name": "pnlAdd", "type": "Panel", "left": "60%x", "top": 6, "width": 114, "height": 38, "color": "#FFE22452", "children": [
   {"name": "lblProAddCaption", "type": "Label", "left": 0, "top": 0, "width": 114, "height": "100%y", "text": "افزودن", "textSize": 14, "textColor": "#FFFFFFFF", "gravity": "center"}
  ]},
  {"name": "pnlProDiscount", "type": "Panel", "left": "3%x", "top": 10, "width": 50, "height": 28, "color": "#FFE22452", "children": [
   {"name": "lblProDiscount", "type": "Label", "left": 0, "top": 0, "width": 50, "height": "100%y", "text": "", "textSize": 12, "textColor": "#FFFFFFFF", "gravity": "center"}
  ]},
  {"name": "pnlTamam", "type": "Panel", "left": "55%x", "top": 0, "width": "45%x", "height": "100%y", "color": "#EEFFFFFF", "visible": false, "children": [
   {"name": "lblProInactive", "type": "Label", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "text": "ناموجود", "textSize": 14, "textColor": "#FF888888", "gravity": "center"}
  ]},
  {"name": "pnlTatil", "type": "Panel", "left": "55%x", "top": 0, "width": "45%x", "height": "100%y", "color": "#EEFFFFFF", "visible": false}
 ]}
]}
