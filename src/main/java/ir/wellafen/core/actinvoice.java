/*
 * Shows an order's invoice screen on Android through the B4A runtime. The lifecycle methods at the
 * top build a BALayout, wait for its first layout pass, and then raise activity_create and
 * activity_resume into the static underscore-prefixed handlers. On each resume the handlers reload
 * the layout and run a chain of network calls, each named by a tag whose reply arrives in the
 * matching _..._response method: checkComplexStatus leads to _submitorder, savePreOrder stores
 * _invoiceid and requests getInvoice, and getInvoice fills the view through _setfaktor. The coupon
 * request (checkCopon) and the payment request (savePaymentInvoice) both send the stored
 * _invoiceid, and the payment also sends the _payment_method picked in a bottom sheet. The
 * handlers share state through static fields and reach the views through mostCurrent.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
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

public class actinvoice extends Activity implements B4AActivity{
	/**
	 * Instance that the lifecycle callbacks and the static handlers act on. It is set in onCreate
	 * and onResume, cleared in onPause unless dontPause is set, and compared with this so
	 * callbacks from an older instance are ignored.
	 */
	public static actinvoice mostCurrent;
	/**
	 * Set to true once WaitForLayout sees a non-zero layout width; onCreate resets it, so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag; afterFirstLayout clears it after the first
	 * create, so later instances in the same process get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built in onCreate only while it is null; the static handlers use it to
	 * raise events and to record exceptions.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. onCreate finishes that instance
     * when a new one starts, _closeactivitybyname reads the field through reflection, and
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the activity paused and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Invoice id from the savePreOrder reply; the coupon and payment requests send it, and
     * _globals resets it to 0.
     */
    public static int _invoiceid = 0;
    /**
     * Key of the chosen payment method, taken from the tag of a payment row and sent with
     * savePaymentInvoice.
     */
    public static String _payment_method = "";

