/*
 * Displays a list of food item maps as cards in a recycling adapter. `_initialize` stores the
 * list, takes its size as the item count and sets up the adapter with the event prefix "mAdapter",
 * so the `_madapter_` methods serve as its count, create, bind and click handlers. `_initialize`
 * must run before the adapter is used: `innerInitialize` runs `_class_globals`, which resets every
 * field, and only afterwards are `_mitems` and `_itemcount` assigned. Create builds an empty cell
 * from the "pnlFoodSlider" layout, and bind fills it from `_mitems` at the given position. A click
 * passes the chosen item and its vendor data to `actviewmenu` through static fields, then opens
 * that activity.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * `callSub` handles no sub itself, so events reach methods by name through the `htSubs` table
 * built from this class.
 */
public class adfoodslider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected method table is built once, by the first instance to initialize,
     * and then shared by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A non-null `ba` means this instance was already set up, so a repeated call keeps its
        // existing `BA` and only resets the fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.adfoodslider");
    if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
    }
    
        }
        // Both branches end up running `_class_globals`: in shell mode it is called directly by
        // reflection, otherwise it is raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", ir.wellafen.core.adfoodslider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public com.aghajari.rv.Amir_RVAdapter _madapter = null;
    public anywheresoftware.b4a.objects.ConcreteViewWrapper _mbase = null;
    /**
     * Card width in pixels, set in `_class_globals`: the full screen width less 40 dip.
     */
    public int _itemwidth = 0;
    public int _itemheight = 0;
    public anywheresoftware.b4a.objects.collections.List _mitems = null;
    /**
     * Read on every bind: false shows the ad buttons panel and hides the hidden-actions panel.
     * Nothing shown here sets it to true.
     */
    public boolean _expanded = false;
    /**
     * The count the adapter reports. It can differ from the list size after `_setitemcount`, but
     * it must not exceed `_mitems.getSize()`, because bind and click index `_mitems` by position.
     */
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

public String  _class_globals() throws Exception{
_madapter = new com.aghajari.rv.Amir_RVAdapter();
_mbase = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Example: on a 1080 px wide screen with a scale of 3, the result is 1080 - 40*3 = 960 px, leaving
// 40 dip of the width outside each card.
_itemwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200));
_mitems = new anywheresoftware.b4a.objects.collections.List();
_expanded = false;
_mitems = new anywheresoftware.b4a.objects.collections.List();
_itemcount = (int) (0);
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _madapter;
}
public int  _getitemcount() throws Exception{
return _itemcount;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
innerInitialize(_ba);
_mitems = _items;
// The count starts as the list size, e.g. 5 for a five-item list, giving positions 0 to 4.
_itemcount = _items.getSize();
_madapter.Initialize(this.ba,"mAdapter",_madapter.LOOP_FULL);
return "";
}
/**
 * Reports `_itemcount`, not the list size, so `_setitemcount` directly changes how many positions
 * the adapter asks for.
 */
