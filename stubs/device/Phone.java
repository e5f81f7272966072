// Stand-in for the device (the phone's side) that runs the app under Robolectric: starts the shop's API
// stand-in server in-process, launches the app's launcher activity, keeps the activity stack as Android
// does, runs the main looper until HTTP replies are delivered, and carries out commands (show, tap, type,
// key, location, network, wait, shot, scroll, log) on the current activity and the dialogs it shows.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import anywheresoftware.b4a.AbsObjectWrapper;
import server.ShopServer;

public class Phone {
	private static ShopServer server;
	private static Application serverApp;
	private final Application app = RuntimeEnvironment.getApplication();
	private final String pkg = app.getPackageName();
	private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
	private final List<ActivityController<?>> stack = new ArrayList<>();
	private final Map<String, ServiceController<?>> services = new LinkedHashMap<>();
	private Activity resumed;
	private final java.util.Set<Object> stopped = java.util.Collections.newSetFromMap(new IdentityHashMap<>());
	private TextView typed;
	private int logSeen, toastSeen;
	private StringBuilder out = new StringBuilder();
	/** True once the last activity has gone (the app has closed). */
	public boolean closed;

	/** Starts the server (anew for each test's application), sets wellafen.server, grants the manifest's permissions and launches the launcher activity. */
	public static Phone boot() throws Exception {
		Phone p = new Phone();
		synchronized (Phone.class) {
			p.logSeen = ShopServer.LOG.size();
			if (server == null || serverApp != p.app) { // a new test (a new device): a new server with its data as shipped
				if (server != null) server.stop();
				server = ShopServer.start(0);
				serverApp = p.app;
			}
		}
		p.newProcess();
		offline(false);
		System.setProperty("wellafen.server", server.url());
		String[] perms = p.app.getPackageManager().getPackageInfo(p.pkg, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
		if (perms != null) shadowOf(p.app).grantPermissions(perms);
		p.toastSeen = shadowOf(p.app).getShownToasts().size();
		Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		List<android.content.pm.ResolveInfo> r = p.app.getPackageManager().queryIntentActivities(new Intent(i).setPackage(p.pkg), 0);
		i.setClassName(p.pkg, r.isEmpty() ? p.pkg + ".main" : r.get(0).activityInfo.name);
		p.out.append("launch ").append(i.getComponent().getClassName()).append('\n');
		try { p.startActivity(i); } catch (Throwable e) { p.error(e); }
		p.after();
		return p;
	}

	/** A launch starts a new process, as Android does: the app's modules lose their static state (the activities'
	 *  process BA, first-time flags and previous instance), so B4A's process globals run again. */
	private void newProcess() throws Exception {
		android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(pkg,
				android.content.pm.PackageManager.GET_ACTIVITIES | android.content.pm.PackageManager.GET_SERVICES);
		List<String> names = new ArrayList<>();
		for (android.content.pm.ComponentInfo c : info.activities) names.add(c.name);
		if (info.services != null) for (android.content.pm.ComponentInfo c : info.services) names.add(c.name);
		// Only these named static fields of the app's activity and service classes are reset; a
		// real new process starts every class's statics afresh.
		for (String n : names)
			for (Field f : Class.forName(n).getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
				f.setAccessible(true);
				switch (f.getName()) {
					case "processBA": case "mostCurrent": case "previousOne": f.set(null, null); break;
					case "isFirst": f.set(null, true); break;
					case "afterFirstLayout": case "processGlobalsRun": case "dontPause": f.set(null, false); break;
				}
			}
	}

	/** What boot printed (launch, server start, first activities). */
	public String bootText() { return take(); }

	private String take() { String s = out.toString(); out = new StringBuilder(); return s; }

	/** The activity on top of the stack, or null. */
	public Activity current() { return stack.isEmpty() ? null : (Activity) stack.get(stack.size() - 1).get(); }

	/** All lines of the server's log. */
	public String serverLog() {
		synchronized (ShopServer.LOG) { return String.join("\n", ShopServer.LOG); }
	}

	/** The last SMS code the server sent to this phone number (any number when null), or null. */
	public String lastSmsCode(String phone) {
		String sms = "SMS to " + (phone == null ? "\\S+" : java.util.regex.Pattern.quote(phone)) + ": code \\d+";
		synchronized (ShopServer.LOG) {
			for (int i = ShopServer.LOG.size() - 1; i >= 0; i--)
				if (ShopServer.LOG.get(i).matches(sms)) return ShopServer.LOG.get(i).replaceAll(".*code ", "");
		}
		return null;
	}

	/** Runs one command line; returns what it printed (with activity changes, toasts and new server log lines). */
	public String run(String line) {
		String[] a = line.trim().split("\\s+", 3);
		String c = a[0].toLowerCase(), arg = a.length > 1 ? a[1] : "", rest = a.length > 2 ? a[2] : "";
		try {
			if (c.isEmpty() || c.startsWith("#") || c.equals("log") || c.equals("quit")) {
			} else if (closed && !c.equals("wait")) {
				say("the app has closed");
			} else if (c.equals("show")) show();
			else if (c.equals("tap")) tap(line.trim().substring(3).trim());
			else if (c.equals("type")) type(arg, rest.replace("{code}", String.valueOf(lastSmsCode(null))));
			else if (c.equals("key") && (arg.equals("back") || arg.equals("enter"))) key(arg.equals("back") ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_ENTER);
			else if (c.equals("scroll")) scroll(line.trim().substring(6).trim());
			else if (c.equals("location")) location(Double.parseDouble(arg), Double.parseDouble(rest.trim()));
			else if (c.equals("network")) network(arg.equals("on"));
			else if (c.equals("wait")) waitFor(Long.parseLong(arg));
			else if (c.equals("shot")) shot(line.trim().substring(4).trim());
			else say("unknown command: " + line.trim());
		} catch (Throwable e) { error(e); }
		after();
		return take();
	}

	private void say(String s) { out.append(s).append('\n'); }

	private void error(Throwable e) {
		while (e.getCause() != null && (e instanceof RuntimeException || e instanceof java.lang.reflect.InvocationTargetException)) e = e.getCause();
		if (e instanceof IllegalArgumentException && e.getStackTrace()[0].getClassName().equals(Phone.class.getName())) { say(e.getMessage()); return; }
		say("error: " + e);
		int n = 0;
		for (StackTraceElement f : e.getStackTrace())
			if (!f.getClassName().matches("(jdk|sun|java\\.lang\\.reflect)\\..*") && n++ < 8) say("    at " + f);
	}

	// ---- activities, services and the looper ----

	private void after() {
		try { settle(300); } catch (Throwable e) { error(e); }
		List<Toast> toasts = shadowOf(app).getShownToasts();
		for (; toastSeen < toasts.size(); toastSeen++) say("toast: " + toastText(toasts.get(toastSeen)));
		synchronized (ShopServer.LOG) {
			for (; logSeen < ShopServer.LOG.size(); logSeen++) say("server: " + ShopServer.LOG.get(logSeen));
		}
	}

	private static String toastText(Toast t) {
		CharSequence s = ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(t), "text");
		if (s != null && s.length() > 0) return s.toString();
		StringBuilder b = new StringBuilder();
		if (t.getView() != null) walk(t.getView(), 0, (v, d) -> { if (v instanceof TextView) b.append(b.length() > 0 ? " " : "").append(((TextView) v).getText()); return true; });
		return b.toString();
	}

