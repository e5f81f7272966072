/*
 * Backs a scrolling list of menu entries: each row shows a title, and tapping a row opens the
 * actghavanin screen with that entry's HTML. _initialize attaches the instance to the runtime,
 * keeps the caller's list of entry maps, and initializes the adapter under the event prefix
 * mAdapter, so the adapter's events reach the _madapter_ methods. Row creation sizes each holder
 * and loads its layout. Binding fills the label and stores the entry map in the holder tag, and
 * the click handler reads that tag back.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class adhtmlmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance and shared by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

	/**
	 * Records the sender and returns SubNotFound for every name, leaving dispatch to the htSubs
	 * method table.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
	// Attaches this instance to the B4A runtime, then runs Class_Globals.
	private void innerInitialize(BA _ba) throws Exception {
        // The BA is built once per instance; a repeated call skips this block but still reruns
        // Class_Globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.adhtmlmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ir.wellafen.core.adhtmlmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;

public com.aghajari.rv.Amir_RVAdapter _adapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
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
 * Replaces the adapter and list with fresh objects, so _initialize must run it before assigning
 * _items and setting up the adapter.
 */
public String  _class_globals() throws Exception{
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _adapter;
}
public int  _getitemcount() throws Exception{
return _items.getSize();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _category) throws Exception{
innerInitialize(_ba);
// Stores the caller's list wrapper itself, and each entry must be a map with title and body keys.
_items = _category;
_adapter.Initialize(ba,"mAdapter",_adapter.LOOP_NEVER);
return "";
}
public int  _madapter_getitemcount() throws Exception{
return _items.getSize();
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _v = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) _item.ConvertToWrapper(_item, (java.util.Map)(_items.Get(_position)));
_v = new anywheresoftware.b4a.objects.PanelWrapper();
// Expects the layout's first child to be a panel whose first child is the label, so reordering
// pnlMoreMenuPanel breaks these index lookups.
_v = (anywheresoftware.b4a.objects.PanelWrapper) _v.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = (anywheresoftware.b4a.objects.LabelWrapper) _label1.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.GetView((int) (0)).getObject()));
_v.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_label1.setText(BA.ObjectToCharSequence(_item.Get((Object)("title"))));
// The stored map lets the click handler recover the entry without looking up the position.
_holder.setTag(_item.getObject());
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Each row is a fixed 60dip high and as wide as the activity less 40dip; for example, 720px at a
// 2x scale gives 720 - 80 = 640px.
_holder.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_holder.LoadLayout("pnlMoreMenuPanel",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) _item.ConvertToWrapper(_item, (java.util.Map)(_holder.getTag()));
// The activity is started first, and CallSubDelayed3 then delivers showHTML with the title and
// body once actghavanin can run the sub.
code._startactivityandanimate(ba,actghavanin.getObject());
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(actghavanin.getObject()),"showHTML",_item.Get((Object)("title")),_item.Get((Object)("body")));
return "";
}
}
