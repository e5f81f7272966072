/*
 * Shows a list of vendor maps as cards in a RecyclerView adapter, one card per map. _initialize
 * runs the class globals, stores the list and binds the adapter to the mAdapter_* subs below. The
 * adapter then calls _madapter_oncreateviewholder to build an empty card,
 * _madapter_onbindviewholder to fill it from the map at the mirrored index, and
 * _madapter_onitemclick to open that vendor. The holder tag carries the bound map from binding to
 * click. _setitems, addItems and _refresh each end by notifying the adapter, so it reads the count
 * again and rebinds.
 */
package ir.wellafen.core;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.aghajari.rv.Amir_RVAdapter;
import com.card.CustomCardView;

import ir.cardview.Hitex_CardView;

import java.lang.reflect.Method;
import java.util.HashMap;

    public class advendorgrid extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once for the class and then shared by every instance.
     */
    private static HashMap<String, Method> htSubs;

	    private void innerInitialize(BA _ba) throws Exception {
	          if (ba == null) {
	              // The BA is created only once per instance, but the class globals below run on
	              // every call, so calling _initialize again resets _adapter, _index and _items.
	              ba = new BA(_ba, this, htSubs, "ir.wellafen.core.advendorgrid");

              if (htSubs == null) {
				  ba.loadHtSubs(this.getClass());
                  htSubs = ba.htSubs;
              }

	        }
                // In shell mode the globals run through reflection; otherwise they run through the
                // event system. Both paths run _class_globals.
                if (BA.isShellModeRuntimeCheck(ba)) 
                    this.getClass().getMethod("_class_globals", advendorgrid.class).invoke(this, new Object[] {null});
                else
                    ba.raiseEvent2(null, true, "class_globals", false);
	    }

            @Override
	        public java.lang.Object callSub(String sub, java.lang.Object sender, java.lang.Object[] args) throws java.lang.Exception {
                        // Records the sender and then reports SubNotFound, so this method never
                        // runs a sub itself.
                        BA.senderHolder.set(sender);
               return BA.SubDelegator.SubNotFound;
	    }

	// Appends the given items to the list and refreshes the adapter
	public String addItems(List _newitems) throws Exception{
// _items may be the same List wrapper the caller passed to _initialize or _setitems, so AddAll
// also grows the caller's list.
_items.AddAll(_newitems);
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public Common __c = null;
public Amir_RVAdapter _adapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _container = null;
public int _index = 0;
public anywheresoftware.b4a.objects.collections.List _items = null;
/**
 * These module references are never assigned in this class; the code reaches modules through their
 * static members, such as code._appflags and actviewmenu._vendorinfo.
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
 * Creates fresh wrappers for the adapter, container and list, which drops any earlier state.
 * _initialize then replaces _items with the caller's list.
 */
public String  _class_globals() throws Exception{
_adapter = new Amir_RVAdapter();
_container = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_index = 0;
_items = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public Amir_RVAdapter  _getadapter() throws Exception{
return _adapter;
}
public int  _getitemcount() throws Exception{
return _items.getSize();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _newitems) throws Exception{
innerInitialize(_ba);
// Stores a reference to the caller's list, not a copy.
_items = _newitems;
// The event name "mAdapter" routes adapter callbacks to the _madapter_* subs. LOOP_NEVER is passed
// so the list does not repeat its items.
_adapter.Initialize(ba,"mAdapter",_adapter.LOOP_NEVER);
return "";
}
/**
 * Gives the adapter the same count as _getitemcount. An empty list gives zero, so no holder is
 * bound.
 */
public int  _madapter_getitemcount() throws Exception{
return _items.getSize();
}
public String  _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _pos) throws Exception{
ir.cardview.Hitex_CardView _card = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlroot = null;
ir.cardview.Hitex_CardView _imagecard = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgvendor = null;
anywheresoftware.b4a.objects.LabelWrapper _labelClosed = null;
anywheresoftware.b4a.objects.LabelWrapper _labelSale = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlStar = null;
anywheresoftware.b4a.objects.LabelWrapper _labelRate = null;
anywheresoftware.b4a.objects.LabelWrapper _labelName = null;
anywheresoftware.b4a.objects.LabelWrapper _labelDeliveryPrice = null;
anywheresoftware.b4a.objects.LabelWrapper _labelAddress = null;
anywheresoftware.b4a.objects.collections.Map _headerimage = null;
anywheresoftware.b4a.objects.collections.Map _small = null;
_card = new ir.cardview.Hitex_CardView();
// The binding code finds each view by its child index, so it depends on the child order set by the
// pnlGridVendor and cvGridVendorImageCardView layouts. Card panel: 0 is the root panel and 1 is
// the image card. Image card: 0 image, 1 closed label, 2 sale label, 3 star panel with the rate
// label at 0. Root panel: name, delivery price, address.
_card = (Hitex_CardView) AbsObjectWrapper.ConvertToWrapper(_card, (CustomCardView)(_holder.GetView((int) (0)).getObject()));
// Items are shown in reverse order
_item = new anywheresoftware.b4a.objects.collections.Map();
// Mirrored index size-pos-1. With 5 items, pos 0 reads index 4 and pos 4 reads index 0.
_item = (Map) AbsObjectWrapper.ConvertToWrapper(_item, (java.util.Map)(_items.Get((int) (_items.getSize()-_pos-1))));
_pnlroot = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlroot = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnlroot, (ViewGroup)(_card.getPanel().GetView((int) (0)).getObject()));
_imagecard = new ir.cardview.Hitex_CardView();
_imagecard = (Hitex_CardView) AbsObjectWrapper.ConvertToWrapper(_imagecard, (CustomCardView)(_card.getPanel().GetView((int) (1)).getObject()));
_imgvendor = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgvendor = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(_imgvendor, (ImageView)(_imagecard.getPanel().GetView((int) (0)).getObject()));
// Holders are reused, so this clears any tag the image view kept from an earlier binding before
// the new image is loaded.
_imgvendor.setTag(anywheresoftware.b4a.keywords.Common.Null);
_labelClosed = new anywheresoftware.b4a.objects.LabelWrapper();
_labelClosed = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_labelClosed, (TextView)(_imagecard.getPanel().GetView((int) (1)).getObject()));
_labelSale = new anywheresoftware.b4a.objects.LabelWrapper();
_labelSale = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_labelSale, (TextView)(_imagecard.getPanel().GetView((int) (2)).getObject()));
_pnlStar = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlStar = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnlStar, (ViewGroup)(_imagecard.getPanel().GetView((int) (3)).getObject()));
_labelRate = new anywheresoftware.b4a.objects.LabelWrapper();
_labelRate = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_labelRate, (TextView)(_pnlStar.GetView((int) (0)).getObject()));
_labelName = new anywheresoftware.b4a.objects.LabelWrapper();
_labelName = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_labelName, (TextView)(_pnlroot.GetView((int) (0)).getObject()));
_labelDeliveryPrice = new anywheresoftware.b4a.objects.LabelWrapper();
_labelDeliveryPrice = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_labelDeliveryPrice, (TextView)(_pnlroot.GetView((int) (1)).getObject()));
_labelAddress = new anywheresoftware.b4a.objects.LabelWrapper();
_labelAddress = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_labelAddress, (TextView)(_pnlroot.GetView((int) (2)).getObject()));
_labelDeliveryPrice.setText(BA.ObjectToCharSequence(_item.Get((Object)("delivery_price_text"))));
// The closed label shows when "active" is false.
_labelClosed.setVisible(anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(_item.Get((Object)("active")))));
// Shown only when the discount is above zero. The text below is always set, e.g. 15 becomes "15%".
_labelSale.setVisible((BA.ObjectToNumber(_item.Get((Object)("sale_percentage")))>0)?(true):(false));
_labelSale.setText(BA.ObjectToCharSequence(BA.ObjectToString(_item.Get((Object)("sale_percentage")))+"%"));
// A rate that is missing or null shows "NEW"; any other value is shown as it is.
if (_item.Get((Object)("rate"))== null) { 
_labelRate.setText(BA.ObjectToCharSequence("NEW"));
 }else {
_labelRate.setText(BA.ObjectToCharSequence(_item.Get((Object)("rate"))));
 };
