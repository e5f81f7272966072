/*
 * Runs the app's main screen: an Android activity with a four-page pager (more, profile, order
 * history, home) switched by a bottom bar, where the home and more pages are built from components
 * described by the server. onCreate creates a shared process BA once, then polls with
 * WaitForLayout until the first layout. afterFirstLayout then creates the per-instance activityBA
 * and raises the process globals, _globals, activity_create and activity_resume in that order.
 * _activity_create builds the keyboard hook, pages and bar, and _loadmaininfo starts a chain of
 * requests whose _..._response handlers fill the pages through _rendercomponents. All static
 * handlers reach the views through mostCurrent.
 */
package ir.wellafen.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class mm extends Activity implements B4AActivity{
	/**
	 * The instance that static handlers work on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so a handler that runs while the screen is paused finds it
	 * null.
	 */
	public static mm mostCurrent;
	/**
	 * Makes sure WaitForLayout calls afterFirstLayout only once per creation. onCreate resets it
	 * to false, and WaitForLayout sets it just before that call.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared right after that event. It is
	 * static, so any later creation of this activity in the same process sees false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only when it is still null in onCreate. It then outlives each
	 * activity instance and carries hooks, events and the paused state for all of them.
	 */
	public static BA processBA;
    /**
     * Per-instance BA built in afterFirstLayout once the layout has a size. It is null until then,
     * and onResume checks for that null to tell a first creation from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. If it is still null, onCreateOptionsMenu returns
     * false and no options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because includeTitle is false, onCreate requests a window with no title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is a different object, so two copies of this screen do not stay alive
     * together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but does not mark the activity as paused or
     * clear mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. Null means the lookup has not run yet;
     * the key-up flag below works the same way.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Whole-number credit taken from the profile response's credit field and shared with other
     * modules through this static field.
     */
    public static int _creditbalance;
    /**
     * City data from the main-info response. Its slug field picks which server page ids are loaded
     * for home and more.
     */
    public static anywheresoftware.b4a.objects.collections.Map _cityinfo;
    public static anywheresoftware.b4a.objects.collections.List _citylist;
    /**
     * Addresses from the getAddress response. It is reinitialized to an empty list when the
     * request fails.
     */
    public static anywheresoftware.b4a.objects.collections.List _addresslist;
    /**
     * Page the pager and bottom bar open on. The process globals set it to 3, which is the home
     * page.
     */
    public static int _startpage;
    public static String _profilename = "";
    /**
     * Back-key exit flag. _globals and the exit timer tick set it to false, and the back handler
     * calls ExitApplication only while it is true.
     */
    public static boolean _exitconfirmed;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _pendingitems = null;
public anywheresoftware.b4a.objects.collections.List _pendingmoreitems = null;
public lib.bottomsheet.dialog.bottomsheetdialog _exitdialog = null;
/**
 * Two-second window for the double-back exit. It is initialized and enabled by the first back
 * press on the home page and disabled by _tiexit_tick.
 */
public anywheresoftware.b4a.objects.Timer _exittimer = null;
public com.aghajari.smoothbottombar.AX_SmoothBottomBar _bottombar = null;
public de.amberhome.viewpager.AHViewPager _pager = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmain = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _profilescroll = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _morescroll = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _historyscroll = null;
public de.amberhome.viewpager.AHPageContainer _pagecontainer = null;
/**
 * Four page panels created in _globals and added to the page container in _setuppages. Index 0
 * holds more, 1 profile, 2 order history and 3 home.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pagepanels = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Parent of the activity's root view. _afterchange measures it so the activity panel can follow
 * its size when the keyboard changes the window.
 */
public anywheresoftware.b4j.object.JavaObject _windowparent = null;
/**
 * Loading overlay. _loadmaininfo shows it, and the home and more page responses hide it whatever
 * their outcome.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlloading = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprofilemobile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprofilealias = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprofileetebar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcity = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpm = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnoorder = null;
public ir.LearnNet.DotProgressBar.DotProgressBarWrapper _dotprogressbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblselectedaddress = null;
public com.aghajari.rv.Amir_RecyclerView _rvorders = null;
public ir.wellafen.core.admyordersitem _ordersadapter = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnetebarpay = null;
/**
 * References to the program's other modules. This screen uses them for navigation, preferences
 * (_code), network requests (_net) and flags it sets before starting those screens.
 */
public ir.wellafen.core.main _main = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout, and any event raised during creation, works on this
        // instance rather than an earlier one.
        mostCurrent = this;
// Only the first creation in a process builds processBA, loads its handler subs and stores the
// display density as the device scale. DipToCurrent and the other dip sizes in this class then
// scale by it, for example 140 dip becomes 280 px at density 2.
if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "ir.wellafen.core", "ir.wellafen.core.mm");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    
        }
        else if (previousOne != null) {
			// When processBA already exists, an earlier instance that paused without finishing is
			// finished here, so only this instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mm).");
				p.finish();
			}
		}
        // Marks the activity as paused until afterFirstLayout has built the UI, raised
        // activity_create and cleared the flag again before activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView. That is why the
		// no-title request comes before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clears the previous instance's activity BA reference. Nothing shared can then reach
        // stale views until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The root layout has no size until Android has laid it out once. The flag is cleared here
		// and WaitForLayout polls until a width appears.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. Only when the call returns true is the poll also
        // posted from here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler every 5 ms until the root layout reports a non-zero width. For
	 * example, if the width is still 0 on the first two runs, the third run about 15 ms later goes
	 * on. It stops early when the layout is already done or no instance is current.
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
			// Writes the measured height and width into the layout params as fixed pixel values
			// before the UI is built against that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. The stale
        // instance then builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.wellafen.core", "ir.wellafen.core.mm");
        
        // Publishes the new activity BA to the shared process BA through a weak reference,
        // replacing the null set in onCreate.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views this instance creates are numbered from 0 again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation and CREATE on every creation, and
        // the activity wrapper is reinitialized for the shell before the globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.wellafen.core.mm", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals and activity_create, because those read
        // process-level state such as _startpage.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mm) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create can change the current instance. In that case
		// activity_resume is not raised for this stale one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mm) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API level 11 and above, invalidateOptionsMenu is called through reflection so the
        // menu is rebuilt from menuItems collected during activity_create. A failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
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
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);			
            }
        } catch (Exception e) {
        	e.printStackTrace();
		} 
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
                    // Items flagged addToBar are shown on the action bar through a reflective
                    // setShowAsAction call. This runs only on API level 11 and above, and failures
                    // are printed.
                    if (bmi.addToBar) {
								android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
							}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so the raised event_click matches the
			// lower-case handler names used throughout this class.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id is treated as the action bar home button and raises
        // activity_actionbarhomeclick. Other ids go to the default handling.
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
        // The hook may change the menu, and the method always returns true so the menu stays
        // shown.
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
       // Raised only when a focus handler exists, so the event is never sent to a sub that is not
       // there.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. A click raises eventName_click from the UI thread, with the item
	 * title as the sender.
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
    /**
     * The class is what this screen passes to other modules as its identity: as the callback
     * target of requests and as the activity to close or return to.
     */
    public static Class<?> getObject() {
		return mm.class;
	}
    /**
     * Key-down handling in order: the onkeydown hook first, then activity_keypress when that
     * handler exists. Back on API level 18 and above is consumed at once and handled in a message
     * posted to the main handler. Other keys run directly and return the handler's verdict. With
     * no handler, it returns false so onKeyDown passes the key on.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
				return true;
			}
			else {
                return new HandleKeyDelayed().runDirectly(keyCode);
            }
		}
		else
			return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Maps the handler's result to Android's. A null or true result consumes the key. False
		 * for back finishes the activity. False for any other key returns false. For example, a
		 * second back within two seconds on the home page makes _activity_keypress return False,
		 * so the activity finishes.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (onKeyDownHandler(keyCode, event))
	        return true;
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Works like key-down without the delayed back path. The hook runs first, then activity_keyup
     * when it exists. A null or true result consumes the key, and anything else returns false so
     * onKeyUp calls super.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    if (onKeyUpHandler(keyCode, event))
	        return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent means later getIntent calls see this intent instead of the one
		// that first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mm) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mm) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered. The next onCreate can then finish
        // it if a new instance replaces it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate, so the reference
		// is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Restored here because onPause cleared it. The static handlers need it again before the
        // resume event is delivered.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first creation activityBA is still null and afterFirstLayout raises
        // activity_resume itself. So the posted resume is only for later resumes.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
            
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Delivers activity_resume on a later main-loop turn, holding the activity only weakly. It
      * checks both before and after clearing the paused flag that its activity is still current,
      * so a resume queued for a replaced instance is dropped.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			mm mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mm) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Passes the result to processBA first, then runs the onactivityresult hook with the
		// request and result codes only.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals below and creates fresh view and
		// collection objects for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with the name and whether its
        // result equals 0, the granted value. For example, two requested permissions give two
        // events.
        for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
	}

public static void initializeProcessGlobals() {
             try {
                // Looks up the main class of this app package through reflection and runs its
                // initializeProcessGlobals. Any failure is rethrown unchecked, which stops
                // afterFirstLayout before activity_create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// With no stored city id, a default city is saved: id 1 plus a fixed name and slug. The settings
// loaded next then always include a city.
if ((mostCurrent._code._getcityid(mostCurrent.activityBA)).equals("")) { 
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"CityID",BA.NumberToString(1));
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"City","آمل");
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"CitySlug","AMOL");
 };
mostCurrent._code._loadsettings(mostCurrent.activityBA);
try {
// Builds the UI in a fixed order. The keyboard setup stores _windowparent, which _afterchange
// needs on the resume that follows. _setuppages loads the layout and gives the pager its pages
// before _setupbottombar sizes the bar from _pnlbar and moves the pager. Any exception reopens the
// main activity and closes this one.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._code._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.White);
_setupkeyboard();
_setuppages();
_setupbottombar();
_loadmaininfo();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
mostCurrent._code._startactivityandclose(mostCurrent.activityBA,mostCurrent._main.getObject(),getObject());
 };
return "";
}
/**
 * Back-key policy. On any page but home, back goes to home. On home, the first press starts a
 * two-second timer and shows a toast. A second press while the timer runs returns False, which
 * makes runDirectly finish the activity. Non-back keys return False. An exception returns True so
 * the key is swallowed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Page 3 is the home page; index 3 also sits last in the bottom bar's item list.
if (mostCurrent._pager.getCurrentPage()!=(int) (3)) { 
mostCurrent._pager.GotoPage((int) (3),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
{
// Covers both the first press ever and a press after the previous window expired, since
// _tiexit_tick disables the timer.
if (mostCurrent._exittimer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._exittimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// The tick event name tiExit routes to _tiexit_tick after 2000 ms. Reinitializing each time
// restarts the full window.
mostCurrent._exittimer.Initialize(processBA,"tiExit",(long) (2000));
mostCurrent._exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"دوباره کلید برگشت را بزنید",mostCurrent._activity.getObject());
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (_exitconfirmed) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
// Returning False here is what ends the screen: runDirectly sees False for the back key and calls
// finish().
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume. It registers this screen as the current module, shows the stored city name
 * in both labels, re-requests profile data and addresses, and then resizes the panel through
 * _afterchange.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._code._setcurrentmodule(mostCurrent.activityBA,getObject());
mostCurrent._lblselectedaddress.setText(BA.ObjectToCharSequence(mostCurrent._code._getcityname(mostCurrent.activityBA)));
mostCurrent._lblcity.setText(BA.ObjectToCharSequence(mostCurrent._code._getcityname(mostCurrent.activityBA)));
// The tags getProfileData and getAddress correspond by name to _getprofiledata_response and
// _getaddress_response below.
mostCurrent._net._getaccountdetails(mostCurrent.activityBA,getObject(),"getProfileData");
mostCurrent._net._getaddress(mostCurrent.activityBA,getObject(),"getAddress");
_afterchange();
return "";
}
/**
 * Sizes the activity panel to the measured size of the window parent. It runs on resume and,
 * through CallSubDelayed, whenever the keyboard height changes. A zero measurement, as before the
 * first measure pass, leaves the panel alone.
 */
