/*
 * Runs a phone-number login screen on top of the BA event runtime. The Android lifecycle callbacks
 * in the upper half become named events, such as activity_create, activity_resume, activity_pause,
 * key and menu events. The static underscore-prefixed handlers in the lower half receive these
 * events through processBA. Creation waits for the first measured layout, then builds the
 * activity-level BA, raises globals and then activity_create, so handlers may rely on mostCurrent
 * and activityBA only after that point. The login flow goes from the number panel to a
 * confirmation sheet and an OTP request, then to the code panel with a resend countdown on the
 * shared _resendtimer, and ends with an OTP check whose reply stores session preferences and picks
 * the next activity.
 */
package ir.wellafen.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actlogin extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Callbacks compare against it to ignore events from a stale
	 * instance.
	 */
	public static actlogin mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout. It is reset in each onCreate, so every
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It is true only until the first instance
	 * in this process finishes its create event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused afterwards, so it survives recreated
	 * instances. Event handlers are looked up on it by name.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, which lets
	 * onResume tell a creation in progress from a real resume.
	 */
	BA activityBA;
	    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and turned into Android menu entries in onCreateOptionsMenu. It
     * stays null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and keep a single live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null means not looked up yet. After the first key press it caches whether activity_keypress
     * exists, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Static, and created once per process in _process_globals, so the timer outlives a recreated
	 * activity.
	 */
	public static Timer _resendtimer;
	/**
	 * Seconds left before a resend is allowed, shared by _ti_tick, _lblresend_click and _globals.
	 * Each of them sets it back to 59 when a countdown starts or ends.
	 */
	public static int _countdownseconds;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public lib.bottomsheet.dialog.bottomsheetdialog _bottomsheet = null;
public JavaObject _softinputparent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcode = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnumber = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcode = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnumber = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlloading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblagreement = null;
public anywheresoftware.b4a.objects.CSBuilder _agreementbuilder = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrepeat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblresend = null;
public ir.LearnNet.DotProgressBar.DotProgressBarWrapper _dotprogressbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmatn = null;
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
public ir.wellafen.core.actmoarefy _actmoarefy = null;
public ir.wellafen.core.actmyaddress _actmyaddress = null;
public ir.wellafen.core.actnonet _actnonet = null;
public ir.wellafen.core.actprofile _actprofile = null;
public ir.wellafen.core.actselectaddress _actselectaddress = null;
public ir.wellafen.core.acttransaction _acttransaction = null;
public ir.wellafen.core.getlocation _getlocation = null;
public ir.wellafen.core.starter _starter = null;

/**
 * Delegates to the main module's initializeProcessGlobals by reflection on the package name. Any
 * failure there is rethrown unchecked, so it aborts the create step instead of passing silently.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	
       }
/**
 * Returns the class object that the net and code calls below use to address this module's
 * handlers.
 */
