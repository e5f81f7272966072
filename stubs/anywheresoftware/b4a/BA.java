// Stand-in for the B4A runtime: BA, the module/event context handed to every sub (process, activity and class BAs),
// with sub lookup, event raising, the main-thread handler and the value conversions of generated code.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** The activity BA of the activity that last came to the foreground. */
	private static WeakReference<BA> foreground;
	private static Exception lastException;

	public final Context context;
	public final Activity activity;
	public Service service;
	/** The activity's root layout (activity BAs, and class BAs made from one). */
	public final BALayout vg;
	/** Null for a process BA. */
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	/** Instance whose subs are called: the B4A class instance (class BA), else null (static module subs). */
	public final Object target;
	public final String className;
	public HashMap<String, Method> htSubs;

	/** Holds, per process BA, the current activity BA of the module and whether it is paused. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		volatile boolean isActivityPaused = true;
		/** Sleeps that ended while the activity was paused: they go on when it resumes. */
		public final java.util.ArrayList<Runnable> resumeWaiting = new java.util.ArrayList<Runnable>();
	}

	/** Process BA (processBA null) or activity BA (context an Activity, processBA its module's process BA). */
	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		if (applicationContext == null || processBA == null)
			applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		BA.packageName = packageName;
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.service = context instanceof Service ? (Service) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.target = null;
		this.className = className;
		if (processBA != null)
			this.htSubs = processBA.htSubs;
	}

	/** Class BA of a B4A class instance. */
	public BA(BA parentBA, Object target, HashMap<String, Method> htSubs, String className) {
		this.context = parentBA.context;
		this.activity = parentBA.activity;
		this.service = parentBA.service;
		this.vg = parentBA.vg;
		this.processBA = parentBA.processBA != null ? parentBA.processBA : parentBA;
		this.sharedProcessBA = parentBA.sharedProcessBA;
		this.target = target;
		this.className = className;
		this.htSubs = htSubs;
	}

	public interface IterableList {
		Object Get(int index);
		int getSize();
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	/** A sub that can wait (Sleep): resume runs it on from its current state. */
	public abstract static class ResumableSub {
		public int state;
		public void resume(BA ba, Object[] result) throws Exception {
		}
	}

	// ---- subs and events

	public void loadHtSubs(Class<?> cls) {
		HashMap<String, Method> m = new HashMap<String, Method>();
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass())
			for (Method md : c.getDeclaredMethods()) {
				if (!md.getName().startsWith("_"))
					continue;
				String key = md.getName().substring(1).toLowerCase(cul);
				if (!m.containsKey(key)) {
					md.setAccessible(true);
					m.put(key, md);
				}
			}
		htSubs = m;
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub _<event lower case> with params matched to its parameters; null when there is no such sub, or when
	 *  the module is an activity whose activity is paused and the event is not allowed during pause (it is dropped). */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		String key = event.toLowerCase(cul);
		if (!allowDuringPause && service == null && isActivityPaused()) {
			LogInfo("ignoring event: " + key + " (" + className + " is paused)");
			return null;
		}
		Object old = senderHolder.get();
		senderHolder.set(sender);
		try {
			if (target instanceof SubDelegator) {
				Object r = ((SubDelegator) target).callSub(key, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
				senderHolder.set(sender);
			}
			Method m = htSubs.get(key);
			// throwErrorIfMissing is never read, so a missing sub always gives null here; the B4A
			// runtime instead raises an error when that flag is set.
			if (m == null)
				return null;
			return invokeSub(m, target, params, this);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(old);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissing, params);
			}
		});
	}

	/** Invokes a sub (static or on instance) with the given arguments fitted to its parameters. */
	public static Object invokeSub(Method m, Object instance, Object[] params, BA ba) throws Exception {
		Class<?>[] pt = m.getParameterTypes();
		Object[] given = params == null ? new Object[0] : params;
		int shift = 0;
		// code-module subs take the caller's BA first
		if (pt.length == given.length + 1 && pt.length > 0 && pt[0] == BA.class)
			shift = 1;
		Object[] args = new Object[pt.length];
		if (shift == 1)
			args[0] = ba;
		for (int i = shift; i < pt.length; i++)
			args[i] = convertArg(i - shift < given.length ? given[i - shift] : null, pt[i]);
		try {
			return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : instance, args);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			if (c instanceof Exception)
				throw (Exception) c;
			throw (Error) c;
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static Object convertArg(Object o, Class<?> t) throws Exception {
		if (t.isPrimitive()) {
			if (o == null)
				return t == boolean.class ? Boolean.FALSE : t == char.class ? Character.valueOf((char) 0) : convertArg(0, t);
			if (t == boolean.class)
				return o instanceof Boolean ? o : ObjectToBoolean(o);
			if (t == char.class)
				return o instanceof Character ? o : Character.valueOf(String.valueOf(o).charAt(0));
			double d = o instanceof Number ? ((Number) o).doubleValue() : ObjectToNumber(o);
			if (t == int.class) return (int) d;
			if (t == long.class) return o instanceof Long ? o : (long) d;
			if (t == float.class) return (float) d;
			if (t == double.class) return d;
			if (t == short.class) return (short) d;
			if (t == byte.class) return (byte) d;
		}
		if (o == null || t.isInstance(o))
			return o;
		if (AbsObjectWrapper.class.isAssignableFrom(t)) {
			AbsObjectWrapper w = (AbsObjectWrapper) t.getDeclaredConstructor().newInstance();
			w.setObject(o instanceof AbsObjectWrapper ? ((AbsObjectWrapper) o).getObject() : o);
			return w;
		}
		if (o instanceof AbsObjectWrapper && t.isInstance(((AbsObjectWrapper) o).getObject()))
			return ((AbsObjectWrapper) o).getObject();
		if (t == String.class)
			return ObjectToString(o);
		if (t == CharSequence.class)
			return ObjectToCharSequence(o);
		return o;
	}

	// ---- process / activity state

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
		if (!value) {
			for (Runnable r : sharedProcessBA.resumeWaiting)
				handler.post(r);
			sharedProcessBA.resumeWaiting.clear();
		}
		if (!value && sharedProcessBA.activityBA != null && sharedProcessBA.activityBA.get() != null)
			foreground = sharedProcessBA.activityBA;
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}

	/** The activity BA of the module's running activity, else of the activity in the foreground. */
	public BA activityBA() {
		if (activity != null)
			return this;
		WeakReference<BA> w = sharedProcessBA.activityBA;
		if (w != null && w.get() != null)
			return w.get();
		return foregroundBA();
	}

	public static BA foregroundBA() {
		return foreground == null ? null : foreground.get();
	}

	/** A context to create views with: the activity if there is one. */
	public Context getContext() {
		BA a = activityBA();
		if (a != null && a.activity != null)
			return a.activity;
		return context;
	}

	public Activity getActivity() {
		BA a = activityBA();
		return a == null ? null : a.activity;
	}

	/** Object whose fields hold this BA's views: class instance, else the module's activity instance (null: statics only). */
	public Object fieldOwner() {
		if (target != null)
			return target;
		Activity a = activity;
		if (a == null && sharedProcessBA.activityBA != null && sharedProcessBA.activityBA.get() != null)
			a = sharedProcessBA.activityBA.get().activity;
		return a;
	}

	public Class<?> moduleClass() {
		if (target != null)
			return target.getClass();
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			return activity != null ? activity.getClass() : null;
		}
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static Exception getLastException() {
		return lastException;
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** Activity results: no sub of this app starts an activity for a result, so there is nothing to deliver. */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	// ---- conversions

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		if (Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		if (o instanceof Boolean)
			throw new NumberFormatException("Boolean is not a number");
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return "true".equalsIgnoreCase(String.valueOf(o).trim());
	}

	/** Index of the first case equal to value, -1 when none matches. */
	public static int switchObjectToInt(Object value, Object... cases) {
		for (int i = 0; i < cases.length; i++) {
			Object c = cases[i];
			if (value == null ? c == null : value.equals(c))
				return i;
			if (value instanceof Number && c instanceof Number && ((Number) value).doubleValue() == ((Number) c).doubleValue())
				return i;
			if (value != null && c != null && (value instanceof Number || c instanceof Number) && ObjectToString(value).equals(ObjectToString(c)))
				return i;
		}
		return -1;
	}
}
