/*
 * Runs the screen that shows one vendor's menu. The Activity lifecycle methods forward events to
 * static subs through the process-wide processBA, and those subs act on the instance held in
 * mostCurrent. Creation waits for the first real layout, then runs _globals and _activity_create.
 * _activity_create requests vendor info and comments, and binding the vendor picks a first
 * category and requests its page 1. Category taps, subcategory taps, search typing and scrolling
 * to the end request further pages. Each response updates the shared statics _currentpage,
 * _totalpages, _scrolladjusted and _categorypending, while cart changes refresh a summary bar that
 * leads to checkout or, on Back, to clearing the cart.
 */
package ir.wellafen.core;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actviewmenu extends Activity implements B4AActivity{
	/**
	 * The instance the static subs and runnables act on. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. WaitForLayout, ResumeMessage and afterFirstLayout compare
	 * against it so that a replaced instance stops partway through.
	 */
	public static actviewmenu mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a nonzero width, and reset to false by each
	 * onCreate, so every new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; afterFirstLayout clears
	 * it right after that event, so later instances report false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and kept across instances. It dispatches
	 * events to the static subs of this class, runs hooks and drives resumable subs.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this instance's layout. It stays null until afterFirstLayout, which
     * is what onResume tests to tell creation apart from a normal resume.
     */
    BA activityBA;
	ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; onCreateOptionsMenu turns each entry into a platform MenuItem.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE on the window.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance if it is still alive and is not the new one, so at most one stays around.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the activity paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else so that WaitForLayout, scheduled below, finds this instance.
		mostCurrent = this;
    // Only the first creation in the process builds processBA, registers this class's subs with
    // loadHtSubs and passes the display density to BALayout. Later creations reuse processBA and
    // may finish a stale earlier instance.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "ir.wellafen.core", "ir.wellafen.core.actviewmenu");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
		
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (actviewmenu).");
			p.finish();
		}
    }
    // Stays marked paused until afterFirstLayout has raised activity_create and activity_resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	if (!includeTitle) {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
        
        // Clears the weak link to the previous instance's activity BA; afterFirstLayout installs
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Layout polling is scheduled 5 ms later only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then pins the layout params to the
	 * measured width and height, sets afterFirstLayout and calls afterFirstLayout on the current
	 * instance. It is static and reads mostCurrent, so it stops if the flag is already set or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout to the size measured at that moment, for example 1080 by 1920 px,
			// instead of its original params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper and then raises events in a fixed order: globals,
	 * activity_create, then activity_resume. It returns at once if another instance has become
	 * current, and it checks again after activity_create because that event can replace
	 * mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.wellafen.core", "ir.wellafen.core.actviewmenu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Restarts view id numbering at 0 for the views this instance creates.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance and CREATE for each one, then
        // the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.wellafen.core.actviewmenu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then this activity's globals must exist before activity_create,
        // because _activity_create uses the wrappers _globals creates, and LoadLayout fills them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actviewmenu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        // Unpaused only after activity_create, so activity_resume follows create for a new
        // instance.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actviewmenu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so the options menu
        // is rebuilt with items added during create. A failure is only printed.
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
		// Lazily creates the list, so menuItems stays null when no item is ever added, and
		// onCreateOptionsMenu then returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				// Passes 1 to setShowAsAction by reflection, but only for items marked addToBar
				// and on API 11 or later.
				MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul and the listener appends "_click", so an item
			// named "Search" raises "search_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	} 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick; every other item falls through to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true after the hook, so the menu is shown.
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
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises "<eventName>_click" from the UI thread with the item title as the sender, and reports
	 * the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Serves as this module's reference in calls such as _geturl. The tag passed with it, such as
     * "getComments", matches a "_response" sub of this class, here _getcomments_response.
     */
    public static Class<?> getObject() {
		return actviewmenu.class;
	}
    /**
     * Null means not checked yet; the first key event looks the sub up once and caches the answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code, either posted through run or called directly from
	 * onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true consumes the key. A false result finishes the activity for
			// Back and returns false for any other key. Because _activity_keypress returns true
			// for Back, Back never reaches the finish branch with this sub in place.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		// Stores the new intent so later getIntent calls return it rather than the one the
		// activity started with.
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
            BA.LogInfo("** Activity (actviewmenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actviewmenu) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing is remembered, so the next onCreate can finish this
        // instance if it is still alive.
        if (!activityBA.activity.isFinishing()) 
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance it points to, so a later onCreate has nothing to
		// finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again, so the static subs act on this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. When run, it does nothing if the activity was paused again or
     * replaced, since mostCurrent is then null or another instance. It checks again after
     * unpausing before raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			actviewmenu current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actviewmenu) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // processBA handles the result first; the hook receives only the request and result codes,
        // not the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which rebuilds this instance's view wrappers and resets
		// the paging flags.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission with its name and a granted flag.
        // For example, a request for two permissions where only the first is granted raises
        // (first, true) and then (second, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
               o = new Object[] {permissions[i], true};
            else
               o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals of the main class in the same package by
                // reflection. Any failure, including a missing class, is rethrown unchecked and
                // stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _activity_create builds its request URLs from this map's "slug" before any response arrives, so
 * it must already hold the vendor when the activity starts. _getvendorinfoandcats_response then
 * replaces it with the full "data" record.
 */
public static anywheresoftware.b4a.objects.collections.Map _vendorinfo = null;
/**
 * Mirrors the vendor's "active" flag as set by _bindvendorinfo; while true, add buttons are
 * disabled and the menu adapter hides actions.
 */
public static boolean _vendorinactive = false;
/**
 * The item shown in the details sheet. It outlives recreation, so _bindvendorinfo can reopen its
 * sheet; Back and checkout clear it.
 */
public static anywheresoftware.b4a.objects.collections.Map _selecteditem = null;
/**
 * The page last requested or returned. Responses overwrite it with the server's current_page, and
 * _rvmenu_onscrolledtoend advances it while it is below _totalpages.
 */
public static int _currentpage = 0;
public lib.bottomsheet.dialog.bottomsheetdialog _bottomsheet = null;
public anywheresoftware.b4a.objects.collections.List _categories = null;
/**
 * Set by a main category tap and consumed once by the getNextMenu response, which then adjusts the
 * header and scrolls the list to the top.
 */
public static boolean _categorypending = false;
public anywheresoftware.b4a.objects.collections.Map _selectedcategory = null;
/**
 * Items of the most recent page, replaced by each response before they go to the adapter.
 */
