/*
 * Shows a list of food-item maps as cards through a Amir_RVAdapter and opens a vendor menu screen
 * when a card is tapped. _initialize stores the items and their count, then initializes the
 * adapter with the event prefix "mAdapter", so the adapter's callbacks arrive at the _madapter_*
 * methods. _madapter_oncreateviewholder builds an empty card and loads its layout.
 * _madapter_onbindviewholder fills that card from the map at the given index.
 * _madapter_onitemclick hands the chosen item to actviewmenu. All of them share _mitems and
 * _itemcount, so _initialize must run before the adapter asks for anything.
 */
package ir.wellafen.core;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class adfoodimageslider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the sub-name-to-Method map is loaded by
     * reflection on first use and then reused.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA object is created only on the first call, but class_globals runs on every call
        // below, resetting all fields each time.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.adfoodimageslider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end in _class_globals; in shell mode it is called reflectively, otherwise
        // it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.wellafen.core.adfoodimageslider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Receives the prefix "mAdapter" in _initialize, which routes its events to the _madapter_*
 * methods of this class.
 */
public com.aghajari.rv.Amir_RVAdapter _madapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _mview = null;
/**
 * Card size in pixels, converted from 300 x 270 dip for the current screen; at a density of 2 this
 * gives 600 x 540 px.
 */
public int _itemwidth = 0;
public int _itemheight = 0;
/**
 * Each element is read as a Map with the keys name, price_text, off_price_text, discount,
 * discount_percentage_text, icon.medium.url and vendor.data.name.
 */
public anywheresoftware.b4a.objects.collections.List _mitems = null;
public boolean _ishover = false;
/**
 * Reported to the adapter as the number of items; it can be changed by _setitemcount apart from
 * _mitems, and any index below it must exist in _mitems or the Get during bind fails.
 */
public int _itemcount = 0;
/**
 * References to other modules of the app; the code here reaches actviewmenu, code and net through
 * static calls rather than through these fields.
 */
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
 * Runs from innerInitialize and puts every field back to its starting value, so values assigned
 * before that call are lost.
 */
public String _class_globals() throws Exception{
_madapter = new com.aghajari.rv.Amir_RVAdapter();
_mview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_itemwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300));
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (270));
_mitems = new anywheresoftware.b4a.objects.collections.List();
_ishover = false;
_mitems = new anywheresoftware.b4a.objects.collections.List();
_itemcount = 0;
return "";
}
public com.aghajari.rv.Amir_RVAdapter  _getmadapter() throws Exception{
return _madapter;
}
public int  _getitemcount() throws Exception{
return _itemcount;
}
/**
 * innerInitialize must come first because it resets _mitems and _itemcount; an empty list gives a
 * count of 0, and the adapter then has nothing to show.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
innerInitialize(_ba);
_mitems = _items;
_itemcount = _items.getSize();
_madapter.Initialize(ba,"mAdapter",_madapter.LOOP_FULL);
return "";
}
/**
 * Returns the stored count rather than the current size of _mitems.
 */
