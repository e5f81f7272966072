/*
 * Shows a list of product records, each a map, as cards in a recycler-view adapter and turns card
 * taps into cart updates and callbacks to a caller-supplied target. _initialize must run first: it
 * sets up the BA context, runs _class_globals to create the fields, and then stores the caller's
 * list, target and event prefix. The adapter raises "mAdapter" events, which reach the _madapter_*
 * methods: create builds a row from a layout, bind fills it from _items[position] and writes the
 * position into the tags of the add, remove and add-panel views, and the click handlers read that
 * tag to find the record again. Changes to the item list go through _additems, _setitems or
 * _clearitems, and each of them asks the adapter for a full rebind.
 */
package ir.wellafen.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.aghajari.rv.Amir_RVAdapter;
import com.card.CustomCardView;

import ir.cardview.Hitex_CardView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class admenuitems extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one table of sub name to Method, filled by reflection the
     * first time any instance initializes.
     */
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public com.aghajari.rv.Amir_RVAdapter _adapter = null;
    public anywheresoftware.b4a.objects.ConcreteViewWrapper _itemview = null;
    public int _itemwidth = 0;
    public int _itemheight = 0;
    /**
     * Each element is a java.util.Map for one product. Binding and the click handlers index it by
     * adapter position.
     */
    public anywheresoftware.b4a.objects.collections.List _items = null;
    /**
     * Callbacks are sent to this object as prefix plus a suffix such as "_Click", and only when
     * SubExists finds that sub.
     */
    public Object _eventtarget = null;
    public String _eventprefix = "";
    /**
     * Read on every bind, so a change shows only after the rows are rebound.
     */
    public boolean _hideactions = false;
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

    private void innerInitialize(BA _ba) throws Exception {
        // The context is created only once per instance, but class_globals below still runs on
        // every call and resets all fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.admenuitems");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called through reflection; otherwise it is raised
        // through the BA event table.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", admenuitems.class).invoke(this, new Object[] {null});
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String  _additems(anywheresoftware.b4a.objects.collections.List _newitems) throws Exception{
// The adapter is told the whole data set changed, so every visible row is rebound, not just the
// new ones.
_items.AddAll(_newitems);
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public String  _btnadd_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The sender is the add label. Its parent is the counter panel, because binding finds this label
// as child 1 of that panel.
_btn = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(_btn, (View) Common.Sender(ba));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_panel, (ViewGroup) _btn.getParent());
// The tag holds the position written during binding. For a tag of 3, _items.Get(3) is wrapped as a
// Map for the cart update.
code._addtocart(ba,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_items.Get((int)(BA.ObjectToNumber(_btn.getTag()))))),_btn,_panel);
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_btnAddClicked")) {
// The listener gets the raw map from _items, not the Map wrapper.
Common.CallSubNew2(ba,_eventtarget,_eventprefix+"_btnAddClicked",_items.Get((int)(BA.ObjectToNumber(_btn.getTag()))));
 };
return "";
}
public String  _btnremove_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlhead = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The sender is the remove label, child 2 of the counter panel, so _panel below is that counter
// panel.
_btn = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(_btn, (View) Common.Sender(ba));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_panel, (ViewGroup) _btn.getParent());
_pnlhead = new anywheresoftware.b4a.objects.PanelWrapper();
// _pnlhead is the sender's grandparent. That is the panel that _madapter_onbindviewholder reads as
// _pnlhead, where index 3 is the add panel.
_pnlhead = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnlhead, (ViewGroup) _panel.getParent());
// the item panel holds the stand-alone add panel at index 3
code._removefromcart(ba,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_items.Get((int)(BA.ObjectToNumber(_btn.getTag()))))),_btn,_panel,_pnlhead.GetView((int)(3)));
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_btnRemoveClicked")) {
Common.CallSubNew2(ba,_eventtarget,_eventprefix+"_btnRemoveClicked",_items.Get((int)(BA.ObjectToNumber(_btn.getTag()))));
 };