public static Class<?> getObject() {
		return actinvoice.class;
	}
	/**
	 * Cached result of subExists for activity_keypress, looked up on the first key press only;
	 * onKeyUpSubExist caches activity_keyup the same way.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public IME _ime = null;
public bottomsheetdialog _bottomsheet = null;
public JavaObject _softinputparent = null;
public PanelWrapper _pnlnext = null;
public PanelWrapper _pnlcopon = null;
public EditTextWrapper _txtcopon = null;
public PanelWrapper _pnlloading = null;
public LabelWrapper _lblsabadprice = null;
public PanelWrapper _pnldisablecopon = null;
public LabelWrapper _lblcode = null;
public LabelWrapper _lblvendor = null;
public LabelWrapper _lblprice = null;
public LabelWrapper _lbldeliver = null;
public LabelWrapper _lbltakhfif = null;
public LabelWrapper _lbladdress = null;
public ButtonWrapper _btnpay = null;
public LabelWrapper _lblkif = null;
public DotProgressBarWrapper _dotprogressbar = null;
public ImageViewWrapper _imgpaid = null;
public ImageViewWrapper _imgnotpaid = null;
public ButtonWrapper _btnrestart = null;
public PanelWrapper _pnlrestart = null;
public LabelWrapper _lbladdresstitle = null;
public LabelWrapper _lblextravalue = null;
public LabelWrapper _lblextratitle = null;
public LabelWrapper _btnverifycode = null;
public LabelWrapper _lblpm = null;
public ImageViewWrapper _imgpos = null;
public LabelWrapper _lbldeliverytype = null;
public PanelWrapper _pnlpaymentmethod = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbitem = null;
public main _main = null;
public mm _mm = null;
public actviewmenu _actviewmenu = null;
public code _code = null;
public actvendors _actvendors = null;
public actsabad _actsabad = null;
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

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		
        // The first instance in the process builds processBA, loads the event subs and sets the
        // display density for layouts. A later instance instead finishes any earlier instance
        // still held in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.wellafen.core", "ir.wellafen.core.actinvoice");
			 
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actinvoice).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has raised activity_create, so no handler runs
        // before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The runnable is passed to the starter helper; when the helper returns true, the layout
        // check is also posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the BALayout has a width, then fixes the layout params to the
	 * measured size and calls afterFirstLayout once. It stops early when afterFirstLayout is
	 * already set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; in that case
        // nothing is created.
        if (this != mostCurrent)
			return;
		// Per-activity BA bound to the layout; the shared process BA keeps only a weak reference
		// to it.
		activityBA = new BA(this, layout, processBA, "ir.wellafen.core", "ir.wellafen.core.actinvoice");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view id numbering before any layout is loaded for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.wellafen.core.actinvoice", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
            
        }
        // Process globals run first, then the globals event (_globals below), so every view
        // wrapper is fresh before activity_create uses it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actinvoice) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared. The mostCurrent check that follows skips the
        // resume step when this instance stopped being current during activity_create.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actinvoice) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
		// The action bar home button is enabled only when an activity_actionbarhomeclick sub
		// exists. Reflection keeps the call away from older API levels, and any failure is printed
		// and ignored.
		if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
		}
        }
        catch (Exception e) {
			e.printStackTrace();
			
		}
       // A hook returning true takes over the menu; when no menu items were added, false is
       // returned and no menu is shown.
       if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
           return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased, so a click raises <name>_click; for example, Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home item is handled here; the other items use the click listeners set in
    // onCreateOptionsMenu.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raised from the UI thread, with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is handled in a posted runnable instead of inside
			// onKeyDown, and the key is reported as handled at once. Other keys run directly and
			// fall back to the default handling when the sub returns false.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true consumes the key. False on the back key finishes the activity,
			// and false on any other key lets the system handle it. _activity_keypress returns
			// true only for back.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// As with key presses, only an explicit false from activity_keyup passes the key on to the
		// default handling.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped when the activity was never fully created or is no longer the current instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actinvoice) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actinvoice) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so a new instance or
        // _closeactivitybyname can finish it later.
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
	@Override 
	public void onResume() {
		super.onResume();
        // The instance becomes current again before the posted resume message checks mostCurrent.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later on the handler, but only if the instance that posted it is
     * still current, checked both before and after the activity is marked running.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actinvoice mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actinvoice) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
     protected void onActivityResult(int requestCode, int resultCode,
         Intent data) {
         // Results go to processBA first; the hook gets only the request and result codes, not the
         // data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
     }
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission. A result of 0 is
    // PackageManager.PERMISSION_GRANTED and is reported as true; any other value is reported as
    // false. Example: two permissions with results 0 and -1 give (p0, true) and then (p1, false).
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
        
}

/**
 * Finds the main class of the application package by reflection and runs its
 * initializeProcessGlobals. Any failure is rethrown as an unchecked exception, which stops the
 * create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Views are cleared here because _activity_resume loads the layout again on every resume.
mostCurrent._activity.setColor(Colors.White);
_initializeime();
mostCurrent._activity.RemoveAllViews();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back goes to the address screen. Returning true keeps HandleKeyDelayed from finishing the
// activity itself.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_btnback_click();
if (true) return Common.True;
 };
return false;
}
public static String  _activity_resume() throws Exception{
// Every resume rebuilds the screen: the views are removed, the IME is set up again, the layout is
// reloaded and the whole request chain starts over.
code._setcurrentmodule(mostCurrent.activityBA,getObject());
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.setColor(Colors.White);
_initializeime();
mostCurrent._activity.LoadLayout("actInVoice",mostCurrent.activityBA);
// Shows mm._creditbalance formatted by code._formatpriceinternational, followed by the price unit
// text.
mostCurrent._lblkif.setText(BA.ObjectToCharSequence(code._formatpriceinternational(mostCurrent.activityBA,mm._creditbalance)+" "+code._price_unit_text));
code._setloading(mostCurrent.activityBA,mostCurrent._dotprogressbar);
// The loading panel stays on top and visible until one of the response handlers hides it.
mostCurrent._pnlloading.BringToFront();
mostCurrent._txtcopon.setBackground((Drawable)(Common.Null));
// actviewmenu._vendorinfo must hold "slug". The response goes to _checkcomplexstatus_response.
net._geturl(mostCurrent.activityBA,getObject(),"checkComplexStatus",net._baseurl+"vendors/"+BA.ObjectToString(actviewmenu._vendorinfo.Get((Object)("slug"))));
mostCurrent._pnlloading.setVisible(Common.True);
return "";
}
public static void  _afterchange() throws Exception{
// Starts the resumable sub with no parent; it runs until its first Sleep and continues from there
// when the Sleep ends.
ResumableSub_AfterChange rsub = new ResumableSub_AfterChange(null);
rsub.resume(processBA, null);
}
// Resizes the activity to the area left above the soft keyboard and moves the bottom panels up.
public static class ResumableSub_AfterChange extends BA.ResumableSub {
/**
 * parent is null, but mostCurrent is a static field, so parent.mostCurrent reads the class field
 * and does not throw.
 */
public ResumableSub_AfterChange(actinvoice parent) {
this.parent = parent;
}
actinvoice parent;
PanelWrapper _ajo = null;
int _width = 0;
int _height = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ajo = new PanelWrapper();
// _ajo wraps the activity view itself, which state 6 resizes to the parent's measured size.
_ajo = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(parent.mostCurrent._activity.getObject()));
_width = 0;
_height = 0;
// Measures the activity's parent rather than the activity itself. With soft input mode 16
// (SOFT_INPUT_ADJUST_RESIZE, set in _initializeime), the parent shrinks to the area above the
// keyboard.
_width = (int)(BA.ObjectToNumber(parent.mostCurrent._softinputparent.RunMethod("getMeasuredWidth",(Object[])(Common.Null))));
_height = (int)(BA.ObjectToNumber(parent.mostCurrent._softinputparent.RunMethod("getMeasuredHeight",(Object[])(Common.Null))));
if (true) break;