public static String  _afterchange() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()));
int _w = 0;
int _h = 0;
_w = (int) (BA.ObjectToNumber(mostCurrent._windowparent.RunMethod("getMeasuredWidth",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_h = (int) (BA.ObjectToNumber(mostCurrent._windowparent.RunMethod("getMeasuredHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (_w!=0 && _h!=0) { 
_p.setWidth(_w);
_p.setHeight(_h);
 };
return "";
}
/**
 * Renders a BANNER_COMPONENT row. Its items.data list is read in a try block; a missing or wrongly
 * typed entry is logged and the row is skipped, as is an empty list. Each view type adds one panel
 * at the container's current height, sets up the list adapter and moves the height to the panel's
 * bottom.
 */
public static String  _banner_component(anywheresoftware.b4a.objects.collections.Map _row,anywheresoftware.b4a.objects.ScrollViewWrapper _pnlcontainer) throws Exception{
String _viewtype = "";
anywheresoftware.b4a.objects.collections.List _l = null;
int _wid = 0;
anywheresoftware.b4a.objects.collections.Map _items = null;
_viewtype = BA.ObjectToString(_row.Get((Object)("view_type")));
_l = new anywheresoftware.b4a.objects.collections.List();
_items = new anywheresoftware.b4a.objects.collections.Map();
try {
_items = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_row.Get((Object)("items"))));
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_items.Get((Object)("data"))));
_wid = _l.getSize();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("41703944",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
if (true) return "";
 };
if (_wid==0) { 
if (true) return "";};
// A view_type that matches none of the listed names selects no case. Nothing is added and the
// container height stays as it was.
switch (BA.switchObjectToInt(_viewtype,"GRID","SINGLE","IMAGE_SLIDER","SLIDER")) {
case 0: {
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
// GRID: one full-width row, 140 dip tall, holding a horizontal grid-banner list. The spacing
// decoration puts 15 dip on one side of the items.
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
_pnl.LoadLayout("pnlVendorTypeSlider",mostCurrent.activityBA);
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (0)).getObject()));
ir.wellafen.core.adbannergrid _pli = new ir.wellafen.core.adbannergrid();
_pli._initialize(mostCurrent.activityBA,_l);
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
// Raising the container height to this panel's bottom is what places the next component directly
// below it.
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 1: {
ir.wellafen.core.adsbannerslider _pli = new ir.wellafen.core.adsbannerslider();
_pli._initialize(mostCurrent.activityBA,_l);
// SINGLE shows at most five banners, and the panel height is count × 225 dip + 40 dip. For
// example, 8 banners are cut to 5, giving 5 × 225 + 40 = 1165 dip.
_pli._setitemcount((int) (anywheresoftware.b4a.keywords.Common.Min(5,_l.getSize())));
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_pli._getitemcount()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_pnl.LoadLayout("pnlCatsSingleParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl.GetView((int) (0)).getObject()));
_p1.setElevation((float) (0));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_p1.GetView((int) (0)).getObject()));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))},new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))},new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
// Nested scrolling is off so the outer scroll view scrolls this fully sized list instead of the
// list scrolling by itself.
_rv.setNestedScrollingEnabled(anywheresoftware.b4a.keywords.Common.False);
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 2: {
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
// IMAGE_SLIDER leaves a 20 dip gap above a 200 dip slider. The cursor update below includes the
// gap because it uses the panel's top.
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
_pnl.LoadLayout("pnlBannerSlider",mostCurrent.activityBA);
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (0)).getObject()));
ir.wellafen.core.adsbannerslider _pli = new ir.wellafen.core.adsbannerslider();
_pli._initialize(mostCurrent.activityBA,_l);
_rv.SpaceItemDecoration().ListView2(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0)},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 3: {
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
// SLIDER is a 250 dip titled slider. Child 0 of the loaded layout is the title label and child 2
// is the list.
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_pnl.LoadLayout("pnlBannerSliderWithTitle",mostCurrent.activityBA);
_pnl.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (2)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_row.Get((Object)("title"))));
ir.wellafen.core.adsbannerslider _pli = new ir.wellafen.core.adsbannerslider();
_pli._initialize(mostCurrent.activityBA,_l);
_rv.SpaceItemDecoration().ListView2(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0)},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
}
;
return "";
}
public static String  _bottombar_onitemselected(int _index) throws Exception{
// The page index equals the bar item index. _pager_pagechanged does the reverse mapping, so the
// pager and bar stay in sync whichever one changes.
mostCurrent._pager.setCurrentPage(_index);
return "";
}
public static String  _btnabout_click() throws Exception{
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(mostCurrent._actabout.getObject()));
return "";
}
public static String  _btncallsupport_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the dialer with the support number by sending a VIEW intent with a tel: URI.
_intent.Initialize("android.intent.action.VIEW","tel:+10000000000");
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(_intent.getObject()));
return "";
}
public static String  _btncity_click() throws Exception{
// The city screen opens and this one is closed. On its next creation, activity_create and
// activity_resume read the city that was chosen there.
mostCurrent._code._startactivityandclose(mostCurrent.activityBA,mostCurrent._actcity.getObject(),getObject());
return "";
}
public static String  _btneditprofile_click() throws Exception{
// The profile module's flag is set before the screen starts, so that screen reads it when it
// opens.
mostCurrent._actprofile._profileloaded = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._code._startactivityandclose(mostCurrent.activityBA,mostCurrent._actprofile.getObject(),getObject());
return "";
}
public static String  _btnetebarpay_click() throws Exception{
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(mostCurrent._actetebar.getObject()));
return "";
}
public static String  _btnexitprofile_click() throws Exception{
// Builds a 300 dip bottom sheet from the btmSheetDialog layout, then fills its title and message
// labels. Its buttons go to _btnyes_click and _btnno_click.
mostCurrent._exitdialog._initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True).LoadLayout("btmSheetDialog",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("خروج از حساب کاربری"));
mostCurrent._lblpm.setText(BA.ObjectToCharSequence("آیا با اطمینان از حساب کاربری خود خارج می‌شوید ؟"));
return "";
}
public static String  _btnghavanin_click() throws Exception{
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(mostCurrent._actghavanin.getObject()));
return "";
}
public static String  _btngotohome_click() throws Exception{
mostCurrent._pager.GotoPage((int) (3),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnhamkari_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _insta = null;
try {
_insta = new anywheresoftware.b4a.objects.IntentWrapper();
// Tries the Instagram app by setting its component on the intent. If starting it throws, for
// example because the app is not installed, the catch opens the profile URL in an external
// application instead.
_insta.Initialize2("https://instagram.com/_u/example_shop",(int) (0));
_insta.SetComponent("com.instagram.android");
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(_insta.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._code._openurlinexternalapplication(mostCurrent.activityBA,"https://instagram.com/example_shop");
 };
return "";
}
public static String  _btnmoarefi_click() throws Exception{
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(mostCurrent._actmoarefy.getObject()));
return "";
}
public static String  _btnmorelist_click() throws Exception{
return "";
}
public static String  _btnmyaddress_click() throws Exception{
mostCurrent._actmyaddress._pendingaddaddress = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(mostCurrent._actmyaddress.getObject()));
return "";
}
public static String  _btnmyorders_click() throws Exception{
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(mostCurrent._actmyorders.getObject()));
return "";
}
public static String  _btnmytransaction_click() throws Exception{
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(mostCurrent._acttransaction.getObject()));
return "";
}
/**
 * Opens this app's store page with up to three attempts: the market library call, then a market:
 * URI, then a web store URL if starting the market intent throws.
 */