return "";
}
public String  _class_globals() throws Exception{
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_itemview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The starting width is 100% of the screen width, and the height is 100dip. Binding later resets
// the height to fit the content.
_itemwidth = Common.PerXToCurrent(100.0F, ba);
_itemheight = Common.DipToCurrent(100);
_items = new anywheresoftware.b4a.objects.collections.List();
// A bare Object has no subs, so callbacks do nothing until _initialize replaces it with the real
// target.
_eventtarget = new Object();
_eventprefix = "";
_hideactions = false;
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _adapter;
}
public int  _getcount() throws Exception{
// Same value as _madapter_getitemcount.
return _items.getSize();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname,anywheresoftware.b4a.objects.collections.List _newitems) throws Exception{
innerInitialize(_ba);
// The field now refers to the caller's List wrapper, so _additems adds to that same list object.
_items = _newitems;
_eventtarget = _target;
_eventprefix = _eventname;
// The event name "mAdapter" is why the adapter callbacks in this class are named _madapter_*.
_adapter.Initialize(ba,"mAdapter",_adapter.LOOP_NEVER);
return "";
}
public int  _madapter_getitemcount() throws Exception{
return _items.getSize();
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.PanelWrapper _root = null;
anywheresoftware.b4a.objects.PanelWrapper _card = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlhead = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpricetext = null;
anywheresoftware.b4a.objects.LabelWrapper _lbloffpricetext = null;
anywheresoftware.b4a.objects.PanelWrapper _pnladcounter = null;
anywheresoftware.b4a.objects.LabelWrapper _btnadd = null;
anywheresoftware.b4a.objects.LabelWrapper _btnremove = null;
anywheresoftware.b4a.objects.PanelWrapper _pnladd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldiscount = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldiscount = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlinactive = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlactionshidden = null;
ir.cardview.Hitex_CardView _cardview = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblproductname = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldetail = null;
anywheresoftware.b4a.objects.CSBuilder _cs1 = null;
anywheresoftware.b4a.objects.collections.Map _cartitem = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get(_position)));
_root = new anywheresoftware.b4a.objects.PanelWrapper();
// The path through the views depends on the child order in the layout: holder child 0 is the row
// panel from create; in it, child 0 is the card panel and child 1 is the head panel. Reordering
// views in the layout breaks these indexes.
_root = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_root, (ViewGroup)(_holder.GetView((int)(0)).getObject()));
_card = new anywheresoftware.b4a.objects.PanelWrapper();
_card = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_card, (ViewGroup)(_root.GetView((int)(0)).getObject()));
_pnlhead = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlhead = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnlhead, (ViewGroup)(_root.GetView((int)(1)).getObject()));
_lblpricetext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpricetext = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lblpricetext, (TextView)(_pnlhead.GetView((int)(0)).getObject()));
_lbloffpricetext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbloffpricetext = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbloffpricetext, (TextView)(_pnlhead.GetView((int)(1)).getObject()));
_pnladcounter = new anywheresoftware.b4a.objects.PanelWrapper();
// Inside the head panel, child 2 is the counter panel. Its children are 0 for the count label, 1
// for add and 2 for remove.
_pnladcounter = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnladcounter, (ViewGroup)(_pnlhead.GetView((int)(2)).getObject()));
_btnadd = new anywheresoftware.b4a.objects.LabelWrapper();
_btnadd = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_btnadd, (TextView)(_pnladcounter.GetView((int)(1)).getObject()));
_btnremove = new anywheresoftware.b4a.objects.LabelWrapper();
_btnremove = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_btnremove, (TextView)(_pnladcounter.GetView((int)(2)).getObject()));
_pnladd = new anywheresoftware.b4a.objects.PanelWrapper();
_pnladd = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnladd, (ViewGroup)(_pnlhead.GetView((int)(3)).getObject()));
_pnldiscount = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldiscount = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnldiscount, (ViewGroup)(_pnlhead.GetView((int)(4)).getObject()));
_lbldiscount = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldiscount = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbldiscount, (TextView)(_pnldiscount.GetView((int)(0)).getObject()));
_pnlinactive = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 5 is an overlay for inactive items and child 6 is an overlay used when actions are hidden.
_pnlinactive = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnlinactive, (ViewGroup)(_pnlhead.GetView((int)(5)).getObject()));
_pnlactionshidden = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlactionshidden = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnlactionshidden, (ViewGroup)(_pnlhead.GetView((int)(6)).getObject()));
_pnlinactive.setVisible(false);
_pnlactionshidden.setVisible(false);
// The inactive overlay shows when the record's "active" value converts to false.
_pnlinactive.setVisible(Common.Not(BA.ObjectToBoolean(_m.Get((Object)("active")))));
_pnlactionshidden.setVisible(_hideactions);
_cardview = new ir.cardview.Hitex_CardView();
_cardview = (Hitex_CardView) AbsObjectWrapper.ConvertToWrapper(_cardview, (CustomCardView)(_card.GetView((int)(0)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Each bind creates a new image view. The RemoveAllViews call below keeps a recycled card from
// collecting old images.
_img.Initialize(ba,"imgProduct");
_cardview.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
_cardview.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
_cardview.setMaxElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
_cardview.getPanel().RemoveAllViews();
// A width and height of -1 make the image fill the card panel.
_cardview.getPanel().AddView((android.view.View)(_img.getObject()),(int)(0),(int)(0),(int)(-1),(int)(-1));
_lblproductname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblproductname = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_card.GetView((int)(1)).getObject()));
_lbldetail = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldetail = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_card.GetView((int)(2)).getObject()));
_lblproductname.setText(BA.ObjectToCharSequence(_m.Get((Object)("name"))));
_lbldetail.setText(BA.ObjectToCharSequence(_m.Get((Object)("detail"))));
_lbldetail.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The detail label shows only when the record has a non-null "detail".
_lbldetail.setVisible(_m.Get((Object)("detail"))!= null);
// The text blocks are stacked from the top down. For example, at density 1, a name label at top 10
// with height 30 puts the detail at 40. A detail measured at 120 gets max(90, 120+20) = 140, so
// the head panel starts at 180. The detail height is applied even when the label is hidden.
_lblproductname.setHeight((int)(anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)),code._getlabelheight(ba,_lblproductname))));
_lbldetail.setHeight((int)(anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(90)),code._getlabelheight(ba,_lbldetail)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))));
_lbldetail.setTop((int)(_lblproductname.getTop()+_lblproductname.getHeight()));
_pnlhead.setTop((int)(_lbldetail.getTop()+_lbldetail.getHeight()));
_lbloffpricetext.setText(BA.ObjectToCharSequence(_m.Get((Object)("off_price_text"))));
_lblpricetext.setText(BA.ObjectToCharSequence(_m.Get((Object)("price_text"))));
_lbldiscount.setText(BA.ObjectToCharSequence(_m.Get((Object)("discount_percentage_text"))));
// The discount badge is hidden only when the "discount" value converts to exactly the string "0".
_pnldiscount.setVisible(!"0".equals(BA.ObjectToString(_m.Get((Object)("discount")))));
if (_pnldiscount.getVisible()) { 
// show the original price struck through next to the discount badge
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1.Initialize();
_cs1.Strikethrough().Append(BA.ObjectToCharSequence(_m.Get((Object)("price_text")))).Pop().PopAll();
_lblpricetext.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_lblpricetext.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Both prices start 10dip to the right of the badge. For example, a badge at left 20 and width 50
// at density 1 puts them at 80.
_lblpricetext.setLeft((int)(_pnldiscount.getLeft()+_pnldiscount.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))));
_lbloffpricetext.setLeft((int)(_pnldiscount.getLeft()+_pnldiscount.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))));
 }else {
// With no discount, only the off-price shows, and it moves to the badge's left edge.
_lblpricetext.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblpricetext.setLeft(_pnldiscount.getLeft());
_lbloffpricetext.setLeft(_pnldiscount.getLeft());
 };
