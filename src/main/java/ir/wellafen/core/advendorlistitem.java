/*
 * Drives a scrolling vendor list. It holds a list of vendor maps and an Amir_RVAdapter whose
 * events, raised under the "mAdapter" prefix, land in the _madapter_ methods for row count, row
 * creation, binding and clicks. _initialize must run first: it builds the runtime context, resets
 * the globals, and only then stores the caller's list. Binding copies each map's fields into the
 * "pnlVendorList" layout and stores the map as the row tag, which the click handler reads back to
 * choose the screen to open. addItems and replaceItems change the data and ask the adapter to
 * redraw, while itemCount is the number the adapter is given.
 */
package ir.wellafen.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.aghajari.rv.Amir_RVAdapter;

import java.lang.reflect.Method;
import java.util.HashMap;

public class advendorlistitem
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {

    /**
     * Name-to-method table shared by all instances. The first initialization fills it by
     * reflection, and each later BA receives it, so the class is scanned once.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    public Amir_RVAdapter adapter = null;
    public ConcreteViewWrapper view = null;
    public int selectedIndex = 0;
    /**
     * Vendor records, each element a java.util.Map read with keys such as id, name, icon, rate and
     * active. After _initialize this is the caller's own list object, so addItems also grows the
     * caller's list.
     */
    public List items = null;
    /**
     * Row count reported to the adapter. _initialize, addItems and replaceItems set it from the
     * list size, but setItemCount sets it on its own. It must not exceed the list size, because
     * binding calls items.Get(index) for every index below it.
     */
    public int itemCount = 0;
    public main mainModule = null;
    public mm mmModule = null;
    public actviewmenu viewMenu = null;
    public code codeModule = null;
    public actvendors vendorsActivity = null;
    public actsabad sabadActivity = null;
    public actinvoice invoiceActivity = null;
    public net netModule = null;
    public actmyordersitems myOrderItemsActivity = null;
    public actmyorders myOrdersActivity = null;
    public act actModule = null;
    public actabout aboutActivity = null;
    public actaddcomment addCommentActivity = null;
    public actcity cityActivity = null;
    public actcomments commentsActivity = null;
    public actetebar etebarActivity = null;
    public actghavanin ghavaninActivity = null;
    public actguide guideActivity = null;
    public actlogin loginActivity = null;
    public actmoarefy moarefyActivity = null;
    public actmyaddress myAddressActivity = null;
    public actnonet nonetActivity = null;
    public actprofile profileActivity = null;
    public actselectaddress selectAddressActivity = null;
    public acttransaction transactionActivity = null;
    public getlocation locationModule = null;
    public starter starterModule = null;

    /**
     * Creates the BA context only on the first call and loads htSubs if no earlier instance has.
     * It then runs _class_globals, by reflection in shell mode or as the class_globals event
     * otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.wellafen.core.advendorlistitem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", ir.wellafen.core.advendorlistitem.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Appends to the existing list rather than replacing it and recomputes the count from the
     * merged size (20 items plus 10 new gives 30). It then asks the adapter to rebind all rows.
     */
    public String addItems(List _newitems) throws Exception {
        items.AddAll(_newitems);
        itemCount = items.getSize();
        adapter.getAdapterData().NotifyDataSetChanged();
        return "";
    }

    /**
     * Resets every field to a fresh empty state. Because innerInitialize calls this, a list
     * assigned before initialization would be dropped.
     */
    public String _class_globals() throws Exception {
        adapter = new Amir_RVAdapter();
        view = new ConcreteViewWrapper();
        selectedIndex = 0;
        items = new List();
        itemCount = 0;
        return "";
    }

    public Amir_RVAdapter getAdapter() throws Exception {
        return adapter;
    }

    public int getItemCount() throws Exception {
        return itemCount;
    }

    /**
     * Reads the list itself, so it can differ from getItemCount after setItemCount has been used.
     */
    public int getItemsSize() throws Exception {
        return items.getSize();
    }

    /**
     * Order matters here: innerInitialize resets items to an empty list, so the caller's list is
     * stored after it. Initializing the adapter with "mAdapter" routes its events to the
     * _madapter_ methods, and LOOP_NEVER is passed as the adapter's loop mode.
     */
    public String _initialize(anywheresoftware.b4a.BA _ba, List _items) throws Exception {
        innerInitialize(_ba);
        items = _items;
        itemCount = _items.getSize();
        adapter.Initialize(ba, "mAdapter", adapter.LOOP_NEVER);
        return "";
    }

    /**
     * Answers the adapter with the stored count, not the live list size.
     */
    public int _madapter_getitemcount() throws Exception {
        return itemCount;
    }

    /**
     * Fills one recycled row from the vendor map at _index. The layout has two sibling panels,
     * child 0 for the full card and child 1 for the compact one. The unused panel is hidden
     * explicitly because a recycled row may still show the panel from its previous binding.
     */
    public String _madapter_onbindviewholder(PanelWrapper _layout, int _index) throws Exception {
        Map _item = new Map();
        _item = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_item, (java.util.Map) (items.Get(_index)));

        PanelWrapper _panel;
        // each item has two panels; the vendor matching the stored id is shown with the second one
        if (code._currentvendorid == (int) BA.ObjectToNumber(_item.Get((Object) ("id")))) {

            PanelWrapper _fullPanel = new PanelWrapper();
            _fullPanel = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_fullPanel, (ViewGroup) (_layout.GetView(0).getObject()));
            _fullPanel.setVisible(false);

            _panel = new PanelWrapper();
            _panel = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_panel, (ViewGroup) (_layout.GetView(1).getObject()));

            ImageViewWrapper _img = new ImageViewWrapper();
            _img = (ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_img, (ImageView) (_panel.GetView(0).getObject()));

            LabelWrapper _vendorName = new LabelWrapper();
            _vendorName = (LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vendorName, (TextView) (_panel.GetView(1).getObject()));
            _vendorName.setText(BA.ObjectToCharSequence(_item.Get((Object) ("name"))));

            Map _vendorIcon = new Map();
            _vendorIcon = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vendorIcon, (java.util.Map) (_item.Get((Object) ("icon"))));

            Map _vendorAvatar = new Map();
            _vendorAvatar = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vendorAvatar, (java.util.Map) (_vendorIcon.Get((Object) ("medium"))));
            // The image URL comes from the nested path icon, then medium, then url in the vendor
            // map. It is handed to net._loadimage along with the image view.
            net._loadimage(ba, _img, BA.ObjectToString(_vendorAvatar.Get((Object) ("url"))));
            _panel.setVisible(true);
            _layout.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(150));

        } else {

            // The full card's children are read by index: 0 image, 1 name, 2 address, 3 rating
            // panel, 4 status label, 5 delivery price text, 7 payment methods. These indices must
            // match the "pnlVendorList" layout.
            PanelWrapper _currentPanel = new PanelWrapper();
            _currentPanel = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_currentPanel, (ViewGroup) (_layout.GetView(1).getObject()));
            _currentPanel.setVisible(false);

            _panel = new PanelWrapper();
            _panel = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_panel, (ViewGroup) (_layout.GetView(0).getObject()));

            ImageViewWrapper _img = new ImageViewWrapper();
            _img = (ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_img, (ImageView) (_panel.GetView(0).getObject()));

            LabelWrapper _vendorName = new LabelWrapper();
            _vendorName = (LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vendorName, (TextView) (_panel.GetView(1).getObject()));

            LabelWrapper _vendorAddress = new LabelWrapper();
            _vendorAddress = (LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vendorAddress, (TextView) (_panel.GetView(2).getObject()));

            PanelWrapper _vendorRatingPanel = new PanelWrapper();
            _vendorRatingPanel = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vendorRatingPanel, (ViewGroup) (_panel.GetView(3).getObject())));

            LabelWrapper _vendorPriceDelivery = new LabelWrapper();
            _vendorPriceDelivery = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vendorPriceDelivery, (TextView) (_panel.GetView(5).getObject())));

            LabelWrapper _vendorPaymentMethods = new LabelWrapper();
            _vendorPaymentMethods = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vendorPaymentMethods, (TextView) (_panel.GetView(7).getObject())));

            LabelWrapper _rate = new LabelWrapper();
            _rate = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_rate, (TextView) (_vendorRatingPanel.GetView(0).getObject())));

            _vendorPriceDelivery.setText(BA.ObjectToCharSequence(_item.Get((Object) ("delivery_price_text"))));

            // A missing rate draws five stars and shows "NEW" at text size 13. A numeric rate,
            // such as 4.2, passes 4.2f to code._setstarsrate and shows that value at size 15.
            if (_item.Get((Object) ("rate")) != null) {
                code._setstarsrate(ba, _vendorRatingPanel, (float) (BA.ObjectToNumber(_item.Get((Object) ("rate")))));
                _rate.setText(BA.ObjectToCharSequence(_item.Get((Object) ("rate"))));
                _rate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
                _rate.setTextSize(15);
            } else {
                code._setstarsrate(ba, _vendorRatingPanel, 5);
                _rate.setText(BA.ObjectToCharSequence("NEW"));
                _rate.setTextSize(13);
                _rate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);

            }

            _vendorName.setText(BA.ObjectToCharSequence(_item.Get((Object) ("name"))));
            _vendorAddress.setText(BA.ObjectToCharSequence(_item.Get((Object) ("address"))));

            Map _vendorIcon = new Map();
            _vendorIcon = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vendorIcon, (java.util.Map) (_item.Get((Object) ("icon"))));

            Map _vendorAvatar = new Map();
            _vendorAvatar = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vendorAvatar, (java.util.Map) (_vendorIcon.Get((Object) ("medium"))));
            net._loadimage(ba, _img, BA.ObjectToString(_vendorAvatar.Get((Object) ("url"))));

            // The payment_methods value is wrapped as a Map, formatted by code._formatmapvalues,
            // and prefixed with a fixed label.
            _vendorPaymentMethods.setText(BA.ObjectToCharSequence("روش پرداخت : " + code._formatmapvalues(ba, (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_item.Get((Object) ("payment_methods")))))));
            _panel.setVisible(true);

        }
        // Child 4 of whichever panel was chosen is the status label, so both panels need a label
        // at that index. The active flag selects a green (0, 215, 111) or red (236, 68, 51)
        // background and one of two fixed texts.
        LabelWrapper _lblVendorActive = new LabelWrapper();
        _lblVendorActive = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lblVendorActive, (TextView) (_panel.GetView(4).getObject())));
        if (BA.ObjectToBoolean(_item.Get((Object) ("active")))) {
            _lblVendorActive.setColor(Colors.ARGB(255, 0, 215, 111));
            _lblVendorActive.setText(BA.ObjectToCharSequence("فعال"));
        } else {
            _lblVendorActive.setColor(Colors.ARGB(255, 236, 68, 51));
            _lblVendorActive.setText(BA.ObjectToCharSequence("\u062a\u0639\u0637\u06cc\u0644"));
        }
        // The raw map is stored as the tag so _madapter_onitemclick can recover this vendor
        // without indexing into items, which may have changed since binding.
        _layout.setTag(_item.getObject());
        // Both branches end by passing the chosen panel to code._animateshow with 500 as its
        // duration argument.
        code._animateshow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _panel.getObject()), 500);
        return "";
    }

    /**
     * Every row is created 150 dip tall and full screen width, then filled from the
     * "pnlVendorList" layout whose child order _madapter_onbindviewholder relies on.
     */
    public String _madapter_oncreateviewholder(PanelWrapper _layout, int _viewtype) throws Exception {
        _layout.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(150));
        _layout.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100), ba));
        _layout.LoadLayout("pnlVendorList", ba);
        return "";
    }

    /**
     * Without the WELLAFEN_MARKET app flag, a click on the vendor whose id equals
     * code._currentvendorid calls code._opencurrentvendor, and any other vendor passes actviewmenu
     * to code._startactivityandanimate. With the flag, every click takes the actviewmenu path.
     */
    public String _madapter_onitemclick(PanelWrapper _holder, int _index) throws Exception {
        Map _vendorData = new Map();
        _vendorData = (Map) AbsObjectWrapper.ConvertToWrapper(_vendorData, (java.util.Map) _holder.getTag());
        // _vendorinfo is set before either open call, so whichever screen opens can read the
        // clicked vendor.
        actviewmenu._vendorinfo = _vendorData;
        if (code._appflags.IndexOf("WELLAFEN_MARKET") == -1) //اگر موجود نبود چک شود
        {
            if (code._currentvendorid == BA.ObjectToNumber(actviewmenu._vendorinfo.Get((Object) ("id")))) {
                code._opencurrentvendor(ba);
                return "";
            } else {
                code._startactivityandanimate(ba, actviewmenu.getObject());
                return "";
            }
        } else {
            code._startactivityandanimate(ba, actviewmenu.getObject());
            return "";
        }


    }

    /**
     * Keeps a reference to the new list rather than copying it, so later addItems calls grow that
     * same list. The count follows its size and the adapter is asked to rebind.
     */
    public String replaceItems(List _items) throws Exception {
        items = _items;
        itemCount = _items.getSize();
        adapter.getAdapterData().NotifyDataSetChanged();
        return "";
    }

    /**
     * Changes only the reported count and does not call NotifyDataSetChanged, unlike addItems and
     * replaceItems.
     */
    public String setItemCount(int _size) throws Exception {
        itemCount = _size;
        return "";
    }

    /**
     * Records the sender and returns SubNotFound for every name, so no sub is dispatched from
     * here.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