public anywheresoftware.b4a.objects.collections.List _menudata = null;
/**
 * False after a category change; the first page response of the new category sets it, so the
 * header adjustment happens once per change.
 */
public static boolean _scrolladjusted = false;
/**
 * Child categories of the selected category as given by meta.category_childes. When non-empty, the
 * subcategory strip under the tabs is shown.
 */
public anywheresoftware.b4a.objects.collections.List _childcategories = null;
public static int _totalpages = 0;
public anywheresoftware.b4a.objects.IME _keyboardime = null;
public anywheresoftware.b4j.object.JavaObject _parentview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlloading = null;
public ir.LearnNet.DotProgressBar.DotProgressBarWrapper _dotprogressbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlselect = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwork = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpeyk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblminorder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlscore = null;
public com.aghajari.rv.Amir_RecyclerView _rvmenu = null;
public ir.wellafen.core.admenuitems _menuadapter = null;
public com.aghajari.rvplugins.Amir_RVHeaderParallax _headerparallax = null;
public com.aghajari.rv.Amir_RecyclerView _rvtab = null;
public ir.wellafen.core.admenucat _categoryadapter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstate = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsabadprice = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd2order = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcomments = null;
public anywheresoftware.b4a.objects.LabelWrapper _btncloseserachbox = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsearch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbigname = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbigicon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbigadd2sabad = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbigsabad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbigprice = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbigdes = null;
public com.aghajari.rv.Amir_RecyclerView _rvsubcat = null;
public ir.wellafen.core.admenucat _subcatadapter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpay = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblextratitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblextravalue = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladdresstitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladdress = null;
public ir.wellafen.core.main _main = null;
public ir.wellafen.core.mm _mm = null;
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
 * Clears the stored "note" preference, resets code state and sets up keyboard tracking before
 * loading the layout. It then shows the loading indicator and starts two requests. The vendor info
 * and categories response builds the screen, and the comments response fills the comment count and
 * hides the loading panel.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"note","");
mostCurrent._code._initcodestate(mostCurrent.activityBA);
_initkeyboard();
mostCurrent._activity.LoadLayout("actViewMenu",mostCurrent.activityBA);
mostCurrent._code._setloading(mostCurrent.activityBA,mostCurrent._dotprogressbar);
// With baseurl B and slug "abc" this requests B + "vendors/abc/?include=categories"; the reply
// arrives in _getvendorinfoandcats_response.
mostCurrent._net._geturl(mostCurrent.activityBA,getObject(),"getVendorInfoAndCats",mostCurrent._net._baseurl+"vendors/"+BA.ObjectToString(_vendorinfo.Get((Object)("slug")))+"/?include=categories");
mostCurrent._net._geturl(mostCurrent.activityBA,getObject(),"getComments",mostCurrent._net._baseurl+"vendors/"+BA.ObjectToString(_vendorinfo.Get((Object)("slug")))+"/comments");
return "";
}
/**
 * Back is handled entirely by _btnback_click and reported as consumed; every other key returns
 * false and falls through to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_btnback_click();
return true;
 };
return false;
}
public static String  _activity_resume() throws Exception{
// Registers this screen as the current module in code before anything else runs.
mostCurrent._code._setcurrentmodule(mostCurrent.activityBA,getObject());
// An uninitialized _vendorinfo, as left by _btnback_click, makes resume leave the screen instead
// of only restoring state, since there is no vendor to show.
if (_vendorinfo.IsInitialized()==Common.False) { 
mostCurrent._code._finishactivityandreset(mostCurrent.activityBA,getObject());};
// Runs even right after the finish call above, resizing the root panel to the parent's measured
// size.
_afterchange();
return "";
}
/**
 * Does nothing when the tapped category is already selected. Otherwise it stores the new
 * selection, refreshes the menu adapter and restarts at page 1, resetting the subcategory
 * selection when a strip exists. It sets the flags that make the first response scroll back to the
 * top.
 */
public static String  _adcat_click(Object _item) throws Exception{
Map _catmap = null;
_catmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_item));
if (!_catmap.equals(mostCurrent._selectedcategory)) { 
mostCurrent._selectedcategory = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_item));
mostCurrent._menuadapter._refreshadapter();
_currentpage = (int) (1);
if (mostCurrent._childcategories.IsInitialized() && mostCurrent._childcategories.getSize()>0) { 
mostCurrent._subcatadapter._selectedindex = (int) (-1);
 };
_scrolladjusted = Common.False;
_categorypending = Common.True;
// _loadnextpage chooses the search URL instead when the search box is open with text in it.
_loadnextpage();
 };
return "";
}
/**
 * Adding, removing and the big add button all only need the cart bar totals recomputed; the
 * adapter handles the item itself.
 */
public static String  _admenu_btnaddclicked(Object _item) throws Exception{
_refreshcartsummary();
return "";
}
public static String  _admenu_btnbigaddclicked(Object _item) throws Exception{
_refreshcartsummary();
return "";
}
public static String  _admenu_btnremoveclicked(Object _item) throws Exception{
_refreshcartsummary();
return "";
}
public static String  _admenu_click(Map _menuitem) throws Exception{
// A row tap opens the full details sheet for that item.
_showbigdetails(_menuitem);
return "";
}
/**
 * Like _adcat_click, but it requests through _loadsubcatmenu and leaves _categorypending and the
 * child category list alone, so the subcategory strip stays as it is while the list reloads.
 */
public static String  _adsubcat_click(Object _item) throws Exception{
Map _catmap = null;
_catmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_item));
if (!_catmap.equals(mostCurrent._selectedcategory)) { 
mostCurrent._selectedcategory = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_item));
mostCurrent._menuadapter._refreshadapter();
_currentpage = (int) (1);
_scrolladjusted = Common.False;
_loadsubcatmenu();
 };
return "";
}
/**
 * Resizes the activity's root panel to the measured size of its parent view, as captured in
 * _initkeyboard. A parent that is not measured yet, reporting 0 for either side, is skipped. With
 * ADJUST_RESIZE the parent shrinks when the keyboard opens, for example from 1920 to 1200 px high,
 * and the root follows.
 */
public static String  _afterchange() throws Exception{
PanelWrapper _rp = null;
int _pw = 0;
int _ph = 0;
_rp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject());
_pw = (int)(BA.ObjectToNumber(mostCurrent._parentview.RunMethod("getMeasuredWidth",(Object[])(Common.Null))));
_ph = (int)(BA.ObjectToNumber(mostCurrent._parentview.RunMethod("getMeasuredHeight",(Object[])(Common.Null))));
if (_pw!=0 && _ph!=0) { 
_rp.setWidth(_pw);
_rp.setHeight(_ph);
 };