case 1:
this.state = 6;
// A zero width or height means the parent has not been measured yet; the sub then ends without
// resizing anything.
if (_width==0 || _height==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = -1;
_ajo.setWidth(_width);
_ajo.setHeight(_height);
// The bottom panels are moved only after a 100 ms Sleep that follows the resize.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 7;
return;
case 7:
this.state = -1;
// Pins pnlnext to the bottom of the measured area and pnlcopon directly above it. Example: a
// height of 1200 px, pnlnext 150 px tall and pnlcopon 100 px tall put pnlnext at 1050 and pnlcopon
// at 950.
parent.mostCurrent._pnlnext.setTop((int)(_height-parent.mostCurrent._pnlnext.getHeight()));
parent.mostCurrent._pnlcopon.setTop((int)(parent.mostCurrent._pnlnext.getTop()-parent.mostCurrent._pnlcopon.getHeight()));
if (true) break;
}
}
}
}
public static String  _btnback_click() throws Exception{
// Clears the stored address id before going back, so a new address must be chosen before
// _submitorder can read one.
code._saveprefstring(mostCurrent.activityBA,"AddressID","");
code._startactivityanimatedanddestroy(mostCurrent.activityBA,actselectaddress.getObject(),getObject());
return "";
}
public static String  _btncopycode_click() throws Exception{
// Copies the shown invoice code, which _setfaktor has already uppercased, and confirms with a
// toast.
BClipboard.setText(mostCurrent.activityBA,mostCurrent._lblcode.getText());
code._customshowtoast(mostCurrent.activityBA,"\u06a9\u062f \u0633\u0641\u0627\u0631\u0634 \u06a9\u067e\u06cc \u0634\u062f",(Object)(mostCurrent._activity.getObject()));
return "";
}
public static String  _btnno_click() throws Exception{
// Closes the payment bottom sheet; _btnyes_click and _payinvoice also call it.
mostCurrent._bottomsheet._dismiss();
return "";
}
public static String  _btnverifycode_click() throws Exception{
// Only a non-empty code is sent, together with the current _invoiceid; an empty field is shaken
// instead. The loading panel stays until _checkcopon_response hides it.
if ((mostCurrent._txtcopon.getText()).equals("") == false) { 
mostCurrent._pnlloading.setVisible(Common.True);
net._applyvoucher(mostCurrent.activityBA,getObject(),"checkCopon",_invoiceid,mostCurrent._txtcopon.getText());
code._hidekeyboardinformcover(mostCurrent.activityBA);
 }else {
code._shakeview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._txtcopon.getObject()))));
 };