public static String  _btnnazaarbazaar_click() throws Exception{
anywheresoftware.b4a.ariagplib.AriaMarkets _markets = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
try {
_markets = new anywheresoftware.b4a.ariagplib.AriaMarkets();
_markets.Cafebazaar_SafheNazar(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
try {
_intent.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
_intent.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(_intent.getObject()));
 };
 };
return "";
}
public static String  _btnno_click() throws Exception{
// Any failure while dismissing, for example when no dialog is open, is only recorded and not
// rethrown. _btnyes_click can therefore call this in every case.
try {
mostCurrent._exitdialog._dismiss();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
 };
return "";
}
public static String  _btnpishnahad_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _emailintent = null;
_emailintent = new anywheresoftware.b4a.objects.IntentWrapper();
// Builds a SENDTO intent with a subject and an empty body, wrapped in a chooser so the user can
// pick a mail app.
_emailintent.Initialize("android.intent.action.SENDTO","mailto: info@shop.example");
_emailintent.PutExtra("android.intent.extra.SUBJECT","پیشنهاد یا انتقاد");
_emailintent.PutExtra("android.intent.extra.TEXT","");
_emailintent.WrapAsIntentChooser("ارسال ایمیل به نمونه");
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(_emailintent.getObject()));
return "";
}
public static String  _btnsearch_click() throws Exception{
// Page 2 is the order history page.
mostCurrent._pager.GotoPage((int) (2),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnshowmore_click() throws Exception{
return "";
}
public static String  _btnyes_click() throws Exception{
// Logout. It closes the dialog, blanks the stored session, profile and city keys, then opens the
// main activity and destroys this one. Because CityID is blank, the next activity_create saves the
// default city again. _getmaininfo_response also calls this when the server reports the user as
// logged out.
_btnno_click();
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"State","");
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"ID","");
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"Alias","");
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"Family","");
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"Mobile","");
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"Token","");
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"City","");
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"CitySlug","");
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"CityID","");
mostCurrent._code._startactivityanimatedanddestroy(mostCurrent.activityBA,mostCurrent._main.getObject(),getObject());
return "";
}
/**
 * Renders a CATEGORY_COMPONENT row, using the same items.data reading, error skipping and
 * empty-list skipping as the other component builders.
 */
public static String  _category_component(anywheresoftware.b4a.objects.collections.Map _row,anywheresoftware.b4a.objects.ScrollViewWrapper _pnlcontainer) throws Exception{
String _viewtype = "";
anywheresoftware.b4a.objects.collections.List _l = null;
int _wid = 0;
anywheresoftware.b4a.objects.collections.Map _items = null;
_viewtype = BA.ObjectToString(_row.Get((Object)("view_type")));
_l = new anywheresoftware.b4a.objects.collections.List();
_items = new anywheresoftware.b4a.objects.collections.Map();
try {
_items = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_row.Get((Object)("items"))));
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_items.Get((Object)("data"))));
_wid = _l.getSize();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("41638408",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
if (true) return "";
 };