public static Class<?> getObject() {
		return actlogin.class;
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest intent rather than
		// the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA and sets the device scale. Later
		// instances reuse them and instead finish a leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.wellafen.core", "ir.wellafen.core.actlogin");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actlogin).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises create and resume, so activity events
        // are not delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
			this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		}
		
        // Clears the activity link so nothing reaches the previous instance's BA while this one
        // waits for its layout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; wl is handed to
        // the helper in both cases.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then copies the measured
	 * size into the layout params and calls afterFirstLayout once. It stops quietly if no instance
	 * is current or the step already ran.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep waiting until the layout has been measured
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
        // A newer instance may have replaced this one while the poll was running, so only
        // mostCurrent continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.wellafen.core", "ir.wellafen.core.actlogin");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance loads its layouts.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create data goes to the shell through SHELL and CREATE events before
        // the normal sequence runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.wellafen.core.actlogin", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals, then activity globals, then activity_create, then
        // resume. _activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actlogin) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so later instances receive false.
		isFirst = false;
		// activity_create may have replaced this instance, so resume is raised only if it is still
		// current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actlogin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only from API 11, so the menu is
        // rebuilt with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for activity_actionbarhomeclick
            // exists. Reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely, and the items list is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is reached by reflection because it needs API 11. Only items
                    // flagged addToBar get it.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so a click reaches a lower-case handler
			// named after the event plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This one item id raises activity_actionbarhomeclick and is reported as handled. Every other
    // item falls through to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
       // Focus changes are raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Handling order: a hook may consume the key first, then activity_keypress gets it, and
        // finally the default Android handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is posted and answered true at once, so the handler
			// runs after onKeyDown returns. Other keys are handled inline and fall through to the
			// default when the handler returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		/**
		 * A null or true reply from activity_keypress counts as consumed. A false reply for back
		 * finishes the activity here, and false for any other key lets the caller continue. For
		 * example, _activity_keypress below returns True for back, so back is consumed and never
		 * closes this screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true reply consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
        // _activity is null before afterFirstLayout, so a pause during the layout wait raises
        // nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actlogin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actlogin) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, that is, closed for good
        // rather than sent to the background.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance left alive in the background is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here. ResumeMessage drops it if
        	// another instance has become current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    private static class ResumeMessage implements Runnable {
    	/**
    	 * The weak reference lets a finished instance be collected while the message is still
    	 * queued.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actlogin) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // Hooks receive only the request and result codes, not the data intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Runs _globals, which gives this instance a fresh set of empty view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is reported as granted. Each permission raises its own
            // activity_permissionresult event with its name and a flag.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
/**
 * Builds the screen in this order: keyboard resize handling, the layout, then input limits of 11
 * characters for the number and 6 for the code. It then rounds the panels and builds the agreement
 * line. It ends by opening the agreement sheet at once, so every creation starts with the terms
 * shown.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
_setupkeyboard();
mostCurrent._activity.LoadLayout("actLogin",mostCurrent.activityBA);
mostCurrent._code._setloading(mostCurrent.activityBA,mostCurrent._dotprogressbar);
mostCurrent._txtnumber.setBackground((Drawable) anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._txtcode.setBackground((Drawable) anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._code._setmaxlength(mostCurrent.activityBA,mostCurrent._txtnumber,11);
mostCurrent._code._setmaxlength(mostCurrent.activityBA,mostCurrent._txtcode,6);
mostCurrent._code._setletterspacing(mostCurrent.activityBA,mostCurrent._txtcode,BA.NumberToString(1.5));
// Both panels get the same values: 35 dip for the first four radius arguments and 0 for the last
// four.
mostCurrent._code._setcornerradii(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlnumber.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),0f,0f,0f,0f);
mostCurrent._code._setcornerradii(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlcode.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),0f,0f,0f,0f);
mostCurrent._agreementbuilder.Initialize();
// The agreement line has three parts: plain text, a bold underlined clickable part, then plain
// text. Only the middle part raises btnAgreement clicks, and EnableClickEvents is what lets the
// label deliver them.
mostCurrent._agreementbuilder.Append(BA.ObjectToCharSequence("\u0628\u0627 \u0648\u0631\u0648\u062f \u0628\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0634\u0645\u0627 "));
mostCurrent._agreementbuilder.Clickable(processBA,"btnAgreement",(Object)(anywheresoftware.b4a.keywords.Common.Null)).Bold().Underline().Append(BA.ObjectToCharSequence("\u0642\u0648\u0627\u0646\u06cc\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 ")).Pop().PopAll();
mostCurrent._agreementbuilder.Append(BA.ObjectToCharSequence("\u0627\u0632 \u0622\u0646 \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u06cc\u062f"));
mostCurrent._agreementbuilder.EnableClickEvents((android.widget.TextView)(mostCurrent._lblagreement.getObject()));
mostCurrent._lblagreement.setText(BA.ObjectToCharSequence(mostCurrent._agreementbuilder.getObject()));
// Marks the guide as done in preferences each time this screen is created.
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"Guide","Done");
_btnagreement_click(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// Back is always reported as handled, so HandleKeyDelayed never finishes the activity for it.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_btnback_click();
return anywheresoftware.b4a.keywords.Common.True;};
return false;
}
public static String _activity_resume() throws Exception{
// Registers this module as current with the code module, then re-fits the screen in case the
// keyboard state changed while paused.
mostCurrent._code._setcurrentmodule(mostCurrent.activityBA,actlogin.getObject());
_afterchange();
return "";
}
/**
 * Resizes the activity panel to the measured size of the content's parent. With ADJUST_RESIZE the
 * area shrinks while the keyboard is open and grows back when it closes. Example: a parent
 * measured at 1080 x 1200 pixels sets the panel to 1080 x 1200.
 */