return "";
}
public static String  _btnyes_click() throws Exception{
// Closes the sheet, then sends the payment request with the chosen method.
_btnno_click();
_payinvoice();
return "";
}
public static String  _checkcomplexstatus_response(boolean _success,String _data) throws Exception{
Map _m = null;
if (_success) { 
_m = new Map();
// Reads the data object of the reply. An active value of true continues to the order; any other
// value shows a toast, starts mm and closes this screen.
_m = net._getjsonmap(mostCurrent.activityBA,_data.trim(),"data");
if (BA.ObjectToBoolean(_m.Get((Object)("active")))==Common.True) { 
_submitorder();
 }else {
code._customshowtoast(mostCurrent.activityBA,"\u0645\u062c\u0645\u0648\u0639\u0647 \u0647\u0645\u200c\u0627\u06a9\u0646\u0648\u0646 \u062a\u0639\u0637\u06cc\u0644 \u0627\u0633\u062a",(Object)(mostCurrent._activity.getObject()));
code._startactivityandclose(mostCurrent.activityBA,mm.getObject(),getObject());
 };
 }else {
// A failed request opens the no-network screen with a fixed message.
code._startnonetactivity(mostCurrent.activityBA,getObject(),"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
 };
return "";
}
public static String  _checkcopon_response(boolean _success,String _data) throws Exception{
String[] _m1 = null;
Map _map = null;
if (_success) { 
code._customshowtoast(mostCurrent.activityBA,"\u06a9\u0648\u067e\u0646 \u062a\u062e\u0641\u06cc\u0641 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0639\u0645\u0627\u0644 \u06af\u0631\u062f\u06cc\u062f",(Object)(mostCurrent._activity.getObject()));
// A valid coupon returns the whole invoice again, so _setfaktor redraws every amount. The field is
// then locked and covered by pnldisablecopon.
_setfaktor(net._getjsonmap(mostCurrent.activityBA,_data.trim(),"data"));
mostCurrent._txtcopon.setEnabled(Common.False);
mostCurrent._pnldisablecopon.setVisible(Common.True);
 }else {
try {
// An error body is split on newlines, and exactly two parts means the second is a JSON object
// whose message is shown. Example: a status line plus a JSON line gives two parts; a single line
// gives one part and the fixed toast.
_m1 = Regex.Split("\n",_data);
if (_m1.length==2) { 
_map = new Map();
_map = net._parsejsonobject(mostCurrent.activityBA,_m1[(int) (1)]);
code._customshowtoast(mostCurrent.activityBA,BA.ObjectToString(_map.Get((Object)("message"))),(Object)(mostCurrent._activity.getObject()));
 }else {
code._customshowtoast(mostCurrent.activityBA,"\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a",(Object)(mostCurrent._activity.getObject()));
 };
 } 
       catch (Exception e23) {
			// A parse failure is recorded and answered with the same fixed toast.
			processBA.setLastException(e23);
code._customshowtoast(mostCurrent.activityBA,"\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a",(Object)(mostCurrent._activity.getObject()));
 };
// Clears the field after any failure so a new code can be typed.
mostCurrent._txtcopon.setText(BA.ObjectToCharSequence(""));
 };
// Runs on both the success and the failure path, ending the loading state started in
// _btnverifycode_click.
mostCurrent._pnlloading.setVisible(Common.False);
return "";
}
public static String  _closeactivitybyname(String _prname) throws Exception{
JavaObject _jo = null;
JavaObject _previousone = null;
JavaObject _activityobj = null;
_jo = new JavaObject();
_previousone = new JavaObject();
_activityobj = new JavaObject();
try { 
// Builds the class name from the package and the lowercased screen name. Example: actSabad becomes
// the package name followed by .actsabad.
_jo.InitializeStatic(B4AApplication.getPackageName()+"."+_prname.toLowerCase());
// Reads that class's static previousOne field, which holds an instance only after that screen
// paused without finishing.
_previousone.setObject((java.lang.Object)(_jo.GetField("previousOne")));
if (_previousone!= null) { 
_activityobj.setObject((java.lang.Object)(_previousone.RunMethod("get",(Object[])(Common.Null))));
if (_activityobj!= null) { 
// Finishes the held instance and logs the screen name in red.
_activityobj.RunMethod("finish",(Object[])(Common.Null));
Common.LogImpl("417629193",_prname+" Finished!",Colors.Red);
 };
 };
 } 
       catch (Exception e14) {
			// Any reflection failure, such as a class without that field, is recorded and
			// otherwise ignored, so callers go on with the next name.
			processBA.setLastException(e14); };
return "";
}
public static String  _initializeime() throws Exception{
JavaObject _jo = null;
// The event prefix ime1 routes keyboard height changes to _ime1_heightchanged.
mostCurrent._ime.Initialize("ime1");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
// Adjust resize makes the window shrink when the keyboard opens. The
// parent is kept for the measurements in ResumableSub_AfterChange.
_jo.RunMethodJO("getContext",(Object[])(Common.Null)).RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethod("setSoftInputMode",new Object[]{(Object)(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)});
mostCurrent._softinputparent = _jo.RunMethodJO("getParent",(Object[])(Common.Null));
return "";
}
public static String  _getinvoice_response(boolean _success,String _data) throws Exception{
if (_success) { 
if ((_data).equals("") == false) { 
// A non-empty body is parsed and drawn. An empty body counts as a processing error and opens the
// no-network screen, with a different message from the one used for a failed request.
_setfaktor(net._getjsonmap(mostCurrent.activityBA,_data.trim(),"data"));
 }else {
code._startnonetactivity(mostCurrent.activityBA,getObject(),"\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
 };
 }else {
code._startnonetactivity(mostCurrent.activityBA,getObject(),"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
 };
return "";
}
public static String  _globals() throws Exception{
// Creates fresh wrappers for every view field; LoadLayout in _activity_resume then binds them to
// the views of the layout.
mostCurrent._ime = new IME();
mostCurrent._bottomsheet = new bottomsheetdialog();
// The static values are reset as well, so a new instance starts without an invoice id or a payment
// method.
_invoiceid = (int) (0);
mostCurrent._softinputparent = new JavaObject();
mostCurrent._pnlnext = new PanelWrapper();
mostCurrent._pnlcopon = new PanelWrapper();
mostCurrent._txtcopon = new EditTextWrapper();
mostCurrent._pnlloading = new PanelWrapper();
mostCurrent._lblsabadprice = new LabelWrapper();
mostCurrent._pnldisablecopon = new PanelWrapper();
mostCurrent._lblcode = new LabelWrapper();
mostCurrent._lblvendor = new LabelWrapper();
mostCurrent._lblprice = new LabelWrapper();
mostCurrent._lbldeliver = new LabelWrapper();
mostCurrent._lbltakhfif = new LabelWrapper();
mostCurrent._lbladdress = new LabelWrapper();
mostCurrent._btnpay = new ButtonWrapper();
mostCurrent._lblkif = new LabelWrapper();
mostCurrent._dotprogressbar = new DotProgressBarWrapper();
mostCurrent._imgpaid = new ImageViewWrapper();
mostCurrent._imgnotpaid = new ImageViewWrapper();
mostCurrent._btnrestart = new ButtonWrapper();
mostCurrent._pnlrestart = new PanelWrapper();
mostCurrent._lbladdresstitle = new LabelWrapper();
mostCurrent._lblextravalue = new LabelWrapper();
mostCurrent._lblextratitle = new LabelWrapper();
mostCurrent._btnverifycode = new LabelWrapper();
mostCurrent._lblpm = new LabelWrapper();
mostCurrent._imgpos = new ImageViewWrapper();
mostCurrent._lbldeliverytype = new LabelWrapper();
mostCurrent._pnlpaymentmethod = new PanelWrapper();
mostCurrent._rbitem = new CompoundButtonWrapper.RadioButtonWrapper();
_payment_method = "";
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// Runs AfterChange through the message queue rather than directly, after the current event
// returns.
Common.CallSubDelayed(processBA,getObject(),"AfterChange");
return "";
}
public static String  _payinvoice() throws Exception{
// Dismisses the sheet, sends the invoice id and the chosen method, and shows loading until
// _savepaymentinvoice_response hides it.
_btnno_click();
net._payinvoice(mostCurrent.activityBA,getObject(),"savePaymentInvoice",_invoiceid,_payment_method);
mostCurrent._pnlloading.setVisible(Common.True);
return "";
}
public static String  _pnlcheckpay_click() throws Exception{
PanelWrapper _p = null;
PanelWrapper _p1 = null;
BA.IterableList _vlist = null;
ConcreteViewWrapper _v = null;
ConcreteViewWrapper _v1 = null;
// The sender is a payment row panel, and its parent is the list that holds all rows.
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_p1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.getParent()));
// Uncheck the radio buttons of every payment row
final BA.IterableList group23 = _p1;
final int groupLen23 = group23.getSize();
for (int index23 = 0; index23 < groupLen23;index23++){
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group23.Get(index23)));
// Only child groups are searched, each through all its nested views, so radio buttons placed
// deeper inside a row are reached too.
if (_v.getObjectOrNull() instanceof ViewGroup) { 
_vlist = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_v.getObject()))).GetAllViewsRecursive();
final int groupLen29 = _vlist.getSize();
for (int index29 = 0; index29 < groupLen29;index29++){
_v1 = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_vlist.Get(index29)));
if (_v1.getObjectOrNull() instanceof RadioButton) { 
((CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton)(_v1.getObject()))).setChecked(Common.False);
 };
 }
 }
};
// The row tag holds the payment key set in _pnlcheckpay_click's caller, _pnlnext_click. The row's
// first view is its radio button, which is checked after all others were cleared.
_payment_method = BA.ObjectToString(_p.getTag());
((CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton)(_p.GetView((int) (0)).getObject()))).setChecked(Common.True);
Common.LogImpl("416973839",_payment_method,0);
return "";
}
/**
 * These empty touch handlers still give pnldisablecopon and pnlloading a touch event to receive
 * while they cover the screen.
 */