if (_wid==0) { 
if (true) return "";};
switch (BA.switchObjectToInt(_viewtype,"SINGLE","LIST","SLIDER","GRID")) {
case 0: {
ir.wellafen.core.adcatssingleitem _pli = new ir.wellafen.core.adcatssingleitem();
_pli._initialize(mostCurrent.activityBA,_l);
// SINGLE and LIST differ only in _showicons, false here and true in LIST. Both cap the list at
// five items.
_pli._showicons = anywheresoftware.b4a.keywords.Common.False;
_pli._setitemcount((int) (anywheresoftware.b4a.keywords.Common.Min(5,_l.getSize())));
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
// Panel height is items × 80 dip − 14 dip. For example, 3 categories give 3 × 80 − 14 = 226 dip.
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_pli._getitemcount()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))));
_pnl.LoadLayout("pnlCatsSingleParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl.GetView((int) (0)).getObject()));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_p1.GetView((int) (0)).getObject()));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_rv.setNestedScrollingEnabled(anywheresoftware.b4a.keywords.Common.False);
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 1: {
ir.wellafen.core.adcatssingleitem _pli = new ir.wellafen.core.adcatssingleitem();
_pli._initialize(mostCurrent.activityBA,_l);
_pli._setitemcount((int) (anywheresoftware.b4a.keywords.Common.Min(5,_l.getSize())));
_pli._showicons = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_pli._getitemcount()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))));
_pnl.LoadLayout("pnlCatsSingleParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl.GetView((int) (0)).getObject()));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_p1.GetView((int) (0)).getObject()));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_rv.setNestedScrollingEnabled(anywheresoftware.b4a.keywords.Common.False);
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 2: {
ir.wellafen.core.advendortypeslider _pli = new ir.wellafen.core.advendortypeslider();
_pli._initialize(mostCurrent.activityBA,_l);
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
// SLIDER: a 150 dip horizontal slider placed 10 dip below the previous component.
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
_pnl.LoadLayout("pnlCatSlider",mostCurrent.activityBA);
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (0)).getObject()));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 3: {
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
// GRID starts at 250 dip, but the height is replaced below by the computed row height.
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_pnl.LoadLayout("pnlVentorTypesGrid",mostCurrent.activityBA);
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (0)).getObject()));
// The list is given a fixed size and nested scrolling is turned off, so the outer page scroll view
// does the scrolling.
_rv.setHasFixedSize(anywheresoftware.b4a.keywords.Common.True);
_rv.setLayoutFrozen(anywheresoftware.b4a.keywords.Common.True);
_rv.SpaceItemDecoration().GridView((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_rv.setSuppressLayout(anywheresoftware.b4a.keywords.Common.False);
_rv.setNestedScrollingEnabled(anywheresoftware.b4a.keywords.Common.False);
ir.wellafen.core.advendortypesgrid _pli = new ir.wellafen.core.advendortypesgrid();
_pli._initialize(mostCurrent.activityBA,_l);
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
// Three items per row: a partial last row still takes a full row height
if (_l.getSize()%3==0) { 
// A count divisible by three fills its rows exactly. For example, 6 items give 2 rows × the
// adapter's item height.
_rv.setHeight((int) ((_l.getSize()/(double)3)*_pli._itemheight));
 }else {
// For example, 7 items give Floor(7/3) + 1 = 3 rows × the item height.
_rv.setHeight((int) ((anywheresoftware.b4a.keywords.Common.Floor(_l.getSize()/(double)3)+1)*_pli._itemheight));
 };
// The panel takes the list's computed height, so the next component starts below the real rows and
// not below the first 250 dip.
_pnl.setHeight(_rv.getHeight());
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
}
;
return "";
}
/**
 * Renders a FOOD_COMPONENT row: SINGLE is a vertical list, SLIDER a titled horizontal list and
 * IMAGE_SLIDER a taller titled image slider. The same checks as the other builders skip bad or
 * empty rows.
 */
public static String  _food_component(anywheresoftware.b4a.objects.collections.Map _row,anywheresoftware.b4a.objects.ScrollViewWrapper _pnlcontainer) throws Exception{
String _viewtype = "";
anywheresoftware.b4a.objects.collections.List _l = null;
int _wid = 0;
anywheresoftware.b4a.objects.collections.Map _items = null;
_viewtype = BA.ObjectToString(_row.Get((Object)("view_type")));
_l = new anywheresoftware.b4a.objects.collections.List();
_items = new anywheresoftware.b4a.objects.collections.Map();
try {
_items = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_row.Get((Object)("items"))));
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_items.Get((Object)("data"))));
_wid = _l.getSize();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("41769480",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
if (true) return "";
 };
if (_wid==0) { 
if (true) return "";};
switch (BA.switchObjectToInt(_viewtype,"SINGLE","SLIDER","IMAGE_SLIDER")) {
case 0: {
ir.wellafen.core.adfoodsingle _pli = new ir.wellafen.core.adfoodsingle();
_pli._initialize(mostCurrent.activityBA,_l);
_pli._setsize((int) (anywheresoftware.b4a.keywords.Common.Min(5,_l.getSize())));
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
// SINGLE shows at most five foods, with a height of count × 155 dip + 10 dip. For example, 4 foods
// give 630 dip.
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_pli._getsize()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (155))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_pnl.LoadLayout("pnlCatsSingleParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl.GetView((int) (0)).getObject()));
_p1.setElevation((float) (0));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_p1.GetView((int) (0)).getObject()));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))},new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))},new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_rv.setNestedScrollingEnabled(anywheresoftware.b4a.keywords.Common.False);
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 1: {
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_pnl.LoadLayout("pnlHorListParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (2)).getObject()));
ir.wellafen.core.adfoodslider _pli = new ir.wellafen.core.adfoodslider();
_pli._initialize(mostCurrent.activityBA,_l);
_lbl.setText(BA.ObjectToCharSequence(_row.Get((Object)("title"))));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 2: {
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
// IMAGE_SLIDER: a 340 dip panel 20 dip below the previous component. It sets no spacing decoration
// and gets its adapter through _getmadapter.
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (340)));
_pnl.LoadLayout("pnlHorListParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (2)).getObject()));
ir.wellafen.core.adfoodimageslider _pli = new ir.wellafen.core.adfoodimageslider();
_pli._initialize(mostCurrent.activityBA,_l);
_lbl.setText(BA.ObjectToCharSequence(_row.Get((Object)("title"))));
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getmadapter().getObject()));
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
}
;
return "";
}
public static String  _setupkeyboard() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// The event name ime1 routes keyboard height changes to _ime1_heightchanged, which queues
// _afterchange.
mostCurrent._ime.Initialize("ime1");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(mostCurrent._activity.getObject()));
// Adjust resize: the parent that _afterchange measures shrinks above the keyboard
_jo.RunMethodJO("getContext",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setSoftInputMode",new Object[]{(Object)(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)});
// Stores the root view's parent so _afterchange can measure the space left once the keyboard is
// shown.
mostCurrent._windowparent = _jo.RunMethodJO("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _getaddress_response(boolean _success,String _response) throws Exception{
// On success the list comes from the response's data field. On failure an empty list replaces the
// old addresses. Either way the progress dialog is hidden.
if (_success) { 
_addresslist = mostCurrent._net._getjsonlist(mostCurrent.activityBA,_response.trim(),"data");
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("42031622","هیچ آدرس دریافت نشد",(int) (0));
_addresslist.Initialize();
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Handles main info. A LOGGED_IN value of False logs the user out. Otherwise it stores the cities
 * and the current city, looks up that city's home and more page ids, and requests both pages and
 * the first page of orders. A failed request opens the no-network screen.
 */
public static String  _getmaininfo_response(boolean _success,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp1 = null;
int _home = 0;
int _more = 0;
if (_success) { 
if (mostCurrent._net._parsejsonobject(mostCurrent.activityBA,_response.trim()).Get((Object)("LOGGED_IN")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
_btnyes_click();
if (true) return "";
 };
_citylist = mostCurrent._net._getjsonlist(mostCurrent.activityBA,_response.trim(),"CITIES");
_cityinfo = mostCurrent._net._getjsonmap(mostCurrent.activityBA,_response.trim(),"CITY");
_mp1 = new anywheresoftware.b4a.objects.collections.Map();
// PAGES maps each city slug to its page ids. For example, if this city's entry is {HOME: 12, MORE:
// 13}, the home request goes to baseurl + pagepath + "12".
_mp1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._net._getjsonmap(mostCurrent.activityBA,_response.trim(),"PAGES").Get(_cityinfo.Get((Object)("slug")))));
_home = (int) (BA.ObjectToNumber(_mp1.Get((Object)("HOME"))));
_mp1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._net._getjsonmap(mostCurrent.activityBA,_response.trim(),"PAGES").Get(_cityinfo.Get((Object)("slug")))));
_more = (int) (BA.ObjectToNumber(_mp1.Get((Object)("MORE"))));
anywheresoftware.b4a.keywords.Common.LogImpl("41310736",mostCurrent._net._baseurl+mostCurrent._net._pagepath+BA.NumberToString(_home),(int) (0));
// Three requests are started without waiting. Their tags correspond by name to the three response
// handlers below, which can run in any order.
mostCurrent._net._geturl(mostCurrent.activityBA,getObject(),"getNewHomeItems",mostCurrent._net._baseurl+mostCurrent._net._pagepath+BA.NumberToString(_home));
mostCurrent._net._geturl(mostCurrent.activityBA,getObject(),"getNewMoreItems",mostCurrent._net._baseurl+mostCurrent._net._pagepath+BA.NumberToString(_more));
mostCurrent._net._getinvoices(mostCurrent.activityBA,getObject(),"getMyOrders",(int) (1));
 }else {
mostCurrent._code._startnonetactivity(mostCurrent.activityBA,getObject(),"ارتباط با سرور نمونه برقرار نشد");
 };
return "";
}
/**
 * Fills the order history page from the data list, then shows either the list or the no-order
 * panel. A failed request shows the no-order panel, the same as an empty result.
 */
