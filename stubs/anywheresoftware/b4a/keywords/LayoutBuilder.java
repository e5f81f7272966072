// Stand-in for the B4A runtime: LayoutBuilder, which loads a layout file (assets/<name>.bal, JSON; see README),
// binds its views to the loading module's fields, wires their events and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** The designer scripts set it; no stand-in layout value depends on it. */
	public static void setScaleRate(double rate) {
	}

	/** A view of a loaded layout as a designer script sees it: vw reads and writes its position and size in px. */
	public static class ViewWrapperAndAnchor {
		public ConcreteViewWrapper vw;

		public ViewWrapperAndAnchor(View view) {
			vw = new ConcreteViewWrapper();
			vw.setObject(view);
		}
	}

	/** Loads assets/<lower-case name>.bal into parent, sized to parent's current size. */
	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		String lower = name.toLowerCase(BA.cul);
		JSONObject root = new JSONObject(readAsset(ba, lower + ".bal"));
		int pw = ViewWrapper.widthOf(parent), ph = ViewWrapper.heightOf(parent);
		if (parent.getLayoutParams() == null) { // a panel on no screen yet (a toast's view): the screen's size
			pw = BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
			ph = BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
		}
		float scale = BALayout.getDeviceScale();
		HashMap<String, ViewWrapperAndAnchor> vws = new HashMap<String, ViewWrapperAndAnchor>();
		addViews(root.optJSONArray("views"), ba, parent, pw, ph, scale, vws);
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + lower);
		} catch (ClassNotFoundException e) {
			return;
		}
		for (Method m : script.getMethods())
			if (m.getName().equals("LS_general")) {
				try {
					m.invoke(null, ba, parent, new LayoutValues(), null, vws, pw, ph, scale);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
	}

	static String readAsset(BA ba, String file) throws Exception {
		InputStream in = BA.applicationContext.getAssets().open(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}

	private static void addViews(JSONArray views, BA ba, ViewGroup parent, int pw, int ph, float scale,
			HashMap<String, ViewWrapperAndAnchor> vws) throws Exception {
		if (views == null)
			return;
		for (int i = 0; i < views.length(); i++) {
			JSONObject o = views.getJSONObject(i);
			String name = o.getString("name");
			String type = o.optString("type", "Panel");
			String event = o.has("event") ? o.getString("event") : name;
			int left = size(o.get("left"), pw, ph, scale), top = size(o.get("top"), pw, ph, scale);
			int width = size(o.get("width"), pw, ph, scale), height = size(o.get("height"), pw, ph, scale);
			ViewWrapper<?> w = create(type, ba, event, height);
			View v = w.getObject();
			PanelWrapper.addView(parent, v, left, top, width, height);
			apply(o, v);
			bind(ba, name, v);
			vws.put(name.toLowerCase(BA.cul), new ViewWrapperAndAnchor(v));
			JSONArray children = o.optJSONArray("children");
			if (children == null)
				continue;
			if (w instanceof ScrollViewWrapper)
				addViews(children, ba, ((ScrollViewWrapper) w).getPanel().getObject(), width, height, scale, vws);
			else if (v instanceof ViewGroup)
				addViews(children, ba, (ViewGroup) v, width, height, scale, vws);
		}
	}

	/** A number is dip; "N%x" / "N%y" is percent of the parent's width / height. */
	private static int size(Object value, int pw, int ph, float scale) {
		if (value instanceof Number)
			return Math.round(((Number) value).floatValue() * scale);
		String s = value.toString().trim().toLowerCase(BA.cul);
		return (int) (Double.parseDouble(s.substring(0, s.length() - 2)) * (s.endsWith("%x") ? pw : ph) / 100);
	}

	/** Where the events of each library view (a view class named in a layout) go: {BA, event name in lower case}. */
	private static final java.util.WeakHashMap<View, Object[]> events = new java.util.WeakHashMap<View, Object[]>();

	/** {BA, event name} of a library view loaded from a layout, or null (the library raises its own events there). */
	public static Object[] eventsOf(View v) {
		return events.get(v);
	}

	private static ViewWrapper<?> create(String type, BA ba, String event, int height) throws Exception {
		ViewWrapper<?> w;
		switch (type) {
		case "Panel": w = new PanelWrapper(); break;
		case "Label": w = new LabelWrapper(); break;
		case "Button": w = new ButtonWrapper(); break;
		case "EditText": w = new EditTextWrapper(); break;
		case "ImageView": w = new ImageViewWrapper(); break;
		case "RadioButton": w = new CompoundButtonWrapper.RadioButtonWrapper(); break;
		case "ScrollView": {
			ScrollViewWrapper s = new ScrollViewWrapper();
			s.Initialize2(ba, height, event);
			return s;
		}
		default: {
			ConcreteViewWrapper c = new ConcreteViewWrapper();
			c.setObject((View) Class.forName(type).getConstructor(android.content.Context.class).newInstance(ba.getContext()));
			c.innerInitialize(ba, event.toLowerCase(BA.cul), false);
			events.put(c.getObject(), new Object[] {ba, event.toLowerCase(BA.cul)});
			return c;
		}
		}
		w.Initialize(ba, event);
		return w;
	}

	private static void apply(JSONObject o, View v) throws Exception {
		if (v instanceof TextView) {
			TextView tv = (TextView) v;
			if (o.has("text")) tv.setText(o.getString("text"));
			if (o.has("hint")) tv.setHint(o.getString("hint"));
			if (o.has("textSize")) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) o.getDouble("textSize"));
			if (o.has("textColor")) tv.setTextColor(Color.parseColor(o.getString("textColor")));
			if (o.has("gravity")) tv.setGravity(gravity(o.getString("gravity")));
			if (o.has("singleLine")) tv.setSingleLine(o.getBoolean("singleLine"));
			if (o.has("typeface")) tv.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(o.getString("typeface")));
		}
		if (o.has("color")) {
			android.graphics.drawable.GradientDrawable g = new android.graphics.drawable.GradientDrawable();
			int c = Color.parseColor(o.getString("color")); // disabled: the colour greyed, as a B4A layout's button shows it
			g.setColor(new android.content.res.ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {}},
					new int[] {androidx.core.graphics.ColorUtils.blendARGB(c, Color.GRAY, 0.5f), c}));
			v.setBackground(g);
		}
		if (o.has("tag")) v.setTag(o.get("tag"));
		if (o.has("image")) {
			InputStream in = BA.applicationContext.getAssets().open(o.getString("image"));
			try {
				((ImageView) v).setImageBitmap(BitmapFactory.decodeStream(in));
			} finally {
				in.close();
			}
		}
		if (o.has("visible")) v.setVisibility(o.getBoolean("visible") ? View.VISIBLE : View.GONE);
		if (o.has("enabled")) v.setEnabled(o.getBoolean("enabled"));
	}

	private static int gravity(String g) {
		int r = 0;
		for (String p : g.toLowerCase(BA.cul).split("\\|")) {
			switch (p.trim()) {
			case "center": r |= Gravity.CENTER; break;
			case "center_vertical": r |= Gravity.CENTER_VERTICAL; break;
			case "center_horizontal": r |= Gravity.CENTER_HORIZONTAL; break;
			case "left": r |= Gravity.LEFT; break;
			case "right": r |= Gravity.RIGHT; break;
			case "top": r |= Gravity.TOP; break;
			}
		}
		return r;
	}

	/** Sets the field _<lower-case name> of the loading module/class: a new wrapper around the view, or the view itself. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(BA ba, String name, View v) throws Exception {
		Class<?> cls = ba.moduleClass();
		if (cls == null)
			return;
		Field f;
		try {
			f = cls.getDeclaredField("_" + name.toLowerCase(BA.cul));
		} catch (NoSuchFieldException e) {
			return;
		}
		f.setAccessible(true);
		Object owner = null;
		if (!Modifier.isStatic(f.getModifiers())) {
			owner = ba.fieldOwner();
			if (!cls.isInstance(owner))
				return;
		}
		Class<?> t = f.getType();
		if (AbsObjectWrapper.class.isAssignableFrom(t)) {
			AbsObjectWrapper w = (AbsObjectWrapper) t.getDeclaredConstructor().newInstance();
			w.setObject(v);
			f.set(owner, w);
		} else if (t.isInstance(v)) {
			f.set(owner, v);
		}
	}
}
