{"views": [
 {"name": "imgNoNet", "type": "ImageView", "image": "no_net.png", "left": "25%x", "top": 40, "width": "50%x", "height": 100},
 {"name": "imgNoNetIcon", "type": "ImageView", "image": "no_net_icon.png", "left": 0, "top": 0, "width": 64, "height": 64},
 {"name": "lblNoNet", "type": "Label", "left": "5%x", "top": 0, "width": "90%x", "height": 34, "text": "اتصال به اینترنت برقرار نیست", "textSize": 17, "textColor": "#FF333333", "gravity": "center"},
 {"name": "lblNoNetDes", "type": "Label", "left": "5%x", "top": 0, "width": "90%x", "height": 50, "text": "", "textSize": 14, "textColor": "#FF888888", "gravity": "center_horizontal|top"},
 {"name": "btnRefresh", "type": "Button", "left": 0, "top": "84%y", "width": "60%x", "height": 48, "text": "تلاش دوباره", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"}
]}