public static String  _getmyorders_response(boolean _success,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.List _alist = null;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _currentorder = null;
if (_success) { 
_alist = new anywheresoftware.b4a.objects.collections.List();
_alist.Initialize();
_l = mostCurrent._net._getjsonlist(mostCurrent.activityBA,_response.trim(),"data");
{
final int step8 = 1;
final int limit8 = (int) (_l.getSize()-1);
// B4A for-loop from 0 to size − 1. An empty list gives a limit of −1, so the body never runs.
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.Get(_i)));
_currentorder = _m;
// Only paid or in-progress orders are listed
if ((_currentorder.Get((Object)("status"))).equals((Object)("پرداخت شده")) || (_currentorder.Get((Object)("status"))).equals((Object)("درحال پردازش"))) { 
_alist.Add((Object)(_currentorder.getObject()));
 };
 }
};
mostCurrent._ordersadapter._initialize(mostCurrent.activityBA,getObject(),_alist);
mostCurrent._rvorders.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))});
mostCurrent._rvorders.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._ordersadapter._getadapter().getObject()));
// The two visibilities are opposites, so exactly one of the no-order panel and the order list is
// visible.
mostCurrent._pnlnoorder.setVisible(_alist.getSize()==0);
mostCurrent._rvorders.setVisible(_alist.getSize()>0);
 }else {
mostCurrent._pnlnoorder.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rvorders.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Takes data.components.data from a non-empty response and renders it on the home page, starting
 * 100 dip from the top. An empty or failed response opens the no-network screen with a different
 * message for each case. The loading overlay is hidden in all three cases.
 */
public static String  _getnewhomeitems_response(boolean _success,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _components = null;
if (_success) { 
if (_response.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_l = new anywheresoftware.b4a.objects.collections.List();
_components = new anywheresoftware.b4a.objects.collections.Map();
_components = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._net._getjsonmap(mostCurrent.activityBA,_response.trim(),"data").Get((Object)("components"))));
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_components.Get((Object)("data"))));
_rendercomponents(_l,mostCurrent._svmain,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
 }else {
mostCurrent._code._startnonetactivity(mostCurrent.activityBA,getObject(),"خطا در پردازش اطلاعات");
 };
 }else {
mostCurrent._code._startnonetactivity(mostCurrent.activityBA,getObject(),"اتصال به مرکز ممکن نیست");
 };
mostCurrent._pnlloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same steps as the home handler, but it renders into the more page starting at 20 dip.
 */
public static String  _getnewmoreitems_response(boolean _success,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.Map _components = null;
anywheresoftware.b4a.objects.collections.List _l = null;
if (_success) { 
if (_response.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_components = new anywheresoftware.b4a.objects.collections.Map();
_l = new anywheresoftware.b4a.objects.collections.List();
_components = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._net._getjsonmap(mostCurrent.activityBA,_response.trim(),"data").Get((Object)("components"))));
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_components.Get((Object)("data"))));
_rendercomponents(_l,mostCurrent._morescroll,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }else {
mostCurrent._code._startnonetactivity(mostCurrent.activityBA,getObject(),"خطا در پردازش اطلاعات");
 };
 }else {
mostCurrent._code._startnonetactivity(mostCurrent.activityBA,getObject(),"اتصال به مرکز ممکن نیست");
 };
mostCurrent._pnlloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Saves the returned name as the stored Alias and into _profilename, and fills the name and phone
 * labels. The credit is shown formatted with the price unit and kept as a whole number in
 * _creditbalance. A failed request only shows a toast.
 */
public static String  _getprofiledata_response(boolean _success,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _userinfo = null;
if (_success) { 
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = mostCurrent._net._parsejsonobject(mostCurrent.activityBA,_response);
_userinfo = new anywheresoftware.b4a.objects.collections.Map();
_userinfo = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp.Get((Object)("data"))));
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"Alias",BA.ObjectToString(_userinfo.Get((Object)("name"))));
_profilename = BA.ObjectToString(_userinfo.Get((Object)("name")));
mostCurrent._lblprofilealias.setText(BA.ObjectToCharSequence(_userinfo.Get((Object)("name"))));
mostCurrent._lblprofilemobile.setText(BA.ObjectToCharSequence(_userinfo.Get((Object)("phone"))));
mostCurrent._lblprofileetebar.setText(BA.ObjectToCharSequence(mostCurrent._code._formatpriceinternational(mostCurrent.activityBA,(int) (BA.ObjectToNumber(_userinfo.Get((Object)("credit")))))+" "+mostCurrent._code._price_unit_text));
_creditbalance = (int) (BA.ObjectToNumber(_userinfo.Get((Object)("credit"))));
 }else {
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"اطلاعات پروفایل دریافت نشد",mostCurrent._activity.getObject());
 };
return "";
}
/**
 * Runs once per activity instance, through the globals event, before activity_create. It gives
 * every view field and collection a fresh object, and the layouts and setup methods then
 * initialize them.
 */
