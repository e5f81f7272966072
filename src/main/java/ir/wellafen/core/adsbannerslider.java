/*
 * Drives a horizontal banner carousel: a RecyclerView adapter binds each banner map from a shared
 * list to a rounded card holding one image, and opens a screen or link when a banner is tapped.
 * `_initialize` must run first; it builds the runtime context, resets the fields through
 * `_class_globals`, then stores the list and hooks adapter events to the `mAdapter_*` subs. The
 * adapter asks `_madapter_getitemcount` for the row count, `_madapter_oncreateviewholder` for each
 * new holder and `_madapter_onbindviewholder` for each row. Binding stores the item map in the
 * holder's tag, and `_madapter_onitemclick` reads it back from there.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.aghajari.rv.Amir_RVAdapter;
import com.card.CustomCardView;

import ir.cardview.Hitex_CardView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class adsbannerslider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of this class; it is filled from the first
     * instance's class and reused by later ones.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Amir_RVAdapter _adapter = null;
    public ConcreteViewWrapper _panel = null;
    public int _index = 0;
    public int _itemwidth = 0;
    public List _items = null;
    /**
     * Row count reported to the adapter, kept apart from `_items.getSize()`; it is set only by
     * `_initialize` and `_setitemcount`.
     */
    public int _itemcount = 0;
    public main _main = null;
    public mm _mm = null;
    public actviewmenu _actviewmenu = null;
    public code _code = null;
    public actvendors _actvendors = null;
    public actsabad _actsabad = null;
    public actinvoice _actinvoice = null;
    public net _net = null;
    public actmyordersitems _actmyordersitems = null;
    public actmyorders _actmyorders = null;
    public act _act = null;
    public actabout _actabout = null;
    public actaddcomment _actaddcomment = null;
    public actcity _actcity = null;
    public actcomments _actcomments = null;
    public actetebar _actetebar = null;
    public actghavanin _actghavanin = null;
    public actguide _actguide = null;
    public actlogin _actlogin = null;
    public actmoarefy _actmoarefy = null;
    public actmyaddress _actmyaddress = null;
    public actnonet _actnonet = null;
    public actprofile _actprofile = null;
    public actselectaddress _actselectaddress = null;
    public acttransaction _acttransaction = null;
    public getlocation _getlocation = null;
    public starter _starter = null;

    /**
     * Creates the per-instance runtime context once, then runs `_class_globals` (by reflection in
     * shell mode, as an event otherwise), so every field is reset before `_initialize` assigns
     * anything.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.wellafen.core.adsbannerslider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", ir.wellafen.core.adsbannerslider.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
/**
 * Appends to the list and redraws; the count reported to the adapter stays whatever `_itemcount`
 * holds.
 */
