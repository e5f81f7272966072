{"views": [
 {"name": "pager", "type": "de.amberhome.viewpager.PagerView", "left": 0, "top": 0, "width": "100%x", "height": "100%y"},
 {"name": "pnlBar", "type": "Panel", "left": 0, "top": "90%y", "width": "100%x", "height": "10%y", "color": "#FFFFFFFF"},
 {"name": "pnlLoading", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "color": "#FFFFFFFF", "visible": false, "children": [
  {"name": "DotProgressBar", "type": "ir.LearnNet.DotProgressBar.DotProgressView", "left": 0, "top": "45%y", "width": 90, "height": 30}]}
]}