public int  _madapter_getitemcount() throws Exception{
return _itemcount;
}
/**
 * Depends on the view tree built in _madapter_oncreateviewholder and the pnlFoodGrid layout: the
 * card is child 0 of the panel, and the card panel holds the image panel (0) and the info panel
 * (1). The info panel holds the text panel (0) and the discount panel (1). The text panel holds
 * the labels name, title, price and off price in order 0 to 3. Reordering that layout breaks these
 * casts.
 */
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
ir.cardview.Hitex_CardView _cv = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl_img = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl_info = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl_info_text = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl_info_discount = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_info_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_info_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_info_price = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_info_off_price = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_info_discount = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgproduct = null;
anywheresoftware.b4a.objects.CSBuilder _strikethrough = null;
anywheresoftware.b4a.objects.collections.Map _icon = null;
anywheresoftware.b4a.objects.collections.Map _medium = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mitems.Get(_index))));
_item = new anywheresoftware.b4a.objects.collections.Map();
// The vendor's own map, vendor.data, supplies the title label; the other texts come from the item
// map itself.
_item = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("vendor")))))).Get((Object)("data")))));
_cv = new ir.cardview.Hitex_CardView();
_cv = (ir.cardview.Hitex_CardView)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_panel.GetView((int) (0)).getObject())));
_pnl_img = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_img = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cv.getPanel().GetView((int) (0)).getObject())));
_pnl_info = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_info = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cv.getPanel().GetView((int) (1)).getObject())));
_pnl_info_text = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_info_text = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl_info.GetView((int) (0)).getObject())));
_pnl_info_discount = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_info_discount = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl_info.GetView((int) (1)).getObject())));
_lbl_info_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_info_name = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl_info_text.GetView((int) (0)).getObject())));
_lbl_info_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_info_title = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl_info_text.GetView((int) (1)).getObject())));
_lbl_info_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_info_price = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl_info_text.GetView((int) (2)).getObject())));
_lbl_info_off_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_info_off_price = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl_info_text.GetView((int) (3)).getObject())));
_lbl_info_discount = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_info_discount = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl_info_discount.GetView((int) (0)).getObject())));
// A new image view is made on each bind, and the image panel is emptied first so a reused card
// does not keep the image of an earlier item.
_imgproduct = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgproduct.Initialize(ba,"imgProduct");
_pnl_img.RemoveAllViews();
// -1 makes the image fill the parent panel
_pnl_img.AddView((android.view.View)(_imgproduct.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lbl_info_name.setText(BA.ObjectToCharSequence(_m.Get((Object)("name"))));
_lbl_info_off_price.setText(BA.ObjectToCharSequence(_m.Get((Object)("off_price_text"))));
_lbl_info_title.setText(BA.ObjectToCharSequence(_item.Get((Object)("name"))));
_lbl_info_discount.setText(BA.ObjectToCharSequence(_m.Get((Object)("discount_percentage_text"))));
_pnl_info_discount.setVisible(false);
// The discount panel is shown unless discount is the string "0". For discount "0" the price label
// is hidden and only off_price_text shows. For discount "15", price_text is shown struck through
// next to off_price_text.
_pnl_info_discount.setVisible(("0".equals(BA.ObjectToString(_m.Get((Object)("discount")))) == false));
if (_pnl_info_discount.getVisible()) { 
// the original price is shown struck through when a discount applies
_strikethrough = new anywheresoftware.b4a.objects.CSBuilder();
_strikethrough.Initialize().Strikethrough().Append(BA.ObjectToCharSequence(_m.Get((Object)("price_text")))).Pop().PopAll();
_lbl_info_price.setText(BA.ObjectToCharSequence(_strikethrough.getObject()));
_lbl_info_price.setVisible(true);
 }else {
_lbl_info_price.setVisible(false);
 };
// The index is stored on the card panel.
_panel.setTag((Object)(_index));
// The image step is guarded separately: if icon or medium is missing or loading fails, the error
// message is logged and the card keeps the texts already set.
try {
_icon = new anywheresoftware.b4a.objects.collections.Map();
_icon = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("icon")))));
_medium = new anywheresoftware.b4a.objects.collections.Map();
_medium = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_icon.Get((Object)("medium")))));
_imgproduct.setTag(anywheresoftware.b4a.keywords.Common.Null);
// The medium icon URL is handed to the app's net module to load into the new image view.
ir.wellafen.core.net._loadcropimage(ba,_imgproduct,BA.ObjectToString(_medium.Get((Object)("url"))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("441484338",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Sizes the item panel to _itemwidth x _itemheight and places the card 8 dip in from the left and
 * top, 16 dip narrower and 32 dip shorter. At density 1 the panel is 300 x 270 and the card is 284
 * x 238 at 8,8.
 */
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
ir.cardview.Hitex_CardView _cv = null;
_panel.setHeight(_itemheight);
_panel.setWidth(_itemwidth);
_cv = new ir.cardview.Hitex_CardView();
_cv.Initialize(ba,"");
_panel.AddView((android.view.View)(_cv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_panel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))));
// The card's inner panel is matched to the card size before LoadLayout, so the layout is built at
// the card's size.
_cv.getPanel().setWidth(_cv.getWidth());
_cv.getPanel().setHeight(_cv.getHeight());
_cv.getPanel().LoadLayout("pnlFoodGrid",ba);
// The corners are rounded by 10 dip, with elevation 8 dip and maximum elevation 1 dip.
_cv.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_cv.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_cv.setMaxElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
return "";
}
/**
 * Reads the tapped item again from _mitems by index rather than from the panel tag.
 */
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mitems.Get(_index))));
// The item and its vendor.data map are written to static fields of actviewmenu before that screen
// is started, so they are already set when it opens.
ir.wellafen.core.actviewmenu._selecteditem = _m;
ir.wellafen.core.actviewmenu._vendorinfo = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("vendor")))))).Get((Object)("data")))));
ir.wellafen.core.code._startactivityandanimate(ba,ir.wellafen.core.actviewmenu.getObject());
return "";
}
/**
 * Changes only the count; _mitems is left as it is.
 */
public String  _setitemcount(int _itemcount) throws Exception{
this._itemcount = _itemcount;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// touch events of the loaded layout are accepted without any action
public String  _pnlcounter_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _pnltamam_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _pnltatil_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
