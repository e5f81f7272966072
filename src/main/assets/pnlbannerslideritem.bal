{"views": [
 {"name": "cvBannerItem", "type": "com.card.CustomCardView", "left": 0, "top": 0, "width": "100%x", "height": "100%y"}
]}