public static String  _afterchange() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _w = 0;
int _h = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._activity.getObject()));
_w = (int)(BA.ObjectToNumber(mostCurrent._softinputparent.RunMethod("getMeasuredWidth",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_h = (int)(BA.ObjectToNumber(mostCurrent._softinputparent.RunMethod("getMeasuredHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// the activity size is not known yet
if (_w==0 || _h==0) { 
if (true) return "";};
_p.setWidth(_w);
_p.setHeight(_h);
return "";
}
public static String  _btnaccept_click() throws Exception{
mostCurrent._bottomsheet._dismiss();
return "";
}
public static String  _btnagreement_click(Object _sender) throws Exception{
// Opens a sheet 70 percent of the screen height with the agreement layout. It then requests page 2
// under the base URL with the getAgreement tag, which pairs with _getagreement_response.
mostCurrent._bottomsheet._initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False).LoadLayout("dlgAgreements",mostCurrent.activityBA);
mostCurrent._net._geturl(mostCurrent.activityBA,actlogin.getObject(),"getAgreement",mostCurrent._net._baseurl+"pages/2");
return "";
}
public static String  _btnback_click() throws Exception{
if (mostCurrent._pnlloading.getVisible()) { 
if (true) return "";};
return "";
}
public static String  _btnlogin_click() throws Exception{
// A valid number opens a 300 dip confirmation sheet that quotes it. Otherwise a toast is shown
// and focus returns to the number field.
if (mostCurrent._code._isvalidmobile(mostCurrent.activityBA,mostCurrent._txtnumber.getText())) { 
// _lbltitle and _lblpm belong to the btmSheetDialog layout, so they can be set only after
// LoadLayout.
mostCurrent._bottomsheet._initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False).LoadLayout("btmSheetDialog",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u062a\u0627\u0626\u06cc\u062f \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644"));
mostCurrent._lblpm.setText(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 "+mostCurrent._txtnumber.getText()+" \u0631\u0627 \u062a\u0627\u0626\u06cc\u062f \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u061f"));
 }else {
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0634\u0648\u062f",mostCurrent._activity.getObject());
mostCurrent._txtnumber.RequestFocus();
 };
return "";
}
public static String  _btnno_click() throws Exception{
mostCurrent._bottomsheet._dismiss();
return "";
}
public static String  _btnreject_click() throws Exception{
// Declining the agreement ends the whole application.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _btnverify_click() throws Exception{
int _passcode = 0;
if (mostCurrent._code._isvalidcode(mostCurrent.activityBA,mostCurrent._txtcode.getText())) { 
// The text is parsed as a double and cast to int, so the code is sent as a number rather than as
// the typed string.
_passcode = (int)(Double.parseDouble(mostCurrent._txtcode.getText()));
_verifycode(mostCurrent._txtnumber.getText(),_passcode);
_showloading();
 }else {
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"\u06a9\u062f 6 \u0631\u0642\u0645\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",mostCurrent._activity.getObject());
 };
return "";
}
public static String  _btnyes_click() throws Exception{
// Closes the confirmation sheet and sends the OTP request for the typed number. The loading panel
// stays up until _sendotp_response hides it.
_btnno_click();
_sendcode(mostCurrent._txtnumber.getText());
_showloading();
return "";
}
public static String  _verifycode(String _phone,int _passcode) throws Exception{
// Sends phone and code as a form-style parameter string under the verifyOTP tag, which pairs with
// _verifyotp_response.
mostCurrent._net._addjsonparameter(mostCurrent.activityBA,actlogin.getObject(),"verifyOTP","check-phone-validate-code","phone="+_phone+"&code="+BA.NumberToString(_passcode));
return "";
}
public static String  _setupkeyboard() throws Exception{
JavaObject _jo = null;
// The "ime1" prefix routes keyboard height changes to _ime1_heightchanged.
mostCurrent._ime.Initialize("ime1");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
// ADJUST_RESIZE shrinks the window for the keyboard instead of panning it. The parent of the
// activity view is kept so _afterchange can measure it.
_jo.RunMethodJO("getContext",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setSoftInputMode",new Object[]{(Object)(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)});
mostCurrent._softinputparent = _jo.RunMethodJO("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _getagreement_response(boolean _success,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.keywords.Common.LogImpl("431195137",_response,0);
if (_success) { 
// A successful but empty reply is shown as a processing error; a failed request is shown as a
// connection error.
if ((_response).equals("") == false) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = mostCurrent._net._getjsonmap(mostCurrent.activityBA,_response,"data");
// Re-adds the text label to the scroll view's inner panel at top 0 and sends it behind the other
// views there, so it scrolls with the panel.
mostCurrent._lblmatn.RemoveView();
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._lblmatn.getObject()),mostCurrent._lblmatn.getLeft(),(int) (0),mostCurrent._lblmatn.getWidth(),mostCurrent._lblmatn.getHeight());
mostCurrent._lblmatn.SendToBack();
_showhtml(_m.Get((Object)("body")));
 }else {
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a",actlogin.getObject());
 };
 }else {
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a",actlogin.getObject());
 };
return "";
}
public static String  _getmaininfo_response(boolean _success,String _response) throws Exception{
// Only a failure is reported; a successful reply needs no action here.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a",mostCurrent._activity.getObject());
 };
return "";
}
/**
 * Runs for each new instance through initializeGlobals. It creates empty wrappers that LoadLayout
 * later binds to views and sets the countdown back to 59.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._bottomsheet = new lib.bottomsheet.dialog.bottomsheetdialog();
mostCurrent._softinputparent = new JavaObject();
mostCurrent._pnlcode = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlnumber = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtcode = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnumber = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnlloading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblagreement = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._agreementbuilder = new anywheresoftware.b4a.objects.CSBuilder();
_countdownseconds = (int) (59);
mostCurrent._lblrepeat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblresend = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dotprogressbar = new ir.LearnNet.DotProgressBar.DotProgressBarWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblmatn = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _shownumberpanel() throws Exception{
// Interval 0 with the timer disabled stops any countdown, and the number panel replaces the code
// panel.
_resendtimer.Initialize(processBA,"TI",(long) (0));
_resendtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlnumber.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._code._animateshow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlnumber.getObject()))),(int) (500));
return "";
}
public static String  _showloading() throws Exception{
// The loading panel stays visible until _hideloading, which both the send and verify response
// handlers call.
mostCurrent._pnlloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._code._animateshow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlloading.getObject()))),(int) (500));
return "";
}
public static String  _hideloading() throws Exception{
mostCurrent._pnlloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// Queued with CallSubDelayed instead of called directly, so _afterchange measures after the
// current event has finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,actlogin.getObject(),"AfterChange");
return "";
}
public static String  _lblrepeat_click() throws Exception{
// A click while the countdown timer runs is ignored. Otherwise it repeats the login step, which
// re-validates the number and reopens the confirmation sheet.
if (_resendtimer.getEnabled()) { 
if (true) return "";};
_btnlogin_click();
return "";
}
public static String  _lblresend_click() throws Exception{
// Returns to number entry: it resets the counter, stops the timer and hides both countdown labels
// before _shownumberpanel reinitializes the timer.
_countdownseconds = (int) (59);
_resendtimer.setInterval((long) (20000));
_resendtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblrepeat.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblresend.setVisible(anywheresoftware.b4a.keywords.Common.False);
_shownumberpanel();
return "";
}
/**
 * Runs once per process, so every instance shares this one timer object.
 */
public static String  _process_globals() throws Exception{
_resendtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _sendcode(String _phone) throws Exception{
// The sendOTP tag pairs with _sendotp_response.
mostCurrent._net._addjsonparameter(mostCurrent.activityBA,actlogin.getObject(),"sendOTP","send-phone-validate-code","phone="+_phone);
return "";
}
public static String  _sendotp_response(boolean _success,String _response) throws Exception{
if (_success) { 
if ((_response).equals("") == false) { 
// Only a reply containing "message" starts the countdown; other non-empty replies just hide the
// loading panel. A failed request shows the response text itself as the toast.
if (_response.contains("message")) { 
_startcountdown();
 };
 }else {
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a",actlogin.getObject());
 };
 }else {
mostCurrent._code._customshowtoast(mostCurrent.activityBA,_response,actlogin.getObject());
 };
_hideloading();
return "";
}
public static String  _startcountdown() throws Exception{
// The first tick comes after 10000 ms, and _ti_tick then switches to 1 second ticks. The code
// panel replaces the number panel.
_resendtimer.Initialize(processBA,"TI",(long) (10000));
_resendtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlnumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcode.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._code._animateshow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlcode.getObject()))),(int) (500));
return "";
}
public static String  _showhtml(Object _h) throws Exception{
JavaObject _fh = null;
_fh = new JavaObject();
_fh.InitializeContext(processBA);
// fromHtml is looked up on this class through JavaObject and turns the body's HTML into styled
// text.
mostCurrent._lblmatn.setText(BA.ObjectToCharSequence(_fh.RunMethod("fromHtml",new Object[]{_h})));
// The label height is its measured text height plus 56 dip, and the scroll panel ends at the
// label's bottom. Example: top 20, text 600 px and 56 dip at density 2 (112 px) give a label of
// 712 and a panel of 732.
mostCurrent._lblmatn.setHeight((int) (mostCurrent._code._getlabelheight(mostCurrent.activityBA,mostCurrent._lblmatn)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._lblmatn.getTop()+mostCurrent._lblmatn.getHeight()));
return "";
}
/**
 * Runs the resend countdown in two phases. The first tick only switches the interval to 1000 ms
 * and hides both labels. Each later tick lowers the counter and shows it, so 59 becomes 58 and the
 * label reads "00:58". At 0 the label shows a fixed text, the counter goes back to 59 and the
 * timer stops.
 */