public static String  _pnldisablecopon_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnlloading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnlnext_click() throws Exception{
Map _m = null;
PanelWrapper _p2 = null;
int _y = 0;
int _j = 0;
String _k = "";
// Payment is offered only while _setfaktor has enabled btnpay, that is, when the invoice is
// payable.
if (mostCurrent._btnpay.getEnabled()==Common.True) { 
_m = new Map();
// The payment methods come from the vendor info as a map from key to shown text.
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(actviewmenu._vendorinfo.Get((Object)("payment_methods"))));
// The 530 dip sheet loads btmPayVerify2, from which pnlpaymentmethod and lblpm are then used.
mostCurrent._bottomsheet._initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (530)),Common.True,Common.True).LoadLayout("btmPayVerify2",mostCurrent.activityBA);
_y = (int) (0);
_j = (int) (0);
{
final BA.IterableList group15 = _m.Keys();
final int groupLen15 = group15.getSize()
;int index15 = 0;
;
for (; index15 < groupLen15;index15++){
_k = BA.ObjectToString(group15.Get(index15));
_p2 = new PanelWrapper();
_p2.Initialize(mostCurrent.activityBA,"pnlCheckPay");
// Each row is added at the running offset _y, with the full list width and a height of 60 dip, and
// then loads its own row layout.
mostCurrent._pnlpaymentmethod.AddView((View)(_p2.getObject()),(int) (0),_y,mostCurrent._pnlpaymentmethod.getWidth(),Common.DipToCurrent((int) (60)));
_p2.LoadLayout("pnlCheckBoxPaymentTypes",mostCurrent.activityBA);
// The tag keeps the key for _pnlcheckpay_click and _rbpaytype_checkedchange; the radio button
// shows the map value.
_p2.setTag((Object)(_k));
((CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton)(_p2.GetView((int) (0)).getObject()))).setText(BA.ObjectToCharSequence(_m.Get((Object)(_k))));
// The first payment method is preselected
if (_j==0) { 
// rbitem is the radio button bound by the latest row layout load, so only the first row starts
// checked, and its key becomes _payment_method.
_payment_method = _k;
mostCurrent._rbitem.setChecked(Common.True);
 }else {
mostCurrent._rbitem.setChecked(Common.False);
 };
_p2.setBackground((Drawable)(Common.Null));
// The offset grows by each row's height, so the rows stack without gaps.
_y = (int) (_y+_p2.getHeight());
_j = (int) (1);
 }
}
;
// The list is sized to the rows minus 1 dip. Example: three methods at 60 dip each give _y of 180
// dip and a list height of 179 dip.
mostCurrent._pnlpaymentmethod.setHeight((int) (_y-Common.DipToCurrent((int) (1))));
// Shows the alert text that _setfaktor stored in pnlnext's tag.
mostCurrent._lblpm.setText(BA.ObjectToCharSequence(mostCurrent._pnlnext.getTag()));
 };
