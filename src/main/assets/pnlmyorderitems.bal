{"views": [
 {"name": "pnlOrderCard", "type": "Panel", "left": "3%x", "top": 5, "width": "94%x", "height": 355, "color": "#FFF2F2F2", "children": [
  {"name": "lblOrderHead", "type": "Label", "left": "5%x", "top": 8, "width": "90%x", "height": 30, "text": "سفارش", "textSize": 16, "textColor": "#FF333333", "gravity": "right|center_vertical"},
  {"name": "pnlOrderLine", "type": "Panel", "left": "5%x", "top": 42, "width": "90%x", "height": 1, "color": "#FFDDDDDD"},
  {"name": "lblOrder_date", "type": "Label", "left": "5%x", "top": 50, "width": "50%x", "height": 32, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblOrder_status", "type": "Label", "left": "5%x", "top": 83, "width": "50%x", "height": 32, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblOrder_time", "type": "Label", "left": "5%x", "top": 116, "width": "50%x", "height": 32, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblOrder_vendor", "type": "Label", "left": "5%x", "top": 149, "width": "50%x", "height": 32, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblOrder_price", "type": "Label", "left": "5%x", "top": 182, "width": "50%x", "height": 32, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblOrder_discount", "type": "Label", "left": "5%x", "top": 215, "width": "50%x", "height": 32, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblOrder_delivery", "type": "Label", "left": "5%x", "top": 248, "width": "50%x", "height": 32, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblOrder_payment", "type": "Label", "left": "5%x", "top": 281, "width": "50%x", "height": 32, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "left|center_vertical"},
  {"name": "lblOrder_total", "type": "Label", "left": "5%x", "top": 314, "width": "50%x", "height": 32, "text": "", "textSize": 14, "textColor": "#FFE22452", "gravity": "left|center_vertical"},
  {"name": "lblOrderCap_date", "type": "Label", "left": "57%x", "top": 50, "width": "38%x", "height": 32, "text": "تاریخ", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblOrderCap_status", "type": "Label", "left": "57%x", "top": 83, "width": "38%x", "height": 32, "text": "وضعیت", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblOrderCap_time", "type": "Label", "left": "57%x", "top": 116, "width": "38%x", "height": 32, "text": "ساعت", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblOrderCap_vendor", "type": "Label", "left": "57%x", "top": 149, "width": "38%x", "height": 32, "text": "فروشگاه", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblOrderCap_price", "type": "Label", "left": "57%x", "top": 182, "width": "38%x", "height": 32, "text": "مبلغ سفارش", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblOrderCap_discount", "type": "Label", "left": "57%x", "top": 215, "width": "38%x", "height": 32, "text": "تخفیف", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblOrderCap_delivery", "type": "Label", "left": "57%x", "top": 248, "width": "38%x", "height": 32, "text": "هزینه ارسال", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblOrderCap_payment", "type": "Label", "left": "57%x", "top": 281, "width": "38%x", "height": 32, "text": "روش پرداخت", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"},
  {"name": "lblOrderCap_total", "type": "Label", "left": "57%x", "top": 314, "width": "38%x", "height": 32, "text": "مبلغ کل", "textSize": 13, "textColor": "#FF888888", "gravity": "right|center_vertical"}
 ]}
]}