return "";
}
/**
 * Back while the cart bar is visible only opens a confirmation sheet. Otherwise it clears the cart
 * and resets _selecteditem and _vendorinfo to uninitialized maps, then hands off to
 * _code._finishactivityandreset, which leaves the screen. _activity_keypress routes every Back press here, so the activity never
 * finishes from the key itself.
 */
public static String  _btnback_click() throws Exception{
// _pnlnext is visible only while the cart has items, as _refreshcartsummary sets it. The texts are
// set after LoadLayout so they go to the views of the btmSheetDialog layout.
if (mostCurrent._pnlnext.getVisible()) { 
mostCurrent._bottomsheet._initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (300)),Common.True,Common.True).LoadLayout("btmSheetDialog",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u062e\u0627\u0644\u06cc \u06a9\u0631\u062f\u0646 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f"));
mostCurrent._lblpm.setText(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645 \u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0627\u0632  \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f\u060c \u0622\u06cc\u0627 \u0628\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u0633\u0628\u062f \u0633\u0641\u0627\u0631\u0634 \u0631\u0627 \u062e\u0627\u0644\u06cc \u0645\u06cc\u06a9\u0646\u06cc\u062f\u061f"));
 }else {
mostCurrent._code._clearcartlist(mostCurrent.activityBA);
// Wrapping Null yields uninitialized maps. _activity_resume treats that _vendorinfo as "no
// vendor", and _bindvendorinfo's IsInitialized check will not reopen a details sheet.
_selecteditem = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null));
_vendorinfo = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null));
mostCurrent._code._finishactivityandreset(mostCurrent.activityBA,getObject());
 };
return "";
}
/**
 * Adds one of the item in the details sheet, closes the sheet, then refreshes the list rows and
 * the cart bar so both show the new count.
 */
public static String  _btnbigadd2sabad_click() throws Exception{
mostCurrent._code._incrementcartitem(mostCurrent.activityBA,_selecteditem);
mostCurrent._bottomsheet._dismiss();
mostCurrent._menuadapter._refreshadapter();
_refreshcartsummary();
return "";
}
public static String  _btncloseserachbox_click() throws Exception{
// Only hides the panel; the list keeps whatever items were last loaded.
mostCurrent._pnlsearch.setVisible(Common.False);
return "";
}
public static String  _btnno_click() throws Exception{
mostCurrent._bottomsheet._dismiss();
return "";
}
/**
 * Opens the search box empty with its background removed and shows the keyboard for it. An empty
 * text sends no request, since _txtsearch_textchanged needs more than one character.
 */
public static String  _btnsearch_click() throws Exception{
mostCurrent._pnlsearch.setVisible(Common.True);
mostCurrent._txtsearch.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtsearch.setBackground((Drawable)(Common.Null));
mostCurrent._code._showkeyboard(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._txtsearch.getObject()))));
return "";
}
public static String  _btnshowcomments_click() throws Exception{
// The comments screen receives the vendor's slug through its _vendorid field before it is started.
mostCurrent._actcomments._vendorid = BA.ObjectToString(_vendorinfo.Get((Object)("slug")));
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,actcomments.getObject());
return "";
}
/**
 * Hiding _pnlnext before calling _btnback_click makes that call take its clearing branch: it
 * empties the cart, resets the globals and leaves the screen instead of reopening the sheet.
 */
public static String  _btnyes_click() throws Exception{
_btnno_click();
mostCurrent._pnlnext.setVisible(Common.False);
_btnback_click();
return "";
}
/**
 * Registers the "ime1" keyboard height event, switches the window to SOFT_INPUT_ADJUST_RESIZE
 * through the activity's context, and keeps the activity view's parent in _parentview for
 * _afterchange to measure.
 */
public static String  _initkeyboard() throws Exception{
JavaObject _theview = null;
mostCurrent._keyboardime.Initialize("ime1");
mostCurrent._keyboardime.AddHeightChangedEvent(mostCurrent.activityBA);
_theview = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
_theview.RunMethodJO("getContext",(Object[])(Common.Null)).RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethod("setSoftInputMode",new Object[]{(Object)(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)});
mostCurrent._parentview = _theview.RunMethodJO("getParent",(Object[])(Common.Null));
return "";
}
/**
 * On success it reads meta.pagination.total from the comments reply, for example 12, and shows it
 * followed by a fixed suffix. On failure it opens the no-network screen. The loading panel is
 * hidden in both cases.
 */
