{"views": [
 {"name": "btnBack", "type": "Label", "left": "75%x", "top": 8, "width": "22%x", "height": 40, "text": "بازگشت", "textSize": 14, "textColor": "#FFE22452", "gravity": "center"},
 {"name": "lblHead", "type": "Label", "left": "5%x", "top": 8, "width": "68%x", "height": 40, "text": "تراکنش‌های من", "textSize": 17, "textColor": "#FF333333", "gravity": "right|center_vertical"},
 {"name": "rvTransactions", "type": "androidx.recyclerview.widget.RecyclerView", "left": 0, "top": 56, "width": "100%x", "height": "88%y"},
 {"name": "imgNoOrder", "type": "ImageView", "left": 0, "top": 140, "width": 140, "height": 140, "image": "no_order.png", "visible": false},
 {"name": "pnlLoading", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "visible": false, "children": [
  {"name": "DotProgressBar", "type": "ir.LearnNet.DotProgressBar.DotProgressView", "left": 0, "top": "45%y", "width": 90, "height": 30}
 ]}
]}
