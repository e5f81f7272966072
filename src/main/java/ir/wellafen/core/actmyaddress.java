/*
 * Lists the addresses the server returns, each row with a delete label, and adds a new address
 * from the device location. Lifecycle callbacks are forwarded to a shared process BA object,
 * creation waits for the first layout, and static handlers reach their views through mostCurrent.
 * Adding starts the getlocation service, which calls back into _setmylocation; the coordinates are
 * reverse-geocoded, the result fills an editable box, and saving sends the address with lat and
 * lng. Every create or delete reply reloads the whole list, and each request is matched to its
 * *_response sub by the name passed to net.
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

public class actmyaddress extends Activity implements B4AActivity{
	/**
	 * Points at the live instance; all static handlers, including the location callback, read
	 * views and coordinates through it.
	 */
	public static actmyaddress mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this screen and created only once per process.
	 */
	public static BA processBA;
	BA activityBA;
	    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set when a paused instance is not finishing, so onCreate can finish it if a new instance
     * starts.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, a pause keeps this instance current and the process unpaused.
     */
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Static, so it can be set before an instance exists; _activity_create reads it once and clears it
 * before starting the add flow.
 */
public static boolean _pendingaddaddress = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svaddresses = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnoaddress = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglocation = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnladd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtaddress = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlloading = null;
public ir.LearnNet.DotProgressBar.DotProgressBarWrapper _dotprogressbar = null;
/**
 * Coordinates of the last location fix, 0 until one arrives; a saved address sends them as lat and
 * lng.
 */
public double _lat = 0;
public double _lon = 0;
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
public ir.wellafen.core.actnonet _actnonet = null;
public ir.wellafen.core.actprofile _actprofile = null;
public ir.wellafen.core.actselectaddress _actselectaddress = null;
public ir.wellafen.core.acttransaction _acttransaction = null;
public ir.wellafen.core.getlocation _getlocation = null;
public ir.wellafen.core.starter _starter = null;

public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	
       }
