{"views": [
 {"name": "lblHistoryHead", "type": "Label", "left": "5%x", "top": 8, "width": "90%x", "height": 36, "text": "سفارش‌های جاری", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "rvOrders", "type": "androidx.recyclerview.widget.RecyclerView", "left": 0, "top": 50, "width": "100%x", "height": "85%y"},
 {"name": "pnlNoOrder", "type": "Panel", "left": 0, "top": 50, "width": "100%x", "height": "80%y", "visible": false, "children": [
  {"name": "imgNoOrder", "type": "ImageView", "left": 0, "top": 30, "width": 140, "height": 140, "image": "no_order.png"},
  {"name": "lblNoOrderText", "type": "Label", "left": "5%x", "top": 185, "width": "90%x", "height": 30, "text": "سفارش فعالی ندارید", "textSize": 15, "textColor": "#FF333333", "gravity": "center"},
  {"name": "btnGoToHome", "type": "Button", "left": "25%x", "top": 230, "width": "50%x", "height": 46, "text": "رفتن به خانه", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"}]}
]}
