/*
 * Shows a list of vendor maps as fixed-size cards through an Amir_RVAdapter, which calls back into
 * the methods named with the "mAdapter" prefix to count, create, bind and click items. _initialize
 * must come first: it builds the framework state, runs _class_globals to create the adapter and an
 * empty list, then installs the caller's list and count. Binding reads the shared _items list in
 * reverse and stores each item's map in its panel tag, which the click handler reads back to open
 * that vendor. The count the adapter reports is _itemcount, which only _initialize and
 * _setitemcount change.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class advendorshorizantalist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table, filled by the first instance that
     * initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance; later calls reuse it but still rerun the class
        // globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.advendorshorizantalist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Both branches run _class_globals, which replaces the adapter and the item list with
        // fresh objects.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", ir.wellafen.core.advendorshorizantalist.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender, then reports SubNotFound for every sub name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
/**
 * Appends to the current list and redraws, but leaves _itemcount as it was, so new items appear
 * only after _setitemcount raises it.
 */
public String addAllItems(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
_items.AddAll(_l);
_madapter.getAdapterData().NotifyDataSetChanged();
return "";
}
/**
 * Resets every field to its start value; item width is 285 dip converted to pixels for the current
 * screen.
 */
public String _class_globals() throws Exception{
_madapter = new com.aghajari.rv.Amir_RVAdapter();
_mitem = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_adaptercurrentposition = (int) (0);
_itemwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (285));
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
/**
 * The order matters: innerInitialize runs _class_globals, which would overwrite _items with an
 * empty list if the caller's list were stored first. With a list of 4 maps, _itemcount becomes 4.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
innerInitialize(_ba);
this._items = _items;
_itemcount = _items.getSize();
// The event name "mAdapter" makes the adapter call the _madapter_ methods of this class.
_madapter.Initialize(ba,"mAdapter",_madapter.LOOP_NEVER);
return "";
}
/**
 * Tells the adapter how many positions exist; this must not exceed the list size, or binding
 * computes a negative index.
 */
