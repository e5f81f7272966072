{"views": [
 {"name": "rvVendorTypesGrid", "type": "com.aghajari.rv.RVGrid", "left": 0, "top": 0, "width": "100%x", "height": "100%y"}
]}
