// Stand-in for the B4A runtime: PanelWrapper, a BALayout holding absolutely positioned views; raises <event>_touch(action, x, y).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> implements BA.IterableList {
	@Override
	protected ViewGroup createView(Context context) {
		return new BALayout(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final View v = getObject();
		if (eventName.length() > 0 && ba.subExists(eventName + "_touch"))
			v.setOnTouchListener((x, e) -> {
				ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
				return true;
			});
	}

	/** Adds view at (left, top) with the given size, all px. */
	public static void addView(ViewGroup parent, View view, int left, int top, int width, int height) {
		// This stub first detaches a view that already has a parent, so re-adding moves it. B4A's
		// Panel.AddView passes the view straight to addView, which throws "The specified child
		// already has a parent".
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
		parent.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		addView(getObject(), view, left, top, width, height);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public Object Get(int index) {
		return getObject().getChildAt(index);
	}

	public int getSize() {
		return getObject().getChildCount();
	}

	public BA.IterableList GetAllViewsRecursive() {
		ArrayList<View> all = new ArrayList<View>();
		addAll(getObject(), all);
		anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
		l.setObject(all);
		return l;
	}

	private static void addAll(ViewGroup g, ArrayList<View> all) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View c = g.getChildAt(i);
			all.add(c);
			if (c instanceof ViewGroup)
				addAll((ViewGroup) c, all);
		}
	}
}