public int  _madapter_getitemcount() throws Exception{
return _itemcount;
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
ir.cardview.Hitex_CardView _cd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
ir.cardview.Hitex_CardView _cvimg = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lbladdress = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldelivery = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _icon = null;
anywheresoftware.b4a.objects.collections.Map _medium = null;
// Items are shown in reverse order
_data = new anywheresoftware.b4a.objects.collections.Map();
// Index is size minus position minus one: with 5 items, position 0 reads index 4 and position 4
// reads index 0.
_data = (anywheresoftware.b4a.objects.collections.Map) PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get((int) (_items.getSize()-_position-1))));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The layout loaded in _madapter_oncreateviewholder puts a panel at child 0; inside it, view 0 is
// the card and views 1 to 4 are the name, address, delivery and status labels.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView((int) (0)).getObject()));
_cd = new ir.cardview.Hitex_CardView();
_cd = (ir.cardview.Hitex_CardView) PanelWrapper.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_pnl.GetView((int) (0)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cvimg = new ir.cardview.Hitex_CardView();
// Clears views added by an earlier bind of the same panel, so image cards do not pile up when the
// panel is bound again.
_cd.getPanel().RemoveAllViews();
_cd.getPanel().setWidth(_cd.getWidth());
_cd.getPanel().setHeight(_cd.getHeight());
_cd.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_cd.setElevation((float) (0));
_img.Initialize(ba,"");
_cvimg.Initialize(ba,"");
_cvimg.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_cvimg.setElevation((float) (0));
// The image card is inset 5 dip on every side, so its width and height are 10 dip smaller; a 200
// px card at density 2 gets a 180 px inner card at x 10.
_cd.getPanel().AddView((android.view.View)(_cvimg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_cd.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_cd.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Both drawables are white with a 15 dip corner radius and a 2 dip light gray border; each view
// gets its own instance.
_d.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (238)));
_d2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (238)));
_cd.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
_cvimg.setBackground((android.graphics.drawable.Drawable)(_d2.getObject()));
_cvimg.getPanel().RemoveAllViews();
_cvimg.getPanel().setWidth(_cvimg.getWidth());
_cvimg.getPanel().setHeight(_cvimg.getHeight());
// Sizing the panels before adding the image lets the image fill the whole inner card.
_cvimg.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_cvimg.getWidth(),_cvimg.getHeight());
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname = (anywheresoftware.b4a.objects.LabelWrapper) PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
_lbladdress = new anywheresoftware.b4a.objects.LabelWrapper();
_lbladdress = (anywheresoftware.b4a.objects.LabelWrapper) PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (2)).getObject()));
_lbldelivery = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldelivery = (anywheresoftware.b4a.objects.LabelWrapper) PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (3)).getObject()));
_lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstatus = (anywheresoftware.b4a.objects.LabelWrapper) PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (4)).getObject()));
_lbldelivery.setText(BA.ObjectToCharSequence(_data.Get((Object)("delivery_price_text"))));
// Green marks an active vendor and light gray an inactive one; the label is visible in both cases.
if (BA.ObjectToBoolean(_data.Get((Object)("active")))) { 
_lblstatus.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (215),(int) (111)));
_lblstatus.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lblstatus.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lblstatus.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_lblname.setText(BA.ObjectToCharSequence(_data.Get((Object)("name"))));
_lbladdress.setText(BA.ObjectToCharSequence(_data.Get((Object)("address"))));
_icon = new anywheresoftware.b4a.objects.collections.Map();
// The image URL sits two maps deep, under icon, then medium, then url.
_icon = (anywheresoftware.b4a.objects.collections.Map) PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((Object)("icon"))));
_medium = new anywheresoftware.b4a.objects.collections.Map();
_medium = (anywheresoftware.b4a.objects.collections.Map) PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_icon.Get((Object)("medium"))));
ir.wellafen.core.net._loadcropimage(ba,_img,BA.ObjectToString(_medium.Get((Object)("url"))));
// Keeps the item's map on the outer panel so a click can recover it without recomputing the
// reversed index.
_p.setTag(_data.getObject());
// Plays the show animation over 500 ms on each bind.
ir.wellafen.core.code._animateshow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl.getObject())),(int) (500));
return "";
}
/**
 * Each item is 150 dip high and _itemwidth wide before the layout is loaded into it.
 */
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
_p.setWidth(_itemwidth);
_p.LoadLayout("pnlVendorsListSlider",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
// The map comes from the tag set during binding, so it matches the card that was tapped.
_m = (anywheresoftware.b4a.objects.collections.Map) PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_p.getTag()));
// The vendor info is stored before either branch, so whichever screen opens reads this vendor.
ir.wellafen.core.actviewmenu._vendorinfo = _m;
// Outside market mode, clicking the vendor that is already current returns to it instead of reopening
if (ir.wellafen.core.code._appflags.IndexOf((Object)("WELLAFEN_MARKET")) == -1) {
// Outside market mode, tapping the vendor whose id matches the current vendor id reopens that
// vendor instead of starting the menu screen again.
if (ir.wellafen.core.code._currentvendorid == BA.ObjectToNumber(ir.wellafen.core.actviewmenu._vendorinfo.Get((Object)("id")))) {
ir.wellafen.core.code._opencurrentvendor(ba);
 }else {
ir.wellafen.core.code._startactivityandanimate(ba,ir.wellafen.core.actviewmenu.getObject());
 };
 }else {
ir.wellafen.core.code._startactivityandanimate(ba,ir.wellafen.core.actviewmenu.getObject());
 };
return "";
}
/**
 * Only redraws; neither the list nor the count changes.
 */
public String  _refresh() throws Exception{
_madapter.getAdapterData().NotifyDataSetChanged();
return "";
}
/**
 * The only way besides _initialize to change the count reported to the adapter.
 */
public String  _setitemcount(int _i) throws Exception{
_itemcount = _i;
return "";
}
/**
 * Replaces the list reference without copying it and keeps the old count, so a shorter list needs
 * a matching _setitemcount.
 */
public String  _setitems(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
_items = _l;
_madapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RVAdapter _madapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _mitem = null;
public int _adaptercurrentposition = 0;
public int _itemwidth = 0;
/**
 * Holds item maps that must contain name, address, delivery_price_text, active, id and icon for
 * binding and clicks to work.
 */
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
}
