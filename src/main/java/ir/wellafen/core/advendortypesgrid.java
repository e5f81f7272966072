/*
 * Wraps a list of vendor-type maps as a RecyclerView adapter that lays items out as grid cells
 * sized from the screen width, and opens the vendor list for a tapped type. _initialize resets
 * state through innerInitialize, stores the list and its size, and starts the adapter under the
 * "mAdapter" event prefix so the library calls back into the _madapter_ methods. Creating a cell
 * loads a layout. Binding fills that layout's panel and label from the item map and keeps the map
 * in the holder tag. A click reads the tag back to set actvendors' static fields before starting
 * that activity.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class advendortypesgrid extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one table serves every instance: the first instance to initialize loads it by
     * reflection and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is created only once per instance, but _class_globals runs on every call, so
     * each call resets all fields to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.advendortypesgrid");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
        // "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", advendortypesgrid.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RVAdapter _adapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _container = null;
/**
 * Each element is read as a map with "name", "slug" and a nested "icon" map whose "medium" map
 * holds "url".
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
/**
 * The count the adapter reports. It starts as the list size and changes afterwards only through
 * _setitemcount.
 */
public int _itemcount = 0;
public int _itemheight = 0;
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

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports SubNotFound, so no sub is dispatched directly from here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Reached through innerInitialize; it replaces the adapter and list with new objects. With a
 * 360-pixel-wide screen at density 1, _itemheight becomes 360 / 3 + 30 = 150.
 */
public String  _class_globals() throws Exception{
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_container = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_itemcount = 0;
 // a third of the screen width plus 30dip
_itemheight = (int) (Common.PerXToCurrent(100.0f, ba) / 3.0 + Common.DipToCurrent(30));
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _adapter;
}
public int  _getitemcount() throws Exception{
return _itemcount;
}
public int  _getitemssize() throws Exception{
return _items.getSize();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _vitems) throws Exception{
// Must come before the assignments below, because the globals sub it triggers replaces _items and
// the adapter with new empty objects.
innerInitialize(_ba);
_items = _vitems;
// An empty list gives a count of zero, so the grid shows no cells.
_itemcount = _items.getSize();
// The "mAdapter" prefix is what routes the adapter's callbacks to the _madapter_ methods of this
// class.
_adapter.Initialize(ba,"mAdapter",_adapter.LOOP_NEVER);
return "";
}
/**
 * Returns _itemcount, not the list size. Binding reads _items at every position below this count,
 * so a count above the list size makes List.Get fail.
 */
public int  _madapter_getitemcount() throws Exception{
return _itemcount;
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _iteminmap = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlgriditem = null;
anywheresoftware.b4a.objects.LabelWrapper _lblgriditem = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
anywheresoftware.b4a.objects.collections.Map _icon = null;
anywheresoftware.b4a.objects.collections.Map _mediummap = null;
_iteminmap = new anywheresoftware.b4a.objects.collections.Map();
// Each element must be a java.util.Map, or this cast throws.
_iteminmap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get(_position)));
_pnlgriditem = new anywheresoftware.b4a.objects.PanelWrapper();
// View 0 of the loaded layout is taken as a panel and view 1 as a label, so the layout's view
// order must match these casts.
_pnlgriditem = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lblgriditem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblgriditem = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
_imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgicon.Initialize(ba,"");
// Holders are recycled, so the panel is cleared first; otherwise images from earlier items would
// pile up under the new one.
_pnlgriditem.RemoveAllViews();
 // -1 makes the image fill the panel
_pnlgriditem.AddView((android.view.View)(_imgicon.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lblgriditem.setText(BA.ObjectToCharSequence(_iteminmap.Get((Object)("name"))));
_icon = new anywheresoftware.b4a.objects.collections.Map();
_icon = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_iteminmap.Get((Object)("icon"))));
_mediummap = new anywheresoftware.b4a.objects.collections.Map();
// The icon URL is read from the path item "icon" → "medium" → "url".
_mediummap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_icon.Get((Object)("medium"))));
// The new image view and the URL are handed to net._loadcircleimage.
net._loadcircleimage(ba,_imgicon,BA.ObjectToString(_mediummap.Get((Object)("url"))));
// The raw item map is kept in the tag so the click handler can read it without looking up _items
// by position.
_holder.setTag(_iteminmap.getObject());
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
// Uses the same formula as _itemheight. On a 360-pixel-wide screen at density 1 the cell is 150
// tall and, after the int cast, (360 - 40) / 3 = 106 wide.
_holder.setHeight((int) (Common.PerXToCurrent(100.0f, ba) / 3.0 + Common.DipToCurrent(30)));
 // a third of the screen width, less 40dip
_holder.setWidth((int) ((Common.PerXToCurrent(100.0f, ba) - Common.DipToCurrent(40)) / 3.0));
_holder.LoadLayout("pnlVendorTypeGridItem",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _iteminmap = null;
_iteminmap = new anywheresoftware.b4a.objects.collections.Map();
// Reads back the map stored by _madapter_onbindviewholder; _position is not used here.
_iteminmap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_holder.getTag()));
// These static fields of actvendors are assigned before _startactivityandanimate runs.
actvendors._categoryid = BA.ObjectToString(_iteminmap.Get((Object)("slug")));
actvendors._title = BA.ObjectToString(_iteminmap.Get((Object)("name")));
// Every click from this grid sets an empty _listtype.
actvendors._listtype = "";
code._startactivityandanimate(ba,(Object)(actvendors.getObject()));
return "";
}
public String  _setitemcount(int _count) throws Exception{
// Changes only the reported count; _items is left as it is.
_itemcount = _count;
return "";
}
}