	/** Runs the main looper until nothing is due, HTTP replies are in, and delayed tasks due within budgetMs of looper time have run. */
	private void settle(long budgetMs) throws Exception {
		long used = 0, start = System.currentTimeMillis();
		for (int quiet = 0; quiet < 2; ) {
			idle();
			boolean changed = manage();
			if (httpBusy() && System.currentTimeMillis() - start < 15000) { Thread.sleep(20); quiet = 0; continue; }
			if (changed || !looper.isIdle()) { quiet = 0; continue; }
			Duration next = ((org.robolectric.shadows.ShadowPausedLooper) looper).getNextScheduledTaskTime();
			long due = next.toMillis() - SystemClock.uptimeMillis();
			if (!next.isZero() && due <= 50 && used + Math.max(due, 1) <= budgetMs) {
				life(() -> looper.idleFor(Duration.ofMillis(Math.max(due, 1))));
				used += Math.max(due, 1);
				quiet = 0;
				continue;
			}
			Thread.sleep(20);
			quiet++;
		}
	}

	/** Runs the main looper's due tasks; an exception from the app is printed and the looper goes on. */
	private void idle() { life(looper::idle); life(this::frame); }

	/** What a drawn frame does for scrolling views: advances their running smooth scrolls (pager pages, scroll views). */
	private void frame() {
		for (View r : roots()) walk(r.getRootView(), 0, (v, d) -> { v.computeScroll(); return true; });
	}

