{"views": [
 {"name": "rvBannerSlider", "type": "com.aghajari.rv.RVHorizontal", "left": 0, "top": 0, "width": "100%x", "height": "100%y"}
]}