public static String  _globals() throws Exception{
mostCurrent._pendingitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pendingmoreitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._exitdialog = new lib.bottomsheet.dialog.bottomsheetdialog();
_profilename = "";
_exitconfirmed = false;
mostCurrent._exittimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._bottombar = new com.aghajari.smoothbottombar.AX_SmoothBottomBar();
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._profilescroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._morescroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._historyscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pagecontainer = new de.amberhome.viewpager.AHPageContainer();
// Four page panels, matching the four bottom bar items.
mostCurrent._pagepanels = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._pagepanels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pagepanels[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._windowparent = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._pnlloading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblprofilemobile = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprofilealias = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprofileetebar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlnoorder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dotprogressbar = new ir.LearnNet.DotProgressBar.DotProgressBarWrapper();
mostCurrent._lblselectedaddress = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rvorders = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._ordersadapter = new ir.wellafen.core.admyordersitem();
mostCurrent._btnetebarpay = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Starts a resumable sub with no parent that sleeps 1000 ms and then moves the pager to the home
 * page with animation.
 */
public static void  _gotoshoppage() throws Exception{
ResumableSub_GotoShopPage rsub = new ResumableSub_GotoShopPage(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_GotoShopPage extends BA.ResumableSub {
public ResumableSub_GotoShopPage(ir.wellafen.core.mm parent) {
this.parent = parent;
}
ir.wellafen.core.mm parent;

@Override
public void resume(final BA ba, Object[] result) throws Exception{

    // States: 0 starts the sleep, sets state 2 and returns. When the sleep resumes, state 2 goes
    // to page 3 and sets state 1. State 1 sets −1, and the next loop turn returns, ending the sub.
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 2;
return;
case 2:
this.state = 1;
;
mostCurrent._pager.GotoPage((int) (3),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 1:
this.state = -1;
;
if (true) break;

            }
        }
    
}
}
/**
 * Renders an HTML_COMPONENT row. Only the LIST view type is built, into a panel of items × 60 dip
 * + 40 dip. For example, 4 entries give 280 dip.
 */
public static String  _html_component(anywheresoftware.b4a.objects.collections.Map _row,anywheresoftware.b4a.objects.ScrollViewWrapper _pnlcontainer) throws Exception{
String _viewtype = "";
anywheresoftware.b4a.objects.collections.List _l = null;
int _wid = 0;
anywheresoftware.b4a.objects.collections.Map _items = null;
_viewtype = BA.ObjectToString(_row.Get((Object)("view_type")));
_l = new anywheresoftware.b4a.objects.collections.List();
_items = new anywheresoftware.b4a.objects.collections.Map();
try {
_items = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_row.Get((Object)("items"))));
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_items.Get((Object)("data"))));
_wid = _l.getSize();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("41900552",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
if (true) return "";
 };
if (_wid==0) { 
if (true) return "";};
switch (BA.switchObjectToInt(_viewtype,"LIST")) {
case 0: {
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_l.getSize()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_pnl.LoadLayout("pnlHTMLParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl.GetView((int) (0)).getObject()));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_p1.GetView((int) (0)).getObject()));
ir.wellafen.core.adhtmlmenu _li = new ir.wellafen.core.adhtmlmenu();
_li._initialize(mostCurrent.activityBA,_l);
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_li._getadapter().getObject()));
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
}
;
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// Queued with CallSubDelayed instead of a direct call, so _afterchange runs on a later message.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"AfterChange");
return "";
}
public static String  _lblmorecats_click() throws Exception{
return "";
}
public static String  _lblselectedaddress_click() throws Exception{
// Tapping the selected address label behaves like the city button: it opens the city screen and
// closes this one.
_btncity_click();
return "";
}
/**
 * Loads four icons from assets, builds four icon-only bar items, styles the bar and adds it to
 * _pnlbar. The bar is inset 7 dip from the left and is 15 dip narrower than the panel. For
 * example, in a 360 dip wide panel it is 345 dip wide. Then the bar and the pager both move to
 * _startpage.
 */
public static String  _setupbottombar() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _moreicon = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _profileicon = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _ordersicon = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _homeicon = null;
anywheresoftware.b4a.objects.collections.List _l = null;
com.aghajari.smoothbottombar.BottomBarUi _ui = null;
_moreicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_moreicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_more.png").getObject()));
_profileicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_profileicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_profile.png").getObject()));
_ordersicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_ordersicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_orders.png").getObject()));
_homeicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_homeicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_home.png").getObject()));
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// Item order matches the page order: more, profile, orders, home
_l.Add((Object)(mostCurrent._bottombar.CreateItem("",_moreicon.getObject())));
_l.Add((Object)(mostCurrent._bottombar.CreateItem("",_profileicon.getObject())));
_l.Add((Object)(mostCurrent._bottombar.CreateItem("",_ordersicon.getObject())));
_l.Add((Object)(mostCurrent._bottombar.CreateItem("",_homeicon.getObject())));
_ui = new com.aghajari.smoothbottombar.BottomBarUi();
_ui.Initialize(processBA);
_ui.BarBackgroundColor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_ui.ItemTextColor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_ui.ItemIconSize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22));
_ui.BarIndicatorColor = mostCurrent._code.accentColor;
// A radius of 500 dip is larger than any bar height, so the indicator is drawn fully rounded.
_ui.BarIndicatorRadius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500));
_ui.BarSideMargins = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_ui.ItemPadding = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_ui.ItemIconTint = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_ui.ItemIconTintActive = anywheresoftware.b4a.keywords.Common.Colors.White;
_ui.ItemTextSize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12));
_ui.ItemTypeface = anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("digital_android light.ttf");
mostCurrent._bottombar.Initialize(processBA,"BottomBar",_ui,(java.util.List)(_l.getObject()));
mostCurrent._pnlbar.AddView((android.view.View)(mostCurrent._bottombar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._pnlbar.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),mostCurrent._pnlbar.getHeight());
mostCurrent._bottombar.setActiveItem(_startpage);
// Moves the pager without animation so the screen opens directly on the start page.
mostCurrent._pager.GotoPage(_startpage,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Lays out server components one below another in _scroll's panel. The panel height acts as the
 * insertion cursor: it is reset to _starttop, each component adds its view at the current height
 * and then raises the height to its own bottom. Types not listed are skipped without changing the
 * cursor.
 */
public static String  _rendercomponents(anywheresoftware.b4a.objects.collections.List _components,anywheresoftware.b4a.objects.ScrollViewWrapper _scroll,int _starttop) throws Exception{
anywheresoftware.b4a.objects.collections.Map _r = null;
int _i = 0;
// The cursor starts at _starttop. For example, with 100 dip, a GRID banner of 140 dip ends at 240
// dip.
_scroll.getPanel().setHeight(_starttop);
_r = new anywheresoftware.b4a.objects.collections.Map();
{
final int step2 = 1;
final int limit2 = (int) (_components.getSize()-1);
// Components are rendered in list order, and each one stacks under the one before it.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_r = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_components.Get(_i)));
switch (BA.switchObjectToInt(BA.ObjectToString(_r.Get((Object)("type"))),"VENDOR_COMPONENT","CATEGORY_COMPONENT","BANNER_COMPONENT","FOOD_COMPONENT","VENDOR_TYPE_COMPONENT","HTML_COMPONENT")) {
case 0: {
_vendor_component(_r,_scroll);
 break; }
case 1: {
_category_component(_r,_scroll);
 break; }
case 2: {
_banner_component(_r,_scroll);
 break; }
case 3: {
_food_component(_r,_scroll);
 break; }
case 4: {
_vendor_type_component(_r,_scroll);
 break; }
case 5: {
_html_component(_r,_scroll);
 break; }
}
;
 }
};
// Adds 120 dip of empty space under the last component. In the example above, the final height is
// 240 + 120 = 360 dip.
_scroll.getPanel().setHeight((int) (_scroll.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))));
return "";
}
/**
 * Builds the four pages. Each panel is tagged with its index and sized to the full screen, then
 * added to the container. MainMenu is loaded, and each page gets its own scroll view with its
 * fragment layout. Paging is disabled, so only the bar and buttons change pages.
 */