public static String  _getcomments_response(boolean _success,String _response) throws Exception{
Map _vendorcomments = null;
Map _commentsmeta = null;
Map _paginatemap = null;
if (_success) { 
_vendorcomments = mostCurrent._net._parsejsonobject(mostCurrent.activityBA,_response.trim());
_commentsmeta = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_vendorcomments.Get((Object)("meta"))));
_paginatemap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_commentsmeta.Get((Object)("pagination"))));
mostCurrent._lblcomments.setText(BA.ObjectToCharSequence(BA.ObjectToString(_paginatemap.Get((Object)("total")))+" \u0646\u0638\u0631"));
 }else {
mostCurrent._code._startnonetactivity(mostCurrent.activityBA,getObject(),"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
 };
mostCurrent._pnlloading.setVisible(Common.False);
return "";
}
public static String  _loadnextpage() throws Exception{
// An open search box with text pages through search results, otherwise through the selected category.
if (mostCurrent._pnlsearch.getVisible()==Common.True && mostCurrent._txtsearch.getText().equals("") == false) { 
// The query is trimmed and URL-encoded as UTF-8, so "two words" is sent as "two+words"; the page
// number comes from _currentpage.
mostCurrent._net._geturl(mostCurrent.activityBA,getObject(),"getSearchItems",mostCurrent._net._baseurl+"search?vendor="+BA.ObjectToString(_vendorinfo.Get((Object)("slug")))+"&query="+java.net.URLEncoder.encode(mostCurrent._txtsearch.getText().trim(),"UTF-8")+"&page="+BA.NumberToString(_currentpage));
 }else {
// Tagged getNextMenu, so the reply runs the resumable sub below, which appends pages after the
// first.
mostCurrent._net._geturl(mostCurrent.activityBA,getObject(),"getNextMenu",mostCurrent._net._baseurl+"vendors/"+BA.ObjectToString(_vendorinfo.Get((Object)("slug")))+"/categories/"+BA.ObjectToString(mostCurrent._selectedcategory.Get((Object)("slug")))+"?include=vendor&page="+BA.NumberToString(_currentpage));
 };
return "";
}
public static void  _getnextmenu_response(boolean _success,String _response) throws Exception{
// The sub is started with no parent instance, and its body goes through the static mostCurrent.
ResumableSub_getNextMenu_Response rsub = new ResumableSub_getNextMenu_Response(null,_success,_response);
rsub.resume(processBA, null);
}
// State machine of a resumable sub; it returns on Sleep and continues from the saved state.
public static class ResumableSub_getNextMenu_Response extends BA.ResumableSub {
public ResumableSub_getNextMenu_Response(ir.wellafen.core.actviewmenu parent,boolean _success,String _response) {
this.parent = parent;
this._success = _success;
this._response = _response;
}
ir.wellafen.core.actviewmenu parent;
boolean _success;
String _response;
Map _meta = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 26;
if (_success) { 
this.state = 3;
continue;
}
this.state = 25;
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 23;
if (_response.equals("") == false) { 
this.state = 6;
continue;
}
this.state = 22;
continue;

case 6:
this.state = 7;
actviewmenu.mostCurrent._menudata = actviewmenu.mostCurrent._net._getjsonlist(actviewmenu.mostCurrent.activityBA,_response.trim(),"data");
_meta = new Map();
_meta = actviewmenu.mostCurrent._net._getjsonmap(actviewmenu.mostCurrent.activityBA,_response.trim(),"meta");
// The child list comes from meta.category_childes and decides in state 7 whether the subcategory
// strip is shown.
actviewmenu.mostCurrent._childcategories = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_meta.Get((Object)("category_childes"))));
_meta = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_meta.Get((Object)("pagination"))));
// The server's pagination overrides the local counters; for example total_pages 4 and current_page
// 2 let two more scroll-to-end loads happen.
actviewmenu._totalpages = (int)(BA.ObjectToNumber(_meta.Get((Object)("total_pages"))));
actviewmenu._currentpage = (int)(BA.ObjectToNumber(_meta.Get((Object)("current_page"))));
continue;

case 7:
this.state = 12;
if (actviewmenu.mostCurrent._childcategories.IsInitialized() && actviewmenu.mostCurrent._childcategories.getSize()>0) { 
this.state = 9;
continue;
}
this.state = 11;
continue;

case 9:
this.state = 12;
// The subcategory adapter exists only when the vendor's first category had children.
if (actviewmenu.mostCurrent._subcatadapter.IsInitialized()==Common.False) { 
actviewmenu.mostCurrent._subcatadapter._initialize(actviewmenu.mostCurrent.activityBA,actviewmenu.getObject(),"adSubCat",actviewmenu.mostCurrent._childcategories);
actviewmenu.mostCurrent._rvsubcat.setAdapter((RecyclerView.Adapter)(actviewmenu.mostCurrent._subcatadapter._getadapter().getObject()));
 };
// Resets the selection index to -1 before the new child items replace the old ones.
actviewmenu.mostCurrent._subcatadapter._selectedindex = (int) (-1);
actviewmenu.mostCurrent._subcatadapter._replaceitems(actviewmenu.mostCurrent._childcategories);
// The tab panel grows to the bottom of the subcategory strip, and the menu offsets use its top
// plus 30dip. Without children the panel is cut at the strip's top and the offset is its top minus
// 20dip, as in state 11.
actviewmenu.mostCurrent._pnltab.setHeight((int) (actviewmenu.mostCurrent._rvsubcat.getTop()+actviewmenu.mostCurrent._rvsubcat.getHeight()));
actviewmenu.mostCurrent._rvmenu.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (actviewmenu.mostCurrent._pnltab.getTop()+Common.DipToCurrent((int) (30))),(int) (0),(int) (0)},new int[]{(int) (0),Common.DipToCurrent((int) (10)),(int) (0),(int) (0)},new int[]{(int) (0),Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (100))});
continue;

case 11:
this.state = 12;
actviewmenu.mostCurrent._pnltab.setHeight(actviewmenu.mostCurrent._rvsubcat.getTop());
actviewmenu.mostCurrent._rvmenu.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (actviewmenu.mostCurrent._pnltab.getTop()-Common.DipToCurrent((int) (20))),(int) (0),(int) (0)},new int[]{(int) (0),Common.DipToCurrent((int) (10)),(int) (0),(int) (0)},new int[]{(int) (0),Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (100))});
continue;

case 12:
this.state = 13;
// Items are applied only after the spacing is set for the current tab height.
// Page 1 (a new category) replaces the list; later pages from _rvmenu_onscrolledtoend are appended.
if (actviewmenu._currentpage>1) { 
actviewmenu.mostCurrent._menuadapter._additems(actviewmenu.mostCurrent._menudata);
 }else {
actviewmenu.mostCurrent._menuadapter._setitems(actviewmenu.mostCurrent._menudata);
 };
continue;

case 13:
this.state = 20;
// Only the first page after a category change goes on; pages loaded by scrolling leave
// _scrolladjusted true and skip to state 20.
if (actviewmenu._scrolladjusted==Common.False) { 
this.state = 15;
}
continue;

case 15:
this.state = 16;
actviewmenu._scrolladjusted = Common.True;
continue;

case 16:
this.state = 19;
// Only a main category tap sets _categorypending, so only that path adjusts the header and scrolls
// to the top here.
if (actviewmenu._categorypending==Common.True) { 
this.state = 18;
}
continue;

case 18:
this.state = 19;
actviewmenu._categorypending = Common.False;
actviewmenu.mostCurrent._headerparallax.AdjustScroll();
Common.LogImpl("45767192","AdjustScroll Cat Clicked",0);
// Sleep returns from resume; after 100 ms the runtime calls resume again and state 27 scrolls the
// list to position 0.
Common.Sleep(actviewmenu.mostCurrent.activityBA,this,(int) (100));
this.state = 27;
return;

case 19:
this.state = 20;
continue;

case 20:
this.state = 23;
continue;

case 22:
this.state = 23;
// An empty successful reply opens the no-network screen with a message different from the
// connection-failure one in state 25.
actviewmenu.mostCurrent._code._startnonetactivity(actviewmenu.mostCurrent.activityBA,actviewmenu.getObject(),"\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
continue;

case 23:
this.state = 26;
continue;

case 25:
this.state = 26;
actviewmenu.mostCurrent._code._startnonetactivity(actviewmenu.mostCurrent.activityBA,actviewmenu.getObject(),"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
continue;

case 26:
this.state = -1;
continue;

case 27:
this.state = 19;
actviewmenu.mostCurrent._rvmenu.SmoothScrollToPosition((int) (0));
continue;

default:
continue;
            }
        }
        
    }
}
/**
 * On success each search page replaces the list through _setitems and overwrites _currentpage and
 * _totalpages from meta.pagination. There is no empty-reply check here, unlike the category
 * responses.
 */
