/*
 * Shows the shopping cart kept in code.cartItems as one row per item with minus and plus counters,
 * plus the cart total and a next button that leads to choosing an address. Android callbacks go to
 * a process-wide BA that raises named events into the static underscore methods, and creation
 * waits for the first layout. Each activity_resume rebuilds the rows, so changes made on other
 * screens show up on return. Counter clicks change the cart through code's helpers and then
 * refresh the total, or rebuild the rows when an item drops out. The order note is stored under
 * the note preference as it is typed and read back on create.
 */
package ir.wellafen.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static state here belongs to the process: processBA, isFirst and mostCurrent carry over from one
 * cart screen instance to the next.
 */
public class actsabad extends Activity implements B4AActivity{
	/**
	 * The live instance; event methods and posted runnables reach views only through it, and it is
	 * null between a real pause and the next resume.
	 */
	public static actsabad mostCurrent;
	/**
	 * Reset by onCreate and set by WaitForLayout once the layout has a width, so afterFirstLayout
	 * runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first create in the process; it is passed to activity_create and then
	 * cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * The last instance paused without finishing, held weakly; onCreate finishes it when another
     * instance starts.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause raises the pause event but keeps the instance current and running.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether activity_keypress exists; null until the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svsabad = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnote = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsabadprice = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public ir.wellafen.core.main _main = null;
public ir.wellafen.core.mm _mm = null;
public ir.wellafen.core.actviewmenu _actviewmenu = null;
public ir.wellafen.core.code _code = null;
public ir.wellafen.core.actvendors _actvendors = null;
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
 * Delegates to main's initializeProcessGlobals by reflection; any failure becomes a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	
       }
/**
 * Handed to code's helpers as this screen's class.
 */
public static Class<?> getObject() {
		return actsabad.class;
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance sets up the process BA and the device scale; later instances
		// reuse them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.wellafen.core", "ir.wellafen.core.actsabad");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actsabad).");
				p.finish();
			}
		}
        // The BA stays marked paused until the first resume event after layout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
			this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		}
		
        // No activity BA is shared until afterFirstLayout makes the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Starts the wait for layout; the runnable is posted here only if the starter helper
        // returns true.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Retries every 5 ms while the layout width is 0, then copies the measured height and width
	 * into the layout params before creating the activity side.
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
	/**
	 * Builds the activity BA, runs process and instance globals, raises activity_create and, if
	 * still current, activity_resume; that resume is what first calls _showcart.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.wellafen.core", "ir.wellafen.core.actsabad");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL on the first instance, then CREATE with the BA objects.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.wellafen.core.actsabad", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals run before activity_create so the view wrappers exist when the layout loads.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actsabad) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Skips the resume if another instance became current or this one paused during
		// activity_create.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actsabad) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection on API 11 and up; errors are printed.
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
		// The list is created when the first item arrives.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only if activity_actionbarhomeclick has a handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook answering true owns the menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items the method returns false and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items with addToBar get flag 1 through reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the lowercased event name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id raises activity_actionbarhomeclick and is consumed; anything else goes to super.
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
       // Raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raised from the UI with the item's title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The hook runs first, and true consumes the key.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and newer, back is consumed at once and its handler runs later from the
			// main handler.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys get the handler's answer now; false passes the key on to super.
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
		 * A handler result of null or true means handled; false on back finishes this screen, and
		 * false on any other key means not handled.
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
			// null or true from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
        // There is nothing to pause until afterFirstLayout has made _activity, and only the
        // current instance raises the event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Message boxes are closed before activity_pause.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actsabad) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actsabad) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the BA paused and drops mostCurrent; with dontPause both stay as they
        // are.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a screen that is not finishing is remembered for the next onCreate to close.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared on any destroy.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        // Made current at once; the resume event itself is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Posted from onResume; it raises activity_resume, and so rebuilds the cart, only if its
     * instance is still current when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actsabad) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The BA handles the result; the hook sees only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event handled by _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission, passing true for a grant result of
        // 0 and false for anything else; for example, two permissions give two events.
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
 * Fresh wrappers are made on each create for the views of the actSabad layout.
 */