public static Class<?> getObject() {
		return actmyaddress.class;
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
		// The first instance builds processBA; later instances finish a surviving earlier instance
		// instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.wellafen.core", "ir.wellafen.core.actmyaddress");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actmyaddress).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
			this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		}
		
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout wait is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means no layout has happened yet, so the check repeats 5 ms later.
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
        // A replaced instance does nothing, so only the current one builds the activity BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.wellafen.core", "ir.wellafen.core.actmyaddress");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.wellafen.core.actmyaddress", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must exist before activity_create, which loads the layout into these wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actmyaddress) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If create left or replaced this instance, resume is not raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actmyaddress) Resume **");
        processBA.raiseEvent(null, "activity_resume");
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
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this id raises activity_actionbarhomeclick; other ids take the default path.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true consumes the key, false on Back finishes the activity, and any other
			// false lets the key through.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
        // Nothing is raised before the wrapper exists or for an instance that is no longer
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actmyaddress) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actmyaddress) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause drops mostCurrent, so static handlers that run before the next resume see
        // null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so that the resume can be skipped if another instance becomes current before
        	// it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Raises activity_resume only when the instance it holds is still mostCurrent.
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
            BA.LogInfo("** Activity (actmyaddress) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is reported as true, and any other value as false, one event per
            // permission.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
/**
 * Recreates the view wrappers and resets the coordinates to 0 on every creation, so a new instance
 * starts without a location fix.
 */
public static String  _globals() throws Exception{
mostCurrent._svaddresses = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlnoaddress = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imglocation = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnladd = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtaddress = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnlloading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dotprogressbar = new ir.LearnNet.DotProgressBar.DotProgressBarWrapper();
mostCurrent._lat = 0;
mostCurrent._lon = 0;
return "";
}
public static String  _process_globals() throws Exception{
_pendingaddaddress = false;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The add form starts hidden and is shown only by a reverse-geocode reply; the list load and the
// optional add flow both start here.
mostCurrent._activity.LoadLayout("actMyAddress",mostCurrent.activityBA);
mostCurrent._code._setloading(mostCurrent.activityBA,mostCurrent._dotprogressbar);
mostCurrent._pnladd.setVisible(false);
_loadaddresses();
// opened to add an address straight away
if (_pendingaddaddress) { 
// The flag is cleared before the click so that a later creation does not start the add flow again.
_pendingaddaddress = false;
_btnaddaddress_click();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _showloading(boolean _show) throws Exception{
mostCurrent._pnlloading.setVisible(_show);
return "";
}
public static String  _pnlloading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _loadaddresses() throws Exception{
// Shows loading and requests the list; the reply comes back to _getaddress_response through the
// name getAddress.
_showloading(true);
mostCurrent._net._getaddress(mostCurrent.activityBA,actmyaddress.getObject(),"getAddress");
return "";
}
public static String  _getaddress_response(boolean _success,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.LabelWrapper _del = null;
// still loading while a location is awaited
_showloading(mostCurrent._imglocation.getVisible());
if (_success) { 
_l = mostCurrent._net._getjsonlist(mostCurrent.activityBA,_response.trim(),"data");
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _top = 0;
// The panel is emptied and rebuilt in full from every successful reply.
mostCurrent._svaddresses.getPanel().RemoveAllViews();
// Each row is 56 dip tall: the address label starts 15 dip from the left and is 30 dip narrower
// than the scroll view, and a 50 dip delete label sits over its left end. For example, three
// entries give tops of 0, 56 and 112 dip.
for (int _i = 0;_i < _l.getSize();_i++) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.Get(_i)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lblAddress");
_lbl.setText(BA.ObjectToCharSequence(_m.Get((Object)("address"))));
// The address label keeps the whole entry map as its tag.
_lbl.setTag((Object)(_m.getObject()));
_lbl.setTextSize((float) (15));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._svaddresses.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),_top,(int) (mostCurrent._svaddresses.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_del = new anywheresoftware.b4a.objects.LabelWrapper();
_del.Initialize(mostCurrent.activityBA,"btnDelete");
_del.setText(BA.ObjectToCharSequence("حذف"));
_del.setTextColor(mostCurrent._code.highlightColor);
// The delete label's tag is the entry id, which _btndelete_click reads back.
_del.setTag(_m.Get((Object)("id")));
mostCurrent._svaddresses.getPanel().AddView((android.view.View)(_del.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
}
// The inner panel height is the sum of the row heights; for example, three entries give 168 dip,
// so the scroll range covers exactly the rows.
mostCurrent._svaddresses.getPanel().setHeight(_top);
// The empty-state panel appears only for a successful reply with no entries; a failed reply leaves
// it as it was.
mostCurrent._pnlnoaddress.setVisible(_l.getSize()==0);
 }else {
// On failure the list keeps its old rows and the no-network screen opens with a fixed message.
mostCurrent._code._startnonetactivity(mostCurrent.activityBA,actmyaddress.getObject(),"اتصال به مرکز ممکن نیست");
 };
return "";
}
public static String  _btndelete_click() throws Exception{
// The sender is the delete label that was tapped; its tag is converted to a number and cast to int
// before the delete request.
anywheresoftware.b4a.objects.LabelWrapper _lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_showloading(true);
mostCurrent._net._deleteaddress(mostCurrent.activityBA,actmyaddress.getObject(),"deleteAddress",(int)(BA.ObjectToNumber(_lbl.getTag())));
return "";
}
public static String  _deleteaddress_response(boolean _success,String _response) throws Exception{
// A failure shows only a toast, and the list reloads either way, which shows loading again until
// getAddress replies.
if (_success==false) { 
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"اتصال به مرکز ممکن نیست",mostCurrent._activity.getObject());
 };
_loadaddresses();
return "";
}
/**
 * Shows the location image and loading, then starts the getlocation service; while the image is
 * visible, list replies keep loading on screen.
 */
public static String  _btnaddaddress_click() throws Exception{
// the fix comes back through setMyLocation
mostCurrent._imglocation.setVisible(true);
_showloading(true);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._getlocation.getObject()));
return "";
}
/**
 * Stores the fix, then requests a reverse geocode with lat and lon as strings; the reply comes
 * back to _getreversegeocode_response.
 */
public static String  _setmylocation(anywheresoftware.b4a.gps.LocationWrapper _location) throws Exception{
mostCurrent._lat = _location.getObject().getLatitude();
mostCurrent._lon = _location.getObject().getLongitude();
mostCurrent._net._getreversegeocode(mostCurrent.activityBA,actmyaddress.getObject(),"getReverseGeocode",BA.NumberToString(mostCurrent._lat),BA.NumberToString(mostCurrent._lon));
return "";
}
public static String  _getreversegeocode_response(boolean _success,String _response) throws Exception{
// Ends the location wait by hiding loading and the image, then shows the add form whether or not
// the lookup succeeded.
_showloading(false);
mostCurrent._imglocation.setVisible(false);
mostCurrent._pnladd.setVisible(true);
// without a reply the address is typed by hand
if (_success) { 
// The address entry of the parsed reply fills the box, and the user can still edit it before
// saving.
mostCurrent._txtaddress.setText(BA.ObjectToCharSequence(mostCurrent._net._parsejsonobject(mostCurrent.activityBA,_response.trim()).Get((Object)("address"))));
 };
return "";
}
public static String  _btnsaveaddress_click() throws Exception{
// Text that is empty after trimming shows a toast and returns before any request is sent.
if ((mostCurrent._txtaddress.getText().trim()).equals("")) { 
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"آدرس را وارد کنید",mostCurrent._activity.getObject());
if (true) return "";};
_showloading(true);
// The trimmed text is sent with the stored coordinates under the keys address, lat and lng; the
// reply comes back to _createaddress_response.
mostCurrent._net._createaddress(mostCurrent.activityBA,actmyaddress.getObject(),"createAddress",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("address"),(Object)(mostCurrent._txtaddress.getText().trim()),(Object)("lat"),(Object)(mostCurrent._lat),(Object)("lng"),(Object)(mostCurrent._lon)}));
return "";
}
public static String  _createaddress_response(boolean _success,String _response) throws Exception{
// On success the form is hidden and cleared; on failure it stays open with its text so the save
// can be tried again. The list reloads in both cases.
if (_success) { 
mostCurrent._pnladd.setVisible(false);
mostCurrent._txtaddress.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._code._customshowtoast(mostCurrent.activityBA,"اتصال به مرکز ممکن نیست",mostCurrent._activity.getObject());
 };
_loadaddresses();
return "";
}
}