public String  addItems(anywheresoftware.b4a.objects.collections.List _i) throws Exception{
_items.AddAll(_i);
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public String  _class_globals() throws Exception{
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_panel = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_index = 0;
// Full screen width minus 40dip, converted to pixels; for example, a 1080px-wide screen at density
// 3 gives 1080 - 120 = 960px.
this._itemwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_items = new anywheresoftware.b4a.objects.collections.List();
_itemcount = 0;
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
/**
 * Order matters: `innerInitialize` replaces `_items` with an empty list, so the caller's list is
 * stored only after it. The count is then taken once from that list.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
innerInitialize(_ba);
this._items = _items;
_itemcount = _items.getSize();
// The adapter must already exist, which `_class_globals` guarantees; "mAdapter" is the event
// prefix that routes callbacks to the `_madapter_*` subs.
_adapter.Initialize(ba,"mAdapter",_adapter.LOOP_NEVER);
return "";
}
public int  _madapter_getitemcount() throws Exception{
return _itemcount;
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.Map _image = null;
anywheresoftware.b4a.objects.collections.Map _landscape = null;
ir.cardview.Hitex_CardView _crd = null;
com.card.CustomCardView _cv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
 // Items are shown in reverse order, the last one first
_item = new anywheresoftware.b4a.objects.collections.Map();
// Position p reads index size - p - 1; with 5 items, position 0 reads index 4 and position 4 reads
// index 0.
_item = (Map) AbsObjectWrapper.ConvertToWrapper(_item, (java.util.Map)(_items.Get((int) (_items.getSize()-_position-1))));
_crd = new ir.cardview.Hitex_CardView();
// The loaded layout's first view must be a `CustomCardView`; it is wrapped so card styling can be
// applied.
_cv = (CustomCardView)(_holder.GetView((int) (0)).getObject());
_crd = (Hitex_CardView) AbsObjectWrapper.ConvertToWrapper(_crd, _cv);
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Holders are recycled, so old image views are removed before a new one is added; otherwise images
// would pile up on the card.
_crd.getPanel().RemoveAllViews();
_crd.getPanel().setWidth(_holder.getWidth());
_crd.getPanel().setHeight(_holder.getHeight());
_crd.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_crd.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_img.Initialize(ba,"");
// Width and height of -1 make the image fill the card panel.
_crd.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_image = new anywheresoftware.b4a.objects.collections.Map();
_image = (Map) AbsObjectWrapper.ConvertToWrapper(_image, (java.util.Map)(_item.Get((Object)("image"))));
// An item without an "image" map leaves the card blank; the URL is read from
// `image.medium_landscape.url`.
if (_image.IsInitialized()) { 
_landscape = new anywheresoftware.b4a.objects.collections.Map();
_landscape = (Map) AbsObjectWrapper.ConvertToWrapper(_landscape, (java.util.Map)(_image.Get((Object)("medium_landscape"))));
net._loadimage(ba,_img,BA.ObjectToString(_landscape.Get((Object)("url"))));
 };
// The raw item map is kept on the holder so a click can recover the banner without recomputing the
// reversed index.
_holder.setTag((Object)(_item.getObject()));
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
// Every banner is 200dip high and `_itemwidth` wide.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
_holder.setWidth(_itemwidth);
_holder.LoadLayout("pnlBannerSliderItem",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (Map) AbsObjectWrapper.ConvertToWrapper(_item, (java.util.Map)(_holder.getTag()));
try {
// Unwraps `link.data`; a missing or mistyped key throws, and the catch below logs the error so the
// click does nothing.
_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_item.Get((Object)("link"))));
_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_data.Get((Object)("data"))));
 // Open the banner's target according to its object type
switch (BA.switchObjectToInt(_data.Get((Object)("object_type")),(Object)("Url"),(Object)("VendorType"),(Object)("Food"),(Object)("Category"),(Object)("Vendor"))) {
case 0: {
code._openurlinexternalapplication(ba,BA.ObjectToString(_data.Get((Object)("url"))));
 break; }
// The category screen is configured through its static fields before it starts; "VendorType" sets
// list type "Categories", while "Category" sets an empty one.
case 1: {
actvendors._categoryid = BA.ObjectToString(_data.Get((Object)("slug")));
actvendors._title = BA.ObjectToString(_data.Get((Object)("name")));
actvendors._listtype = "Categories";
code._startactivityandanimate(ba,(Object)(actvendors.getObject()));
 break; }
case 2: {
actviewmenu._selecteditem = _data;
// A food banner carries its vendor nested as `vendor.data`, which becomes the menu screen's vendor
// info.
actviewmenu._vendorinfo = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_data.Get((Object)("vendor"))))).Get((Object)("data"))));
code._startactivityandanimate(ba,(Object)(actviewmenu.getObject()));
 break; }
case 3: {
actvendors._categoryid = BA.ObjectToString(_data.Get((Object)("slug")));
actvendors._title = BA.ObjectToString(_data.Get((Object)("name")));
actvendors._listtype = "";
code._startactivityandanimate(ba,(Object)(actvendors.getObject()));
 break; }
case 4: {
actviewmenu._vendorinfo = _data;
code._startactivityandanimate(ba,(Object)(actviewmenu.getObject()));
 break; }
}
;
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("414942234", BA.ObjectToString(Common.LastException(ba)), 0);
 };
return "";
}
public String  _refreshadapter() throws Exception{
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
/**
 * Changes only the count the adapter asks for, without redrawing; call `_refreshadapter` to apply
 * it.
 */
public String  _setitemcount(int _itemcount) throws Exception{
this._itemcount = _itemcount;
return "";
}
/**
 * Replaces the list without updating `_itemcount`.
 */
public String  _setitems(anywheresoftware.b4a.objects.collections.List _items) throws Exception{
this._items = _items;
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