return "";
}
public static String  _pnlrestart_click() throws Exception{
// Empties the cart and the shared values before the earlier screens are finished.
code._clearcartlist(mostCurrent.activityBA);
code._clearreusedvar(mostCurrent.activityBA);
// Finishes the earlier screens before the restart. mm._startpage is set before _startactivityanimatedanddestroy runs.
_closeactivitybyname("MM");
_closeactivitybyname("Main");
_closeactivitybyname("actViewMenu");
_closeactivitybyname("actSabad");
_closeactivitybyname("actSelectAddress");
mm._startpage = (int) (2);
code._startactivityanimatedanddestroy(mostCurrent.activityBA,main.getObject(),mm.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _rbpaytype_checkedchange(boolean _checked) throws Exception{
// Only the button that became checked acts; the unchecks below raise this event again with false
// and stop here.
if (!_checked) return "";
PanelWrapper _p = null;
PanelWrapper _p1 = null;
BA.IterableList _vlist = null;
ConcreteViewWrapper _v = null;
ConcreteViewWrapper _v1 = null;
// The sender is the radio button; its parent is the row, and the row's parent is the list of rows.
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(((CompoundButtonWrapper.RadioButtonWrapper)AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton)(Common.Sender(mostCurrent.activityBA)))).getParent()));
_p1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.getParent()));
// Uncheck the radio buttons of every payment row
final BA.IterableList group6 = _p1;
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group6.Get(index6)));
if (_v.getObjectOrNull() instanceof ViewGroup) { 
_vlist = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_v.getObject()))).GetAllViewsRecursive();
{
final BA.IterableList group9 = _vlist;
final int groupLen9 = group9.getSize()
;int index9 = 0;
;
for (; index9 < groupLen9;index9++){
_v1 = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group9.Get(index9)));
if (_v1.getObjectOrNull() instanceof RadioButton) { 
((CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton)(_v1.getObject()))).setChecked(Common.False);
 };
 }
};
 }
};
// Same selection step as in _pnlcheckpay_click: the row tag becomes _payment_method and the row's
// first view is checked.
_payment_method = BA.ObjectToString(_p.getTag());
((CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton)(_p.GetView((int) (0)).getObject()))).setChecked(Common.True);
Common.LogImpl("416908303",_payment_method,0);
return "";
}
public static String  _savepaymentinvoice_response(boolean _success,String _data) throws Exception{
Map _m = null;
if (_success) { 
if ((_data).equals("") == false) { 
_m = new Map();
_m = net._getjsonmap(mostCurrent.activityBA,_data.trim(),"data");
// A Transaction reply with status UNPAID sends payment outside the app: the earlier screens are
// finished, the cart is emptied, the returned link is opened externally and this screen closes. A
// Transaction with any other status changes nothing except the loading panel.
if ((_m.Get((Object)("type"))).equals((Object)("Transaction"))) { 
if ((_m.Get((Object)("status"))).equals((Object)("UNPAID"))) { 
_closeactivitybyname("MM");
_closeactivitybyname("Main");
_closeactivitybyname("actViewMenu");
_closeactivitybyname("actSabad");
_closeactivitybyname("actSelectAddress");
code._clearcartlist(mostCurrent.activityBA);
code._openurlinexternalapplication(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("link"))));
mostCurrent._activity.Finish();
if (true) return "";
 };
 }else {
// For other reply types, a missing status leaves the screen unchanged, and any status shows the
// paid state.
if (_m.Get((Object)("status"))== null) { 
 }else {
mostCurrent._pnlloading.setVisible(Common.False);
// One fixed payment method value shows _imgpaid and any other value shows _imgpos. Both paths hide
// _imgnotpaid and replace pnlnext and pnlcopon with pnlrestart.
if ((_m.Get((Object)("payment_method"))).equals((Object)("\u0622\u0646\u0644\u0627\u06cc\u0646"))) { 
mostCurrent._imgpaid.setVisible(Common.True);
 }else {
mostCurrent._imgpos.setVisible(Common.True);
 };
mostCurrent._imgnotpaid.setVisible(Common.False);
code._animateshow(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgpaid.getObject()))),(int) (500));
mostCurrent._pnlnext.setVisible(Common.False);
mostCurrent._pnlrestart.setVisible(Common.True);
mostCurrent._pnlcopon.setVisible(Common.False);
// The cart is emptied once the order shows as paid.
code._clearcartlist(mostCurrent.activityBA);
 };
 }