public static String  _setuppages() throws Exception{
int _i = 0;
mostCurrent._pagecontainer.Initialize(mostCurrent.activityBA);
mostCurrent._pendingitems.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._pagepanels.length-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// The event name Fragment is given to all four panels, and each panel's tag holds its index.
mostCurrent._pagepanels[_i].Initialize(mostCurrent.activityBA,"Fragment");
mostCurrent._pagepanels[_i].setTag((Object)(_i));
mostCurrent._pagepanels[_i].setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pagepanels[_i].setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pagecontainer.AddPage((android.view.ViewGroup)(mostCurrent._pagepanels[_i].getObject()),"");
 }
};
// MainMenu is loaded after the pages exist and before the scroll views are placed. The
// _dotprogressbar passed to _setloading next comes from this layout.
mostCurrent._activity.LoadLayout("MainMenu",mostCurrent.activityBA);
mostCurrent._code._setloading(mostCurrent.activityBA,mostCurrent._dotprogressbar);
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._morescroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._historyscroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._profilescroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Index 0 holds the more scroll view, 1 profile, 2 history and 3 the home scroll view. This order
// matches the bar items and the page numbers used in the back handling.
mostCurrent._pagepanels[(int) (0)].AddView((android.view.View)(mostCurrent._morescroll.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pagepanels[(int) (1)].AddView((android.view.View)(mostCurrent._profilescroll.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pagepanels[(int) (2)].AddView((android.view.View)(mostCurrent._historyscroll.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pagepanels[(int) (3)].AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._profilescroll.getPanel().LoadLayout("frgProfile",mostCurrent.activityBA);
mostCurrent._historyscroll.getPanel().LoadLayout("frgHistory",mostCurrent.activityBA);
mostCurrent._morescroll.getPanel().LoadLayout("frgMore",mostCurrent.activityBA);
mostCurrent._svmain.getPanel().LoadLayout("MM",mostCurrent.activityBA);
// Each page scroll view is passed to the code module's _disableverticalscroll helper.
mostCurrent._code._disableverticalscroll(mostCurrent.activityBA,mostCurrent._profilescroll);
mostCurrent._code._disableverticalscroll(mostCurrent.activityBA,mostCurrent._historyscroll);
mostCurrent._code._disableverticalscroll(mostCurrent.activityBA,mostCurrent._morescroll);
mostCurrent._code._disableverticalscroll(mostCurrent.activityBA,mostCurrent._svmain);
mostCurrent._pager.setPageContainer(mostCurrent._pagecontainer);
mostCurrent._pager.setPagingEnabled(anywheresoftware.b4a.keywords.Common.False);
// Sends the pager behind the other views of the MainMenu layout, such as the bottom bar panel, so
// they stay on top of it.
mostCurrent._pager.SendToBack();
return "";
}
public static String  _loadmaininfo() throws Exception{
// The tag getMainInfo corresponds to _getmaininfo_response. The loading overlay is shown right
// after the request starts.
mostCurrent._net._init(mostCurrent.activityBA,getObject(),"getMainInfo");
mostCurrent._pnlloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _pager_pagechanged(int _position) throws Exception{
// Keeps the bottom bar's highlight on the page the pager is showing.
mostCurrent._bottombar.setActiveItem(_position);
return "";
}
/**
 * Click handler for cards created with the event name pnlCat in the vendor type grid. Each card's
 * tag holds its item map. The item's slug and name, with list type Categories, are set on the
 * vendors module before that screen opens.
 */
public static String  _pnlcat_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
ir.cardview.Hitex_CardView _p = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_p = new ir.cardview.Hitex_CardView();
_p = (ir.cardview.Hitex_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_p.getTag()));
mostCurrent._actvendors._categoryid = BA.ObjectToString(_m.Get((Object)("slug")));
mostCurrent._actvendors._title = BA.ObjectToString(_m.Get((Object)("name")));
mostCurrent._actvendors._listtype = "Categories";
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,(Object)(mostCurrent._actvendors.getObject()));
return "";
}
public static String  _pnlcontainer_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnlloading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnlprofull_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Process-wide defaults. Credit starts at 0, the city and list collections start empty, and the
 * start page is 3, the home page.
 */
public static String  _process_globals() throws Exception{
_creditbalance = 0;
_cityinfo = new anywheresoftware.b4a.objects.collections.Map();
_citylist = new anywheresoftware.b4a.objects.collections.List();
_addresslist = new anywheresoftware.b4a.objects.collections.List();
_startpage = (int) (3);
return "";
}
public static String  _tiexit_tick() throws Exception{
// Ends the two-second exit window. The timer is disabled, so the next back press on home starts a
// new window.
_exitconfirmed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Renders a VENDOR_COMPONENT row: a titled vertical list for SINGLE and LIST, a titled horizontal
 * slider for SLIDER and a titled 300 dip grid for GRID. LIST and GRID first pass the list to the
 * code module's _scanlist. Bad or empty rows are skipped as in the other builders.
 */
public static String  _vendor_component(anywheresoftware.b4a.objects.collections.Map _row,anywheresoftware.b4a.objects.ScrollViewWrapper _pnlcontainer) throws Exception{
String _viewtype = "";
anywheresoftware.b4a.objects.collections.List _l = null;
int _wid = 0;
anywheresoftware.b4a.objects.collections.Map _items = null;
_viewtype = BA.ObjectToString(_row.Get((Object)("view_type")));
_l = new anywheresoftware.b4a.objects.collections.List();
_items = new anywheresoftware.b4a.objects.collections.Map();
try {
_items = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_row.Get((Object)("items"))));
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_items.Get((Object)("data"))));
_wid = _l.getSize();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("41572872",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
if (true) return "";
 };
if (_wid==0) { 
if (true) return "";};
switch (BA.switchObjectToInt(_viewtype,"SINGLE","SLIDER","LIST","GRID")) {
case 0: {
ir.wellafen.core.advendorsingleitem _pli = new ir.wellafen.core.advendorsingleitem();
_pli._initialize(mostCurrent.activityBA,_l);
// SINGLE has no five-item cap and shows every vendor. The panel height is count × 123 dip + 40
// dip, so 3 vendors give 409 dip.
_pli.setItemCount(_l.getSize());
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_pli.getItemCount()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (123))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_pnl.LoadLayout("pnlListParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
// In the pnlListParent layout, child 0 is the title label and child 3 is the list.
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (3)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_row.Get((Object)("title"))));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli.getAdapter().getObject()));
_rv.setNestedScrollingEnabled(anywheresoftware.b4a.keywords.Common.False);
// SINGLE alone adds 20 dip after its panel. With 3 vendors the next component starts 409 + 20 dip
// below this one's top.
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 break; }
case 1: {
ir.wellafen.core.advendorshorizantalist _pli = new ir.wellafen.core.advendorshorizantalist();
_pli._initialize(mostCurrent.activityBA,_l);
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
// SLIDER: a 220 dip horizontal list 20 dip below the previous component. Child 2 of the layout is
// the list.
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)));
_pnl.LoadLayout("pnlHorListParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (2)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_row.Get((Object)("title"))));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 2: {
ir.wellafen.core.advendorstlist _pli = new ir.wellafen.core.advendorstlist();
mostCurrent._code._scanlist(mostCurrent.activityBA,_l);
_pli._initialize(mostCurrent.activityBA,_l);
_pli._setitemcount(_l.getSize());
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
// LIST shows every vendor at 131 dip each plus 40 dip. For example, 2 vendors give 302 dip.
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_pli._getitemcount()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_pnl.LoadLayout("pnlListParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (3)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_row.Get((Object)("title"))));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_rv.setNestedScrollingEnabled(anywheresoftware.b4a.keywords.Common.False);
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 3: {
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
_pnl.LoadLayout("pnlGridParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (2)).getObject()));
ir.wellafen.core.advendorgrid _pli = new ir.wellafen.core.advendorgrid();
mostCurrent._code._scanlist(mostCurrent.activityBA,_l);
_pli._initialize(mostCurrent.activityBA,_l);
_lbl.setText(BA.ObjectToCharSequence(_row.Get((Object)("title"))));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),(int) (0)},new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
}
;
return "";
}
/**
 * Renders a VENDOR_TYPE_COMPONENT row. SINGLE is a category-style list with icons, LIST a 120 dip
 * strip, SLIDER a 140 dip strip and GRID a two-column grid of cards built by hand. Bad or empty
 * rows are skipped as in the other builders.
 */
