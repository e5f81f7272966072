/*
 * Drives a RecyclerView-style list of vendor cards through an Amir_RVAdapter, with this class
 * answering the adapter's callbacks. _initialize builds the BA context and runs _class_globals to
 * create a fresh adapter and list. It then stores the caller's list and its size and initializes
 * the adapter with the "mAdapter" prefix, so the adapter's item-count, create, bind and click
 * events arrive in the _madapter_ methods. Each bound row reads one vendor Map, fills labels and a
 * cropped icon, and keeps the Map as the row's tag, which a click reads back to open the vendor
 * menu. The adapter sees the stored itemCount, not the list size, and that count changes only
 * through _initialize or setItemCount.
 */
package ir.wellafen.core;

import android.view.View;
import android.view.ViewGroup;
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
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import com.aghajari.rv.Amir_RVAdapter;
import com.card.CustomCardView;

import ir.cardview.Hitex_CardView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class advendorsingleitem extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Static, so every instance shares it. The first instance to initialize fills it with the
     * class's sub methods, and later instances hand the filled table to their BA instead of
     * loading it again.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Amir_RVAdapter adapter = null;
    public ConcreteViewWrapper containerView = null;
    public int selectedIndex = 0;
    /**
     * Vendor rows, each read as a Map with name, address, delivery_price_text, active, id and icon
     * keys. _initialize assigns the caller's list object here, so later changes to that list are
     * seen at bind time.
     */
    public List items = null;
    /**
     * Row count reported to the adapter. _initialize sets it to the list size, and afterwards only
     * setItemCount changes it, so it can differ from items.getSize().
     */
    public int itemCount = 0;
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
     * The BA is created only on the first call for an instance. Class globals are then run
     * directly by reflection in shell mode, or raised as the class_globals event otherwise.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new anywheresoftware.b4a.BA(ba, this, htSubs, "ir.wellafen.core.advendorsingleitem");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", advendorsingleitem.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }


    /**
     * Appends and asks the adapter to redraw, but itemCount stays unchanged. If the list grows
     * from 10 to 15, the adapter still reports 10 rows until setItemCount(15). Since rows are read
     * from the end of the list, those 10 rows are indexes 14 down to 5.
     */
    public String addItems(List items) throws Exception {
        this.items.AddAll(items);
        this.adapter.getAdapterData()
            .NotifyDataSetChanged();

        return "";
    }

    /**
     * Resets all instance state and runs inside innerInitialize. This is why _initialize assigns
     * items and itemCount only after innerInitialize returns; assigning them earlier would be
     * overwritten here.
     */
    public String _class_globals() throws Exception {
        this.adapter = new Amir_RVAdapter();
        this.containerView = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
        this.selectedIndex = 0;
        this.items = new anywheresoftware.b4a.objects.collections.List();
        this.itemCount = 0;

        return "";
    }

    public Amir_RVAdapter getAdapter() throws Exception {
        return this.adapter;
    }

    public int getItemCount() throws Exception {
        return this.itemCount;
    }

    /**
     * Size of the backing list, which may differ from the count the adapter reports through
     * getItemCount.
     */
    public int getDataSize() throws Exception {
        return this.items.getSize();
    }

    /**Initializes this adapter with corresponding items list.<br>
     * Will ignore all changes in this List, unless you call notifyDataSetChanged manually.*/
    public String _initialize(BA ba, anywheresoftware.b4a.objects.collections.List items) throws Exception {
        innerInitialize(ba);
        this.items = items;
        itemCount = items.getSize();
        // The "mAdapter" prefix routes the adapter's events to the _madapter_ subs. The adapter
        // being initialized is the one _class_globals has just created.
        adapter.Initialize(this.ba, "mAdapter", adapter.LOOP_NEVER);
        return "";
    }

    /**
     * Answers the adapter with the stored count rather than the list size; see itemCount.
     */
    public int _madapter_getitemcount() throws Exception {
        return this.itemCount;
    }

    public String _madapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder, int _position) throws Exception {
        anywheresoftware.b4a.objects.collections.Map Local_rowData = new anywheresoftware.b4a.objects.collections.Map();
        anywheresoftware.b4a.objects.PanelWrapper Local_vendorPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        ir.cardview.Hitex_CardView Local_cvMainCard = new ir.cardview.Hitex_CardView();
        anywheresoftware.b4a.objects.ImageViewWrapper Local_imgVendor = new anywheresoftware.b4a.objects.ImageViewWrapper();
        ir.cardview.Hitex_CardView Local_cvImageContainerCard = new ir.cardview.Hitex_CardView();
        anywheresoftware.b4a.objects.LabelWrapper Local_lblName = new anywheresoftware.b4a.objects.LabelWrapper();
        anywheresoftware.b4a.objects.LabelWrapper Local_lblAddress = new anywheresoftware.b4a.objects.LabelWrapper();
        anywheresoftware.b4a.objects.LabelWrapper Local_lblDelivery = new anywheresoftware.b4a.objects.LabelWrapper();
        anywheresoftware.b4a.objects.LabelWrapper Local_lblStatus = new anywheresoftware.b4a.objects.LabelWrapper();
        anywheresoftware.b4a.objects.drawable.ColorDrawable Local_cdCardBg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
        anywheresoftware.b4a.objects.drawable.ColorDrawable Local_cdImageBg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
        anywheresoftware.b4a.objects.collections.Map Local_iconParent = new anywheresoftware.b4a.objects.collections.Map();
        anywheresoftware.b4a.objects.collections.Map Local_iconSizes = new anywheresoftware.b4a.objects.collections.Map();
        // items are shown in reverse order
        Object itemObject = items.Get((items.getSize() - _position - 1));
        Local_rowData.setObject((java.util.Map) itemObject);
        // These child indexes follow the view order of the "pnlVendorsSingle" layout: child 0 of
        // the row is the vendor panel, and inside it 0 is the card and 1 to 4 are the name,
        // address, delivery and status labels.
        Local_vendorPanel.setObject((android.view.ViewGroup) _holder.GetView((int) (0)).getObject());
        Local_cvMainCard.setObject((CustomCardView) Local_vendorPanel.GetView((int) (0)).getObject());
        // Cleared on every bind because holders are reused. Without this, each rebind would add
        // another image card on top of the previous one.
        Local_cvMainCard.getPanel()
            .RemoveAllViews();
        Local_cvMainCard.getPanel()
            .setWidth(Local_cvMainCard.getWidth());
        Local_cvMainCard.getPanel()
            .setHeight(Local_cvMainCard.getHeight());
        Local_cvMainCard.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
        Local_cvMainCard.setElevation(0.0F);
        Local_imgVendor.Initialize(ba, "");
        Local_cvImageContainerCard.Initialize(ba, "");
        Local_cvImageContainerCard.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
        Local_cvImageContainerCard.setElevation(0.0F);
        // The image card is inset 5dip on each side, so its size is the main card's size minus
        // 10dip. For a 300px-wide card at density 1, that gives a 290px-wide box placed at (5,5).
        Local_cvMainCard.getPanel()
            .AddView((android.view.View)(Local_cvImageContainerCard.getObject()), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)), (int) (Local_cvMainCard.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))), (int) (Local_cvMainCard.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
        // Both cards get the same white background with 15dip rounded corners and a 2dip light
        // gray border, each through its own ColorDrawable.
        Local_cdCardBg.Initialize2(Colors.White, anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)), 0xFFEEEEEE);
        Local_cdImageBg.Initialize2(Colors.White, anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)), 0xFFEEEEEE);
        Local_cvMainCard.setBackground((android.graphics.drawable.Drawable)(Local_cdCardBg.getObject()));
        Local_cvImageContainerCard.setBackground((android.graphics.drawable.Drawable)(Local_cdImageBg.getObject()));
        Local_cvImageContainerCard.getPanel()
            .RemoveAllViews();
        Local_cvImageContainerCard.getPanel()
            .setWidth(Local_cvImageContainerCard.getWidth());
        Local_cvImageContainerCard.getPanel()
            .setHeight(Local_cvImageContainerCard.getHeight());
        // The image view fills the whole inner card from its top-left corner.
        Local_cvImageContainerCard.getPanel()
            .AddView(((android.view.View)(Local_imgVendor.getObject())), (int) (0), (int) (0), (int) (Local_cvImageContainerCard.getWidth()), (int) (Local_cvImageContainerCard.getHeight()));
        Local_lblName.setObject((TextView) Local_vendorPanel.GetView((int) (1)).getObject());
        Local_lblAddress.setObject((TextView) Local_vendorPanel.GetView((int) (2)).getObject());
        Local_lblDelivery.setObject((TextView) Local_vendorPanel.GetView((int) (3)).getObject());
        Local_lblStatus.setObject((TextView) Local_vendorPanel.GetView((int) (4)).getObject());
        Local_lblDelivery.setText(BA.ObjectToCharSequence(Local_rowData.Get((Object)("delivery_price_text"))));
        // Active vendors get a green status label and inactive ones light gray. The label is made
        // visible in both branches, so a reused holder never keeps a hidden status.
        if (BA.ObjectToBoolean(Local_rowData.Get((Object)("active")))) {
            Local_lblStatus.setColor((int)(0xFF00D76F));
            Local_lblStatus.setVisible(true);
        }
        else {
            Local_lblStatus.setColor(Colors.LightGray);
            Local_lblStatus.setVisible(true);
        }
        Local_lblName.setText(BA.ObjectToCharSequence(Local_rowData.Get((Object)("name"))));
        Local_lblAddress.setText(BA.ObjectToCharSequence(Local_rowData.Get((Object)("address"))));
        // The image URL is read from the nested path icon, then medium, then url, and passed with
        // the image view to net._loadcropimage.
        Local_iconParent.setObject((java.util.Map)(Local_rowData.Get((Object)("icon"))));
        Local_iconSizes.setObject((java.util.Map)(Local_iconParent.Get((Object)("medium"))));
        net._loadcropimage(ba, Local_imgVendor, BA.ObjectToString(Local_iconSizes.Get((Object)("url"))));
        // The row Map is kept as the holder's tag, so _madapter_onitemclick reads the vendor
        // straight from the clicked row without recomputing the reversed index.
        _holder.setTag(Local_rowData.getObject());
        // Wraps the vendor panel and passes it with a value of 500 to code._animateshow on every
        // bind.
        code._animateshow(ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(Local_vendorPanel.getObject()))), (int) (500));
        return "";
    }

    public String _madapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder, int _viewtype) throws Exception {
        // Every row is set to 122dip tall and 100% of the screen width before the
        // "pnlVendorsSingle" layout is loaded into it.
        _holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (122)));
        _holder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100), ba));
        _holder.LoadLayout("pnlVendorsSingle", ba);
        return "";
    }

    public String _madapter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder, int _position) throws Exception {
        // The Map stored as the tag during binding is placed in actviewmenu._vendorinfo before any
        // activity is started.
        actviewmenu._vendorinfo = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_holder.getTag()));
        // The current vendor is reopened through code._opencurrentvendor only when the app flags
        // lack WELLAFEN_MARKET and the clicked vendor's id equals code._currentvendorid. In every
        // other case, actviewmenu is started.
        if (code._appflags.IndexOf("WELLAFEN_MARKET")==-1) {
            if (code._currentvendorid==BA.ObjectToNumber(actviewmenu._vendorinfo.Get((Object)("id")))) {
                code._opencurrentvendor(ba);
            }
            else {
                code._startactivityandanimate(ba,actviewmenu.getObject());
            }
        }
        else {
            code._startactivityandanimate(ba,actviewmenu.getObject());
        }
        return "";
    }

    /**
     * Only notifies the adapter; itemCount is not recalculated, so the row count stays as it was.
     */
    public String refreshAdapter() throws Exception {
        this.adapter.getAdapterData()
            .NotifyDataSetChanged();

        return "";
    }

    /**
     * Swaps the list object without touching itemCount. A replacement list of a different size
     * therefore also needs setItemCount for the adapter to report the new number of rows.
     */
    public String replaceItems(List items) throws Exception {
        this.items = items;
        this.adapter.getAdapterData()
            .NotifyDataSetChanged();

        return "";
    }

    /**
     * Does not notify the adapter. The new count takes effect when the adapter next asks for it,
     * for example after refreshAdapter.
     */
    public String setItemCount(int count) throws Exception {
        this.itemCount = count;

        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and returns SubNotFound, so the BA finds the requested sub through
        // htSubs instead of this method.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

}