	private void life(Runnable r) {
		try { r.run(); } catch (Throwable e) { error(e); }
	}

	/** True while a thread of the app's HTTP stand-in (or any HttpURLConnection client) is running. */
	private static boolean httpBusy() {
		for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
			if (e.getKey().getName().equals("internet")) return true; // a request's thread, alive from its start
			for (StackTraceElement f : e.getValue())
				if (f.getClassName().startsWith("sun.net.www.protocol.http.")) return true;
		}
		return false;
	}

	/** Carries out what the app asked for since the last look: started activities and services, finished activities. */
	private boolean manage() throws Exception {
		boolean changed = false;
		Intent i;
		while ((i = shadowOf(app).getNextStartedActivity()) != null) {
			try { startActivity(i); } catch (Throwable e) { error(e); }
			changed = true;
		}
		while ((i = shadowOf(app).getNextStartedService()) != null) {
			ComponentName cn = i.getComponent();
			if (cn == null || !cn.getPackageName().equals(pkg)) { say("intent: service " + i); continue; }
			ServiceController<?> s = services.get(cn.getClassName());
			if (s == null) services.put(cn.getClassName(), s = Robolectric.buildService(cls(cn), i).create());
			// The start id passed is always 1 and the flags always 0, whereas Android gives each
			// start of a running service a new, increasing start id.
			s.withIntent(i).startCommand(0, 1);
			changed = true;
		}
		while ((i = shadowOf(app).getNextStoppedService()) != null) {
			ServiceController<?> s = i.getComponent() == null ? null : services.remove(i.getComponent().getClassName());
			if (s != null) { s.destroy(); changed = true; }
		}
		for (int k = stack.size() - 1; k >= 0; k--)
			if (((Activity) stack.get(k).get()).isFinishing()) { remove(k); changed = true; }
		if (resumed == null && !stack.isEmpty()) resumeTop();
		if (stack.isEmpty() && !closed) {
			closed = true;
			resumed = null;
			say("no activity left: the app has closed");
		}
		return changed;
	}

	@SuppressWarnings("unchecked")
	private <T> Class<T> cls(ComponentName cn) throws ClassNotFoundException {
		return (Class<T>) Class.forName(cn.getClassName(), true, getClass().getClassLoader());
	}

	private void startActivity(Intent i) throws Exception {
		ComponentName cn = i.getComponent();
		// An intent outside the app's package is only printed and nothing is launched, whereas
		// Android would start the matching activity of another app, or throw
		// ActivityNotFoundException when none matches.
		if (cn == null || !cn.getPackageName().equals(pkg)) {
			if (Intent.ACTION_CHOOSER.equals(i.getAction()) && i.getParcelableExtra(Intent.EXTRA_INTENT) != null) i = i.getParcelableExtra(Intent.EXTRA_INTENT);
			say("intent: " + i.getAction() + (i.getData() != null ? " " + i.getDataString() : "")
					+ (i.getType() != null ? " type=" + i.getType() : "") + (i.getExtras() != null && !i.getExtras().isEmpty() ? " " + extras(i) : ""));
			return;
		}
		// FLAG_ACTIVITY_CLEAR_TASK clears the whole stack here even without
		// FLAG_ACTIVITY_NEW_TASK, which Android requires for that flag to take effect.
		if ((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)
			for (ActivityController<?> c : stack) ((Activity) c.get()).finish();
		else if ((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
			int at = -1;
			for (int k = 0; k < stack.size(); k++) if (stack.get(k).get().getClass().getName().equals(cn.getClassName())) at = k;
			for (int k = Math.max(at, 0); at >= 0 && k < stack.size(); k++) ((Activity) stack.get(k).get()).finish();
		}
		if (resumed != null) { life(controllerOf(resumed)::pause); resumed = null; }
		Activity below = current();
		ActivityController<? extends Activity> c = Robolectric.buildActivity(this.<Activity>cls(cn), i);
		stack.add(c);
		life(c::setup);
		resumed = c.get();
		say("activity: " + cn.getClassName());
		if (below != null && stopped.add(below)) life(controllerOf(below)::stop);
	}

	private static String extras(Intent i) {
		StringBuilder b = new StringBuilder("{");
		for (String k : i.getExtras().keySet()) {
			Object v = i.getExtras().get(k);
			b.append(b.length() > 1 ? ", " : "").append(k).append('=').append(v instanceof String[] ? String.join(",", (String[]) v) : v);
		}
		return b.append('}').toString();
	}

	private ActivityController<?> controllerOf(Activity a) {
		for (ActivityController<?> c : stack) if (c.get() == a) return c;
		return null;
	}

	private void remove(int k) {
		ActivityController<?> c = stack.remove(k);
		if (c.get() == resumed) { life(c::pause); resumed = null; }
		if (resumed == null && !stack.isEmpty() && !current().isFinishing()) resumeTop();
		if (!stopped.remove(c.get())) life(c::stop);
		life(c::destroy);
		say("finished: " + c.get().getClass().getName());
	}

	private void resumeTop() {
		ActivityController<?> top = stack.get(stack.size() - 1);
		resumed = current();
		boolean restart = stopped.remove(resumed);
		life(() -> (restart ? top.restart() : top).resume().topActivityResumed(true));
		say("activity: " + resumed.getClass().getName());
	}

	// ---- views ----

	private interface Visit { boolean at(View v, int depth); }

	/** Visits v and its visible descendants in tree order; a false answer skips the children. */
	private static void walk(View v, int depth, Visit f) {
		if (!f.at(v, depth) || !(v instanceof ViewGroup)) return;
		ViewGroup g = (ViewGroup) v;
		for (int i = 0; i < g.getChildCount(); i++) {
			View c = g.getChildAt(i);
			if (c.getVisibility() == View.VISIBLE && onScreen(c)) walk(c, depth + 1, f);
		}
	}

	/** False for a view laid out wholly to the left or right of its window (pages and slides not shown). */
	private static boolean onScreen(View v) {
		int w = v.getRootView().getWidth();
		if (w == 0 || v.getWidth() == 0) return true;
		int[] l = new int[2];
		v.getLocationInWindow(l);
		return l[0] < w && l[0] + v.getWidth() > 0;
	}

	/** The dialogs showing, the topmost first. */
	private static List<Dialog> dialogs() {
		List<Dialog> r = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) r.add(0, d);
		return r;
	}

	/** The roots to look in: showing dialogs (topmost first), then the current activity's content. */
	private List<View> roots() {
		List<View> r = new ArrayList<>();
		for (Dialog d : dialogs()) r.add(d.findViewById(android.R.id.content));
		if (current() != null) r.add(current().findViewById(android.R.id.content));
		return r;
	}

	/** The current activity's fields named _xxx that are, or wrap, a view. */
	private Map<View, String> names() {
		Map<View, String> m = new IdentityHashMap<>();
		Activity a = current();
		if (a == null) return m;
		for (Field f : a.getClass().getDeclaredFields()) {
			if (!f.getName().startsWith("_")) continue;
			try {
				f.setAccessible(true);
				Object o = f.get(Modifier.isStatic(f.getModifiers()) ? null : a);
				if (o instanceof AbsObjectWrapper) o = ((AbsObjectWrapper<?>) o).getObjectOrNull();
				if (o instanceof View && !m.containsKey(o)) m.put((View) o, f.getName());
			} catch (Throwable ignored) { }
		}
		return m;
	}

	private void show() {
		Map<View, String> names = names();
		say("activity " + (current() == null ? "-" : current().getClass().getName()));
		List<View> roots = roots();
		for (int k = roots.size() - 1; k >= 0; k--) {
			if (k < roots.size() - 1) say("dialog");
			walk(roots.get(k), 0, (v, d) -> {
				StringBuilder b = new StringBuilder("  ".repeat(d + 1));
				if (names.containsKey(v)) b.append(names.get(v)).append(' ');
				b.append(v.getClass().getSimpleName());
				if (v instanceof TextView) {
					TextView t = (TextView) v;
					if (t.getText().length() > 0 || !(v instanceof EditText)) b.append(" \"").append(t.getText().toString().replace("\n", "\\n")).append('"');
					if (t.getHint() != null && t.getHint().length() > 0) b.append(" hint=\"").append(t.getHint()).append('"');
				}
				if (v instanceof CompoundButton) b.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
				if (!v.isEnabled()) b.append(" (disabled)");
				say(b.toString());
				return true;
			});
		}
	}

	/** The view bound to the activity field NAME (with or without "_"), else the first whose text equals, then contains, TEXT. */
	public View find(String key) {
		String n = key.startsWith("_") ? key.substring(1) : key;
		for (Map.Entry<View, String> e : names().entrySet())
			if (e.getValue().substring(1).equalsIgnoreCase(n) && e.getKey().isShown()) return e.getKey();
		View[] hit = new View[2];
		for (View r : roots())
			walk(r, 0, (v, d) -> {
				CharSequence t = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
				if (t != null && t.length() > 0) {
					String s = t.toString().trim();
					if (hit[0] == null && s.equals(key)) hit[0] = v;
					if (hit[1] == null && s.contains(key)) hit[1] = v;
				}
				return true;
			});
		if (hit[0] == null && hit[1] == null)
			for (Map.Entry<View, String> e : names().entrySet()) if (e.getValue().substring(1).equalsIgnoreCase(n)) return e.getKey();
		return hit[0] != null ? hit[0] : hit[1];
	}

	private View need(String key) {
		View v = find(key);
		if (v == null) throw new IllegalArgumentException("no view: " + key);
		return v;
	}

	/** False (after touching outside the dialog, which may cancel it) when v lies under the topmost showing dialog. */
	private boolean reachable(View v) {
		List<Dialog> ds = dialogs();
		if (ds.isEmpty() || v.getRootView() == ds.get(0).getWindow().getDecorView()) return true;
		say("under a dialog: touch outside it");
		long t = SystemClock.uptimeMillis();
		ds.get(0).onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_OUTSIDE, -1, -1, 0));
		return false;
	}

	private void tap(String key) {
		java.util.regex.Matcher xy = java.util.regex.Pattern.compile("(\\d+(?:\\.\\d+)?)\\s+(\\d+(?:\\.\\d+)?)").matcher(key);
		if (xy.matches() && find(key) == null) { // "X Y": a finger at X, Y dip from the top left of the topmost window
			float dp = app.getResources().getDisplayMetrics().density;
			touch(roots().get(0).getRootView(), Float.parseFloat(xy.group(1)) * dp, Float.parseFloat(xy.group(2)) * dp);
			return;
		}
		java.util.regex.Matcher cell = java.util.regex.Pattern.compile("(.+)\\s+(\\d+)/(\\d+)").matcher(key);
		if (cell.matches() && find(key) == null) { // "NAME i/n": the i-th of n equal columns of the view (e.g. a bar's items)
			View v = need(cell.group(1));
			if (reachable(v)) touch(v, v.getWidth() * (Integer.parseInt(cell.group(2)) - 0.5f) / Integer.parseInt(cell.group(3)), v.getHeight() / 2f);
			return;
		}
		View v = need(key);
		if (!reachable(v)) return;
		if (v instanceof TextView && ((TextView) v).getText() instanceof android.text.Spanned) { // a link inside the text: tap the link
			android.text.Spanned t = (android.text.Spanned) ((TextView) v).getText();
			for (android.text.style.ClickableSpan c : t.getSpans(0, t.length(), android.text.style.ClickableSpan.class))
				if (t.subSequence(t.getSpanStart(c), t.getSpanEnd(c)).toString().contains(key.trim())) { c.onClick(v); return; }
		}
		for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
			Object li = ReflectionHelpers.getField(x, "mListenerInfo");
			if (x.hasOnClickListeners()) { x.performClick(); return; }
			if (li != null && ReflectionHelpers.getField(li, "mOnTouchListener") != null) { touch(x); return; }
			if (x.getParent() instanceof AdapterView) {
				AdapterView<?> av = (AdapterView<?>) x.getParent();
				int p = av.getPositionForView(x);
				av.performItemClick(x, p, av.getItemIdAtPosition(p));
				return;
			}
			if (x.isClickable()) { x.performClick(); return; }
		}
		touch(v);
	}

	private static void touch(View v) { touch(v, v.getWidth() / 2f, v.getHeight() / 2f); }

	private static void touch(View v, float x, float y) {
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
			v.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	/** "NAME-or-TEXT": to the end of the view; "NAME-or-TEXT DY": by DY dip (a negative DY scrolls back). */
	private void scroll(String key) {
		java.util.regex.Matcher by = java.util.regex.Pattern.compile("(.+)\\s+(-?\\d+)").matcher(key);
		boolean part = by.matches() && find(key) == null;
		need(part ? by.group(1) : key).scrollBy(0, part ? Math.round(Integer.parseInt(by.group(2)) * app.getResources().getDisplayMetrics().density) : 1 << 20);
	}

	private void type(String key, String text) {
		View v = need(key);
		if (!reachable(v)) return;
		if (!(v instanceof TextView)) throw new IllegalArgumentException(key + " is a " + v.getClass().getSimpleName() + ", not a text field");
		typed = (TextView) v;
		v.requestFocus();
		typed.setText(text);
		if (v instanceof EditText) ((EditText) v).setSelection(text.length());
	}

	private void key(int code) {
		List<Dialog> ds = dialogs();
		View top = !ds.isEmpty() ? ds.get(0).getWindow().getDecorView() : current() != null ? current().getWindow().getDecorView() : null;
		if (code == KeyEvent.KEYCODE_ENTER && typed != null && typed.getRootView() == top) {
			int act = typed.getImeOptions() & EditorInfo.IME_MASK_ACTION;
			typed.onEditorAction(act == EditorInfo.IME_ACTION_UNSPECIFIED || act == EditorInfo.IME_ACTION_NONE ? EditorInfo.IME_ACTION_DONE : act);
			return;
		}
		for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
			KeyEvent e = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, code, 0);
			if (!ds.isEmpty()) ds.get(0).dispatchKeyEvent(e);
			else if (current() != null) current().dispatchKeyEvent(e);
			idle();
		}
	}

	// ---- device state ----

	private void location(double lat, double lon) {
		LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
		for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
			Location l = new Location(p);
			l.setLatitude(lat);
			l.setLongitude(lon);
			l.setAccuracy(p.equals(LocationManager.GPS_PROVIDER) ? 5 : 30);
			l.setTime(System.currentTimeMillis());
			l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			if (!lm.isProviderEnabled(p)) shadowOf(lm).setProviderEnabled(p, true);
			shadowOf(lm).simulateLocation(l);
		}
		say("location " + lat + " " + lon);
	}

	@SuppressWarnings("deprecation")
	private void network(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
		shadowOf(cm).setDefaultNetworkActive(on);
		offline(!on);
		say("network " + (on ? "on" : "off"));
	}

	private static final java.net.ProxySelector ONLINE = java.net.ProxySelector.getDefault();

	/** Without a network no request reaches the server: connections go to a closed local port and are refused. */
	private static void offline(boolean off) {
		java.util.List<java.net.Proxy> none = java.util.List.of(new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress("127.0.0.1", 1)));
		java.net.ProxySelector.setDefault(!off ? ONLINE : new java.net.ProxySelector() {
			@Override public List<java.net.Proxy> select(java.net.URI uri) { return none; }
			@Override public void connectFailed(java.net.URI uri, java.net.SocketAddress sa, java.io.IOException e) { }
		});
	}

	/** Lets ms of looper time pass in 50 ms steps, waiting in real time for HTTP replies at each step. */
	private void waitFor(long ms) throws Exception {
		for (long done = 0; done < ms; done += 50) {
			long step = Math.min(50, ms - done);
			life(() -> looper.idleFor(Duration.ofMillis(step)));
			settle(0);
		}
	}

	/** Draws the current activity's window, and the dialogs showing over it, into a PNG file. */
	private void shot(String file) throws Exception {
		View d = current().getWindow().getDecorView();
		int w = app.getResources().getDisplayMetrics().widthPixels, h = app.getResources().getDisplayMetrics().heightPixels;
		if (d.getWidth() == 0) lay(d, w, h, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		Bitmap b = Bitmap.createBitmap(Math.max(d.getWidth(), 1), Math.max(d.getHeight(), 1), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		d.draw(c);
		List<Dialog> ds = dialogs();
		for (int k = ds.size() - 1; k >= 0; k--) {
			WindowManager.LayoutParams lp = ds.get(k).getWindow().getAttributes();
			View dd = ds.get(k).getWindow().getDecorView();
			if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) c.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
			if (dd.getWidth() == 0) lay(dd, b.getWidth(), b.getHeight(), lp.width, lp.height);
			Rect r = new Rect();
			Gravity.apply(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, dd.getWidth(), dd.getHeight(), new Rect(0, 0, b.getWidth(), b.getHeight()), lp.x, lp.y, r);
			c.save();
			c.translate(r.left, r.top);
			dd.draw(c);
			c.restore();
		}
		try (FileOutputStream o = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
		say("shot " + file + " " + b.getWidth() + "x" + b.getHeight());
	}

	private static void lay(View v, int w, int h, int lw, int lh) {
		v.measure(View.MeasureSpec.makeMeasureSpec(w, lw == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(h, lh == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
		v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
	}
}