public static String  _ti_tick() throws Exception{
if (_resendtimer.getInterval()!=1000) { 
_resendtimer.setInterval((long) (1000));
mostCurrent._lblresend.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblrepeat.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_countdownseconds!=0) { 
_countdownseconds = (int) (_countdownseconds-1);
mostCurrent._lblresend.setText(BA.ObjectToCharSequence("00:"+BA.NumberToString(_countdownseconds)));
mostCurrent._lblresend.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblrepeat.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lblresend.setText(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0634\u0645\u0627\u0631\u0647"));
_countdownseconds = (int) (59);
_resendtimer.setInterval((long) (0));
_resendtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _txtcode_enterpressed() throws Exception{
_btnverify_click();
return "";
}
public static String  _txtnumber_enterpressed() throws Exception{
_btnlogin_click();
return "";
}
/**
 * Reads the meta and data objects from the JSON reply. On success the token from meta is saved on
 * both branches, and data decides what else is stored and which activity replaces this one. The
 * loading panel is hidden on every path.
 */
public static String  _verifyotp_response(boolean _success,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.Map _outermap = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.objects.collections.Map _mymap = null;
anywheresoftware.b4a.objects.collections.Map _metamap = new anywheresoftware.b4a.objects.collections.Map();
if (_success) { 
_outermap = new anywheresoftware.b4a.objects.collections.Map();
_outermap = mostCurrent._net._parsejsonobject(mostCurrent.activityBA,_response);
_metamap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_outermap.Get((Object)("meta"))));
_mymap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_outermap.Get((Object)("data"))));
// no profile yet
if (_mymap.Get((Object)("name"))== null) { 
// Only the mobile number and token are saved before the profile screen opens and this activity
// closes.
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"Mobile",mostCurrent._txtnumber.getText());
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"Token",BA.ObjectToString(_metamap.Get((Object)("token"))));
mostCurrent._code._startactivityandclose(mostCurrent.activityBA,actprofile.getObject(),actlogin.getObject());
 }else {
// A known user gets state, id, name, credit and token stored before this activity closes.
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"State","Done");
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"ID",BA.ObjectToString(_mymap.Get((Object)("id"))));
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"Alias",BA.ObjectToString(_mymap.Get((Object)("name"))));
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"Etebar",BA.ObjectToString(_mymap.Get((Object)("credit"))));
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"Token",BA.ObjectToString(_metamap.Get((Object)("token"))));
// no city chosen yet
if ((mostCurrent._code._getcityid(mostCurrent.activityBA)).equals("")) { 
mostCurrent._code._startactivityandclose(mostCurrent.activityBA,actcity.getObject(),actlogin.getObject());
 }else {
mostCurrent._code._startactivityandclose(mostCurrent.activityBA,mm.getObject(),actlogin.getObject());
 };
 };
 }else {
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a",mostCurrent._activity.getObject());
 };
_hideloading();
return "";
}
/**
 * Converts styled text back to HTML through android.text.Html.
 */
public static String toHtml(Spannable spannable) {
    return Html.toHtml(spannable);
}
// looked up by name through JavaObject in _showhtml
public static Spanned fromHtml(String s) {
    return Html.fromHtml(s);
}
public static String  _pnlcode_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnlloading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
