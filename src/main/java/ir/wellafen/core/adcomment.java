/*
 * Backs a recycler-view list of user comments. _initialize keeps the caller's list of comment maps
 * and sets up an Amir_RVAdapter whose events, under the prefix mAdapter, come back to the
 * _madapter_ methods. _madapter_oncreateviewholder loads the row layout, and
 * _madapter_onbindviewholder reads one map (user.data.name, comment, rate, reply, subject,
 * created_at.date) into that layout's child views and resizes the row to fit. _additems appends to
 * the same list and asks the adapter to redraw. _initialize has to run first, since it creates the
 * BA and runs _class_globals before the adapter can be used.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class adcomment extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table loaded once by the first instance, then shared by every instance of the class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only on the first call for an instance, and the shared table is filled by
        // reflection only if no earlier instance filled it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.adcomment");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which replaces _adapter, _rootview and _items with
        // new objects, so it must come before any use of them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.wellafen.core.adcomment.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _class_globals, initialized in _initialize and returned as it is by _getadapter.
 */
public com.aghajari.rv.Amir_RVAdapter _adapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _rootview = null;
/**
 * After _initialize this is the caller's list object itself, so rows show whatever that list
 * holds.
 */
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
 * Adds to the shared list and then notifies the adapter so the new rows get bound; the caller's
 * own list grows too.
 */
