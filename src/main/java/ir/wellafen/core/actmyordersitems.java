/*
 * Shows the details of one order, held in the static _order map, and lets the user apply a coupon
 * and pay for it. _activity_create builds a scroll view from a layout, fills it through
 * _showorderaddress, and moves the coupon and next panels onto the activity so they stay docked at
 * the bottom. Whenever the keyboard height changes or the activity resumes,
 * ResumableSub_AfterChange resizes the activity view to its measured parent and re-docks those
 * panels. Tapping the next panel requests the invoice, whose reply opens a bottom sheet listing
 * the vendor's payment methods; confirming a method sends it, and
 * ResumableSub_savePaymentInvoice_Response either opens an external link or shows the paid state.
 * The Android lifecycle callbacks are forwarded as named events to processBA, which dispatches
 * them to the static handlers.
 */
package ir.wellafen.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import ir.LearnNet.DotProgressBar.DotProgressBarWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import lib.bottomsheet.dialog.bottomsheetdialog;

/**
 * Android activity that also implements B4AActivity so BA can add menu items and raise events on
 * it. The event handlers are static and reach the live instance only through mostCurrent, so they
 * must run while an instance is current.
 */
public class actmyordersitems extends Activity implements B4AActivity {
    /**
     * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
     * dontPause is set. Every static handler dereferences it, so a handler running while it is
     * null throws.
     */
    public static actmyordersitems mostCurrent;
    /**
     * Becomes true once WaitForLayout sees a non-zero width and runs afterFirstLayout. Each
     * onCreate resets it, so each new instance gets its own creation pass.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as firstRun. It is true only for the first creation in this
     * process and is cleared right after that event.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Process-wide BA, built by the first onCreate and kept across recreated instances. Because it
     * persists, the paused flag and the event-sub table are shared by every instance.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume uses
     * that null to tell a first creation from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read by onCreateOptionsMenu; it stays null when no items
     * are added, and then no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * onDestroy clears it, and _closeactivitybyname reads the same-named field on other activity
     * classes through reflection.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;

    /**
     * Three states: null before the first key press, then whether an activity_keypress sub exists,
     * so subExists runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Key of the chosen payment method. _showpaymentmethods sets it to the first key, row taps and
     * radio checks replace it, and _btnyes_click sends it. _globals resets it to empty.
     */
    public static String _payment_method = "";
    /**
     * The order this screen shows. _showorderaddress reads its nested maps, and the coupon,
     * invoice and payment requests read its "id".
     */
    public static Map _order;
    public IME _ime = null;
    public bottomsheetdialog _paymentsheet = null;
    /**
     * Parent view of the activity view, captured by _initime. ResumableSub_AfterChange reads its
     * measured size.
     */
    public JavaObject _softinputparent = null;
    public ScrollViewWrapper _scrollview = null;
    public PanelWrapper _pnlloading = null;
    public LabelWrapper _lbltitle = null;
    public LabelWrapper _btnback = null;
    public PanelWrapper _pnllastdetails = null;
    public LabelWrapper _lbllastaddress = null;
    public LabelWrapper _lbllasttime = null;
    public LabelWrapper _lbllastprice = null;
    public LabelWrapper _lbllastrefid = null;
    public LabelWrapper _lbllastid = null;
    public LabelWrapper _lbllastorderstate = null;
    public LabelWrapper _lbllastorderstatetime = null;
    public LabelWrapper _lblfaktor = null;
    public LabelWrapper _lbldeliver = null;
    public LabelWrapper _lbllasttakhfif = null;
    public ImageViewWrapper _imglogo = null;
    public LabelWrapper _lblstate = null;
    public PanelWrapper _pnlscore = null;
    public LabelWrapper _lblscore = null;
    public PanelWrapper _pnlvendor = null;
    public LabelWrapper _lblpm = null;
    public LabelWrapper _btnaddcomment = null;
    public PanelWrapper _pnldisablecopon = null;
    public EditTextWrapper _txtcopon = null;
    public LabelWrapper _btnverifycode = null;
    public PanelWrapper _pnlcopon = null;
    public LabelWrapper _lblsabadprice = null;
    public ButtonWrapper _btnrepay = null;
    public PanelWrapper _pnlnext = null;
    public DotProgressBarWrapper _dotprogressbar = null;
    public ImageViewWrapper _imgpaid = null;
    public ImageViewWrapper _imgnotpaid = null;
    public LabelWrapper _lblextratitle = null;
    public LabelWrapper _lblextravalue = null;
    /**
     * Maps each extra-cost title to the value label shown under it. _showorderaddress rebuilds it
     * so _checkcopon_response can overwrite the values by title.
     */
    public Map _extracostvalues = null;
    public LabelWrapper _lbladdresstitle = null;
    public PanelWrapper _pnlpaymentmethod = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbitem = null;
    /**
     * References to the app's other modules. Handlers call their helpers and set their static
     * fields before starting them.
     */
    public main _main = null;
    public mm _mm = null;
    public actviewmenu _actviewmenu = null;
    public code _code = null;
    public actvendors _actvendors = null;
    public actsabad _actsabad = null;
    public actinvoice _actinvoice = null;
    public net _net = null;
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
     * Makes this instance current, creates processBA on the first run or finishes a stale
     * instance, and sets a bare BALayout as content. Real creation waits for WaitForLayout,
     * because views are sized from the measured layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in the process: build processBA, load its table of event subs for this
        // class, and record the display density that BALayout scales by.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.wellafen.core", "ir.wellafen.core.actmyordersitems");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            // On a later creation, an older instance still held by previousOne is finished, so
            // only one instance of this screen stays alive.
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actmyordersitems).");
                previous.finish();
            }
        }
        // Marked as paused until afterFirstLayout raises the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView two lines below; Android rejects it after
        // the content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the shared reference, so code that asks for the current activity's BA gets none
        // until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is posted here, 5 ms later, only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width, then freezes its size and runs
     * afterFirstLayout exactly once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // mostCurrent is null when the instance paused before its first layout, so polling
            // stops.
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params, so the root keeps that size until
            // code sets a new one, as ResumableSub_AfterChange does.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Runs the real creation in a fixed order: activity BA, process globals, globals (which build
     * the view wrappers), activity_create (which fills them), then resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for layout; in that
        // case this one does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.wellafen.core", "ir.wellafen.core.actmyordersitems");

        // Published as a weak reference, so the shared BA does not keep this instance alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so views created by this instance's layouts are numbered
        // from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the process and this instance before the normal
        // events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);

            processBA.raiseEvent2(null, true, "CREATE", true, "ir.wellafen.core.actmyordersitems", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals must run before activity_create: it creates the wrappers that LoadLayout binds,
        // and create would otherwise use null fields.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actmyordersitems) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler may have started another instance; if so, resume is not raised for
        // this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actmyordersitems) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and above, so menu items
        // added during create show up.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button only when an activity_actionbarhomeclick sub exists. It
     * then lets a hook take over, or adds each collected item with a listener that raises its
     * lowercased event name plus _click.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true owns the menu, and the items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
                        // show on the bar when there is room.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Lowercased with BA.cul so the raised name matches the lowercased sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * Only the home button is turned into an event; every other item falls through to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    /**
     * Raised only when the sub exists, which avoids a lookup miss on every focus change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Click listener for each menu item. It raises the item's event with the item's title as the
     * sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return actmyordersitems.class;
    }

    /**
     * After the hook, a cached check decides whether activity_keypress exists. On API 18 and
     * above, Back is posted to run on the next handler message and is consumed at once; other keys
     * are handled synchronously.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // Returning true here consumes Back before the handler has run; HandleKeyDelayed then
            // raises the event on the UI thread.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress. A null or true result consumes the key; a false result on Back
     * finishes the activity; otherwise the key falls through. With this class's
     * _activity_keypress, Back returns true, so Back goes through _btnback_click.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Same pattern as onKeyDown for activity_keyup, without deferring any key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Replaces the stored intent, so later getIntent calls see the newest one.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Ignores pauses that arrive before creation has finished or on a stale instance. Otherwise it
     * dismisses message boxes and raises activity_pause with UserClosed equal to isFinishing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (actmyordersitems) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        else {
            BA.LogInfo("** Activity (actmyordersitems) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, clearing mostCurrent means any static handler that runs before
        // the next onResume finds no instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when not finishing, so a newly created instance can finish this one.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * On a real resume, where activityBA already exists, the resume event is posted instead of
     * raised inline. During first creation, afterFirstLayout raises it.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the instance weakly, so a queued message does not keep a destroyed activity alive. It
     * acts only if that instance is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            actmyordersitems mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actmyordersitems) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * The result is handed to processBA first, then the hook receives the request and result
     * codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raising "globals" runs _globals, which gives this instance fresh view wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult event per permission, marked granted when its result
     * equals PERMISSION_GRANTED, which is 0.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure
     * is rethrown unchecked, which aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the screen. It also registers the keyboard handler and sets resize mode before any
     * layout work.
     */
    public static String _activity_create(boolean _firstrun) throws Exception {
        _initime();
        // _initime runs first because the later AfterChange depends on _softinputparent.
        mostCurrent._scrollview.Initialize(mostCurrent.activityBA, Common.PerYToCurrent((float) (100), mostCurrent.activityBA));
        // The scroll view fills the whole activity; the layout loads into its inner panel, which
        // binds this activity's view fields.
        mostCurrent._activity.AddView((View) (mostCurrent._scrollview.getObject()), 0, 0, Common.PerXToCurrent((float) (100), mostCurrent.activityBA), Common.PerYToCurrent((float) (100), mostCurrent.activityBA));
        mostCurrent._scrollview.getPanel().LoadLayout("actShowOrderItems", mostCurrent.activityBA);
        mostCurrent._code._setloading(mostCurrent.activityBA, mostCurrent._dotprogressbar);
        // These three panels come from the scroll panel's layout and are moved onto the activity
        // itself, so they stay fixed while the content scrolls.
        mostCurrent._pnlloading.RemoveView();
        mostCurrent._pnlcopon.RemoveView();
        mostCurrent._pnlnext.RemoveView();
        // A size of -1 is MATCH_PARENT, so the loading panel covers the whole activity.
        mostCurrent._activity.AddView((View) (mostCurrent._pnlloading.getObject()), 0, 0, -1, -1);
        // Re-added at the top, width and height they had in the layout. ResumableSub_AfterChange
        // later moves them to the bottom.
        mostCurrent._activity.AddView((View) (mostCurrent._pnlnext.getObject()), 0, mostCurrent._pnlnext.getTop(), mostCurrent._pnlnext.getWidth(), mostCurrent._pnlnext.getHeight());
        mostCurrent._activity.AddView((View) (mostCurrent._pnlcopon.getObject()), 0, mostCurrent._pnlcopon.getTop(), mostCurrent._pnlcopon.getWidth(), mostCurrent._pnlcopon.getHeight());
        mostCurrent._txtcopon.setBackground((Drawable) (Common.Null));
        // Z-order: content behind, loading panel on top, so the loading panel covers everything
        // while it is visible.
        mostCurrent._scrollview.SendToBack();
        mostCurrent._pnlloading.BringToFront();
        // Provisional one-screen height; _showorderaddress replaces it once the rows are built.
        mostCurrent._scrollview.getPanel().setHeight(Common.PerYToCurrent((float) (100), mostCurrent.activityBA));
        // Fixed title text, which _showorderaddress replaces with the vendor's name a line later.
        mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u062c\u0632\u0626\u06cc\u0627\u062a \u0633\u0641\u0627\u0631\u0634"));
        _showorderaddress();
        return "";
    }

    /**
     * Back is routed through _btnback_click and reported as handled; any other key is left to the
     * default handling.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _btnback_click();
            return true;
        }
        return false;
    }

    /**
     * Registers this module as current, then re-docks the bottom panels. This runs on every
     * resume, the first one included.
     */
    public static String _activity_resume() throws Exception {
        mostCurrent._code._setcurrentmodule(mostCurrent.activityBA, getObject());
        _afterchange();
        return "";
    }

    /**
     * Starts a new AfterChange run on each call. Its parent is null because every value it reads
     * goes through mostCurrent.
     */
    public static void _afterchange() throws Exception {
        ResumableSub_AfterChange rsub = new ResumableSub_AfterChange(null);
        rsub.resume(processBA, null);
    }

    /**
     * Passes this order through actaddcomment's static field before starting that activity.
     */
    public static String _btnaddcomment_click() throws Exception {
        mostCurrent._actaddcomment._order = _order;
        mostCurrent._code._startactivityandanimate(mostCurrent.activityBA, mostCurrent._actaddcomment.getObject());
        return "";
    }

    public static String _btnback_click() throws Exception {
        mostCurrent._code._finishactivityandreset(mostCurrent.activityBA, getObject());
        return "";
    }

    /**
     * Closes the payment sheet; _btnyes_click also calls it before sending.
     */
    public static String _btnno_click() throws Exception {
        mostCurrent._paymentsheet._dismiss();
        return "";
    }

    public static String _btnverifycode_click() throws Exception {
        // An empty coupon sends no request and only shakes the field.
        if (mostCurrent._txtcopon.getText().equals("") == false) {
            // The overlay stays visible until _checkcopon_response hides it.
            mostCurrent._pnlloading.setVisible(true);
            // The "checkCopon" tag matches _checkcopon_response in this class. The order id is
            // converted from the map value to an int.
            mostCurrent._net._applyvoucher(mostCurrent.activityBA, getObject(), "checkCopon", (int) (BA.ObjectToNumber(_order.Get("id"))), mostCurrent._txtcopon.getText());
            mostCurrent._code._hidekeyboardinformcover(mostCurrent.activityBA);
        } else {
            mostCurrent._code._shakeview(mostCurrent.activityBA, (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._txtcopon.getObject()))));
        }
        return "";
    }

    /**
     * Closes the sheet and sends the order id with _payment_method. The "savePaymentInvoice" tag
     * matches _savepaymentinvoice_response, and the overlay stays up until that reply finishes.
     */
    public static String _btnyes_click() throws Exception {
        _btnno_click();
        mostCurrent._net._payinvoice(mostCurrent.activityBA, getObject(), "savePaymentInvoice", (int) (BA.ObjectToNumber(_order.Get("id"))), _payment_method);
        mostCurrent._pnlloading.setVisible(true);
        return "";
    }

    /**
     * Reply to the coupon sent by _btnverifycode_click. The reply data is the invoice with the
     * voucher applied: its price texts and extra costs replace this order's.
     */
    public static String _checkcopon_response(boolean _success, String _response) throws Exception {
        String[] _m1 = null;
        Map _map = null;
        // On success a fixed message is shown and the reply's price texts replace those set by
        // _showorderaddress; the two total labels get the same value.
        if (_success) {
            mostCurrent._code._customshowtoast(mostCurrent.activityBA, "\u06a9\u0648\u067e\u0646 \u062a\u062e\u0641\u06cc\u0641 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0639\u0645\u0627\u0644 \u06af\u0631\u062f\u06cc\u062f", mostCurrent._activity.getObject());
            _map = mostCurrent._net._getjsonmap(mostCurrent.activityBA, _response.trim(), "data");
            mostCurrent._lbllasttakhfif.setText(BA.ObjectToCharSequence(_map.Get("discount_text")));
            mostCurrent._lbldeliver.setText(BA.ObjectToCharSequence(_map.Get("delivery_price_text")));
            mostCurrent._lbllastprice.setText(BA.ObjectToCharSequence(_map.Get("total_price_text")));
            mostCurrent._lblfaktor.setText(BA.ObjectToCharSequence(_map.Get("price_text")));
            mostCurrent._lblsabadprice.setText(BA.ObjectToCharSequence(_map.Get("total_price_text")));
            // Each extra cost in the reply is matched by title to a label recorded in
            // _extracostvalues. For example, a reply with extra_costs {"Packaging":"5,000"} sets
            // the label stored under "Packaging".
            Map _costs = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_map.Get("extra_costs")));
            final BA.IterableList _keys = _costs.Keys();
            for (int _i = 0; _i < _keys.getSize(); _i++) ((TextView) mostCurrent._extracostvalues.Get(_keys.Get(_i))).setText(BA.ObjectToCharSequence(_costs.Get(_keys.Get(_i))));
            // As on actinvoice, a second code cannot be sent once one is applied.
            mostCurrent._txtcopon.setEnabled(false);
            mostCurrent._pnldisablecopon.setVisible(true);
        } else {
            try {
                // A failure body is two lines, with JSON carrying "message" on the second.
                _m1 = anywheresoftware.b4a.keywords.Regex.Split("\n", _response);
                // Any body that is not two lines gets a fixed invalid-code message instead of the
                // server's text.
                if (_m1.length == 2) {
                    _map = mostCurrent._net._parsejsonobject(mostCurrent.activityBA, _m1[1]);
                    mostCurrent._code._customshowtoast(mostCurrent.activityBA, BA.ObjectToString(_map.Get("message")), mostCurrent._activity.getObject());
                } else {
                    mostCurrent._code._customshowtoast(mostCurrent.activityBA, "\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a", mostCurrent._activity.getObject());
                }
            } catch (Exception e) {
                // A body that cannot be parsed is recorded and answered with the same fixed
                // message.
                processBA.setLastException(e);
                mostCurrent._code._customshowtoast(mostCurrent.activityBA, "\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a", mostCurrent._activity.getObject());
            }
            // On failure the field is cleared, so the user has to type a new code.
            mostCurrent._txtcopon.setText(BA.ObjectToCharSequence(""));
        }
        // Reached on both paths, so the overlay raised by _btnverifycode_click is always removed.
        mostCurrent._pnlloading.setVisible(false);
        return "";
    }

    /** Finishes the running instance of the named activity through its static previousOne reference. */
    public static String _closeactivitybyname(String _name) throws Exception {
        JavaObject _jo = null;
        JavaObject _weakref = null;
        JavaObject _activityobj = null;
        try {
            _jo = new JavaObject();
            // The class name is the package plus the lowercased name. For example, "actMyOrders"
            // resolves to ir.wellafen.core.actmyorders.
            _jo.InitializeStatic(B4AApplication.getPackageName() + "." + _name.toLowerCase());
            _weakref = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("previousOne"));
            if (_weakref != null) {
                _activityobj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _weakref.RunMethod("get", (Object[]) (Common.Null)));
                if (_activityobj != null) {
                    _activityobj.RunMethod("finish", (Object[]) (Common.Null));
                    Common.LogImpl("421102601", _name + " Finished!", Colors.Red);
                }
            }
        } catch (Exception e11) {
            // Any exception during the lookup or the finish call is recorded and swallowed, so
            // closing an activity by name is best effort.
            processBA.setLastException(e11);
        }
        return "";
    }

    /**
     * Registers the keyboard height event, switches the window to adjust-resize, and stores the
     * activity view's parent for AfterChange to measure.
     */
    public static String _initime() throws Exception {
        JavaObject _jv = null;
        // The event prefix "ime1" routes keyboard height changes to _ime1_heightchanged.
        mostCurrent._ime.Initialize("ime1");
        mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
        _jv = new JavaObject();
        _jv = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
        // Adjust resize: the parent that AfterChange measures shrinks above the keyboard
        _jv.RunMethodJO("getContext", (Object[]) (Common.Null)).RunMethodJO("getWindow", (Object[]) (Common.Null)).RunMethod("setSoftInputMode", new Object[] {(Object) (android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)});
        // _softinputparent holds the parent of the activity view. ResumableSub_AfterChange reads its
        // measured size, so this must run before the first _afterchange.
        mostCurrent._softinputparent = _jv.RunMethodJO("getParent", (Object[]) (Common.Null));
        return "";
    }

    /**
     * A successful, non-empty reply opens the payment sheet. An empty body and a failed request
     * each open the no-network screen with a different fixed message. The overlay is hidden in
     * every case.
     */
    public static String _getinvoice_response(boolean _success, String _response) throws Exception {
        if (_success) {
            if ((_response).equals("") == false) {
                Map _data = mostCurrent._net._getjsonmap(mostCurrent.activityBA, _response.trim(), "data");
                _showpaymentmethods(_data);
            } else {
                mostCurrent._code._startnonetactivity(mostCurrent.activityBA, getObject(), "\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
            }
        } else {
            mostCurrent._code._startnonetactivity(mostCurrent.activityBA, getObject(), "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
        }
        mostCurrent._pnlloading.setVisible(false);
        return "";
    }

    /**
     * Gives the current instance new, unbound wrappers. They stay empty until a LoadLayout binds
     * views to them, and _payment_method is reset as well.
     */
    public static String _globals() throws Exception {
        mostCurrent._ime = new IME();
        mostCurrent._paymentsheet = new bottomsheetdialog();
        mostCurrent._softinputparent = new JavaObject();
        mostCurrent._scrollview = new ScrollViewWrapper();
        mostCurrent._pnlloading = new PanelWrapper();
        mostCurrent._lbltitle = new LabelWrapper();
        mostCurrent._btnback = new LabelWrapper();
        mostCurrent._pnllastdetails = new PanelWrapper();
        mostCurrent._lbllastaddress = new LabelWrapper();
        mostCurrent._lbllasttime = new LabelWrapper();
        mostCurrent._lbllastprice = new LabelWrapper();
        mostCurrent._lbllastrefid = new LabelWrapper();
        mostCurrent._lbllastid = new LabelWrapper();
        mostCurrent._lbllastorderstate = new LabelWrapper();
        mostCurrent._lbllastorderstatetime = new LabelWrapper();
        mostCurrent._lblfaktor = new LabelWrapper();
        mostCurrent._lbldeliver = new LabelWrapper();
        mostCurrent._lbllasttakhfif = new LabelWrapper();
        mostCurrent._imglogo = new ImageViewWrapper();
        mostCurrent._lblstate = new LabelWrapper();
        mostCurrent._pnlscore = new PanelWrapper();
        mostCurrent._lblscore = new LabelWrapper();
        mostCurrent._pnlvendor = new PanelWrapper();
        mostCurrent._lblpm = new LabelWrapper();
        mostCurrent._btnaddcomment = new LabelWrapper();
        mostCurrent._pnldisablecopon = new PanelWrapper();
        mostCurrent._txtcopon = new EditTextWrapper();
        mostCurrent._btnverifycode = new LabelWrapper();
        mostCurrent._pnlcopon = new PanelWrapper();
        mostCurrent._lblsabadprice = new LabelWrapper();
        mostCurrent._btnrepay = new ButtonWrapper();
        mostCurrent._pnlnext = new PanelWrapper();
        mostCurrent._dotprogressbar = new DotProgressBarWrapper();
        mostCurrent._imgpaid = new ImageViewWrapper();
        mostCurrent._imgnotpaid = new ImageViewWrapper();
        mostCurrent._lblextratitle = new LabelWrapper();
        mostCurrent._lblextravalue = new LabelWrapper();
        mostCurrent._extracostvalues = new Map();
        mostCurrent._lbladdresstitle = new LabelWrapper();
        mostCurrent._pnlpaymentmethod = new PanelWrapper();
        mostCurrent._rbitem = new CompoundButtonWrapper.RadioButtonWrapper();
        _payment_method = "";
        return "";
    }

    /**
     * Both heights are ignored; AfterChange re-measures the parent itself. CallSubDelayed queues
     * it to run after the current event instead of running it inline.
     */
    public static String _ime1_heightchanged(int _newheight, int _oldheight) throws Exception {
        Common.CallSubDelayed(processBA, getObject(), "AfterChange");
        return "";
    }

    /**
     * Copies the order id label's text to the clipboard and shows a fixed confirmation message.
     */
    public static String _lbllastid_click() throws Exception {
        BClipboard _b = null;
        _b = new BClipboard();
        _b.setText(mostCurrent.activityBA, mostCurrent._lbllastid.getText());
        mostCurrent._code._customshowtoast(mostCurrent.activityBA, "\u06a9\u062f \u0631\u0647\u06af\u06cc\u0631\u06cc \u06a9\u067e\u06cc \u0634\u062f", mostCurrent._activity.getObject());
        return "";
    }

    public static String _lbllastorderstate_click() throws Exception {
        return "";
    }

    /**
     * Rows built by _showpaymentmethods use the "pnlCheckPay" event, so a row tap lands here. It
     * unchecks every radio among the row's siblings, stores the row's tag as _payment_method, and
     * checks the row's first child.
     */
    public static String _pnlcheckpay_click() throws Exception {
        PanelWrapper _row = null;
        BA.IterableList _views = null;
        ConcreteViewWrapper _v = null;
        ConcreteViewWrapper _view = null;
        BA.IterableList _allviews = null;
        _row = new PanelWrapper();
        // The sender is the tapped row panel, and its parent holds all the payment rows.
        _row = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (Common.Sender(mostCurrent.activityBA)));
        _views = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_row.getParent()));
        final int groupLen3 = _views.getSize();
        for (int index3 = 0; index3 < groupLen3; index3++) {
            _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_views.Get(index3)));
            // Only ViewGroup children are searched, recursively, for radios to clear.
            if (_v.getObjectOrNull() instanceof ViewGroup) {
                _allviews = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_v.getObject()))).GetAllViewsRecursive();
                final int groupLen6 = _allviews.getSize();
                for (int index6 = 0; index6 < groupLen6; index6++) {
                    _view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_allviews.Get(index6)));
                    if (_view.getObjectOrNull() instanceof RadioButton) {
                        ((CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) (_view.getObject()))).setChecked(false);
                    }
                }
            }
        }
        // The tag holds the method key that _showpaymentmethods set on the row.
        _payment_method = BA.ObjectToString(_row.getTag());
        ((CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) (_row.GetView(0).getObject()))).setChecked(true);
        Common.LogImpl("421692431", _payment_method, 0);
        return "";
    }

    /**
     * Requests the invoice for this order. For example, an id of 42 asks for _baseurl plus
     * "account/invoices/42", and the "getInvoice" tag routes the reply to _getinvoice_response.
     */
    public static String _pnlnext_click() throws Exception {
        mostCurrent._net._geturl(mostCurrent.activityBA, getObject(), "getInvoice", mostCurrent._net._baseurl + "account/invoices/" + BA.ObjectToString(_order.Get("id")));
        return "";
    }

    /**
     * Opens the vendor's menu with the vendor data map that _showorderaddress stored in this
     * panel's tag.
     */
    public static String _pnlvendor_click() throws Exception {
        mostCurrent._actviewmenu._vendorinfo = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (mostCurrent._pnlvendor.getTag()));
        mostCurrent._code._startactivityandanimate(mostCurrent.activityBA, mostCurrent._actviewmenu.getObject());
        return "";
    }

    public static String _pnldisablecopon_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    public static String _pnlloading_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Sets _order to an empty map once per process.
     */
    public static String _process_globals() throws Exception {
        _order = new Map();
        return "";
    }

    /**
     * The sender's parent is the row panel. Only checking a radio selects its row; the unchecking
     * below raises this event too.
     */
    public static String _rbpaytype_checkedchange(boolean _checked) throws Exception {
        // Unchecking a radio also raises this event; those calls return at once.
        if (!_checked) return "";
        PanelWrapper _row = null;
        BA.IterableList _views = null;
        ConcreteViewWrapper _v = null;
        ConcreteViewWrapper _view = null;
        BA.IterableList _allviews = null;
        _row = new PanelWrapper();
        // Sender is the radio itself; its parent is the row, and the row's parent holds all rows.
        CompoundButtonWrapper.RadioButtonWrapper _sender = (CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) (Common.Sender(mostCurrent.activityBA)));
        _row = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_sender.getParent()));
        _views = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_row.getParent()));
        final int groupLen6 = _views.getSize();
        for (int index6 = 0; index6 < groupLen6; index6++) {
            _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_views.Get(index6)));
            if (_v.getObjectOrNull() instanceof ViewGroup) {
                _allviews = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_v.getObject()))).GetAllViewsRecursive();
                final int groupLen9 = _allviews.getSize();
                for (int index9 = 0; index9 < groupLen9; index9++) {
                    _view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_allviews.Get(index9)));
                    if (_view.getObjectOrNull() instanceof RadioButton) {
                        ((CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) (_view.getObject()))).setChecked(false);
                    }
                }
            }
        }
        // Same selection rule as _pnlcheckpay_click: the row's tag becomes the method, and only
        // the row's first child stays checked.
        _payment_method = BA.ObjectToString(_row.getTag());
        ((CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) (_row.GetView(0).getObject()))).setChecked(true);
        Common.LogImpl("421626895", _payment_method, 0);
        return "";
    }

    /**
     * The reply runs as a resumable sub because the paid branch sleeps before leaving the screen.
     */
    public static void _savepaymentinvoice_response(boolean _success, String _response) throws Exception {
        ResumableSub_savePaymentInvoice_Response rsub = new ResumableSub_savePaymentInvoice_Response(null, _success, _response);
        rsub.resume(processBA, null);
    }

    /**
     * Hides the add-comment button and sets actmyorders' reload flag.
     */
    public static String _setaddcommentui() throws Exception {
        mostCurrent._btnaddcomment.setVisible(false);
        mostCurrent._actmyorders._reloadorders = true;
        return "";
    }

    /**
     * Fills the screen from _order. It sets the labels, inserts extra-cost rows and food rows into
     * the details panel, sizes the panels, then sets the vendor header, rating and logo.
     */
    public static String _showorderaddress() throws Exception {
        Map _vendor = null;
        Map _vendordata = null;
        Map _address = null;
        Map _addressdata = null;
        Map _foods = null;
        List _fooditems = null;
        Map _paidat = null;
        Map _extracosts = null;
        Map _icon = null;
        Map _medium = null;
        _vendor = new Map();
        // The vendor, address and foods entries each wrap their payload in a "data" key, which is
        // unwrapped one level deeper.
        _vendor = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_order.Get("vendor")));
        _vendordata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_vendor.Get("data")));
        _address = new Map();
        _address = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_order.Get("address")));
        _addressdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_address.Get("data")));
        _fooditems = new List();
        _foods = new Map();
        _foods = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_order.Get("foods")));
        _fooditems = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (_foods.Get("data")));
        _paidat = new Map();
        _paidat = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_order.Get("paid_at")));
        _extracosts = new Map();
        _extracosts = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_order.Get("extra_costs")));
        mostCurrent._lbllastorderstate.setText(BA.ObjectToCharSequence(_order.Get("status")));
        // When paid_at is absent the wrapper is uninitialized; the time label is then blanked
        // instead of showing date, a fixed word and time.
        if (_paidat.IsInitialized()) {
            mostCurrent._lbllastorderstatetime.setText(BA.ObjectToCharSequence(BA.ObjectToString(_paidat.Get("date")) + " \u0633\u0627\u0639\u062a " + BA.ObjectToString(_paidat.Get("time"))));
        } else {
            mostCurrent._lbllastorderstatetime.setText(BA.ObjectToCharSequence(""));
        }
        mostCurrent._lbllasttime.setText(BA.ObjectToCharSequence(_order.Get("payment_method")));
        mostCurrent._lbllasttakhfif.setText(BA.ObjectToCharSequence(_order.Get("discount_text")));
        mostCurrent._lbldeliver.setText(BA.ObjectToCharSequence(_order.Get("delivery_price_text")));
        mostCurrent._lbllastid.setText(BA.ObjectToCharSequence(_order.Get("id")));
        mostCurrent._lbllastrefid.setText(BA.ObjectToCharSequence(_order.Get("invoice_number")));
        // The invoice number is shown in upper case; for example "ab12" becomes "AB12".
        mostCurrent._lbllastrefid.setText(BA.ObjectToCharSequence(mostCurrent._lbllastrefid.getText().toUpperCase()));
        mostCurrent._lbllastprice.setText(BA.ObjectToCharSequence(_order.Get("total_price_text")));
        mostCurrent._lblfaktor.setText(BA.ObjectToCharSequence(_order.Get("price_text")));
        mostCurrent._lblsabadprice.setText(BA.ObjectToCharSequence(_order.Get("total_price_text")));
        // rateable controls the comment button, and payable controls both docked panels. The
        // not-paid image follows the next panel, and the paid-at time shows only while the comment
        // button is hidden.
        mostCurrent._btnaddcomment.setVisible(BA.ObjectToBoolean(_order.Get("rateable")));
        mostCurrent._pnlnext.setVisible(BA.ObjectToBoolean(_order.Get("payable")));
        mostCurrent._pnlcopon.setVisible(BA.ObjectToBoolean(_order.Get("payable")));
        mostCurrent._imgnotpaid.setVisible(mostCurrent._pnlnext.getVisible());
        mostCurrent._lbllastorderstatetime.setVisible(Common.Not(mostCurrent._btnaddcomment.getVisible()));
        mostCurrent._lbllastaddress.setText(BA.ObjectToCharSequence(_addressdata.Get("address")));
        // The height comes from the code module's measurement, so a long address gets a taller
        // label.
        mostCurrent._lbllastaddress.setHeight(mostCurrent._code._getlabelheight(mostCurrent.activityBA, mostCurrent._lbllastaddress));
        // extra cost rows are inserted above the address title; each row's value label is kept
        // under its title for a voucher's reply
        mostCurrent._extracostvalues.Initialize();
        // When there are no extra costs, the address title and address keep their layout
        // positions.
        if (_extracosts.IsInitialized() && _extracosts.getSize() > 0) {
            // The first row goes where the address title was; the title and address are pushed
            // below the last row.
            int _top = mostCurrent._lbladdresstitle.getTop();
            final BA.IterableList _keys = _extracosts.Keys();
            final int _keycount = _keys.getSize();
            for (int _i = 0; _i < _keycount; _i++) {
                String _title = BA.ObjectToString(_keys.Get(_i));
                PanelWrapper _pnl = new PanelWrapper();
                _pnl.Initialize(mostCurrent.activityBA, "");
                mostCurrent._pnllastdetails.AddView((View) (_pnl.getObject()), 0, _top, mostCurrent._pnllastdetails.getWidth(), Common.DipToCurrent(40));
                // Loading the row layout rebinds _lblextratitle and _lblextravalue to this row's
                // labels. They must be filled and recorded before the next iteration loads another
                // row.
                _pnl.LoadLayout("pnlExtraCostItem", mostCurrent.activityBA);
                mostCurrent._lblextratitle.setText(BA.ObjectToCharSequence(_title));
                mostCurrent._lblextravalue.setText(BA.ObjectToCharSequence(_extracosts.Get(_title)));
                mostCurrent._extracostvalues.Put(_title, mostCurrent._lblextravalue.getObject());
                // Rows are 40dip tall. At density 1 with the title top at 300, two rows sit at 300
                // and 340, and the title moves to 390.
                _top = _top + _pnl.getHeight();
            }
            mostCurrent._lbladdresstitle.setTop(_top + Common.DipToCurrent(10));
            mostCurrent._lbllastaddress.setTop(mostCurrent._lbladdresstitle.getTop() + mostCurrent._lbladdresstitle.getHeight());
        }
        // The height reaches the address bottom, plus the address's left inset and 10dip as bottom
        // padding.
        mostCurrent._pnllastdetails.setHeight(mostCurrent._lbllastaddress.getTop() + mostCurrent._lbllastaddress.getHeight() + mostCurrent._lbllastaddress.getLeft() + Common.DipToCurrent(10));
        int _itemtop = mostCurrent._pnllastdetails.getHeight() + Common.DipToCurrent(10);
        final int _foodcount = _fooditems.getSize();
        for (int _i = 0; _i < _foodcount; _i++) {
            Map _food = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_fooditems.Get(_i)));
            PanelWrapper _pnl = new PanelWrapper();
            _pnl.Initialize(mostCurrent.activityBA, "");
            // Each food row is 140dip tall and 10dip narrower than the details panel.
            mostCurrent._pnllastdetails.AddView((View) (_pnl.getObject()), 0, _itemtop, mostCurrent._pnllastdetails.getWidth() - Common.DipToCurrent(10), Common.DipToCurrent(140));
            _pnl.LoadLayout("pnlMyOrderListItem", mostCurrent.activityBA);
            PanelWrapper _inner = new PanelWrapper();
            // The row layout's first view is an inner panel. Its children 0, 1 and 4 are used as
            // the name, price and count labels, so this depends on the view order in
            // pnlMyOrderListItem.
            _inner = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_pnl.GetView(0).getObject()));
            LabelWrapper _lblname = new LabelWrapper();
            _lblname = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_inner.GetView(0).getObject()));
            LabelWrapper _lblprice = new LabelWrapper();
            _lblprice = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_inner.GetView(1).getObject()));
            LabelWrapper _lblcount = new LabelWrapper();
            _lblcount = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_inner.GetView(4).getObject()));
            _lblname.setText(BA.ObjectToCharSequence(_food.Get("name")));
            _lblprice.setText(BA.ObjectToCharSequence(_food.Get("price_text")));
            _lblcount.setText(BA.ObjectToCharSequence(_food.Get("food_count")));
            _itemtop = _itemtop + _pnl.getHeight();
        }
        // The panel height ends at the bottom of the last row. For example, a start of 500, rows
        // from 510, and two 140dip rows give a last bottom of 790, so the height is 790.
        mostCurrent._pnllastdetails.setHeight(_itemtop);
        // The scrollable height is the details bottom, plus the left inset and another 200dip
        // below the last row.
        mostCurrent._scrollview.getPanel().setHeight(mostCurrent._pnllastdetails.getTop() + mostCurrent._pnllastdetails.getHeight() + mostCurrent._pnllastdetails.getLeft() + Common.DipToCurrent(200));
        // An "active" value of false shows a fixed text in the highlight color; any other value
        // shows a different fixed text.
        if (_vendordata.Get("active").equals(false)) {
            mostCurrent._lblstate.setText(BA.ObjectToCharSequence("\u062a\u0639\u0637\u06cc\u0644 \u0627\u0633\u062a"));
            mostCurrent._lblstate.setTextColor(mostCurrent._code.highlightColor);
        } else {
            mostCurrent._lblstate.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0633\u0641\u0627\u0631\u0634\u200c\u06af\u06cc\u0631\u06cc"));
        }
        mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_vendordata.Get("name")));
        // A vendor without a rate shows five stars and the text NEW at size 11.
        if (_vendordata.Get("rate") != null) {
            mostCurrent._code._setstarsrate(mostCurrent.activityBA, mostCurrent._pnlscore, (float) (BA.ObjectToNumber(_vendordata.Get("rate"))));
            mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_vendordata.Get("rate")));
            mostCurrent._lblscore.setTextColor(Colors.White);
        } else {
            mostCurrent._code._setstarsrate(mostCurrent.activityBA, mostCurrent._pnlscore, (float) (5));
            mostCurrent._lblscore.setText(BA.ObjectToCharSequence("NEW"));
            mostCurrent._lblscore.setTextSize((float) (11));
            mostCurrent._lblscore.setTextColor(Colors.White);
        }
        _icon = new Map();
        _icon = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_vendordata.Get("icon")));
        _medium = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_icon.Get("medium")));
        // The logo comes from the url in the vendor's icon.medium map.
        mostCurrent._net._loadimage(mostCurrent.activityBA, mostCurrent._imglogo, BA.ObjectToString(_medium.Get("url")));
        // The tag holds the vendor data for _pnlvendor_click and for the payment methods in
        // _showpaymentmethods.
        mostCurrent._pnlvendor.setTag(_vendordata.getObject());
        mostCurrent._pnlloading.setVisible(false);
        return "";
    }

    /**
     * Opens a 530dip bottom sheet, shows the invoice's alert text, and adds one selectable row per
     * payment method of the vendor.
     */
    public static String _showpaymentmethods(Map _info) throws Exception {
        Map _methods = null;
        int _top = 0;
        String _thekey = "";
        PanelWrapper _pnl = null;
        CompoundButtonWrapper.RadioButtonWrapper _rb = null;
        _methods = new Map();
        // The payment choices come from this order's vendor (the map _showorderaddress keeps in
        // _pnlvendor's tag), not from the invoice response. _info only supplies the alert text.
        _methods = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (((java.util.Map) mostCurrent._pnlvendor.getTag()).get("payment_methods")));
        // LoadLayout binds _lblpm and _pnlpaymentmethod to views inside the 530dip bottom
        // sheet.
        mostCurrent._paymentsheet._initialize(mostCurrent.activityBA, Common.DipToCurrent(530), true, true).LoadLayout("btmPayVerify2", mostCurrent.activityBA);
        mostCurrent._lblpm.setText(BA.ObjectToCharSequence(_info.Get("alert")));
        final BA.IterableList _keys = _methods.Keys();
        final int _keycount = _keys.getSize();
        // Each key becomes a 60dip row with the "pnlCheckPay" event; its tag is the key and its
        // radio text is the method's display value.
        for (int _i = 0; _i < _keycount; _i++) {
            _thekey = BA.ObjectToString(_keys.Get(_i));
            _pnl = new PanelWrapper();
            _pnl.Initialize(mostCurrent.activityBA, "pnlCheckPay");
            mostCurrent._pnlpaymentmethod.AddView((View) (_pnl.getObject()), 0, _top, mostCurrent._pnlpaymentmethod.getWidth(), Common.DipToCurrent(60));
            _pnl.LoadLayout("pnlCheckBoxPaymentTypes", mostCurrent.activityBA);
            _pnl.setTag((Object) (_thekey));
            _rb = new CompoundButtonWrapper.RadioButtonWrapper();
            _rb = (CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) (_pnl.GetView(0).getObject()));
            _rb.setText(BA.ObjectToCharSequence(_methods.Get(_thekey)));
            // The first key is preselected as _payment_method, so confirming without a tap sends
            // it.
            if (_i == 0) {
                _payment_method = _thekey;
                mostCurrent._rbitem.setChecked(true);
            } else {
                mostCurrent._rbitem.setChecked(false);
            }
            _pnl.setBackground((Drawable) (Common.Null));
            _top = _top + _pnl.getHeight();
        }
        // The container is one dip shorter than the sum of the rows. At density 2, three 60dip
        // rows give 360 px, so the height is 358.
        mostCurrent._pnlpaymentmethod.setHeight(_top - Common.DipToCurrent(1));
        return "";
    }

    /**
     * Pressing enter in the coupon field acts like the verify button, including the shake when the
     * field is empty.
     */
    public static String _txtcopon_enterpressed() throws Exception {
        _btnverifycode_click();
        return "";
    }

    /**
     * Handles the payment reply as a state machine. Every path ends at state 26, which hides the
     * overlay, except the unpaid transaction, which leaves the screen and returns at once. The
     * paid path pauses at a sleep and continues from state 27.
     */
    public static class ResumableSub_savePaymentInvoice_Response extends BA.ResumableSub {
        public ResumableSub_savePaymentInvoice_Response(actmyordersitems parent, boolean _success, String _response) {
            this.parent = parent;
            this._success = _success;
            this._response = _response;
        }

        actmyordersitems parent;
        boolean _success;
        String _response;
        /**
         * Reply's "data" map, kept as a field so it survives across states.
         */
        Map _data = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // Loops through states until a case returns; state -1 ends the run.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    // A failed request goes to 25, which opens the no-network screen with a fixed
                    // message.
                    case 1:
                        this.state = 26;
                        if (_success) {
                            this.state = 3;
                        } else {
                            this.state = 25;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    // A successful but empty body goes to 22, which opens the no-network screen
                    // with a different fixed message.
                    case 4:
                        this.state = 23;
                        if ((_response).equals("") == false) {
                            this.state = 6;
                        } else {
                            this.state = 22;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        _data = new Map();
                        _data = mostCurrent._net._getjsonmap(mostCurrent.activityBA, _response.trim(), "data");
                        break;

                    // A "type" of "Transaction" goes to 9; any other type goes to 15.
                    case 7:
                        this.state = 20;
                        if (_data.Get("type").equals("Transaction")) {
                            this.state = 9;
                        } else {
                            this.state = 15;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        break;

                    // Only the status "UNPAID" acts; any other status of a transaction goes to
                    // state 13 and ends with nothing more than the overlay hidden.
                    case 10:
                        this.state = 13;
                        if ((_data.Get("status")).equals("UNPAID")) {
                            this.state = 12;
                        }
                        break;

                    // Closes the order-flow activities by name, opens the reply's link in an
                    // external app, and finishes this screen; the overlay is not hidden on this
                    // path.
                    case 12:
                        this.state = 13;
                        _closeactivitybyname("MM");
                        _closeactivitybyname("Main");
                        _closeactivitybyname("actViewMenu");
                        _closeactivitybyname("actSabad");
                        _closeactivitybyname("actSelectAddress");
                        _closeactivitybyname("actMyOrders");
                        mostCurrent._code._hidekeyboardinformcover(mostCurrent.activityBA);
                        mostCurrent._code._openurlinexternalapplication(mostCurrent.activityBA, BA.ObjectToString(_data.Get("link")));
                        mostCurrent._activity.Finish();
                        return;

                    case 13:
                        this.state = 20;
                        break;

                    case 15:
                        this.state = 16;
                        break;

                    // For a type other than Transaction, any non-null status is treated as paid; a
                    // null status just ends.
                    case 16:
                        this.state = 19;
                        if (_data.Get("status") != null) {
                            this.state = 18;
                        }
                        break;

                    // Shows the paid image over 500 ms, hides the not-paid image and both docked
                    // panels, then closes the order-flow activities.
                    case 18:
                        this.state = 19;
                        mostCurrent._pnlloading.setVisible(false);
                        mostCurrent._imgpaid.setVisible(true);
                        mostCurrent._imgnotpaid.setVisible(false);
                        mostCurrent._code._animateshow(mostCurrent.activityBA, (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._imgpaid.getObject()))), 500);
                        mostCurrent._pnlnext.setVisible(false);
                        mostCurrent._pnlcopon.setVisible(false);
                        mostCurrent._code._hidekeyboardinformcover(mostCurrent.activityBA);
                        _closeactivitybyname("MM");
                        _closeactivitybyname("Main");
                        _closeactivitybyname("actViewMenu");
                        _closeactivitybyname("actSabad");
                        _closeactivitybyname("actSelectAddress");
                        _closeactivitybyname("actMyOrders");
                        // Sleep returns now; after 2000 ms this object resumes at state 27.
                        Common.Sleep(mostCurrent.activityBA, this, 2000);
                        this.state = 27;
                        return;

                    // Sets _startpage on _mm to 3, then starts _mm and closes this activity.
                    case 27:
                        this.state = 19;
                        mostCurrent._mm._startpage = 3;
                        mostCurrent._code._startactivityandclose(mostCurrent.activityBA, mostCurrent._mm.getObject(), getObject());
                        break;

                    case 19:
                        this.state = 20;
                        break;

                    case 20:
                        this.state = 23;
                        break;

                    case 22:
                        this.state = 23;
                        mostCurrent._code._startnonetactivity(mostCurrent.activityBA, getObject(), "\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
                        break;

                    case 23:
                        this.state = 26;
                        break;

                    case 25:
                        this.state = 26;
                        mostCurrent._code._startnonetactivity(mostCurrent.activityBA, getObject(), "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                        break;

                    // Final state: hides the overlay and ends the loop.
                    case 26:
                        this.state = -1;
                        mostCurrent._pnlloading.setVisible(false);
                        break;
                }
            }
        }
    }

    /**
     * Sizes the activity view to its parent's measured size. After a 100 ms pause, it docks the
     * next panel at the bottom and the coupon panel just above it.
     */
    public static class ResumableSub_AfterChange extends BA.ResumableSub {
        public ResumableSub_AfterChange(actmyordersitems parent) {
            this.parent = parent;
        }

        actmyordersitems parent;
        PanelWrapper _ajo = null;
        int _width = 0;
        int _height = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _ajo = new PanelWrapper();
                        _ajo = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (mostCurrent._activity.getObject()));
                        // Under adjust-resize, the parent's measured height shrinks when the
                        // keyboard is shown.
                        _width = (int) (BA.ObjectToNumber(mostCurrent._softinputparent.RunMethod("getMeasuredWidth", (Object[]) (Common.Null))));
                        _height = (int) (BA.ObjectToNumber(mostCurrent._softinputparent.RunMethod("getMeasuredHeight", (Object[]) (Common.Null))));
                        break;

                    case 1:
                        this.state = 6;
                        // If either dimension is zero, the sub goes to state 3, which returns and
                        // ends the run with nothing changed. A later keyboard event or resume
                        // starts a new run.
                        if (_width == 0 || _height == 0) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        // nothing measured yet
                        this.state = 6;
                        return;

                    // Setting the activity view's size and then sleeping 100 ms gives the new size
                    // time to lay out before the panels are positioned.
                    case 6:
                        this.state = -1;
                        _ajo.setWidth(_width);
                        _ajo.setHeight(_height);
                        Common.Sleep(mostCurrent.activityBA, this, 100);
                        this.state = 7;
                        return;

                    case 7:
                        this.state = -1;
                        // With a height of 1600 and a 150 px next panel, it goes to top 1450; a
                        // 120 px coupon panel then goes to 1330.
                        mostCurrent._pnlnext.setTop(_height - mostCurrent._pnlnext.getHeight());
                        mostCurrent._pnlcopon.setTop(mostCurrent._pnlnext.getTop() - mostCurrent._pnlcopon.getHeight());
                        break;
                }
            }
        }
    }
}
