{"views": [
 {"name": "imgLogo", "type": "ImageView", "left": 0, "top": 60, "width": 160, "height": 160, "image": "logo.png"}
]}