public static String  _vendor_type_component(anywheresoftware.b4a.objects.collections.Map _row,anywheresoftware.b4a.objects.ScrollViewWrapper _pnlcontainer) throws Exception{
String _viewtype = "";
anywheresoftware.b4a.objects.collections.List _l = null;
int _wid = 0;
int _rowid = 0;
anywheresoftware.b4a.objects.collections.Map _items = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
ir.cardview.Hitex_CardView _p = null;
_viewtype = BA.ObjectToString(_row.Get((Object)("view_type")));
_l = new anywheresoftware.b4a.objects.collections.List();
_items = new anywheresoftware.b4a.objects.collections.Map();
try {
_items = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_row.Get((Object)("items"))));
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_items.Get((Object)("data"))));
_wid = _l.getSize();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("41835016",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
if (true) return "";
 };
if (_wid==0) { 
if (true) return "";};
switch (BA.switchObjectToInt(_viewtype,"SINGLE","LIST","SLIDER","GRID")) {
case 0: {
ir.wellafen.core.adcatssingleitem _pli = new ir.wellafen.core.adcatssingleitem();
_pli._initialize(mostCurrent.activityBA,_l);
_pli._showicons = anywheresoftware.b4a.keywords.Common.True;
// SINGLE works like the category list but with icons on and list type Categories, with at most
// five items at 80 dip each minus 14 dip.
_pli._listtype = "Categories";
_pli._setitemcount((int) (anywheresoftware.b4a.keywords.Common.Min(5,_l.getSize())));
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_pli._getitemcount()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))));
_pnl.LoadLayout("pnlCatsSingleParent",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl.GetView((int) (0)).getObject()));
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_p1.GetView((int) (0)).getObject()));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_rv.setNestedScrollingEnabled(anywheresoftware.b4a.keywords.Common.False);
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 1: {
ir.wellafen.core.advendortypelist _pli = new ir.wellafen.core.advendortypelist();
_pli._initialize(mostCurrent.activityBA,_l);
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
_pnl.LoadLayout("pnlVendorTypeSlider",mostCurrent.activityBA);
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (0)).getObject()));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (0),(int) (0)});
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_pnl.setColor(((int)0xfff5f5f5));
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 2: {
ir.wellafen.core.admainmenuservice _pli = new ir.wellafen.core.admainmenuservice();
_pli._initialize(mostCurrent.activityBA,_l);
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
_pnl.LoadLayout("pnlVendorTypeSlider",mostCurrent.activityBA);
com.aghajari.rv.Amir_RecyclerView _rv = new com.aghajari.rv.Amir_RecyclerView();
_rv = (com.aghajari.rv.Amir_RecyclerView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_pnl.GetView((int) (0)).getObject()));
_rv.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)},new int[]{(int) (0),(int) (0),(int) (0),(int) (0)},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),(int) (0),(int) (0)});
// The slider's item height is copied from the list's current height, and the item width is fixed
// at 100 dip, before the adapter is attached.
_pli._itemheight = _rv.getHeight();
_pli._itemwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_pli._getadapter().getObject()));
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
case 3: {
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// GRID starts at 300 dip. After the loop the panel height is reset to the final card cursor.
_pnlcontainer.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_pnlcontainer.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
// Vertical cursor for the cards. It starts 20 dip from the panel top.
int _ic = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
{
final int step18 = 1;
final int limit18 = (int) (_l.getSize()-1);
// For example, with 3 items and half the width equal to 180 dip: item 0 goes right at y = 20, item
// 1 left at y = 20, and the cursor moves to 20 + 180 + 10 = 210. Item 2 goes right at y = 210, and
// because it is the last item, the cursor moves to 210 + 180 + 20 = 410.
for (_rowid = (int) (0) ; (step18 > 0 && _rowid <= limit18) || (step18 < 0 && _rowid >= limit18); _rowid = ((int)(0 + _rowid + step18)) ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.Get(_rowid)));
_p = new ir.cardview.Hitex_CardView();
// Every card raises the pnlCat click event and carries its item map as its tag, which
// _pnlcat_click reads.
_p.Initialize(mostCurrent.activityBA,"pnlCat");
_p.setTag((Object)(_m.getObject()));
// Two cards per row: even items on the right, odd items on the left
if (_rowid%2==0) { 
// A right-hand card starts 10 dip past the middle and is half the width minus 30 dip wide. It is
// half the width tall, so cards are nearly square.
_pnl.AddView((android.view.View)(_p.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_ic,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
if (_rowid==_l.getSize()-1) { 
// The cursor normally moves after the left-hand card, which closes a row. A last item on the right
// closes its row here instead.
_ic = (int) (_ic+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));};
 }else {
// A left-hand card starts 20 dip from the edge and is half the width minus 20 dip wide.
_pnl.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_ic,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_ic = (int) (_ic+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
anywheresoftware.b4a.objects.ImageViewWrapper _cif = new anywheresoftware.b4a.objects.ImageViewWrapper();
anywheresoftware.b4a.objects.LabelWrapper _namelabel = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_cif.Initialize(mostCurrent.activityBA,"");
_namelabel.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
_namelabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl.setTextSize((float) (33));
_namelabel.setTextSize((float) (16));
_namelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_namelabel.setText(BA.ObjectToCharSequence(_m.Get((Object)("name"))));
// Material icons glyph 0xE5CB
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xe5cb)));
_namelabel.setTypeface(mostCurrent._lblcity.getTypeface());
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// The image fills the card except for a 40 dip strip at the bottom. The name label and the arrow
// label share that strip, starting 2 dip above the image's bottom edge.
_p.getPanel().AddView((android.view.View)(_cif.getObject()),(int) (0),(int) (0),_p.getWidth(),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_p.getPanel().AddView((android.view.View)(_namelabel.getObject()),(int) (0),(int) (_cif.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_p.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_cif.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
anywheresoftware.b4a.objects.collections.Map _iconmap = new anywheresoftware.b4a.objects.collections.Map();
_iconmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("icon"))));
anywheresoftware.b4a.objects.collections.Map _medium = new anywheresoftware.b4a.objects.collections.Map();
_medium = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_iconmap.Get((Object)("medium"))));
// The image is loaded from the icon's medium url through the net module.
mostCurrent._net._loadimage(mostCurrent.activityBA,_cif,BA.ObjectToString(_medium.Get((Object)("url"))));
_p.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_p.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_p.setMaxElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 }
};
// The panel ends 5 dip below the cursor. In the three-item example that is 415 dip.
_pnl.setHeight((int) (_ic+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_pnlcontainer.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
 break; }
}
;
return "";
}
}
