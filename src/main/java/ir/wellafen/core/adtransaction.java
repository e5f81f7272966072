/*
 * Shows a list of transaction records, one `pnlMyTransaction` row per map in a shared list,
 * through a RecyclerView adapter whose `mAdapter_*` events land in this class. `_initialize` must
 * run first: it builds the runtime context, resets the fields through `_class_globals`, then
 * stores the caller's list and starts the adapter. The row count always equals the current list
 * size, so `addItems` and outside changes to the list show after a redraw. Binding fills six
 * labels from each map's fields and fades the row in.
 */
package ir.wellafen.core;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.aghajari.rv.Amir_RVAdapter;

import java.lang.reflect.Method;
import java.util.HashMap;

public class adtransaction extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared across instances; the first instance fills it from the class.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Amir_RVAdapter _adapter = null;
    public ConcreteViewWrapper _view = null;
    public List _items = null;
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
     * Creates the runtime context once per instance, then runs `_class_globals` (by reflection in
     * shell mode, as an event otherwise), which resets `_adapter`, `_view` and `_items`.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.wellafen.core.adtransaction");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", ir.wellafen.core.adtransaction.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
/**
 * The count comes from the list size, so appended items count at once once the adapter redraws.
 */
public String  addItems(anywheresoftware.b4a.objects.collections.List _i) throws Exception{
_items.AddAll(_i);
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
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
/**
 * `_items` is assigned after `innerInitialize` because `_class_globals` overwrites it with an
 * empty list. The adapter is also created there, before `Initialize` is called on it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
innerInitialize(_ba);
this._items = _items;
_adapter.Initialize(ba,"mAdapter",_adapter.LOOP_NEVER);
return "";
}
public int  _madapter_getitemcount() throws Exception{
return _items.getSize();
}
/**
 * Rows follow list order: position p reads `_items` index p.
 */
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblid = null;
anywheresoftware.b4a.objects.LabelWrapper _lblreasontext = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrelateid = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (Map) AbsObjectWrapper.ConvertToWrapper(_item, (java.util.Map)(_items.Get(_position)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The layout's first view must be a panel whose children 0 to 5 are, in order, the date, time, id,
// reason, price and related-id labels.
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnl, (ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblreasontext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrelateid = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldate.setObject((android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
_lbltime.setObject((android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
_lblid.setObject((android.widget.TextView)(_pnl.GetView((int) (2)).getObject()));
_lblreasontext.setObject((android.widget.TextView)(_pnl.GetView((int) (3)).getObject()));
_lblprice.setObject((android.widget.TextView)(_pnl.GetView((int) (4)).getObject()));
_lblrelateid.setObject((android.widget.TextView)(_pnl.GetView((int) (5)).getObject()));
_lbldate.setText(BA.ObjectToCharSequence(""));
 // "created_at" holds the date and the time separated by " - "
_lbldate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Regex.Split(" - ",BA.ObjectToString(_item.Get((Object)("created_at"))))[(int) (0)]));
// The extracted date text is passed through `code._persiandatetext` before it is shown.
_lbldate.setText(BA.ObjectToCharSequence(code._persiandatetext(ba,_lbldate.getText())));
// The time is prefixed with a fixed label.
_lbltime.setText(BA.ObjectToCharSequence("ساعت "+anywheresoftware.b4a.keywords.Common.Regex.Split(" - ",BA.ObjectToString(_item.Get((Object)("created_at"))))[(int) (1)]));
_lblid.setText(BA.ObjectToCharSequence(_item.Get((Object)("id"))));
_lblreasontext.setText(BA.ObjectToCharSequence(_item.Get((Object)("reason_text"))));
_lblrelateid.setText(BA.ObjectToCharSequence(_item.Get((Object)("related_id"))));
// The price is converted to a number and cast to int, which drops any fraction, then formatted and
// followed by the price unit text.
_lblprice.setText(BA.ObjectToCharSequence(code._formatpriceinternational(ba,(int)(BA.ObjectToNumber(_item.Get((Object)("price")))))+" "+code._price_unit_text));
// The fade-in runs on every bind, so recycled rows animate again for 500ms when scrolled into
// view.
code._animateshow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnl.getObject()),(int) (500));
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
// Each row is 200dip high and spans the full screen width.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
_holder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_holder.LoadLayout("pnlMyTransaction",ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
