{"views": [
 {"name": "lblAgreementHead", "type": "Label", "left": "5%x", "top": 8, "width": "90%x", "height": 36, "text": "قوانین و مقررات", "textSize": 17, "textColor": "#FF333333", "gravity": "center"},
 {"name": "sv", "type": "ScrollView", "left": 0, "top": 50, "width": "100%x", "height": "68%y"},
 {"name": "lblMatn", "type": "Label", "left": "4%x", "top": 50, "width": "92%x", "height": 100, "text": "", "textSize": 14, "textColor": "#FF333333", "gravity": "right|top"},
 {"name": "btnAccept", "type": "Button", "left": "52%x", "top": "84%y", "width": "43%x", "height": 46, "text": "قبول دارم", "textSize": 14, "textColor": "#FFFFFFFF", "color": "#FFE22452", "gravity": "center"},
 {"name": "btnReject", "type": "Button", "left": "5%x", "top": "84%y", "width": "43%x", "height": 46, "text": "قبول ندارم", "textSize": 14, "textColor": "#FF333333", "color": "#FFF2F2F2", "gravity": "center"}
]}