public static String  _getsearchitems_response(boolean _success,String _response) throws Exception{
Map _meta = null;
Map _paginate = null;
if (_success==Common.False) { 
mostCurrent._code._startnonetactivity(mostCurrent.activityBA,getObject(),"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
 }else {
mostCurrent._menudata = mostCurrent._net._getjsonlist(mostCurrent.activityBA,_response.trim(),"data");
_meta = mostCurrent._net._getjsonmap(mostCurrent.activityBA,_response.trim(),"meta");
_paginate = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_meta.Get((Object)("pagination"))));
_totalpages = (int)(BA.ObjectToNumber(_paginate.Get((Object)("total_pages"))));
_currentpage = (int)(BA.ObjectToNumber(_paginate.Get((Object)("current_page"))));
// Logs the position as current/total, for example "2/5".
Common.LogImpl("46160392",BA.NumberToString(_currentpage)+"/"+BA.NumberToString(_totalpages),0);
mostCurrent._menuadapter._setitems(mostCurrent._menudata);
 };
return "";
}
public static String  _loadsubcatmenu() throws Exception{
// Uses the same category URL as _loadnextpage but the tag getSubcatMenu, so its reply goes to the
// subcategory resumable sub.
mostCurrent._net._geturl(mostCurrent.activityBA,getObject(),"getSubcatMenu",mostCurrent._net._baseurl+"vendors/"+BA.ObjectToString(_vendorinfo.Get((Object)("slug")))+"/categories/"+BA.ObjectToString(mostCurrent._selectedcategory.Get((Object)("slug")))+"?include=vendor&page="+BA.NumberToString(_currentpage));
return "";
}
public static void  _getsubcatmenu_response(boolean _success,String _response) throws Exception{
ResumableSub_getSubcatMenu_Response rsub = new ResumableSub_getSubcatMenu_Response(null,_success,_response);
rsub.resume(processBA, null);
}
// State machine of a resumable sub; it returns on Sleep and continues from the saved state.
public static class ResumableSub_getSubcatMenu_Response extends BA.ResumableSub {
public ResumableSub_getSubcatMenu_Response(ir.wellafen.core.actviewmenu parent,boolean _success,String _response) {
this.parent = parent;
this._success = _success;
this._response = _response;
}
ir.wellafen.core.actviewmenu parent;
boolean _success;
String _response;
Map _meta = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 16;
if (_success) { 
this.state = 3;
continue;
}
this.state = 15;
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 13;
if (_response.equals("") == false) { 
this.state = 6;
continue;
}
this.state = 12;
continue;

case 6:
this.state = 7;
actviewmenu.mostCurrent._menudata = actviewmenu.mostCurrent._net._getjsonlist(actviewmenu.mostCurrent.activityBA,_response.trim(),"data");
// Items are set before pagination is read, and a later page from this path also replaces rather
// than appends.
actviewmenu.mostCurrent._menuadapter._setitems(actviewmenu.mostCurrent._menudata);
_meta = new Map();
_meta = actviewmenu.mostCurrent._net._getjsonmap(actviewmenu.mostCurrent.activityBA,_response.trim(),"meta");
_meta = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_meta.Get((Object)("pagination"))));
actviewmenu._totalpages = (int)(BA.ObjectToNumber(_meta.Get((Object)("total_pages"))));
actviewmenu._currentpage = (int)(BA.ObjectToNumber(_meta.Get((Object)("current_page"))));
continue;

case 7:
this.state = 10;
if (actviewmenu._scrolladjusted==Common.False) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
actviewmenu.mostCurrent._headerparallax.AdjustScroll();
actviewmenu._scrolladjusted = Common.True;
Common.LogImpl("45701644","AdjustScroll",0);
Common.Sleep(actviewmenu.mostCurrent.activityBA,this,(int) (100));
this.state = 17;
return;

case 10:
this.state = 13;
continue;

case 12:
this.state = 13;
actviewmenu.mostCurrent._code._startnonetactivity(actviewmenu.mostCurrent.activityBA,actviewmenu.getObject(),"\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
continue;

case 13:
this.state = 16;
continue;

case 15:
this.state = 16;
actviewmenu.mostCurrent._code._startnonetactivity(actviewmenu.mostCurrent.activityBA,actviewmenu.getObject(),"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
continue;

case 16:
this.state = -1;
continue;

case 17:
this.state = 10;
actviewmenu.mostCurrent._rvmenu.SmoothScrollToPosition((int) (0));
continue;

default:
continue;
            }
        }
        
    }
}
public static String  _getvendorinfoandcats_response(boolean _success,String _response) throws Exception{
if (_success==Common.False) { 
mostCurrent._code._startnonetactivity(mostCurrent.activityBA,getObject(),"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
 }else {
// Starts from an empty item list before _bindvendorinfo hands _menudata to the menu adapter.
mostCurrent._menudata.Initialize();
// The full vendor record replaces the map that only needed a slug, and _bindvendorinfo reads every
// header field from it.
_vendorinfo = mostCurrent._net._getjsonmap(mostCurrent.activityBA,_response.trim(),"data");
_bindvendorinfo();
 };
return "";
}
/**
 * Handles page 1 of the first selected category. It sets the menu spacing, shows the subcategory
 * strip when children exist, reads pagination, adds a divider, fills the adapter and then links
 * the header panels to the list with the parallax helper. The loading panel is hidden whatever the
 * outcome.
 */
public static String  _getvendormenu_response(boolean _success,String _response) throws Exception{
Map _paginate = null;
Map _meta = null;
if (_success) { 
if (_response.equals("") == false) { 
mostCurrent._rvmenu.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (mostCurrent._pnltab.getTop()-Common.DipToCurrent((int) (20))),(int) (0),(int) (0)},new int[]{(int) (0),Common.DipToCurrent((int) (10)),(int) (0),(int) (0)},new int[]{(int) (0),Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (100))});
mostCurrent._menudata = mostCurrent._net._getjsonlist(mostCurrent.activityBA,_response.trim(),"data");
_meta = mostCurrent._net._getjsonmap(mostCurrent.activityBA,_response.trim(),"meta");
mostCurrent._childcategories = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_meta.Get((Object)("category_childes"))));
if (mostCurrent._childcategories.IsInitialized() && mostCurrent._childcategories.getSize()>0) { 
mostCurrent._subcatadapter._initialize(mostCurrent.activityBA,getObject(),"adSubCat",mostCurrent._childcategories);
mostCurrent._subcatadapter._selectedindex = (int) (-1);
mostCurrent._rvsubcat.setAdapter((RecyclerView.Adapter)(mostCurrent._subcatadapter._getadapter().getObject()));
mostCurrent._pnltab.setHeight((int) (mostCurrent._rvsubcat.getTop()+mostCurrent._rvsubcat.getHeight()));
mostCurrent._rvmenu.SpaceItemDecoration().ListView2(new int[]{(int) (0),(int) (mostCurrent._pnltab.getTop()+Common.DipToCurrent((int) (30))),(int) (0),(int) (0)},new int[]{(int) (0),Common.DipToCurrent((int) (10)),(int) (0),(int) (0)},new int[]{(int) (0),Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (100))});
 };