;
 }else {
code._startnonetactivity(mostCurrent.activityBA,getObject(),"\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
 };
 }else {
code._startnonetactivity(mostCurrent.activityBA,getObject(),"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
 };
// Reached on every path except the UNPAID redirect, which returns early.
mostCurrent._pnlloading.setVisible(Common.False);
return "";
}
public static String  _savepreorder_response(boolean _success,String _data) throws Exception{
Map _m = null;
if (_success) { 
_m = new Map();
_m = net._getjsonmap(mostCurrent.activityBA,_data.trim(),"data");
// The new invoice id is kept for the coupon and payment requests, and the full invoice is then
// fetched by that id; the getInvoice reply is handled in _getinvoice_response.
_invoiceid = (int) (BA.ObjectToNumber(_m.Get((Object)("id"))));
net._geturl(mostCurrent.activityBA,getObject(),"getInvoice",net._baseurl+"account/invoices/"+BA.ObjectToString(_m.Get((Object)("id"))));
 }else {
code._startnonetactivity(mostCurrent.activityBA,getObject(),"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
 };
return "";
}
public static String  _submitorder() throws Exception{
List _alist = null;
Map _m = null;
Map _m1 = null;
int _addressid = 0;
_alist = new List();
_alist.Initialize();
{
// Turns each cart entry into a map holding its id and a count taken from its tedad value. Example:
// two cart entries give a foods list of two such maps.
final BA.IterableList group3 = code.cartItems;
final int groupLen3 = group3.getSize();
for (int _i = 0; _i < groupLen3; _i++) {
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group3.Get(_i)));
_m1 = new Map();
_m1.Initialize();
_m1.Put((Object)("id"),_m.Get((Object)("id")));
_m1.Put((Object)("count"),_m.Get((Object)("tedad")));
_alist.Add((Object)(_m1.getObject()));
 }
};
_m = new Map();
_m.Initialize();
mostCurrent._pnlloading.setVisible(Common.True);
try {
// The stored AddressID is read as a number, so "12" gives 12. A value that does not parse throws,
// and the catch logs it and returns to main.
_addressid = (int) (Double.parseDouble(code._getprefstring(mostCurrent.activityBA,"AddressID")));
_m.Put((Object)("vendor_id"),actviewmenu._vendorinfo.Get((Object)("id")));
_m.Put((Object)("address_id"),(Object)(_addressid));
_m.Put((Object)("foods"),(Object)(_alist.getObject()));
// A note is sent only when one is stored.
if (code._getprefstring(mostCurrent.activityBA,"note").length()>0) { 
_m.Put((Object)("note"),(Object)(code._getprefstring(mostCurrent.activityBA,"note")));
 };
_m.Put((Object)("callback"),(Object)("order://shop.example/home/profile/order/{id}"));
// Order request tagged savePreOrder, whose reply is handled in _savepreorder_response.
net._createinvoice(mostCurrent.activityBA,getObject(),"savePreOrder",_m);
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
Common.LogImpl("417301528",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
code._startactivityandclose(mostCurrent.activityBA,main.getObject(),getObject());
 };
return "";
}
public static void  _setfaktor(Map _data) throws Exception{
// Starts the resumable sub; when the invoice is payable, it runs synchronously up to the 1 second
// Sleep.
ResumableSub_setFaktor rsub = new ResumableSub_setFaktor(null,_data);
rsub.resume(processBA, null);
}
// Fills the invoice view from the server data; the "not paid" image fades in and out when payable.
public static class ResumableSub_setFaktor extends BA.ResumableSub {
/**
 * parent is passed as null; as in AfterChange, parent.mostCurrent is a read of the static field.
 */
public ResumableSub_setFaktor(actinvoice parent,Map _data) {
this.parent = parent;
this._data = _data;
}
actinvoice parent;
Map _data;
Map _vendor = null;
Map _paied = null;
Map _time = null;
Map _address = null;
Map _mpcosts = null;
int _inttop = 0;
BA.IterableList group34;
int index34;
int groupLen34;
String _key = "";
PanelWrapper _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_vendor = new Map();
// The vendor and address values each wrap their fields in a nested data object, which is unwrapped
// below.
_vendor = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_data.Get((Object)("vendor"))));
_paied = new Map();
_paied = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_data.Get((Object)("paid_at"))));
_time = new Map();
_time = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_data.Get((Object)("created_at"))));
_address = new Map();
_address = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_data.Get((Object)("address"))));
_address = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_address.Get((Object)("data"))));
_vendor = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_vendor.Get((Object)("data"))));
_mpcosts = new Map();
_mpcosts = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_data.Get((Object)("extra_costs"))));
if (true) break;

