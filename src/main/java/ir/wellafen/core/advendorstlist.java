/*
 * Drives a vertical list of vendor cards. It keeps a list of vendor maps, feeds them to a recycler
 * adapter and turns each bind event into one filled card. _initialize must run first: it sets up
 * the runtime, resets every field through class_globals, then stores the list and wires the
 * adapter, whose event prefix "mAdapter" routes its callbacks to the _madapter_ methods here. The
 * row count the adapter reports comes from _itemcount, not from the list size, so the two are kept
 * apart. Binding stores each vendor map on its holder as the tag, and a click reads that tag back
 * to open the vendor's menu.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class advendorstlist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances of this class; it is filled on the first initialization
     * and reused by each later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, so a second _initialize reuses it. class_globals
        // below still runs each time and resets every field.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.advendorstlist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an
        // event. Either way the adapter and an empty item list are recreated.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", ir.wellafen.core.advendorstlist.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}
    public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RVAdapter _madapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _rootview = null;
public int _selectedindex = 0;
public anywheresoftware.b4a.objects.collections.List _items = null;
/**
 * Number of rows the adapter reports. _initialize sets it from the list size, and after that only
 * _setitemcount changes it.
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
/**
 * Appends to the current list and refreshes the adapter, but leaves _itemcount unchanged, so rows
 * beyond the old count appear only once _setitemcount raises it.
 */