_paginate = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_meta.Get((Object)("pagination"))));
_totalpages = (int)(BA.ObjectToNumber(_paginate.Get((Object)("total_pages"))));
_currentpage = (int)(BA.ObjectToNumber(_paginate.Get((Object)("current_page"))));
// Divider 1dip thick in 0xfff5f5f5, with 20dip margins on each side.
mostCurrent._rvmenu.DividerHorizontal().Margin2(Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (20))).Color((int) (0xfff5f5f5)).Size(Common.DipToCurrent((int) (1))).Build();
mostCurrent._rvmenu.SendToBack();
mostCurrent._menuadapter._setitems(mostCurrent._menudata);
// Built with _pnlheader as the header, _rvmenu as the scrolling list and _pnlselect and _pnltab as
// tabs; AdjustScroll then aligns it to the current scroll position.
mostCurrent._headerparallax.Initialize2(processBA,"rvParalax",(RecyclerView)(Common.Null),mostCurrent._pnlheader.getObject(),Common.False).AddRecycler(mostCurrent._rvmenu.getObject()).AddTab(mostCurrent._pnlselect.getObject()).AddTab(mostCurrent._pnltab.getObject()).Build();
mostCurrent._headerparallax.setScrollMultiplier((float) (1.0));
mostCurrent._headerparallax.AdjustScroll();
 }else {
mostCurrent._code._startnonetactivity(mostCurrent.activityBA,getObject(),"\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
 };
 }else {
mostCurrent._code._startnonetactivity(mostCurrent.activityBA,getObject(),"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0645\u0631\u06a9\u0632 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
 };
mostCurrent._pnlloading.setVisible(Common.False);
return "";
}
/**
 * Runs on every afterFirstLayout, so a recreated activity starts again from page 1 with the flags
 * cleared. _vendorinfo and _selecteditem are process globals that this sub does not reset, so they
 * survive recreation.
 */
public static String  _globals() throws Exception{
// Every wrapper is created fresh for the new instance; LoadLayout later binds the layout's views
// to them.
mostCurrent._bottomsheet = new lib.bottomsheet.dialog.bottomsheetdialog();
mostCurrent._keyboardime = new anywheresoftware.b4a.objects.IME();
mostCurrent._categories = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._childcategories = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._menudata = new anywheresoftware.b4a.objects.collections.List();
_vendorinactive = Common.False;
_scrolladjusted = Common.False;
_categorypending = Common.False;
_currentpage = (int) (1);
mostCurrent._selectedcategory = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._parentview = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._imglogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlloading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dotprogressbar = new ir.LearnNet.DotProgressBar.DotProgressBarWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlselect = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblwork = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpeyk = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblminorder = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlscore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rvmenu = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._menuadapter = new ir.wellafen.core.admenuitems();
mostCurrent._headerparallax = new com.aghajari.rvplugins.Amir_RVHeaderParallax();
_totalpages = (int) (0);
mostCurrent._rvtab = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._categoryadapter = new ir.wellafen.core.admenucat();
mostCurrent._lblstate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsabadprice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnadd2order = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlnext = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblcomments = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btncloseserachbox = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlsearch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblpm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbigname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgbigicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnbigadd2sabad = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlbigsabad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblbigprice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbigdes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rvsubcat = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._subcatadapter = new ir.wellafen.core.admenucat();
mostCurrent._lblpay = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblextratitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblextravalue = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbladdresstitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbladdress = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// CallSubDelayed queues AfterChange instead of calling it, so the resize runs after the current
// event has finished.
Common.CallSubDelayed(processBA,getObject(),"AfterChange");
return "";
}
/**
 * Opens a details sheet, 350dip high when the vendor has extra costs and 200dip otherwise. Each
 * extra cost gets one row with its key and unit followed by value, and the address is placed below
 * the rows with a height that fits its text.
 */
public static String  _lblmore_click() throws Exception{
Map _extracostmap = null;
BA.IterableList _costkeys = null;
int _i = 0;
String _key = "";
PanelWrapper _vp = null;
Map _extracostmapvalue = null;
_extracostmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_vendorinfo.Get((Object)("extra_costs"))));
if (_extracostmap.IsInitialized() && _extracostmap.getSize()>0) { 
mostCurrent._bottomsheet._initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (350)),Common.True,Common.True).LoadLayout("dlgMoreInfo",mostCurrent.activityBA);
_costkeys = _extracostmap.Keys();
_i = 0;
{
// Rows are stacked at _i, which grows by each row's height; three 40dip rows at density 2 sit at
// 0, 80 and 160 px, and _pnlmore becomes 240 px high.
final int groupLen10 = _costkeys.getSize()
;int index10 = 0;
;
for (; index10 < groupLen10;index10++){
_key = BA.ObjectToString(_costkeys.Get(index10));
_vp = new PanelWrapper();
_vp.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmore.AddView((View)(_vp.getObject()),(int) (0),_i,mostCurrent._pnlmore.getWidth(),Common.DipToCurrent((int) (40)));
_vp.LoadLayout("pnlExtraCostItem",mostCurrent.activityBA);
// These labels are set right after this row's LoadLayout, so they refer to the row just added.
// Unit "%" and value "10" show as "%10".
mostCurrent._lblextratitle.setText(BA.ObjectToCharSequence(_key));
_extracostmapvalue = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_extracostmap.Get((Object)(_key))));
mostCurrent._lblextravalue.setText(BA.ObjectToCharSequence(BA.ObjectToString(_extracostmapvalue.Get((Object)("unit")))+BA.ObjectToString(_extracostmapvalue.Get((Object)("value")))));
_i = (int) (_i+_vp.getHeight());
 }
};
mostCurrent._pnlmore.setHeight(_i);
 }else {
mostCurrent._bottomsheet._initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (200)),Common.True,Common.True).LoadLayout("dlgMoreInfo",mostCurrent.activityBA);
// Without extra costs the panel keeps a 10dip gap so the address still sits below it.
mostCurrent._pnlmore.setHeight(Common.DipToCurrent((int) (10)));
 };