// The counter is hidden in both branches. Only the add panel depends on _hideactions. The cart
// check below runs either way, so a cart item can show its counter under the actions-hidden
// overlay.
if (_hideactions) { 
_pnladcounter.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnladd.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_pnladcounter.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnladd.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// items already in the cart show the counter instead of the add panel
_cartitem = new anywheresoftware.b4a.objects.collections.Map();
_cartitem = code._getcartitem(ba,(int)(BA.ObjectToNumber(_m.Get((Object)("id")))));
if (_cartitem.IsInitialized()) { 
// The count label is child 0 of the counter panel.
code._setlabelcount(ba,_cartitem,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnladcounter.GetView((int)(0)).getObject())));
_pnladcounter.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnladd.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The click handlers use these tags to find _items[position]. Rows are rebound after each notify,
// so the tags follow the current list.
_btnadd.setTag((Object)(_position));
_btnremove.setTag((Object)(_position));
_pnladd.setTag((Object)(_position));
try { 
// If "icon" or its "medium" entry is missing or is not a map, the cast or lookup throws. The catch
// records the error, and the row is still sized, just without an image.
final anywheresoftware.b4a.objects.collections.Map _icon = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_m.Get((Object)("icon"))));
final anywheresoftware.b4a.objects.collections.Map _medium = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_icon.Get((Object)("medium"))));
_img.setTag(anywheresoftware.b4a.keywords.Common.Null);
net._loadcropimage(ba,_img,BA.ObjectToString(_medium.Get((Object)("url"))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
// The holder, card and root take the bottom of the head panel as their height, which lets rows of
// different heights fit their own text.
_holder.setHeight((int)(_pnlhead.getTop()+_pnlhead.getHeight()));
_card.setHeight(_holder.getHeight());
_root.setHeight(_holder.getHeight());
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _rowpanel = null;
// Uses the starting size from _class_globals. Binding changes the height for each row.
_holder.setHeight(_itemheight);
_holder.setWidth(_itemwidth);
_rowpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_rowpanel.Initialize(ba,"pnlTemp");
// The row panel is added before LoadLayout, so it already has the holder's size when the layout is
// applied. Binding reaches it as holder child 0.
_holder.AddView((android.view.View)(_rowpanel.getObject()),(int)(0),(int)(0),_holder.getWidth(),_holder.getHeight());
_rowpanel.LoadLayout("pnlProListItem",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get(_position)));
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_Click")) { 
// Unlike the add and remove callbacks, this one gets the Map wrapper rather than the raw map.
Common.CallSubNew2(ba,_eventtarget,_eventprefix+"_Click",(Object)(_m));
 };