public String  _additems(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
_items.AddAll(_list);
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public String  _class_globals() throws Exception{
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_rootview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getadapter() throws Exception{
return _adapter;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _mitems) throws Exception{
innerInitialize(_ba);
// Must follow innerInitialize, because _class_globals would otherwise overwrite it with an empty
// list.
_items = _mitems;
// The mAdapter prefix routes the adapter's item count, create and bind events to the _madapter_
// methods below.
_adapter.Initialize(ba,"mAdapter",_adapter.LOOP_NEVER);
return "";
}
public int  _madapter_getitemcount() throws Exception{
// Read live from _items, so the count changes as soon as the list does.
return _items.getSize();
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _layout,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.Map _comment = null;
anywheresoftware.b4a.objects.collections.Map _user = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.LabelWrapper _xname = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlrating = null;
anywheresoftware.b4a.objects.LabelWrapper _xrate = null;
anywheresoftware.b4a.objects.LabelWrapper _xcomment = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltags = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlreply = null;
anywheresoftware.b4a.objects.LabelWrapper _xreply = null;
anywheresoftware.b4a.objects.LabelWrapper _xdate = null;
String[] _subjects = null;
int _rtop = 0;
int _rleft = 0;
int _nextleft = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.collections.Map _created = null;
_comment = new anywheresoftware.b4a.objects.collections.Map();
// Each item must be a map; the nested user, data and created_at maps are unwrapped the same way,
// and a value that is not a map fails the cast.
_comment = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get(_index))));
_user = new anywheresoftware.b4a.objects.collections.Map();
_user = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_comment.Get((Object)("user")))));
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_user.Get((Object)("data")))));
_xname = new anywheresoftware.b4a.objects.LabelWrapper();
// Children are fetched by index, so this relies on pnlComments holding the name, the rating panel,
// the comment, the tags panel, the reply panel and the date in this order.
_xname = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_layout.GetView((int) (0)).getObject())));
_pnlrating = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrating = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_layout.GetView((int) (1)).getObject())));
_xrate = new anywheresoftware.b4a.objects.LabelWrapper();
_xrate = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlrating.GetView((int) (0)).getObject())));
_xcomment = new anywheresoftware.b4a.objects.LabelWrapper();
_xcomment = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_layout.GetView((int) (2)).getObject())));
_pnltags = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltags = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_layout.GetView((int) (3)).getObject())));
_pnlreply = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlreply = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_layout.GetView((int) (4)).getObject())));
_xreply = new anywheresoftware.b4a.objects.LabelWrapper();
_xreply = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlreply.GetView((int) (0)).getObject())));
_xdate = new anywheresoftware.b4a.objects.LabelWrapper();
_xdate = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_layout.GetView((int) (5)).getObject())));
_xname.setText(BA.ObjectToCharSequence(_data.Get((Object)("name"))));
_xcomment.setText(BA.ObjectToCharSequence(_comment.Get((Object)("comment"))));
// The comment label is grown to its measured text height so that the tags panel can be placed 10
// dip below its bottom edge.
_xcomment.setHeight(ir.wellafen.core.code._getlabelheight(ba,_xcomment));
// Row views are reused, so tags from a previously bound comment are removed before new ones are
// added.
_pnltags.RemoveAllViews();
_pnltags.setTop((int) (_xcomment.getTop()+_xcomment.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
ir.wellafen.core.code._setstarsrate(ba,_pnlrating,(float) (BA.ObjectToNumber(_comment.Get((Object)("rate")))));
_xrate.setText(BA.ObjectToCharSequence(BA.ObjectToString(_comment.Get((Object)("rate")))+" از 5"));
_xrate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// A reply that is absent or null hides the reply panel, yet its height is still computed below.
_pnlreply.setVisible(_comment.Get((Object)("reply"))==anywheresoftware.b4a.keywords.Common.Null ? anywheresoftware.b4a.keywords.Common.False : anywheresoftware.b4a.keywords.Common.True);
_xreply.setText(BA.ObjectToCharSequence(_comment.Get((Object)("reply"))));
// Height is the measured text plus 20 dip, but never under 70 dip: 30 dip of text gives 70, and 80
// dip gives 100.
_xreply.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(ir.wellafen.core.code._getlabelheight(ba,_xreply)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))));
_pnlreply.setHeight((int) (_xreply.getTop()+_xreply.getHeight()));
// The subject string is split on the separator in the pattern; the loop skips the empty pieces.
_subjects = anywheresoftware.b4a.keywords.Common.Regex.Split("،",BA.ObjectToString(_comment.Get((Object)("subject"))));
_nextleft = _pnltags.getWidth();
// subject tags are laid out right to left, wrapping to a new row when a tag no longer fits
for (String _subject : _subjects){
if ((_subject).equals("")) continue;
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem.Initialize(ba,"lblItem");
_lblitem.setTypeface(_xreply.getTypeface());
_lblitem.setText(BA.ObjectToCharSequence(_subject.trim()));
_lblitem.setTextSize((float) (11));
_lblitem.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblitem.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Added at the current row's top with a 10 dip placeholder width, before code._getlabelwidth
// measures it plus 30 dip of padding.
_pnltags.AddView((android.view.View)(_lblitem.getObject()),(int) (0),_rtop,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lblitem.setWidth((int) (ir.wellafen.core.code._getlabelwidth(ba,_lblitem)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
_lblitem.setLeft((int) (_nextleft-_lblitem.getWidth()));
// Example with a 300-wide panel, 120-wide tags and 5-unit gaps (1 dip taken as 1): the first tag
// sits at left 180, leaving nextleft 55. The second would start at -65, so it wraps to rtop 35 at
// left 180 with nextleft 175. The third fits at left 55. A tag whose left lands exactly on 0 also
// wraps.
if (_lblitem.getLeft()<=0) { 
_rtop = (int) (_rtop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_nextleft = _pnltags.getWidth();
_rleft = (int) (_nextleft-_lblitem.getWidth());
_lblitem.SetLayout(_rleft,_rtop,_lblitem.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_nextleft = (int) (_rleft-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
}else {
_nextleft = (int) (_nextleft-_lblitem.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
_lblitem.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Fill color and a 500 dip corner radius; the background is first cleared and then set to this
// drawable.
_cd.Initialize((int) (0xfff5f5f5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
_lblitem.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Reset for each tag so the panel ends 35 dip below the top of the last row (a 30 dip tag plus a 5
// dip gap), which is 70 in the example.
_pnltags.setHeight((int) (_rtop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
 }
// The reply panel sits directly under the tags panel, and the row then ends 20 dip below whichever
// of the two is the last visible block.
_pnlreply.setTop((int) (_pnltags.getTop()+_pnltags.getHeight()));
if (_pnlreply.getVisible()) { 
_layout.setHeight((int) (_pnlreply.getTop()+_pnlreply.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 }else {
_layout.setHeight((int) (_pnltags.getTop()+_pnltags.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 };
_created = new anywheresoftware.b4a.objects.collections.Map();
_created = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_comment.Get((Object)("created_at")))));
// The date is shown as created_at.date holds it, with no formatting here.
_xdate.setText(BA.ObjectToCharSequence(_created.Get((Object)("date"))));
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _layout,int _index) throws Exception{
// Starting size only, 300 dip high and the full width; _madapter_onbindviewholder sets the real
// height for each comment.
_layout.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
_layout.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_layout.LoadLayout("pnlComments",ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