mostCurrent._lbladdresstitle.setTop((int) (mostCurrent._pnlmore.getHeight()+mostCurrent._pnlmore.getTop()));
mostCurrent._lbladdress.setTop((int) (mostCurrent._lbladdresstitle.getTop()+mostCurrent._lbladdresstitle.getHeight()));
mostCurrent._lbladdress.setText(BA.ObjectToCharSequence(_vendorinfo.Get((Object)("address"))));
// The label height is recomputed from its text through code._getlabelheight, so a long address is
// not clipped.
mostCurrent._lbladdress.setHeight(mostCurrent._code._getlabelheight(mostCurrent.activityBA,mostCurrent._lbladdress));
return "";
}
/**
 * Fills the header from _vendorinfo, including payment methods, state, working time, name, rating,
 * minimum order and delivery price, and loads the logo. It then sets up the menu adapter and the
 * category tabs, brings the chosen category to the front and requests page 1 of the first category
 * as getVendorMenu. Finally it refreshes the cart bar.
 */
public static String  _bindvendorinfo() throws Exception{
Map _iconmap = null;
Map _mediumicon = null;
Map _cats = null;
Map _topmenumap = null;
int _i = 0;
mostCurrent._lblpay.setText(BA.ObjectToCharSequence(mostCurrent._code._formatmapvalues(mostCurrent.activityBA,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_vendorinfo.Get((Object)("payment_methods")))))));
// An inactive vendor hides item actions through _hideactions and shows a message. An active one
// reopens the details sheet of an item still held in _selecteditem.
if (_vendorinfo.Get((Object)("active")).equals((Object)(Common.False))) { 
_vendorinactive = Common.True;
mostCurrent._lblstate.setText(BA.ObjectToCharSequence("\u062a\u0639\u0637\u06cc\u0644 \u0627\u0633\u062a"));
mostCurrent._lblstate.setTextColor(mostCurrent._code.highlightColor);
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"\u0645\u062c\u0645\u0648\u0639\u0647 \u0647\u0645\u200c\u0627\u06a9\u0646\u0648\u0646 \u062a\u0639\u0637\u06cc\u0644 \u0627\u0633\u062a",mostCurrent._activity.getObject());
 }else {
mostCurrent._lblstate.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0633\u0641\u0627\u0631\u0634\u200c\u06af\u06cc\u0631\u06cc"));
_vendorinactive = Common.False;
mostCurrent._menudata.Initialize();
if (_selecteditem.IsInitialized() && _selecteditem!= null) { 
_showbigdetails(_selecteditem);
 };
 };
mostCurrent._lblwork.setText(BA.ObjectToCharSequence(_vendorinfo.Get((Object)("working_time"))));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_vendorinfo.Get((Object)("name"))));
// With no rate it shows five stars and the label "NEW" at 11sp.
if (_vendorinfo.Get((Object)("rate"))!= null) { 
mostCurrent._code._setstarsrate(mostCurrent.activityBA,mostCurrent._pnlscore,(float) (BA.ObjectToNumber(_vendorinfo.Get((Object)("rate")))));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_vendorinfo.Get((Object)("rate"))));
mostCurrent._lblscore.setTextColor(Common.Colors.White);
 }else {
mostCurrent._code._setstarsrate(mostCurrent.activityBA,mostCurrent._pnlscore,(float) (5));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("NEW"));
mostCurrent._lblscore.setTextSize((float) (11));
mostCurrent._lblscore.setTextColor(Common.Colors.White);
 };
mostCurrent._lblminorder.setText(BA.ObjectToCharSequence(_vendorinfo.Get((Object)("minimum_price_text"))));
// The numeric minimum goes into the tag because _refreshcartsummary reads it from there for the
// minimum-order check.
mostCurrent._lblminorder.setTag(_vendorinfo.Get((Object)("minimum_price")));
mostCurrent._lblpeyk.setText(BA.ObjectToCharSequence(_vendorinfo.Get((Object)("delivery_price_text"))));
_iconmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_vendorinfo.Get((Object)("icon"))));
_mediumicon = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_iconmap.Get((Object)("medium"))));
mostCurrent._net._loadcircleimage(mostCurrent.activityBA,mostCurrent._imglogo,BA.ObjectToString(_mediumicon.Get((Object)("url"))));
mostCurrent._menuadapter._initialize(mostCurrent.activityBA,getObject(),"adMenu",mostCurrent._menudata);
// Must be set after _initialize so the adapter hides item actions for an inactive vendor.
mostCurrent._menuadapter._hideactions = _vendorinactive;
mostCurrent._rvmenu.setAdapter((RecyclerView.Adapter)(mostCurrent._menuadapter._getadapter().getObject()));
_cats = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_vendorinfo.Get((Object)("categories"))));
mostCurrent._categories = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_cats.Get((Object)("data"))));
mostCurrent._categoryadapter._initialize(mostCurrent.activityBA,getObject(),"adCat",mostCurrent._categories);
mostCurrent._rvtab.SpaceItemDecoration().ListView2(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (20)),(int) (0)},new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (5)),(int) (0)},new int[]{Common.DipToCurrent((int) (20)),(int) (0),Common.DipToCurrent((int) (5)),(int) (0)});
mostCurrent._rvsubcat.SpaceItemDecoration().ListView2(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (20)),(int) (0)},new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (5)),(int) (0)},new int[]{Common.DipToCurrent((int) (20)),(int) (0),Common.DipToCurrent((int) (5)),(int) (0)});
mostCurrent._rvtab.setAdapter((RecyclerView.Adapter)(mostCurrent._categoryadapter._getadapter().getObject()));
// With no categories nothing is requested, and _selectedcategory stays the empty map _globals
// created.
if (mostCurrent._categories.getSize()>0) { 
// Move the category chosen on the vendors screen to the front.
if (mostCurrent._actvendors._listtype.equals("Categories")==false) { 
{
final int limit22 = mostCurrent._categories.getSize();
_i = (int) (0) ;
// For categories a, b, c and a chosen slug "c" the list becomes c, a, b. The loop breaks right
// after the move, and no match leaves the order unchanged.
for (;_i < limit22 ;_i++ ) {
_topmenumap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._categories.Get(_i)));
if (_topmenumap.Get((Object)("slug")).equals((Object)(mostCurrent._actvendors._categoryid))) { 
mostCurrent._categories.RemoveAt(mostCurrent._categories.IndexOf((Object)(_topmenumap.getObject())));
mostCurrent._categories.InsertAt((int) (0),(Object)(_topmenumap.getObject()));
break;
 };
 }
};
 };
