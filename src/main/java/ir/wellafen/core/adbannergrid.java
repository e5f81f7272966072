/*
 * Feeds a recycler adapter with banner entries from a list of maps, and turns a tapped banner into
 * navigation to another screen. _initialize must run first: it calls innerInitialize, which resets
 * every field through class_globals, then stores the list and its size and hooks the adapter so
 * its events reach the _madapter_ methods. The adapter sizes each row in oncreateviewholder, fills
 * it from the map at that position in onbindviewholder, and leaves the map on the holder's tag.
 * onitemclick reads that tag and picks a screen from the link's object type. The row count comes
 * from _itemcount, not from the list.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class adbannergrid extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the sub lookup table is built from the first instance's class and
     * reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so a second _initialize keeps the same
        // context, but class_globals still runs on each call and resets the fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.adbannergrid");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called reflectively; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ir.wellafen.core.adbannergrid.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RVAdapter _madapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _container = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
/**
 * The count reported to the adapter, which can differ from the list size after _setitemcount.
 */
public int _itemcount = 0;
/**
 * Row height in pixels, built from the same formula oncreateviewholder uses.
 */
public int _itemheight = 0;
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
_container = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_itemcount = 0;
// A third of the screen width plus room for the title
_itemheight = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)3+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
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
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _bannerlist) throws Exception{
innerInitialize(_ba);
// Must follow innerInitialize, because class_globals replaces _items with an empty list and sets
// _itemcount to zero.
_items = _bannerlist;
_itemcount = _items.getSize();
// The event prefix "mAdapter" routes the adapter's callbacks to the _madapter_ methods below.
_madapter.Initialize(ba,"mAdapter",_madapter.LOOP_NEVER);
return "";
}
/**
 * _itemcount must not exceed the list size, since onbindviewholder reads every position below it
 * from _items.
 */
public int  _madapter_getitemcount() throws Exception{
return _itemcount;
}
/**
 * Relies on the layout loaded in oncreateviewholder: view 0 of the holder is the image panel and
 * view 1 is the title label. The image URL is read from image.medium_landscape.url in the item
 * map.
 */
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.PanelWrapper _imageholder = null;
anywheresoftware.b4a.objects.LabelWrapper _lblTitle = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.collections.Map _imageitem = null;
anywheresoftware.b4a.objects.collections.Map _medium = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get(_position)));
_imageholder = new anywheresoftware.b4a.objects.PanelWrapper();
_imageholder = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vh.GetView((int) (0)).getObject()));
_lblTitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblTitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_vh.GetView((int) (1)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
// A new image view is made on every bind, and clearing the holder first keeps a recycled holder
// from stacking images from earlier positions.
_imageholder.RemoveAllViews();
// -1 makes the image fill the holder
_imageholder.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lblTitle.setText(BA.ObjectToCharSequence(_item.Get((Object)("name"))));
_imageitem = new anywheresoftware.b4a.objects.collections.Map();
_imageitem = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_item.Get((Object)("image"))));
_medium = new anywheresoftware.b4a.objects.collections.Map();
_medium = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_imageitem.Get((Object)("medium_landscape"))));
net._loadimage(ba,_img,BA.ObjectToString(_medium.Get((Object)("url"))));
// The raw map goes on the tag, so onitemclick reads the bound item without looking it up by
// position.
_vh.setTag((Object)(_item.getObject()));
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _viewtype) throws Exception{
// The height is 100%x/3 + 30dip and the width is (100%x - 40dip)/3. On a 1080px screen at density
// 3 that gives 360 + 90 = 450px high and (1080 - 120)/3 = 320px wide, so three items fit across.
_vh.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)3+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
_vh.setWidth((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))/(double)3));
_vh.LoadLayout("pnlVendorTypeGridItem",ba);
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_vh.getTag()));
// A failure in the lookups below, such as a missing link or data key, is caught and logged, so a
// bad banner opens nothing.
try { _data = new anywheresoftware.b4a.objects.collections.Map();
_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_item.Get((Object)("link"))))).Get((Object)("data"))));
// The link's object type decides which screen opens
switch (BA.switchObjectToInt(_data.Get((Object)("object_type")),"Url","VendorType","Food","Category","Vendor")) {
// Url: opens data.url in an external application.
case 0:
code._openurlinexternalapplication(ba,BA.ObjectToString(_data.Get((Object)("url"))));
 break;
// VendorType and Category differ only in _listtype: "Categories" here, empty in case 3. Each
// branch sets the target's fields before starting it.
case 1:
actvendors._categoryid = BA.ObjectToString(_data.Get((Object)("slug")));
actvendors._title = BA.ObjectToString(_data.Get((Object)("name")));
actvendors._listtype = "Categories";
code._startactivityandanimate(ba,actvendors.getObject());
 break;
case 2:
actviewmenu._selecteditem = _data;
actviewmenu._vendorinfo = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((Object)("vendor"))))).Get((Object)("data"))));
code._startactivityandanimate(ba,actviewmenu.getObject());
 break;
case 3:
actvendors._categoryid = BA.ObjectToString(_data.Get((Object)("slug")));
actvendors._title = BA.ObjectToString(_data.Get((Object)("name")));
actvendors._listtype = "";
code._startactivityandanimate(ba,actvendors.getObject());
 break;
// Vendor: the data map itself is the vendor info. An object_type outside the five names matches no
// case, and nothing opens.
case 4:
actviewmenu._vendorinfo = _data;
code._startactivityandanimate(ba,actviewmenu.getObject());
 break;
}
;
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("440108058",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Changes only the count reported to the adapter; the list is untouched and the adapter is not
 * notified.
 */
public String  _setitemcount(int _value) throws Exception{
_itemcount = _value;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound for every name, so no sub is dispatched through this
// path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
