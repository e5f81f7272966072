/*
 * Drives a list of vendor category cards in the same way as the vendor list. _initialize sets up
 * the runtime, stores the category maps and wires a recycler adapter whose "mAdapter" callbacks
 * land in the _madapter_ methods here. Rows are bound in list order, and each card gets a name and
 * an optional round icon, with the category map kept as the holder's tag. A click reads that tag,
 * copies its slug and name into static fields on actvendors and opens that screen in category
 * mode. The adapter's row count is _itemcount, which only _initialize and _setitemcount change.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class advendortypelist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared across instances and filled on the first initialization.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.advendortypelist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs class_globals either way. This recreates the adapter and the list and recomputes
        // _cellwidth from the current screen.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", ir.wellafen.core.advendortypelist.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}
    public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RVAdapter _madapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _rootview = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public int _itemcount = 0;
public int _cellwidth = 0;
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
_rootview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_itemcount = 0;
// a third of the screen width plus a margin
_cellwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(3.0)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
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
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _list1) throws Exception{
// Must come before the field assignments, since class_globals would replace _items with an empty
// list.
innerInitialize(_ba);
_items = _list1;
// The count is fixed at the size given here; later growth of the list counts only after
// _setitemcount.
_itemcount = _list1.getSize();
_madapter.Initialize(ba,"mAdapter",_madapter.LOOP_NEVER);
return "";
}
public int  _madapter_getitemcount() throws Exception{
return _itemcount;
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _d = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlimg = null;
anywheresoftware.b4a.objects.LabelWrapper _lblv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
anywheresoftware.b4a.objects.collections.Map _icon = null;
anywheresoftware.b4a.objects.collections.Map _mediumicon = null;
_d = new anywheresoftware.b4a.objects.collections.Map();
// Unlike the vendor list, the position maps directly to the list index, so it must stay below
// getSize.
_d.setObject((java.util.Map)(_items.Get(_position)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_vh.GetView((int) (0)).getObject()));
_pnlimg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlimg.setObject((android.view.ViewGroup)(_p.GetView((int) (0)).getObject()));
_lblv = new anywheresoftware.b4a.objects.LabelWrapper();
_lblv.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
// a fresh image view replaces whatever the recycled holder showed before
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
// An empty event name is passed, so the image view raises no events of its own.
_imgv.Initialize(ba,"");
_pnlimg.RemoveAllViews();
_pnlimg.AddView((android.view.View)(_imgv.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lblv.setText(BA.ObjectToCharSequence(_d.Get((Object)("name"))));
_icon = new anywheresoftware.b4a.objects.collections.Map();
_icon.setObject((java.util.Map)(_d.Get((Object)("icon"))));
// A category without an "icon" key leaves the map uninitialized, and the new image view stays
// empty.
if (_icon.IsInitialized()) { 
_mediumicon = new anywheresoftware.b4a.objects.collections.Map();
_mediumicon.setObject((java.util.Map)(_icon.Get((Object)("medium"))));
ir.wellafen.core.net._loadcircleimage(ba,_imgv,BA.ObjectToString(_mediumicon.Get((Object)("url"))));
 };
_vh.setTag(_d.getObject());
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _viewtype) throws Exception{
_vh.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
// Cells are a fixed 120 by 222 dip; the size is not taken from _cellwidth.
_vh.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (222)));
_vh.LoadLayout("pnlVendorTypeList",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _d = null;
_d = new anywheresoftware.b4a.objects.collections.Map();
_d.setObject((java.util.Map)(_vh.getTag()));
// These statics are set before the activity starts so that actvendors can read them. The slug
// becomes the category id.
ir.wellafen.core.actvendors._categoryid = BA.ObjectToString(_d.Get((Object)("slug")));
ir.wellafen.core.actvendors._title = BA.ObjectToString(_d.Get((Object)("name")));
ir.wellafen.core.actvendors._listtype = "Categories";
ir.wellafen.core.code._startactivityandanimate(ba,(Object)(ir.wellafen.core.actvendors.getObject()));
return "";
}
/**
 * The adapter is not notified here, and this class has no refresh method of its own.
 */
public String  _setitemcount(int _value) throws Exception{
_itemcount = _value;
return "";
}
}
