/*
 * Backs a scrolling list of category cards: each cell shows a name, and tapping a cell opens
 * actvendors for that category. _initialize attaches the instance to the runtime, keeps the
 * caller's list of category maps, and initializes the adapter under the mAdapter prefix, so its
 * events reach the _madapter_ methods. Cells are sized from _itemwidth and _itemheight. Binding
 * styles each card through code._customcardsmall and stores the category map in the holder tag,
 * and the click handler reads that tag to set actvendors' static fields before starting it.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class admainmenuservice extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub table is loaded once per class and shared by all instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

	/**
	 * Returns SubNotFound for every name, so calls go through the htSubs table instead.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
	// Attaches this instance to the B4A runtime, then runs Class_Globals.
	private void innerInitialize(BA _ba) throws Exception {
        // A second _initialize reuses the existing BA but still reruns Class_Globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.admainmenuservice");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ir.wellafen.core.admainmenuservice.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;

public com.aghajari.rv.Amir_RVAdapter _adapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
/**
 * These are the cell width and height passed straight to each holder. Class_Globals resets both to
 * 0, so callers must set them after _initialize and before views are created, or cells get zero
 * size.
 */
public int _itemwidth = 0;
public int _itemheight = 0;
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

public String  _class_globals() throws Exception{
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_itemwidth = 0;
_itemheight = 0;
_items = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _adapter;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _category) throws Exception{
// Class_Globals runs in here and replaces _items and _adapter, which is why the assignments below
// must come after this call.
innerInitialize(_ba);
// Each entry must be a map with name and slug keys, and the whole map is also handed to
// code._customcardsmall.
_items = _category;
_adapter.Initialize(ba,"mAdapter",_adapter.LOOP_NEVER);
return "";
}
public int  _madapter_getitemcount() throws Exception{
return _items.getSize();
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
ir.cardview.Hitex_CardView _cardview = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) _item.ConvertToWrapper(_item, (java.util.Map)(_items.Get(_position)));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
// Child 1 of pnlPanelCat is the label and child 0 the card, so these indexes follow the layout's
// view order.
_label1 = (anywheresoftware.b4a.objects.LabelWrapper) _label1.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
_cardview = new ir.cardview.Hitex_CardView();
_cardview = (ir.cardview.Hitex_CardView) _cardview.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_holder.GetView((int) (0)).getObject()));
code._customcardsmall(ba,_cardview,_item);
_label1.setText(BA.ObjectToCharSequence(_item.Get((Object)("name"))));
// Tagging the holder with its map is what lets the click handler recover the category without
// using the position.
_holder.setTag(_item.getObject());
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
_holder.setHeight(_itemheight);
_holder.setWidth(_itemwidth);
_holder.LoadLayout("pnlPanelCat",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) _item.ConvertToWrapper(_item, (java.util.Map)(_holder.getTag()));
// The static fields are filled before the activity starts, so actvendors can read the slug, name
// and list type when it opens.
actvendors._categoryid = BA.ObjectToString(_item.Get((Object)("slug")));
actvendors._title = BA.ObjectToString(_item.Get((Object)("name")));
actvendors._listtype = "Categories";
code._startactivityandanimate(ba,actvendors.getObject());
return "";
}
}