mostCurrent._selectedcategory = new Map();
mostCurrent._selectedcategory = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._categories.Get((int) (0))));
// Always page 1 here; _getvendormenu_response reads the real pagination.
mostCurrent._net._geturl(mostCurrent.activityBA,getObject(),"getVendorMenu",mostCurrent._net._baseurl+"vendors/"+BA.ObjectToString(_vendorinfo.Get((Object)("slug")))+"/categories/"+BA.ObjectToString(mostCurrent._selectedcategory.Get((Object)("slug")))+"?include=vendor&page=1");
 };
_refreshcartsummary();
return "";
}
public static String  _pnlnext_click() throws Exception{
// Only acts while the order button is enabled, which _checkminimumorder decides. Clearing
// _selecteditem first means returning to this screen does not reopen a details sheet.
if (mostCurrent._btnadd2order.getEnabled()) { 
_selecteditem = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null));
mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,actsabad.getObject());
 };
return "";
}
public static String  _process_globals() throws Exception{
// Both process globals start as empty, initialized maps.
_vendorinfo = new anywheresoftware.b4a.objects.collections.Map();
_selecteditem = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Totals are truncated to int. The bar is hidden while the cart count is 0, and the order button
 * stays disabled while the total is below the minimum stored in _lblminorder's tag (code's
 * _checkminimumorder, which the cart keeps to as well).
 */
public static String  _refreshcartsummary() throws Exception{
Map _totalmap = null;
// Reads the cart totals from code: "TotalPrice" for the label and "Tedad" to decide whether the
// bar shows.
_totalmap = mostCurrent._code._total(mostCurrent.activityBA);
mostCurrent._lblsabadprice.setText(BA.ObjectToCharSequence(mostCurrent._code._formatpriceinternational(mostCurrent.activityBA,(int)(BA.ObjectToNumber(_totalmap.Get((Object)("TotalPrice")))))+" "+mostCurrent._code._price_unit_text));
if ((int)(BA.ObjectToNumber(_totalmap.Get((Object)("Tedad"))))==0) { 
mostCurrent._pnlnext.setVisible(Common.False);
 }else {
mostCurrent._pnlnext.setVisible(Common.True);
 };
mostCurrent._code._checkminimumorder(mostCurrent.activityBA,mostCurrent._btnadd2order,mostCurrent._lblinfo,BA.ObjectToNumber(mostCurrent._lblminorder.getTag()),"\u0646\u0647\u0627\u06cc\u06cc \u06a9\u0631\u062f\u0646 \u062e\u0631\u06cc\u062f");
return "";
}
public static String  _rvmenu_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _vh,int _pos) throws Exception{
// Only the first row has its top offset set to 0.
if (_pos==0) { 
_outrect.setTop((int) (0));};
return "";
}
public static String  _rvmenu_onscrolledtoend() throws Exception{
// Loads the next page only while below the total; at 2 of 3 it requests page 3, and at 3 of 3 it
// does nothing. The reply then sets _currentpage from the server.
if (_currentpage<_totalpages) { 
_currentpage = (int) (_currentpage+1);
_loadnextpage();
 };
return "";
}
/**
 * Opens a sheet 70 percent of the screen height with the item's name, discounted price text,
 * description (the name when "detail" is null) and icon. The add button is enabled only when both
 * the item and the vendor are active. The item becomes _selecteditem, which the add button uses.
 */
public static String  _showbigdetails(Map _item) throws Exception{
Map _iconmap = null;
Map _mediumicon = null;
mostCurrent._bottomsheet._initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (70),mostCurrent.activityBA),Common.True,Common.True).LoadLayout("dlgBigDetails",mostCurrent.activityBA);
mostCurrent._btnbigadd2sabad.setEnabled(_vendorinactive==Common.False);
_selecteditem = _item;
mostCurrent._btnbigadd2sabad.setEnabled(BA.ObjectToBoolean(_item.Get((Object)("active")))==Common.True && _vendorinactive==Common.False);
mostCurrent._lblbigname.setText(BA.ObjectToCharSequence(_selecteditem.Get((Object)("name"))));
mostCurrent._lblbigprice.setText(BA.ObjectToCharSequence(_selecteditem.Get((Object)("off_price_text"))));
if (_selecteditem.Get((Object)("detail"))!= null) { 
mostCurrent._lblbigdes.setText(BA.ObjectToCharSequence(_selecteditem.Get((Object)("detail"))));
 }else {
mostCurrent._lblbigdes.setText(BA.ObjectToCharSequence(_selecteditem.Get((Object)("name"))));
 };
// A missing or malformed icon entry is caught and logged, so the sheet still opens without an
// image.
try {
_iconmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_selecteditem.Get((Object)("icon"))));
_mediumicon = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_iconmap.Get((Object)("medium"))));
mostCurrent._imgbigicon.setTag(Common.Null);
mostCurrent._net._loadcropimage(mostCurrent.activityBA,mostCurrent._imgbigicon,BA.ObjectToString(_mediumicon.Get((Object)("url"))));
 } 
       catch (Exception e362) {
			processBA.setLastException(e362);
Common.LogImpl("45308434",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _txtsearch_textchanged(String _oldtext,String _newtext) throws Exception{
// Searches only once the text is longer than one character: "p" sends nothing, "pi" requests page
// 1. Every further change sends a new request.
if (_newtext.length()>1) { 
_currentpage = (int) (1);
mostCurrent._net._geturl(mostCurrent.activityBA,getObject(),"getSearchItems",mostCurrent._net._baseurl+"search?vendor="+BA.ObjectToString(_vendorinfo.Get((Object)("slug")))+"&query="+java.net.URLEncoder.encode(mostCurrent._txtsearch.getText().trim(),"UTF-8")+"&page="+BA.NumberToString(_currentpage));
 };
return "";
}
public static String  _btnmenu_click() throws Exception{
return "";
}
public static String  _pnlbigsabad_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnldetails_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnlheader_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnlloading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnlsearch_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnlselect_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnltab_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
