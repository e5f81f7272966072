{"views": [
 {"name": "pnlVendorSlide", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "children": [
  {"name": "cvVendorSlide", "type": "com.card.CustomCardView", "left": "2%x", "top": 4, "width": "96%x", "height": 90},
  {"name": "lblVendorSlideName", "type": "Label", "left": "40%x", "top": 98, "width": "58%x", "height": 22, "text": "فروشگاه", "textSize": 14, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblVendorSlideAddress", "type": "Label", "left": "22%x", "top": 122, "width": "76%x", "height": 22, "text": "", "textSize": 11, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblVendorSlideDelivery", "type": "Label", "left": "2%x", "top": 98, "width": "36%x", "height": 22, "text": "", "textSize": 11, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblVendorSlideStatus", "type": "Label", "left": "2%x", "top": 124, "width": 50, "height": 20, "text": "", "textSize": 11, "textColor": "#FFFFFFFF", "gravity": "center"}]}
]}
