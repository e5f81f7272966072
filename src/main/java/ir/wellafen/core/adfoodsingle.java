/*
 * Adapts a list of food-item maps to a recycler view: each row is a card with image, title, vendor
 * name, prices, a discount badge and optional overlays. _initialize builds the class globals
 * through innerInitialize, stores the list and its size, and starts the adapter with the mAdapter
 * event prefix, so the mAdapter_* subs below supply the count, create rows, bind them and handle
 * clicks. Binding and clicking both read _items by position and share _size and _hidesecondary. A
 * click hands the chosen item and its vendor data to actviewmenu and opens it.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class adfoodsingle extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected sub table is filled by the first instance and reused by every later
     * one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is created only on the first call, but class_globals runs on every call and
     * replaces the adapter, panel and list fields with fresh objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.adfoodsingle");

        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
        }
        // In shell mode _class_globals is invoked directly by reflection; otherwise it is raised
        // as the class_globals event through ba.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ir.wellafen.core.adfoodsingle.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RVAdapter _adapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _panel = null;
/**
 * Row width in pixels, set in _class_globals as the full screen width minus 40 dip of margin.
 */
public int _itemwidth = 0;
public int _itemheight = 0;
/**
 * Raw list whose entries are maps read by key (name, active, prices, discount, icon, vendor) in
 * the bind and click handlers.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
/**
 * When true, bind shows the actions-hidden overlay and hides both the counter and add panels.
 */
public boolean _hidesecondary = false;
/**
 * Row count reported to the adapter; it can differ from the list's real size after _setsize.
 */
public int _size = 0;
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
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_panel = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Example: 1080 px of width at a scale of 3 gives 1080 - 40*3 = 960 px.
_itemwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145));
_items = new anywheresoftware.b4a.objects.collections.List();
_hidesecondary = anywheresoftware.b4a.keywords.Common.False;
_items = new anywheresoftware.b4a.objects.collections.List();
_size = (int) (0);
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _adapter;
}
public int  _getsize() throws Exception{
return _size;
}
/**
 * innerInitialize must come first, because its class_globals run would otherwise overwrite _items
 * and _size with empty values.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _mainlist) throws Exception{
innerInitialize(_ba);
_items = _mainlist;
// The count is captured once here; entries added to the list later are not counted unless _setsize
// is called.
_size = _mainlist.getSize();
_adapter.Initialize(ba,"mAdapter",_adapter.LOOP_NEVER);
return "";
}
/**
 * Positions run from 0 to _size - 1, so _size must not exceed the list's size or _items.Get fails
 * in bind and click.
 */
public int  _madapter_getitemcount() throws Exception{
return _size;
}
/**
 * Finds every view by child index in the pnlFoodSingle layout, so reordering children in that
 * layout breaks these casts. pnl has cardholder at 0 and pnldetail at 1. pnldetail holds the old
 * price at 0, the offer price at 1, the counter at 3, add at 4, the discount badge at 5, inactive
 * at 6 and actions-hidden at 7. cardholder holds the card at 0, the title at 1 and the vendor name
 * at 2.
 */
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _cardholder = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldetail = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcounter = null;
anywheresoftware.b4a.objects.PanelWrapper _pnladd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldiscount = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlinactive = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlactionshidden = null;
ir.cardview.Hitex_CardView _card = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblvendorname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblofferprice = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpercent = null;
anywheresoftware.b4a.objects.LabelWrapper _lbloldprice = null;
anywheresoftware.b4a.objects.collections.Map _medium = null;
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get(_position)));
 // vendor info sits under item["vendor"]["data"]
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_item.Get((Object)("vendor"))))).Get((Object)("data"))));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_cardholder = new anywheresoftware.b4a.objects.PanelWrapper();
_cardholder = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl.GetView((int) (0)).getObject()));
_pnldetail = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldetail = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl.GetView((int) (1)).getObject()));
_lbloldprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lbloldprice = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnldetail.GetView((int) (0)).getObject()));
_lblofferprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblofferprice = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnldetail.GetView((int) (1)).getObject()));
_pnlcounter = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcounter = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnldetail.GetView((int) (3)).getObject()));
_pnladd = new anywheresoftware.b4a.objects.PanelWrapper();
_pnladd = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnldetail.GetView((int) (4)).getObject()));
_pnldiscount = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldiscount = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnldetail.GetView((int) (5)).getObject()));
_lblpercent = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpercent = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnldiscount.GetView((int) (0)).getObject()));
_pnlinactive = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlinactive = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnldetail.GetView((int) (6)).getObject()));
_pnlactionshidden = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlactionshidden = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnldetail.GetView((int) (7)).getObject()));
// Both overlays are first reset, since recycled holders keep the visibility from the row they
// showed before.
_pnlinactive.setVisible(__c.False);
_pnlactionshidden.setVisible(__c.False);
// The inactive overlay appears when the item's active value converts to false.
_pnlinactive.setVisible(__c.Not(BA.ObjectToBoolean(_item.Get((Object)("active")))));
_pnlactionshidden.setVisible(_hidesecondary);
_card = new ir.cardview.Hitex_CardView();
_card = (ir.cardview.Hitex_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_cardholder.GetView((int) (0)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// A new image view is made for every bind, and the card's panel is cleared first so a recycled
// card does not pile up images.
_img.Initialize(ba,"imgProduct");
_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_card.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_card.setMaxElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_card.getPanel().RemoveAllViews();
 // -1 makes the image fill the card's panel
_card.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cardholder.GetView((int) (1)).getObject()));
_lblvendorname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvendorname = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cardholder.GetView((int) (2)).getObject()));
_lbltitle.setText(BA.ObjectToCharSequence(_item.Get((Object)("name"))));
_lblvendorname.setText(BA.ObjectToCharSequence(_data.Get((Object)("name"))));
_lblofferprice.setText(BA.ObjectToCharSequence(_item.Get((Object)("off_price_text"))));
_lblpercent.setText(BA.ObjectToCharSequence(_item.Get((Object)("discount_percentage_text"))));
 // the discount badge is shown only when there is a discount; then the old price appears struck through next to it