public String  _additems(anywheresoftware.b4a.objects.collections.List _list2) throws Exception{
_items.AddAll(_list2);
_madapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public String  _class_globals() throws Exception{
_madapter = new com.aghajari.rv.Amir_RVAdapter();
_rootview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_selectedindex = 0;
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
 * Always returns SubNotFound after recording the sender, so no sub is resolved through this path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _list1) throws Exception{
// innerInitialize must come first: it runs class_globals, which would overwrite an _items or
// adapter set before it.
innerInitialize(_ba);
_items = _list1;
_itemcount = _list1.getSize();
// The prefix "mAdapter" ties the adapter's callbacks to the _madapter_ methods of this instance.
_madapter.Initialize(ba,"mAdapter",_madapter.LOOP_NEVER);
return "";
}
public int  _madapter_getitemcount() throws Exception{
return _itemcount;
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _d = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
anywheresoftware.b4a.objects.LabelWrapper _lblv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbladdress = null;
anywheresoftware.b4a.objects.PanelWrapper _p_rate = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
anywheresoftware.b4a.objects.LabelWrapper _lblratetext = null;
anywheresoftware.b4a.objects.collections.Map _icon = null;
anywheresoftware.b4a.objects.collections.Map _mediumicon = null;
// items are shown in reverse order
_d = new anywheresoftware.b4a.objects.collections.Map();
// With 5 items, position 0 binds item 4 and position 4 binds item 0. If _itemcount exceeded the
// list size the index would go below zero, so the count must stay at or below getSize.
_d.setObject((java.util.Map)(_items.Get((int) (_items.getSize()-_position-1))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The holder's first child is the loaded card. Its children are read by index 0 to 5 in the order
// the layout defines them, and the rating label is child 0 of the rating panel.
_p.setObject((android.view.ViewGroup)(_vh.GetView((int) (0)).getObject()));
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.setObject((android.widget.ImageView)(_p.GetView((int) (0)).getObject()));
_lblv = new anywheresoftware.b4a.objects.LabelWrapper();
_lblv.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_lbladdress = new anywheresoftware.b4a.objects.LabelWrapper();
_lbladdress.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
_p_rate = new anywheresoftware.b4a.objects.PanelWrapper();
_p_rate.setObject((android.view.ViewGroup)(_p.GetView((int) (3)).getObject()));
_lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstatus.setObject((android.widget.TextView)(_p.GetView((int) (4)).getObject()));
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprice.setObject((android.widget.TextView)(_p.GetView((int) (5)).getObject()));
_lblratetext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblratetext.setObject((android.widget.TextView)(_p_rate.GetView((int) (0)).getObject()));
_lblprice.setText(BA.ObjectToCharSequence(_d.Get((Object)("delivery_price_text"))));
// The status label is visible in both branches; only its color depends on the active flag.
if (BA.ObjectToBoolean(_d.Get((Object)("active")))==anywheresoftware.b4a.keywords.Common.True) { 
_lblstatus.setColor((int) (0xff00d76f));
_lblstatus.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lblstatus.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lblstatus.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_d.Get((Object)("rate"))!= null) { 
ir.wellafen.core.code._setstarsrate(ba,_p_rate,(float) (BA.ObjectToNumber(_d.Get((Object)("rate")))));
_lblratetext.setText(BA.ObjectToCharSequence(_d.Get((Object)("rate"))));
_lblratetext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblratetext.setTextSize((float) (15));
 }else {
// vendors without a rating show full stars and a "NEW" label
ir.wellafen.core.code._setstarsrate(ba,_p_rate,(float) (5));
_lblratetext.setText(BA.ObjectToCharSequence("NEW"));
_lblratetext.setTextSize((float) (13));
_lblratetext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
_lblv.setText(BA.ObjectToCharSequence(_d.Get((Object)("name"))));
_lbladdress.setText(BA.ObjectToCharSequence(_d.Get((Object)("address"))));
_icon = new anywheresoftware.b4a.objects.collections.Map();
// The icon map is not checked here, unlike in the type list; the URL is read from icon.medium.url.
_icon.setObject((java.util.Map)(_d.Get((Object)("icon"))));
_mediumicon = new anywheresoftware.b4a.objects.collections.Map();
_mediumicon.setObject((java.util.Map)(_icon.Get((Object)("medium"))));
ir.wellafen.core.net._loadcircleimage(ba,_imgv,BA.ObjectToString(_mediumicon.Get((Object)("url"))));
// The raw vendor map is kept on the holder, so _madapter_onitemclick can read it back without
// mapping the position again.
_vh.setTag(_d.getObject());
// Every bind passes the whole card and 500 to code._animaterotate, including binds of recycled
// holders.
ir.wellafen.core.code._animaterotate(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),(int) (500));
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _viewtype) throws Exception{
// Cards are 130 dip tall and span the full screen width.
_vh.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
_vh.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_vh.LoadLayout("pnlVendorsList",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _info = null;
_info = new anywheresoftware.b4a.objects.collections.Map();
_info.setObject((java.util.Map)(_vh.getTag()));
// The vendor map is set on actviewmenu before any branch runs, so each path below sees the clicked
// vendor.
ir.wellafen.core.actviewmenu._vendorinfo = _info;
// IndexOf returns -1 when "WELLAFEN_MARKET" is absent. Only then is the cart vendor checked;
// otherwise the menu always opens.
if (ir.wellafen.core.code._appflags.IndexOf("WELLAFEN_MARKET")==-1) { 
// the vendor whose items are already in the cart goes back home instead of opening a new menu
if (ir.wellafen.core.code._currentvendorid==BA.ObjectToNumber(ir.wellafen.core.actviewmenu._vendorinfo.Get((Object)("id")))) { 
ir.wellafen.core.code._opencurrentvendor(ba);
 }else {
ir.wellafen.core.code._startactivityandanimate(ba,(Object)(ir.wellafen.core.actviewmenu.getObject()));
 };
 }else {
ir.wellafen.core.code._startactivityandanimate(ba,(Object)(ir.wellafen.core.actviewmenu.getObject()));
 };
return "";
}
/**
 * Refreshes bound views without touching _itemcount. Use it after changing the list contents in
 * place.
 */
public String  _notifydatachanged() throws Exception{
_madapter.getAdapterData().NotifyDataSetChanged();
return "";
}
/**
 * Only changes the count; the adapter is not notified here, so callers follow with
 * _notifydatachanged or a list setter.
 */
public String  _setitemcount(int _value) throws Exception{
_itemcount = _value;
return "";
}
/**
 * Replaces the list and refreshes, but _itemcount keeps its old value. Because binding runs in
 * reverse, a count larger than the new list's size would index below zero.
 */
public String  _setitems(anywheresoftware.b4a.objects.collections.List _list1) throws Exception{
_items = _list1;
_madapter.getAdapterData().NotifyDataSetChanged();
return "";
}
}