case 1:
this.state = 4;
// The paid_at and created_at checks lead to empty states, so those values are read but not shown.
if (_paied.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (_time.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 8;
// ObjectToString turns a missing value into the text null, and the replace removes it; a null
// inside a real value is removed too. Example: a missing discount_text leaves the label empty.
parent.mostCurrent._lblcode.setText(BA.ObjectToCharSequence(BA.ObjectToString(_data.Get((Object)("invoice_number"))).replace("null","")));
parent.mostCurrent._lblcode.setText(BA.ObjectToCharSequence(parent.mostCurrent._lblcode.getText().toUpperCase()));
parent.mostCurrent._lbldeliver.setText(BA.ObjectToCharSequence(BA.ObjectToString(_data.Get((Object)("delivery_price_text"))).replace("null","")));
parent.mostCurrent._lblvendor.setText(BA.ObjectToCharSequence(BA.ObjectToString(_vendor.Get((Object)("name"))).replace("null","")));
parent.mostCurrent._lblprice.setText(BA.ObjectToCharSequence(BA.ObjectToString(_data.Get((Object)("price_text"))).replace("null","")));
parent.mostCurrent._lblsabadprice.setText(BA.ObjectToCharSequence(BA.ObjectToString(_data.Get((Object)("total_price_text"))).replace("null","")));
parent.mostCurrent._lbltakhfif.setText(BA.ObjectToCharSequence(BA.ObjectToString(_data.Get((Object)("discount_text"))).replace("null","")));
parent.mostCurrent._lbldeliverytype.setText(BA.ObjectToCharSequence(BA.ObjectToString(_data.Get((Object)("delivery_type_text"))).replace("null","")));
parent.mostCurrent._lbladdress.setText(BA.ObjectToCharSequence(BA.ObjectToString(_address.Get((Object)("address"))).replace("null","")));
// The alert text is kept in pnlnext's tag so _pnlnext_click can show it in lblpm.
parent.mostCurrent._pnlnext.setTag((Object)(BA.ObjectToString(_data.Get((Object)("alert"))).replace("null","")));
if (true) break;

case 8:
this.state = 13;
// A payable invoice enables btnpay and flashes _imgnotpaid: it is shown over 1000 ms, held through
// a 1 second Sleep, then faded out over 500 ms. Otherwise btnpay is disabled and the image is
// hidden.
if (BA.ObjectToBoolean(_data.Get((Object)("payable")))) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
parent.mostCurrent._btnpay.setEnabled(Common.True);
parent.mostCurrent._imgnotpaid.setVisible(Common.True);
code._animateshow(parent.mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent.mostCurrent._imgnotpaid.getObject()))),(int) (1000));
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 21;
return;
case 21:
this.state = 13;
code._animatefadeout(parent.mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent.mostCurrent._imgnotpaid.getObject()))),(int) (500));
if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._btnpay.setEnabled(Common.False);
parent.mostCurrent._imgnotpaid.setVisible(Common.False);
if (true) break;

case 13:
this.state = 20;
// Extra cost rows are built only when extra_costs is a non-empty map.
if (_mpcosts.IsInitialized() && _mpcosts.getSize()>0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// Rows start at 380 dip on the activity itself, and each row takes 40 dip. Example: two extra
// costs move the offset to 460 dip.
_inttop = Common.DipToCurrent((int) (380));
if (true) break;

case 16:
this.state = 19;
group34 = _mpcosts.Keys();
index34 = 0;
groupLen34 = group34.getSize();
this.state = 22;
if (true) break;

case 22:
this.state = 19;
if (index34 < groupLen34) {
this.state = 18;
_key = BA.ObjectToString(group34.Get(index34));
}if (true) break;

case 18:
this.state = 23;
_p = new PanelWrapper();
_p.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((View)(_p.getObject()),(int) (0),_inttop,parent.mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (40)));
_p.LoadLayout("pnlExtraCostItem",parent.mostCurrent.activityBA);
// lblextratitle and lblextravalue are bound by the row layout just loaded, so each write fills the
// new row.
parent.mostCurrent._lblextratitle.setText(BA.ObjectToCharSequence(_key));
parent.mostCurrent._lblextravalue.setText(BA.ObjectToCharSequence(_mpcosts.Get((Object)(_key))));
_inttop = (int) (_inttop+_p.getHeight());
if (true) break;

case 23:
this.state = 22;
index34++;
if (true) break;

case 19:
this.state = 20;
// The address title sits 10 dip below the last row, at 470 dip after two rows, with the address
// directly under it. Without extra costs, these labels keep their layout positions.
parent.mostCurrent._lbladdresstitle.setTop((int) (_inttop+Common.DipToCurrent((int) (10))));
parent.mostCurrent._lbladdress.setTop((int) (parent.mostCurrent._lbladdresstitle.getTop()+parent.mostCurrent._lbladdresstitle.getHeight()));
if (true) break;

case 20:
this.state = -1;
// The address label is sized to fit its text, and the loading panel is hidden once the invoice is
// drawn.
parent.mostCurrent._lbladdress.setHeight(code._getlabelheight(parent.mostCurrent.activityBA,parent.mostCurrent._lbladdress));
parent.mostCurrent._pnlloading.setVisible(Common.False);
if (true) break;
}
}
}
}
public static String  _txtcopon_enterpressed() throws Exception{
// Pressing the keyboard's enter key sends the coupon, just like the verify button.
_btnverifycode_click();
return "";
}
    public static String  _process_globals() throws Exception{
return "";
}
}
