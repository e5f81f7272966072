/*
 * Feeds a RecyclerView list of order entries. _initialize takes a List of order Maps and a target,
 * and the adapter calls the mAdapter_* subs to create, fill and click rows. Each row loads
 * pnlMyOrderItems and fills its labels from the order Map and from its nested vendor data and
 * created_at Maps. _addinitems appends more entries to the same list and redraws. Clicking a row
 * stores that entry in actmyordersitems._order and then starts that activity through
 * code._startactivityandanimate.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class admyordersitem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances: the first instance fills it from its class, and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, so later calls go straight to resetting
        // the globals.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.wellafen.core.admyordersitem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which replaces _adapter, _items and _eventtarget with
        // fresh objects. In shell mode it is called by reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.wellafen.core.admyordersitem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RVAdapter _adapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _viewwrapper = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public Object _eventtarget = null;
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
// Records the sender and returns SubNotFound for every name, so no sub is dispatched from here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _addinitems(anywheresoftware.b4a.objects.collections.List _newitems) throws Exception{
// _items is the same List wrapper object that was passed to _initialize, so the caller's list
// grows too. The refresh then rebinds the visible rows, including the new ones.
_items.AddAll(_newitems);
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public String  _class_globals() throws Exception{
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_viewwrapper = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_eventtarget = new Object();
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _adapter;
}
/**
 * Gives the same count as _madapter_getitemcount, for callers outside the adapter.
 */
public int  _getitemcount() throws Exception{
return _items.getSize();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,anywheresoftware.b4a.objects.collections.List _itemslist) throws Exception{
// innerInitialize must run first because it resets the globals. Assigning _items and _eventtarget
// before it would be undone.
innerInitialize(_ba);
_items = _itemslist;
_eventtarget = _target;
// adapter events are raised to the mAdapter_* subs below
_adapter.Initialize(ba,"mAdapter",_adapter.LOOP_NEVER);
return "";
}
public int  _madapter_getitemcount() throws Exception{
return _items.getSize();
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.Map _vendor = null;
anywheresoftware.b4a.objects.collections.Map _created_at = null;
anywheresoftware.b4a.objects.collections.Map _vendor_data = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _date = null;
anywheresoftware.b4a.objects.LabelWrapper _status = null;
anywheresoftware.b4a.objects.LabelWrapper _time = null;
anywheresoftware.b4a.objects.LabelWrapper _vendor_name = null;
anywheresoftware.b4a.objects.LabelWrapper _price = null;
anywheresoftware.b4a.objects.LabelWrapper _discount = null;
anywheresoftware.b4a.objects.LabelWrapper _delivery = null;
anywheresoftware.b4a.objects.LabelWrapper _payment = null;
anywheresoftware.b4a.objects.LabelWrapper _total_price = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
// Each list entry must be a java.util.Map, or the cast fails.
_item.setObject((java.util.Map)(_items.Get(_position)));
_vendor = new anywheresoftware.b4a.objects.collections.Map();
_vendor.setObject((java.util.Map)(_item.Get((Object)("vendor"))));
_created_at = new anywheresoftware.b4a.objects.collections.Map();
_created_at.setObject((java.util.Map)(_item.Get((Object)("created_at"))));
_vendor_data = new anywheresoftware.b4a.objects.collections.Map();
// The vendor name sits two levels down: first the order's "vendor" Map, then that Map's "data"
// Map.
_vendor_data.setObject((java.util.Map)(_vendor.Get((Object)("data"))));
// the loaded layout holds an inner panel with the order labels
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
_date = new anywheresoftware.b4a.objects.LabelWrapper();
// Labels are picked by child index 2 through 10, and children 0 and 1 are not touched. Reordering
// the views in pnlMyOrderItems would put text into the wrong labels.
_date.setObject((android.widget.TextView)(_pnl.GetView((int) (2)).getObject()));
_status = new anywheresoftware.b4a.objects.LabelWrapper();
_status.setObject((android.widget.TextView)(_pnl.GetView((int) (3)).getObject()));
_time = new anywheresoftware.b4a.objects.LabelWrapper();
_time.setObject((android.widget.TextView)(_pnl.GetView((int) (4)).getObject()));
_vendor_name = new anywheresoftware.b4a.objects.LabelWrapper();
_vendor_name.setObject((android.widget.TextView)(_pnl.GetView((int) (5)).getObject()));
_price = new anywheresoftware.b4a.objects.LabelWrapper();
_price.setObject((android.widget.TextView)(_pnl.GetView((int) (6)).getObject()));
_discount = new anywheresoftware.b4a.objects.LabelWrapper();
_discount.setObject((android.widget.TextView)(_pnl.GetView((int) (7)).getObject()));
_delivery = new anywheresoftware.b4a.objects.LabelWrapper();
_delivery.setObject((android.widget.TextView)(_pnl.GetView((int) (8)).getObject()));
_payment = new anywheresoftware.b4a.objects.LabelWrapper();
_payment.setObject((android.widget.TextView)(_pnl.GetView((int) (9)).getObject()));
_total_price = new anywheresoftware.b4a.objects.LabelWrapper();
_total_price.setObject((android.widget.TextView)(_pnl.GetView((int) (10)).getObject()));
// Values go through ObjectToCharSequence, so a number or other non-string value is shown as its
// string form.
_status.setText(BA.ObjectToCharSequence(_item.Get((Object)("status"))));
_payment.setText(BA.ObjectToCharSequence(_item.Get((Object)("payment_method"))));
// Without created_at, the date and time labels are cleared.
if (_created_at.IsInitialized()) { 
// Date and time arrive as separate "date" and "time" keys inside created_at.
_date.setText(BA.ObjectToCharSequence(_created_at.Get((Object)("date"))));
_time.setText(BA.ObjectToCharSequence(_created_at.Get((Object)("time"))));
 }else {
_date.setText(BA.ObjectToCharSequence(""));
_time.setText(BA.ObjectToCharSequence(""));
 };
_vendor_name.setText(BA.ObjectToCharSequence(_vendor_data.Get((Object)("name"))));
// Prices are shown from the Map's preformatted *_text fields; no amount is computed here.
_price.setText(BA.ObjectToCharSequence(_item.Get((Object)("price_text"))));
_total_price.setText(BA.ObjectToCharSequence(_item.Get((Object)("total_price_text"))));
_discount.setText(BA.ObjectToCharSequence(_item.Get((Object)("discount_text"))));
_delivery.setText(BA.ObjectToCharSequence(_item.Get((Object)("delivery_price_text"))));
// The tag keeps the row's order Map on the row view.
_panel.setTag((Object)(_item.getObject()));
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
// Each row is a fixed 370dip tall and spans 100 percent of the activity width.
_panel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (370)));
_panel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_panel.LoadLayout("pnlMyOrderItems",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
// The wrapper shares the map held in _items, so changes to _order show in this list.
_item.setObject((java.util.Map)(_items.Get(_position)));
// hand the clicked order to the order items activity and open it
ir.wellafen.core.actmyordersitems._order = _item;
// _order is assigned before the start call, so the value is already in place when the activity is
// started.
ir.wellafen.core.code._startactivityandanimate(ba,(Object)(ir.wellafen.core.actmyordersitems.getObject()));
return "";
}
}
