{"views": [
 {"name": "rbItem", "type": "RadioButton", "left": "3%x", "top": 5, "width": "94%x", "height": 50, "event": "rbPayType", "text": "روش پرداخت", "textSize": 15, "textColor": "#FF333333", "gravity": "right|center_vertical"}
]}
