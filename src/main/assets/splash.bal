{"views": [
 {"name": "imgLogo", "type": "ImageView", "image": "logo.png", "left": 0, "top": "40%y", "width": 120, "height": 120}
]}
