{"views": [
 {"name": "pnlGridVendorInfo", "type": "Panel", "left": 0, "top": 148, "width": "100%x", "height": 66, "children": [
  {"name": "lblGridVendorName", "type": "Label", "left": "3%x", "top": 2, "width": "94%x", "height": 24, "text": "فروشگاه", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "lblGridVendorDelivery", "type": "Label", "left": "3%x", "top": 44, "width": "94%x", "height": 20, "text": "", "textSize": 12, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblGridVendorAddress", "type": "Label", "left": "3%x", "top": 26, "width": "94%x", "height": 18, "text": "", "textSize": 11, "textColor": "#FF888888", "gravity": "right|center_vertical"}]},
 {"name": "cvGridVendorImage", "type": "com.card.CustomCardView", "left": 5, "top": 5, "width": 236, "height": 140}
]}