public int  _madapter_getitemcount() throws Exception{
return _itemcount;
}
/**
 * Locates every view by child index, not by name. The holder's child 0 is the panel added in
 * create. Its child 0 is the layout root, which holds the foreground panel (0) and the details
 * panel (1). The details children used are 0, 1 and 3 to 7, with index 2 unused. Reordering the
 * layout breaks these casts.
 */
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.Map _vendor = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.PanelWrapper _itemview = null;
anywheresoftware.b4a.objects.PanelWrapper _mitemview = null;
anywheresoftware.b4a.objects.PanelWrapper _mforegroundpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _mdetailspanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbloldprice = null;
anywheresoftware.b4a.objects.LabelWrapper _mofflabel = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcounter = null;
anywheresoftware.b4a.objects.PanelWrapper _adbuttons = null;
anywheresoftware.b4a.objects.PanelWrapper _paneldiscount = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpercent = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlinactive = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlactionshidden = null;
ir.cardview.Hitex_CardView _pnlad = null;
anywheresoftware.b4a.objects.ImageViewWrapper _mimageview = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblvendor = null;
anywheresoftware.b4a.objects.CSBuilder _strike = null;
anywheresoftware.b4a.objects.collections.Map _icon = null;
anywheresoftware.b4a.objects.collections.Map _medium = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
// Each list entry must be a map with a "vendor" map holding a "data" map, plus the keys "active",
// "name", "discount", the price texts and "icon".
_item.setObject((java.util.Map)(_mitems.Get(_position)));
// vendor details live under item.vendor.data
_vendor = new anywheresoftware.b4a.objects.collections.Map();
_vendor.setObject((java.util.Map)(_item.Get((Object)("vendor"))));
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.setObject((java.util.Map)(_vendor.Get((Object)("data"))));
_itemview = new anywheresoftware.b4a.objects.PanelWrapper();
_itemview.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_mitemview = new anywheresoftware.b4a.objects.PanelWrapper();
_mitemview.setObject((android.view.ViewGroup)(_itemview.GetView((int) (0)).getObject()));
_mforegroundpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mforegroundpanel.setObject((android.view.ViewGroup)(_mitemview.GetView((int) (0)).getObject()));
_mdetailspanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mdetailspanel.setObject((android.view.ViewGroup)(_mitemview.GetView((int) (1)).getObject()));
_lbloldprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lbloldprice.setObject((android.widget.TextView)(_mdetailspanel.GetView((int) (0)).getObject()));
_mofflabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mofflabel.setObject((android.widget.TextView)(_mdetailspanel.GetView((int) (1)).getObject()));
_pnlcounter = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcounter.setObject((android.view.ViewGroup)(_mdetailspanel.GetView((int) (3)).getObject()));
_adbuttons = new anywheresoftware.b4a.objects.PanelWrapper();
_adbuttons.setObject((android.view.ViewGroup)(_mdetailspanel.GetView((int) (4)).getObject()));
_paneldiscount = new anywheresoftware.b4a.objects.PanelWrapper();
_paneldiscount.setObject((android.view.ViewGroup)(_mdetailspanel.GetView((int) (5)).getObject()));
_lblpercent = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpercent.setObject((android.widget.TextView)(_paneldiscount.GetView((int) (0)).getObject()));
_pnlinactive = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlinactive.setObject((android.view.ViewGroup)(_mdetailspanel.GetView((int) (6)).getObject()));
_pnlactionshidden = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlactionshidden.setObject((android.view.ViewGroup)(_mdetailspanel.GetView((int) (7)).getObject()));
// Cells are recycled, so each visibility is reset on every bind. Otherwise one item's state would
// carry over to another position.
_pnlinactive.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlactionshidden.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The inactive panel shows only for items whose "active" flag is false.
_pnlinactive.setVisible(anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(_item.Get((Object)("active")))));
// The hidden-actions panel follows `_expanded`, so it stays hidden while `_expanded` is false.
_pnlactionshidden.setVisible(_expanded);
_pnlad = new ir.cardview.Hitex_CardView();
_pnlad.setObject((com.card.CustomCardView)(_mforegroundpanel.GetView((int) (0)).getObject()));
// the card hosts a fresh image view filling its whole panel
_mimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
// A new image view is made on each bind, with event name "imgProduct".
_mimageview.Initialize(ba,"imgProduct");
_pnlad.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_pnlad.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnlad.setMaxElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Clearing the card first stops image views from earlier binds of this recycled cell from piling
// up under the new one.
_pnlad.getPanel().RemoveAllViews();
_pnlad.getPanel().AddView((android.view.View)(_mimageview.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.setObject((android.widget.TextView)(_mforegroundpanel.GetView((int) (1)).getObject()));
_lblvendor = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvendor.setObject((android.widget.TextView)(_mforegroundpanel.GetView((int) (2)).getObject()));
// The product name comes from the item itself. The vendor label reads the "name" key of
// `vendor.data`.
_lblname.setText(BA.ObjectToCharSequence(_item.Get((Object)("name"))));
_lblvendor.setText(BA.ObjectToCharSequence(_data.Get((Object)("name"))));
_mofflabel.setText(BA.ObjectToCharSequence(_item.Get((Object)("off_price_text"))));
_lblpercent.setText(BA.ObjectToCharSequence(_item.Get((Object)("discount_percentage_text"))));
_paneldiscount.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The badge shows unless the discount's string form is exactly "0". For example, 15 becomes "15"
// and shows the badge, while 0 becomes "0" and hides it.
_paneldiscount.setVisible(!"0".equals(BA.ObjectToString(_item.Get((Object)("discount")))));
if (_paneldiscount.getVisible()) { 
// show the original price struck through, right of the discount badge
_strike = new anywheresoftware.b4a.objects.CSBuilder();
_strike.Initialize();
_strike.Strikethrough().Append(BA.ObjectToCharSequence(_item.Get((Object)("price_text")))).Pop().PopAll();
_lbloldprice.setText(BA.ObjectToCharSequence(_strike.getObject()));
_lbloldprice.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Both price labels start 10 dip right of the badge. Example: with the badge at left 20, width 120
// and a scale of 2, they start at 20 + 120 + 20 = 160.
_lbloldprice.setLeft((int) (_paneldiscount.getLeft()+_paneldiscount.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_mofflabel.setLeft((int) (_paneldiscount.getLeft()+_paneldiscount.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
_lbloldprice.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Without a discount, the off-price label moves into the badge's spot and the struck-through price
// is hidden.
_lbloldprice.setLeft(_paneldiscount.getLeft());
_mofflabel.setLeft(_paneldiscount.getLeft());
 };
if (_expanded) { 
// The counter panel is hidden in both states; only the buttons panel depends on _expanded.
_pnlcounter.setVisible(anywheresoftware.b4a.keywords.Common.False);
_adbuttons.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_pnlcounter.setVisible(anywheresoftware.b4a.keywords.Common.False);
_adbuttons.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Stores the adapter position on the buttons panel, so code that reads this tag can map a button
// back to its `_mitems` index.
_adbuttons.setTag((Object)(_position));
try {
// load the medium-size product icon into the card's image view
_icon = new anywheresoftware.b4a.objects.collections.Map();
_icon.setObject((java.util.Map)(_item.Get((Object)("icon"))));
_medium = new anywheresoftware.b4a.objects.collections.Map();
_medium.setObject((java.util.Map)(_icon.Get((Object)("medium"))));
_mimageview.setTag(anywheresoftware.b4a.keywords.Common.Null);
// The image URL is read from `icon.medium.url`. Any of these keys missing, or a failed load, goes
// to the catch below.
ir.wellafen.core.net._loadimage(ba,_mimageview,BA.ObjectToString(_medium.Get((Object)("url"))));
 } 
catch (Exception e) {
// Errors are only logged, so a bad icon entry leaves an empty image while the texts and panels set
// above stay in place.
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("443057228",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Sizes the holder to `_itemwidth` by `_itemheight` and adds one panel filling it, then loads the
 * layout into that panel. That panel is child 0, the one bind walks down from.
 */
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itemview = null;
_holder.setHeight(_itemheight);
_holder.setWidth(_itemwidth);
_itemview = new anywheresoftware.b4a.objects.PanelWrapper();
_itemview.Initialize(ba,"");
_holder.AddView((android.view.View)(_itemview.getObject()),(int) (0),(int) (0),_holder.getWidth(),_holder.getHeight());
_itemview.LoadLayout("pnlFoodSlider",ba);
return "";
}
/**
 * The static fields on `actviewmenu` are set before the activity starts, so it can read the
 * selected item and its vendor data.
 */
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.Map _vendor = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item.setObject((java.util.Map)(_mitems.Get(_position)));
ir.wellafen.core.actviewmenu._selecteditem = _item;
_vendor = new anywheresoftware.b4a.objects.collections.Map();
_vendor.setObject((java.util.Map)(_item.Get((Object)("vendor"))));
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.setObject((java.util.Map)(_vendor.Get((Object)("data"))));
ir.wellafen.core.actviewmenu._vendorinfo = _data;
// Starts the view-menu activity through the shared helper in `code`.
ir.wellafen.core.code._startactivityandanimate(ba,ir.wellafen.core.actviewmenu.getObject());
return "";
}
public String  _pnlcounter_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _pnltamam_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _pnltatil_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Changes only the stored count, and this method calls nothing on the adapter. The new count must
 * stay at or below the list size.
 */
public String  _setitemcount(int _count) throws Exception{
_itemcount = _count;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and always reports the sub as not found, so no call is handled in this
// method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
