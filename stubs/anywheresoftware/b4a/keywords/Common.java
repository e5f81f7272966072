// Stand-in for the B4A runtime: Common, the B4A keywords (all static; generated code also reaches them through a null
// instance field __c).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final Colors Colors = new Colors();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final File File = new File();
	public static final Regex Regex = new Regex();
	public static final B4AApplication Application = new B4AApplication();
	public static final GravityValues Gravity = new GravityValues();
	public static final BitValues Bit = new BitValues();
	public static float Density = BALayout.getDeviceScale();

	public static class GravityValues {
		public static final int LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT, CENTER = android.view.Gravity.CENTER,
				CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class BitValues {
		public static int Or(int a, int b) { return a | b; }
	}

	// ---- numbers and text

	public static boolean Not(boolean b) { return !b; }
	public static int DipToCurrent(int dip) { return Math.round(dip * BALayout.getDeviceScale()); }
	public static double Max(double a, double b) { return Math.max(a, b); }
	public static double Min(double a, double b) { return Math.min(a, b); }
	public static double Floor(double d) { return Math.floor(d); }
	public static long Round(double d) { return Math.round(d); }

	public static char Chr(int code) { return (char) code; }

	/** Grouped number with at least minInt integer digits and at most maxFrac fraction digits. */
	public static String NumberFormat(double number, int minInt, int maxFrac) {
		DecimalFormat f = new DecimalFormat("#,##0.#", DecimalFormatSymbols.getInstance(Locale.US));
		f.setMinimumIntegerDigits(minInt);
		f.setMaximumFractionDigits(maxFrac);
		f.setMinimumFractionDigits(0);
		return f.format(number);
	}

	public static String SmartStringFormatter(String format, Object value) {
		// The format argument is ignored in this stub. A Double or Float gets up to 15 fraction
		// digits with the grouping commas removed (1234.5 gives "1234.5"), and any other value is
		// plain text. B4A reads the format, so $1.2{x}$ applies those digit counts and $Date{t}$
		// prints ticks as a date.
		if (value instanceof Number && !(value instanceof Double || value instanceof Float))
			return String.valueOf(value);
		if (value instanceof Double || value instanceof Float)
			return NumberFormat(((Number) value).doubleValue(), 1, 15).replace(",", "");
		return BA.ObjectToString(value);
	}

	public static anywheresoftware.b4a.objects.collections.Map createMap(Object[] keysAndValues) {
		anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
		m.Initialize();
		for (int i = 0; i + 1 < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	// ---- sizes

	private static BALayout layoutOf(BA ba) {
		BA a = ba == null ? BA.foregroundBA() : ba.activityBA();
		return a == null ? null : a.vg;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		BALayout l = layoutOf(ba);
		int w = l != null && anywheresoftware.b4a.objects.ViewWrapper.widthOf(l) > 0 ? anywheresoftware.b4a.objects.ViewWrapper.widthOf(l)
				: BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
		return (int) (percent / 100 * w);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		BALayout l = layoutOf(ba);
		int h = l != null && anywheresoftware.b4a.objects.ViewWrapper.heightOf(l) > 0 ? anywheresoftware.b4a.objects.ViewWrapper.heightOf(l)
				: BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
		return (int) (percent / 100 * h);
	}

	// ---- events, subs and modules

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(BA.getLastException());
		return e;
	}

	/** Runs rs.resume(ba, null) on the main thread after ms, or once ba's activity resumes if it is paused then; not when it has finished meanwhile. */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (ba != null && ba.activity != null && (ba.activity.isFinishing() || ba.activity.isDestroyed())) return;
				if (ba != null && ba.service == null && ba.isActivityPaused()) { // a paused activity's sub goes on when it resumes
					ba.sharedProcessBA.resumeWaiting.add(this);
					return;
				}
				try {
					rs.resume(ba, null);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, Math.max(0, ms));
	}

	private static Method findSub(Object target, String sub) {
		Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
		String name = "_" + sub.toLowerCase(BA.cul);
		for (Method m : cls.getDeclaredMethods())
			if (m.getName().equalsIgnoreCase(name)) {
				m.setAccessible(true);
				return m;
			}
		return null;
	}

	public static boolean SubExists(BA ba, Object target, String sub) {
		return target != null && findSub(target, sub) != null;
	}

	private static Object callSub(BA ba, Object target, String sub, Object... args) throws Exception {
		if (target == null)
			return null;
		Method m = findSub(target, sub);
		if (m == null)
			return null;
		BA tba = target instanceof B4AClass ? ((B4AClass) target).getBA() : moduleBA(target);
		return BA.invokeSub(m, target instanceof Class ? null : target, args, tba != null ? tba : ba);
	}

	public static Object CallSubNew2(BA ba, Object target, String sub, Object a) throws Exception { return callSub(ba, target, sub, a); }

	/** The process BA (static field processBA) of a module class, null when it has none yet. */
	private static BA moduleBA(Object target) {
		if (!(target instanceof Class))
			return null;
		try {
			Field f = ((Class<?>) target).getDeclaredField("processBA");
			f.setAccessible(true);
			return (BA) f.get(null);
		} catch (Exception e) {
			return null;
		}
	}

	private static boolean isRunningActivity(Class<?> cls) {
		BA p = moduleBA(cls);
		return p != null && !p.isActivityPaused() && p.sharedProcessBA.activityBA != null && p.sharedProcessBA.activityBA.get() != null;
	}

	public static boolean IsPaused(BA ba, Object target) {
		if (!(target instanceof Class))
			return false;
		Class<?> cls = (Class<?>) target;
		return Activity.class.isAssignableFrom(cls) ? !isRunningActivity(cls) : moduleBA(cls) == null || moduleBA(cls).isActivityPaused();
	}

	/** Calls the sub later from the message queue; an activity target gets it once it has been created and is running. */
	private static void callSubDelayed(final BA ba, final Object target, final String sub, final Object... args) {
		// This stub never starts the target activity. It polls every 20 ms for up to 30 s and then
		// drops the call. B4A's CallSubDelayed starts a paused activity, or a service that is not
		// running, so that the sub still runs.
		final long giveUp = SystemClock.uptimeMillis() + 30000;
		BA.handler.post(new Runnable() {
			public void run() {
				if (target instanceof Class && Activity.class.isAssignableFrom((Class<?>) target) && !isRunningActivity((Class<?>) target)) {
					if (SystemClock.uptimeMillis() < giveUp)
						BA.handler.postDelayed(this, 20);
					else
						BA.LogInfo("CallSubDelayed: " + ((Class<?>) target).getName() + " never ran; " + sub + " dropped.");
					return;
				}
				try {
					BA p = moduleBA(target);
					if (p != null && p.sharedProcessBA.activityBA != null && p.sharedProcessBA.activityBA.get() != null)
						p.sharedProcessBA.activityBA.get().raiseEvent2(null, true, sub, false, args);
					else
						callSub(ba, target, sub, args);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public static void CallSubDelayed(BA ba, Object target, String sub) { callSubDelayed(ba, target, sub); }
	public static void CallSubDelayed2(BA ba, Object target, String sub, Object a) { callSubDelayed(ba, target, sub, a); }
	public static void CallSubDelayed3(BA ba, Object target, String sub, Object a, Object b) { callSubDelayed(ba, target, sub, a, b); }

	// ---- activities and services

	/** The app passes a module class or a ready Intent. */
	private static Intent intentFor(Context ctx, Object target) {
		return target instanceof Intent ? (Intent) target : new Intent(ctx, (Class<?>) target);
	}

	public static void StartActivity(BA ba, Object activity) {
		Activity a = ba.getActivity();
		Context ctx = a != null && !a.isFinishing() ? a : BA.applicationContext;
		Intent i = intentFor(ctx, activity);
		if (!(ctx instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(intentFor(BA.applicationContext, service));
	}

	public static void StopService(BA ba, Object service) {
		BA.applicationContext.stopService(intentFor(BA.applicationContext, service));
	}

	/** Closes every activity of the app (the process itself is left to the system). */
	public static void ExitApplication() {
		// With no foreground activity this stub does nothing, and otherwise it only finishes that
		// activity's task. B4A's ExitApplication ends the whole process at once.
		BA f = BA.foregroundBA();
		if (f != null && f.activity != null)
			f.activity.finishAffinity();
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		Activity a = ba.getActivity();
		if (a == null || a.isFinishing())
			return;
		ProgressDialog d = new ProgressDialog(a);
		d.setMessage(text);
		d.setCancelable(cancelable);
		d.show();
		Msgbox.visible = d;
	}

	public static void ProgressDialogHide() {
		Msgbox.dismiss(true);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}
}