_labelName.setText(BA.ObjectToCharSequence(_item.Get((Object)("name"))));
_labelAddress.setText(BA.ObjectToCharSequence(_item.Get((Object)("address"))));
_headerimage = new anywheresoftware.b4a.objects.collections.Map();
// The image URL is read from item["header_image"]["small"]["url"]; each level must be a map.
_headerimage.setObject((java.util.Map)(_item.Get((Object)("header_image"))));
_small = new anywheresoftware.b4a.objects.collections.Map();
_small.setObject((java.util.Map)(_headerimage.Get((Object)("small"))));
net._loadcropimage(ba,_imgvendor,BA.ObjectToString(_small.Get((Object)("url"))));
// Stores the raw map on the holder so _madapter_onitemclick can get it back without recomputing
// the mirrored index.
_holder.setTag(_item.getObject());
return "";
}
public String  _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
ir.cardview.Hitex_CardView _card = null;
int _margin = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dw = null;
ir.cardview.Hitex_CardView _imagecard = null;
// Each cell is 250 x 220 dip. The card is inset by 2 dip on every side, so it covers 246 x 216
// dip.
_parent.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)));
_parent.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_card = new ir.cardview.Hitex_CardView();
_card.Initialize(ba,"");
_margin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_parent.AddView((android.view.View)(_card.getObject()),_margin,_margin,(int) (_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_parent.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The panel is sized to the card before LoadLayout, so the layout is built against the card's full
// area.
_card.getPanel().setWidth(_card.getWidth());
_card.getPanel().setHeight(_card.getHeight());
_card.getPanel().LoadLayout("pnlGridVendor",ba);
_card.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
// Elevation zero leaves the card flat, and its 10 dip corner radius matches the radius of the
// image card and its background below.
_card.setRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// White rounded background with a light grey border
_dw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_dw.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0xffeeeeee));
_imagecard = new ir.cardview.Hitex_CardView();
// Child 1 of the card panel is the image card. It gets its own layout, which provides the image,
// closed, sale and star views that binding reads by index.
_imagecard = (Hitex_CardView) AbsObjectWrapper.ConvertToWrapper(_imagecard, (CustomCardView)(_card.getPanel().GetView((int) (1)).getObject()));
_imagecard.getPanel().LoadLayout("cvGridVendorImageCardView",ba);
_imagecard.setRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_imagecard.setBackground((android.graphics.drawable.Drawable)(_dw.getObject()));
return "";
}
public String  _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _pos) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
_item = new anywheresoftware.b4a.objects.collections.Map();
// Reads the map that binding stored in the holder tag, so pos is not needed here.
_item = (Map) AbsObjectWrapper.ConvertToWrapper(_item, (java.util.Map)(_holder.getTag()));
// The map is stored in a static field of actviewmenu before either branch runs, so both starting
// the activity and opening the current vendor happen after it is set.
actviewmenu._vendorinfo = _item;
// The check passes when "WELLAFEN_MARKET" is one of the entries of code._appflags.
if (code._appflags.IndexOf("WELLAFEN_MARKET")!=-1) { 
code._startactivityandanimate(ba,actviewmenu.getObject());
 }else {
// Without the market flag, tapping the vendor already selected reopens it instead of starting a
// new menu screen. For example, with code._currentvendorid 12 and an item id of 12,
// code._opencurrentvendor runs.
if (code._currentvendorid==BA.ObjectToNumber(actviewmenu._vendorinfo.Get((Object)("id")))) { 
code._opencurrentvendor(ba);
 }else {
code._startactivityandanimate(ba,actviewmenu.getObject());
 };
 };
return "";
}
public String  _refresh() throws Exception{
// Only notifies the adapter, for when the maps inside _items were changed in place.
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
public String  _setitems(anywheresoftware.b4a.objects.collections.List _newitems) throws Exception{
// Replaces the list reference, not its contents. The old list is no longer read, and the notify
// makes the adapter use the new size.
_items = _newitems;
_adapter.getAdapterData().NotifyDataSetChanged();
return "";
}
}
