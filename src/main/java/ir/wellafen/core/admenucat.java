/*
 * Backs a category menu shown in a RecyclerView. _initialize takes a List of Map items, a target
 * object and an event name, and the adapter then calls back into the mAdapter_* subs to size, fill
 * and click rows. Each row shows the item's "name" in a pill-shaped label, and the row at
 * _selectedindex is drawn dark. A click moves _selectedindex, redraws the rows and, when the
 * target has a <eventname>_Click sub, passes it the clicked Map. _replaceitems swaps the list
 * contents in place and redraws.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class admenucat extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances: the first instance fills it from its class, and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, so later calls go straight to resetting
        // the globals.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.wellafen.core.admenucat");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which replaces _adapter, _items and the other globals
        // with fresh objects. In shell mode it is called by reflection; otherwise it is raised as
        // an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.wellafen.core.admenucat.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RVAdapter _adapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _viewwrapper = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public Object _eventtarget = null;
/**
 * Prefix of the click callback name: with "Cats", clicks are sent to Cats_Click on _eventtarget.
 */
public String _eventname = "";
/**
 * Starts at 0, so the first row is highlighted until the user clicks another one.
 */
public int _selectedindex = 0;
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
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_viewwrapper = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_eventtarget = new Object();
_eventname = "";
_selectedindex = (int) (0);
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _adapter;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname,anywheresoftware.b4a.objects.collections.List _itemslist) throws Exception{
// innerInitialize must run first because it resets the globals. Assigning _items, _eventtarget and
// _eventname before it would be undone.
innerInitialize(_ba);
_items = _itemslist;
_eventtarget = _target;
this._eventname = _eventname;
// adapter events are raised to the mAdapter_* subs below
_adapter.Initialize(ba,"mAdapter",_adapter.LOOP_NEVER);
return "";
}
public int  _madapter_getitemcount() throws Exception{
return _items.getSize();
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
// Each list entry must be a java.util.Map, or the cast fails.
_item.setObject((java.util.Map)(_items.Get(_position)));
_name = new anywheresoftware.b4a.objects.LabelWrapper();
// The first child of the pnlMenuCat layout is used as the text label.
_name.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_name.setText(BA.ObjectToCharSequence(_item.Get((Object)("name"))));
// The width is the measured text width plus 50dip of padding. If the text measures 80px on a
// screen where 50dip is 100px, the label gets 180px.
_name.setWidth((int) (ir.wellafen.core.code._getlabelwidth(ba,_name)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_panel.setTag((Object)(_item.getObject()));
// The row takes the label's width, so each row fits its text instead of keeping the 100dip set at
// creation.
_panel.setWidth(_name.getWidth());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// the selected category is drawn dark, the others light
if (_position==_selectedindex) { 
// A 500dip corner radius is far more than half the 50dip row height, so the ends are fully
// rounded.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),(int) (0),(int) (0));
_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
_cd.Initialize2((int) (0xfff5f5f5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),(int) (0),(int) (0));
_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
_name.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
// These are starting sizes only, because _madapter_onbindviewholder resets the width for each
// item.
_panel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_panel.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_panel.LoadLayout("pnlMenuCat",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
// The index is stored before the refresh, so the rebind paints the new row dark and the old one
// light.
_selectedindex = _position;
_adapter.getAdapterData().NotifyDataSetChanged();
// The callback is optional: if the target has no matching sub, the click only moves the highlight.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_eventname+"_Click")) { 
// Passes the Map that binding stored in the panel tag.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_eventtarget,_eventname+"_Click",_panel.getTag());};
return "";
}
public String  _replaceitems(anywheresoftware.b4a.objects.collections.List _newitems) throws Exception{
// The list is emptied first, so an uninitialized _newitems leaves the menu empty.
_items.Initialize();
if (_newitems.IsInitialized()) { 
_items.AddAll(_newitems);
 };
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
}