return "";
}
public String  _pnladd_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnladd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlhead = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
_pnladd = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the add panel, child 3 of the head panel. Its tag was set to the position during
// binding.
_pnladd = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnladd, (ViewGroup) Common.Sender(ba));
_pnlhead = new anywheresoftware.b4a.objects.PanelWrapper();
// _pnlhead is the add panel's parent, where index 2 is the counter panel that the cart update
// receives.
_pnlhead = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnladd.getParent()));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnlhead.GetView((int)(2)).getObject()));
// The cart update gets the add panel as its view and the counter panel as its panel, the same
// counter panel that _btnadd_click passes.
code._addtocart(ba,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_items.Get((int)(BA.ObjectToNumber(_pnladd.getTag()))))),(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnladd.getObject()))),_panel);
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_btnBigAddClicked")) {
Common.CallSubNew2(ba,_eventtarget,_eventprefix+"_btnBigAddClicked",_items.Get((int)(BA.ObjectToNumber(_pnladd.getTag()))));
 };
return "";
}
public String  _pnlcounter_touch(int _action,float _x,float _y) throws Exception{
// Touches on these panels reach these subs and return with no effect.
return "";
}
public String  _pnltamam_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _pnltatil_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _refreshadapter() throws Exception{
// Rebinds every row, for example after cart contents change elsewhere, without changing _items.
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public String  _setitems(anywheresoftware.b4a.objects.collections.List _msgitems) throws Exception{
// The list is emptied and refilled with the elements of _msgitems, so the adapter sees only the
// new items.
_items.Initialize();
_items.AddAll(_msgitems);
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public String  _clearitems() throws Exception{
// After this, item count is 0, and binding has no rows to fill.
_items.Initialize();
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Storing the sender here is what lets Common.Sender(ba) in the click handlers find the tapped
// view. Returning SubNotFound leaves dispatch to the method table loaded in innerInitialize.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
