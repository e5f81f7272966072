/*
 * Runs a short-lived background service that fetches one location fix through the fused location
 * provider and hands it to the address screen. A process-wide BA dispatches lifecycle events to
 * the underscore-prefixed handlers by name. The start handler connects the provider, and on
 * connection it requests high-accuracy updates. The first valid fix stops the updates and is
 * stored, delivered to the address screen if that screen is in the foreground, and then the
 * service stops.
 */
package ir.wellafen.core;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Method;

import uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper;
import uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest;

public class getlocation extends Service {
	/**
	 * Forwards any broadcast to this service, wrapping the received intent as the
	 * b4a_internal_intent extra unless it is null.
	 */
	public static class getlocation_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (getlocation) OnReceive **");
			Intent in = new Intent(context, getlocation.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the location handler reads it to reach the address
     * screen, so it is only usable while the service lives.
     */
    static getlocation mostCurrent;
	
    public static BA processBA;
    private ServiceHelper _service; 
     
    public Common __c = null;
    /**
     * Static so the fix and the provider outlive a single service run; both are created in
     * _process_globals and must exist before _service_create runs.
     */
    public static LocationWrapper _lastlocation = null;
    public static FusedLocationProviderWrapper _locationprovider = null;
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
    public starter _starter = null;

public static Class<?> getObject() {
		return getlocation.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        
        // Only the first creation in a process builds the BA, runs the main module's
        // process-global setup by reflection and loads the handler table; a failure there is
        // rethrown unchecked.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.wellafen.core", "ir.wellafen.core.getlocation");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.wellafen.core.getlocation", processBA, _service, Common.Density);
		}
        // When the helper refuses, service_create is not raised here; the deferred branch of
        // onStartCommand raises it before the start event.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (getlocation) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
	@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, it runs the start itself; otherwise the start waits
    	// for layout, marks the BA active, raises service_create, handles the start and clears the
    	// wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (getlocation) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (getlocation) Start **");
    	// service_start gets the wrapped starting intent only when its handler declares a
    	// parameter, as _service_start does.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (getlocation) Destroy **");
		// The destroy event is raised before the service reference and mostCurrent are cleared, so
		// handlers still see them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}public static String  _location_connectionsuccess() throws Exception{
LocationRequest _req = null;
try {
_req = new LocationRequest();
_req.Initialize();
_req.SetInterval((long) (1));
// 100 = high accuracy priority
_req.SetPriority(100);
_req.SetSmallestDisplacement((float) (1));
_locationprovider.RequestLocationUpdates(_req.getObject());
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
return "";
}
public static String  _location_locationchanged(LocationWrapper _location1) throws Exception{
try {
// An uninitialized location carries no fix, so it is ignored and updates stay active.
if (_location1.IsInitialized()==Common.False) { 
return "";
 };
// The first valid fix ends the request: updates are removed and the provider disconnected.
_locationprovider.RemoveLocationUpdates();
_locationprovider.Disconnect();
_lastlocation = _location1;
// hand the fix to the address screen only while it is in the foreground
if (Common.IsPaused(getlocation.processBA,getlocation.mostCurrent._actmyaddress.getObject())==Common.False) { 
Common.CallSubDelayed2(getlocation.processBA,getlocation.mostCurrent._actmyaddress.getObject(),"setMyLocation",(Object)(_lastlocation));
 };
Common.StopService(getlocation.processBA,getObject());
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
 };
return "";
}
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
return Common.True;
}
public static String  _process_globals() throws Exception{
_lastlocation = new LocationWrapper();
_locationprovider = new FusedLocationProviderWrapper();
return "";
}
public static String  _service_create() throws Exception{
// Depends on _process_globals having created _lastlocation; otherwise this throws
// NullPointerException.
_lastlocation.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
try {
// The "Location" prefix ties provider callbacks to the _location_ handlers above; updates are
// requested only later, in _location_connectionsuccess.
_locationprovider.Initialize(processBA,"Location");
_locationprovider.Connect();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
return "";
}
}
