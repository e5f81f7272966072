{"views": [
 {"name": "pnlCatsSingleInner", "type": "Panel", "left": 0, "top": 0, "width": "100%x", "height": "100%y", "children": [
  {"name": "rvCatsSingle", "type": "androidx.recyclerview.widget.RecyclerView", "left": 0, "top": 0, "width": "100%x", "height": "100%y"}]}
]}