public static String  _globals() throws Exception{
mostCurrent._svsabad = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._txtnote = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblsabadprice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlnext = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Loads the actSabad layout and restores the note; the rows are built not here but in
 * _activity_resume, which afterFirstLayout raises right after.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("actSabad",mostCurrent.activityBA);
// actviewmenu clears the note when a vendor opens; coming back to the cart keeps it
mostCurrent._txtnote.setText(BA.ObjectToCharSequence(mostCurrent._code._getprefstring(mostCurrent.activityBA,"note")));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Rows are rebuilt on every resume, so count changes made on other screens show when the user
// comes back.
_showcart();
return "";
}
/**
 * Finishes without touching the cart or the note.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _txtnote_textchanged(String _old,String _new) throws Exception{
// Every change is stored, so the note survives leaving the screen without pressing next.
mostCurrent._code._saveprefstring(mostCurrent.activityBA,"note",_new);
return "";
}
/**
 * One row per cart item: name and unit price on the right, and on the left a counter panel whose
 * first child is the count label (code's cart helpers write the count into GetView(0)), with the
 * minus and plus labels. Both buttons carry the cart item map as Tag.
 */
public static String  _showcart() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.PanelWrapper _row = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcounter = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcount = null;
anywheresoftware.b4a.objects.LabelWrapper _btnplus = null;
anywheresoftware.b4a.objects.LabelWrapper _btnminus = null;
int _top = 0;
int _w = 0;
// The width is read before clearing, and every row spans it.
_w = mostCurrent._svsabad.getWidth();
// Old rows are removed first so a rebuild never stacks rows on top of the previous ones.
mostCurrent._svsabad.getPanel().RemoveAllViews();
for (int _i = 0;_i < mostCurrent._code.cartItems.getSize();_i++) {
// Each cart entry is used as a map; only name and off_price are read from it here.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._code.cartItems.Get(_i)));
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
// Rows are 80 dip high and stacked by _top: with three items they sit at 0, 80 and 160 dip.
mostCurrent._svsabad.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),_top,_w,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.Initialize(mostCurrent.activityBA,"");
_lblname.setText(BA.ObjectToCharSequence(_m.Get((Object)("name"))));
_lblname.setTextSize((float) (15));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (51),(int) (51)));
_lblname.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The name label starts 130 dip from the left and is w minus 145 dip wide, so it ends 15 dip from
// the right edge; the 130 dip on the left leaves room for the counter.
_row.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprice.Initialize(mostCurrent.activityBA,"");
// off_price is converted to an int before formatting, so any fractional part is cut off, and the
// unit text follows after a space.
_lblprice.setText(BA.ObjectToCharSequence(mostCurrent._code._formatpriceinternational(mostCurrent.activityBA,(int)(BA.ObjectToNumber(_m.Get((Object)("off_price")))))+" "+mostCurrent._code._price_unit_text));
_lblprice.setTextSize((float) (13));
_lblprice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (136),(int) (136),(int) (136)));
_lblprice.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_row.AddView((android.view.View)(_lblprice.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlcounter = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcounter.Initialize(mostCurrent.activityBA,"");
// The counter panel is 110 dip wide, placed 10 dip from the left and 20 dip down: minus covers 0
// to 40, the count 40 to 70, and plus 70 to 110.
_row.AddView((android.view.View)(_pnlcounter.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblcount = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcount.Initialize(mostCurrent.activityBA,"");
_lblcount.setTextSize((float) (15));
_lblcount.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The count label is added first so it is the panel's first child.
_pnlcounter.AddView((android.view.View)(_lblcount.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// code writes the item's current count into this label.
mostCurrent._code._setlabelcount(mostCurrent.activityBA,_m,_lblcount);
_btnminus = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name btnMinus sends clicks to _btnminus_click.
_btnminus.Initialize(mostCurrent.activityBA,"btnMinus");
_btnminus.setText(BA.ObjectToCharSequence("-"));
_btnminus.setTextSize((float) (20));
_btnminus.setTextColor(mostCurrent._code.highlightColor);
_btnminus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The tag carries the item's map, so the click handler knows which item to change without an
// index.
_btnminus.setTag((Object)(_m.getObject()));
_pnlcounter.AddView((android.view.View)(_btnminus.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_btnplus = new anywheresoftware.b4a.objects.LabelWrapper();
// Clicks go to _btnplus_click.
_btnplus.Initialize(mostCurrent.activityBA,"btnPlus");
_btnplus.setText(BA.ObjectToCharSequence("+"));
_btnplus.setTextSize((float) (20));
_btnplus.setTextColor(mostCurrent._code.highlightColor);
_btnplus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btnplus.setTag((Object)(_m.getObject()));
_pnlcounter.AddView((android.view.View)(_btnplus.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The next row starts 80 dip lower; after the loop _top is the full height of the rows.
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
}
// An empty cart shows one centered label, 80 dip high, saying the cart is empty.
if (mostCurrent._code.cartItems.getSize()==0) { 
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.Initialize(mostCurrent.activityBA,"");
_lblname.setText(BA.ObjectToCharSequence("سبد خرید خالی است"));
_lblname.setTextSize((float) (15));
_lblname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._svsabad.getPanel().AddView((android.view.View)(_lblname.getObject()),(int) (0),(int) (0),_w,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
 };
// The scroll panel is sized to the rows: three items give 240 dip, and an empty cart gives 80 dip.
mostCurrent._svsabad.getPanel().setHeight(_top);
// The total and the next button are refreshed after every rebuild.
_refreshtotal();
return "";
}
/**
 * The total of the cart in lblSabadPrice; pnlNext is shown only while the cart holds something, and
 * btnNext keeps to the vendor's minimum as actviewmenu's order button does.
 */
public static String  _refreshtotal() throws Exception{
anywheresoftware.b4a.objects.collections.Map _totalmap = null;
// code._total returns a map, read here by the keys TotalPrice and Tedad.
_totalmap = mostCurrent._code._total(mostCurrent.activityBA);
mostCurrent._lblsabadprice.setText(BA.ObjectToCharSequence(mostCurrent._code._formatpriceinternational(mostCurrent.activityBA,(int)(BA.ObjectToNumber(_totalmap.Get((Object)("TotalPrice")))))+" "+mostCurrent._code._price_unit_text));
// pnlNext is visible only when Tedad is greater than 0.
mostCurrent._pnlnext.setVisible((int)(BA.ObjectToNumber(_totalmap.Get((Object)("Tedad"))))>0);
// The minimum comes from actviewmenu's _vendorinfo map, so that map has to be set before the cart
// screen opens; the last argument is passed as is to code's helper.
mostCurrent._code._checkminimumorder(mostCurrent.activityBA,mostCurrent._btnnext,mostCurrent._lblinfo,BA.ObjectToNumber(mostCurrent._actviewmenu._vendorinfo.Get((Object)("minimum_price"))),"\u0627\u062f\u0627\u0645\u0647");
return "";
}
public static String  _btnplus_click() throws Exception{
// The clicked label comes from Sender; its tag is the item map and its parent is the counter panel
// that holds the count label.
anywheresoftware.b4a.objects.LabelWrapper _btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.objects.collections.Map _m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_btn.getTag()));
anywheresoftware.b4a.objects.PanelWrapper _pnlcounter = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_btn.getParent()));
// code._addtocart gets the item map, the button and the counter panel; afterwards only the total
// is refreshed and the rows stay as they are.
mostCurrent._code._addtocart(mostCurrent.activityBA,_m,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),_pnlcounter);
_refreshtotal();
return "";
}
/**
 * At a count of 1 code's helper takes the item out of the cart; the rows are then built again.
 */
public static String  _btnminus_click() throws Exception{
// As with plus, the sender's tag gives the item and its parent gives the counter panel.
anywheresoftware.b4a.objects.LabelWrapper _btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.objects.collections.Map _m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_btn.getTag()));
anywheresoftware.b4a.objects.PanelWrapper _pnlcounter = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_btn.getParent()));
mostCurrent._code._removeincartitem(mostCurrent.activityBA,_m,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),_pnlcounter);
// The count is read from the same map after the helper runs: 0 means the item is gone, so the rows
// are rebuilt to drop it; otherwise only the total changes.
if ((int)(BA.ObjectToNumber(_m.Get((Object)("tedad"))))==0) { 
_showcart();
 }else {
_refreshtotal();
 };
return "";
}
/**
 * Goes on to the address choice (the note is saved as it is typed) once the cart reaches the minimum.
 */
public static String  _pnlnext_click() throws Exception{
// While btnNext is disabled, the panel click does nothing.
if (mostCurrent._btnnext.getEnabled()) mostCurrent._code._startactivityandanimate(mostCurrent.activityBA,mostCurrent._actselectaddress.getObject());
return "";
}
}
