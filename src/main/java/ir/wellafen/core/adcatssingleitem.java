/*
 * Feeds a recycler adapter with one full-width row per category map, and opens the vendor list for
 * a tapped row. _initialize must run first; after that the list can be appended to, replaced or
 * redrawn. Each of these notifies the adapter but leaves _itemcount unchanged, and _itemcount is
 * the count the adapter reports. Binding fills a row laid out by oncreateviewholder with the
 * item's name and, when _showicons is true, its medium icon. The map is kept on the holder's tag,
 * and the click handler copies its slug and name, with _listtype, into the vendor screen's fields
 * before starting that screen.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class adcatssingleitem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled once from the first instance's class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA is made once, but class_globals runs on every call and resets the fields.
        // _listtype is the exception: it only has its field initializer, so it keeps its value.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.adcatssingleitem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ir.wellafen.core.adcatssingleitem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RVAdapter _madapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _container = null;
public int _cursor = 0;
/**
 * Set this after _initialize, since class_globals sets it back to true.
 */
public boolean _showicons = false;
// "Categories" when the items are vendor types (as actvendors._listtype); empty for categories.
public String _listtype = "";
public anywheresoftware.b4a.objects.collections.List _items = null;
public int _itemcount = 0;
public ir.wellafen.core.main _main = null;
public ir.wellafen.core.mm _mm = null;
public ir.wellafen.core.actviewmenu _actviewmenu = null;
public ir.wellafen.core.code _code = null;
public ir.wellafen.core.actvendors _actvendors = null;
public ir.wellafen.core.actsabad _actsabad = null;
public ir.wellafen.core.actinvoice _actinvoice = null;
public ir.wellafen.core.net _net = null;
public ir.wellafen.core.actmyordersitems _actmyordersitems = null;
public ir.wellafen.core.actmyorders _actmyorders = null;
public ir.wellafen.core.act _act = null;
public ir.wellafen.core.actabout _actabout = null;
public ir.wellafen.core.actaddcomment _actaddcomment = null;
public ir.wellafen.core.actcity _actcity = null;
public ir.wellafen.core.actcomments _actcomments = null;
public ir.wellafen.core.actetebar _actetebar = null;
public ir.wellafen.core.actghavanin _actghavanin = null;
public ir.wellafen.core.actguide _actguide = null;
public ir.wellafen.core.actlogin _actlogin = null;
public ir.wellafen.core.actmoarefy _actmoarefy = null;
public ir.wellafen.core.actmyaddress _actmyaddress = null;
public ir.wellafen.core.actnonet _actnonet = null;
public ir.wellafen.core.actprofile _actprofile = null;
public ir.wellafen.core.actselectaddress _actselectaddress = null;
public ir.wellafen.core.acttransaction _acttransaction = null;
public ir.wellafen.core.getlocation _getlocation = null;
public ir.wellafen.core.starter _starter = null;
public String  _additems(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
// Appends into the same List object passed to _initialize or _replaceitems, so the caller's list
// grows too. _itemcount is not changed, so new rows are shown only after _setitemcount.
_items.AddAll(_list);
_madapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public String  _class_globals() throws Exception{
_madapter = new com.aghajari.rv.Amir_RVAdapter();
_container = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cursor = 0;
_showicons = anywheresoftware.b4a.keywords.Common.True;
_items = new anywheresoftware.b4a.objects.collections.List();
_itemcount = 0;
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _madapter;
}
public int  _getitemcount() throws Exception{
return _itemcount;
}
public int  _getlistsize() throws Exception{
return _items.getSize();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _newitems) throws Exception{
innerInitialize(_ba);
// Keeps the caller's list object itself. This must follow innerInitialize, which empties _items
// and sets _itemcount to zero.
_items = _newitems;
_itemcount = _items.getSize();
_madapter.Initialize(ba,"mAdapter",_madapter.LOOP_NEVER);
return "";
}
public int  _madapter_getitemcount() throws Exception{
return _itemcount;
}
/**
 * View 0 of the holder is a panel; its child 0 is a card and child 1 is the name label.
 */
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
ir.cardview.Hitex_CardView _card = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcats = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.collections.Map _icon = null;
anywheresoftware.b4a.objects.collections.Map _medium = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get(_position)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vh.GetView((int) (0)).getObject()));
// The card and the label are children of the holder's first panel
_card = new ir.cardview.Hitex_CardView();
_card = (ir.cardview.Hitex_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_pnl.GetView((int) (0)).getObject()));
_lblcats = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcats = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
_lblcats.setText(BA.ObjectToCharSequence(_item.Get((Object)("name"))));
if (__c.Not(_showicons)) { 
// Without icons the label takes over the card's space
_card.setVisible(__c.False);
// The label stretches to 10dip short of the card's right edge. For a card at left 600 and 210
// wide, a label at left 30, and 10dip = 30px, the width is 600 + 210 - 30 - 30 = 750px.
_lblcats.setWidth((int) (_card.getLeft()+_card.getWidth()-_lblcats.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The card's panel is cleared, sized to the card and given no radius or elevation, so one image
// fills it edge to edge. A recycled row gets a fresh image view on each bind.
_card.getPanel().RemoveAllViews();
_card.getPanel().setWidth(_card.getWidth());
_card.getPanel().setHeight(_card.getHeight());
_card.setRadius((float) (0));
_card.setElevation((float) (0));
_img.Initialize(ba,"");
_card.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_card.getWidth(),_card.getHeight());
_icon = new anywheresoftware.b4a.objects.collections.Map();
_icon = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_item.Get((Object)("icon"))));
_medium = new anywheresoftware.b4a.objects.collections.Map();
_medium = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_icon.Get((Object)("medium"))));
// The icon URL is read from icon.medium.url in the item map.
net._loadimage(ba,_img,BA.ObjectToString(_medium.Get((Object)("url"))));
 };
// The click handler reads the map from this tag, so it always matches what was drawn.
_vh.setTag((Object)(_item.getObject()));
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _viewtype) throws Exception{
// Rows are 70dip high and the screen width less 40dip wide, one per line.
_vh.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_vh.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_vh.LoadLayout("pnlCatsSignleItem",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_vh.getTag()));
// Opens the vendor list for this category or vendor type.
actvendors._categoryid = BA.ObjectToString(_item.Get((Object)("slug")));
actvendors._title = BA.ObjectToString(_item.Get((Object)("name")));
// _listtype passes through unchanged, so the caller sets it to match what the items are.
actvendors._listtype = _listtype;
code._startactivityandanimate(ba,actvendors.getObject());
return "";
}
public String  _refresh() throws Exception{
_madapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public String  _replaceitems(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
// Swaps in the new list object. The adapter redraws, but the count stays at _itemcount.
_items = _list;
_madapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public String  _setitemcount(int _value) throws Exception{
// Only the adapter's reported count changes, and no redraw is requested; call _refresh afterwards
// to show it.
_itemcount = _value;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound for every name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