_pnldiscount.setVisible(__c.False);
// Only a discount whose string form is exactly "0" hides the badge; for example, a discount of 15
// shows it.
_pnldiscount.setVisible(__c.Not("0".equals(BA.ObjectToString(_item.Get((Object)("discount"))))));
if (_pnldiscount.getVisible()) { 
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
// The old price is struck through. Pop closes that span and PopAll closes any that are left before
// the text is read out.
_csb.Strikethrough().Append(BA.ObjectToCharSequence(_item.Get((Object)("price_text"))));
_csb.Pop();
_csb.PopAll();
_lbloldprice.setText(BA.ObjectToCharSequence((_csb.getObject())));
_lbloldprice.setVisible(__c.True);
// Both price labels move to 10 dip past the badge's right edge; for example, a badge at left 20 px
// and 60 px wide, at a scale of 2, gives 20 + 60 + 20 = 100 px.
_lbloldprice.setLeft((int) (_pnldiscount.getLeft()+_pnldiscount.getWidth()+__c.DipToCurrent((int) (10))));
_lblofferprice.setLeft((int) (_pnldiscount.getLeft()+_pnldiscount.getWidth()+__c.DipToCurrent((int) (10))));
 }else {
_lbloldprice.setVisible(__c.False);
// Without a badge, both labels snap back to the badge's left edge, undoing any shift left on a
// recycled holder.
_lbloldprice.setLeft(_pnldiscount.getLeft());
_lblofferprice.setLeft(_pnldiscount.getLeft());
 };
// The counter panel is hidden in both branches; only the add panel depends on _hidesecondary.
if (_hidesecondary) { 
_pnlcounter.setVisible(__c.False);
_pnladd.setVisible(__c.False);
 }else {
_pnlcounter.setVisible(__c.False);
_pnladd.setVisible(__c.True);
 };
// The row position is stored on the add panel, so it is rewritten each time a recycled holder is
// rebound.
_pnladd.setTag((Object)(_position));
// A missing icon, medium or url entry throws here and is only logged, so the text already set on
// the row stays and the image is simply not loaded.
try {
_medium = new anywheresoftware.b4a.objects.collections.Map();
_medium = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_item.Get((Object)("icon"))))).Get((Object)("medium"))));
_img.setTag(__c.Null);
net._loadcropimage(ba,_img,BA.ObjectToString(_medium.Get((Object)("url"))));
 } 
       catch (Exception e55) {
			ba.setLastException(e55);
anywheresoftware.b4a.keywords.Common.LogImpl("442270794",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itemview = null;
// The holder gets the fixed 145 dip height and the computed width before the inner panel is sized
// from it.
_holder.setHeight(_itemheight);
_holder.setWidth(_itemwidth);
_itemview = new anywheresoftware.b4a.objects.PanelWrapper();
_itemview.Initialize(ba,"pnlTemp");
// The panel is added at the holder's full size before LoadLayout, so the layout is built against
// those dimensions; it becomes child 0, which bind reads as pnl.
_holder.AddView((android.view.View)(_itemview.getObject()),(int) (0),(int) (0),_holder.getWidth(),_holder.getHeight());
_itemview.LoadLayout("pnlFoodSingle",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
// Reads the same item and the same vendor/data map as the bind handler for this position.
_item = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get(_position)));
// The selected item and its vendor data are written to actviewmenu before it is opened, so they
// must be assigned before _startactivityandanimate.
actviewmenu._selecteditem = _item;
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_item.Get((Object)("vendor"))))).Get((Object)("data"))));
actviewmenu._vendorinfo = _data;
code._startactivityandanimate(ba,actviewmenu.getObject());
return "";
}
/**
 * Replaces the count taken in _initialize; the value must stay within the list's size.
 */
public String  _setsize(int _count) throws Exception{
_size = _count;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Touch events on the counter panel are accepted and return at once without changing anything.
 */
public String  _pnlcounter_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Same as the counter handler: this touch is received and ignored.
 */
public String  _pnltamam_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Same as the counter handler: this touch is received and ignored.
 */
public String  _pnltatil_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
