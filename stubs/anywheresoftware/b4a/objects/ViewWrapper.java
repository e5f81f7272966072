// Stand-in for the B4A runtime: ViewWrapper, the base of the view wrappers (position and size in px, events to a BA).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Creates the view (of the wrapper's kind) and raises its events as <eventName>_xxx to ba ("" = no events). */
	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.getContext()));
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	protected T createView(Context context) {
		throw new RuntimeException(getClass().getSimpleName() + " cannot create a view.");
	}

	/** Wires the events of the wrapped view to ba; subclasses add their own events. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		final View v = getObject();
		v.setId(++lastId);
		if (eventName.length() == 0)
			return;
		if (ba.subExists(eventName + "_click"))
			v.setOnClickListener(x -> ba.raiseEvent(v, eventName + "_click"));
		if (ba.subExists(eventName + "_longclick"))
			v.setOnLongClickListener(x -> {
				ba.raiseEvent(v, eventName + "_longclick");
				return true;
			});
	}

	// ---- position and size (px), read from / written to the layout params

	static ViewGroup.LayoutParams lp(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p == null) {
			p = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			v.setLayoutParams(p);
		}
		return p;
	}

	public static int leftOf(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) p).left;
		return p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).leftMargin : v.getLeft();
	}

	public static int topOf(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) p).top;
		return p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).topMargin : v.getTop();
	}

	public static int widthOf(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null && p.width >= 0)
			return p.width;
		// A MATCH_PARENT width that is not measured yet is resolved here from the parent's width
		// less this view's left. For example, a parent 300 wide and a left of 20 give 280. B4A's
		// View.Width returns the layout width as set, which is -1 for match parent.
		if (v.getWidth() > 0 || p == null || p.width != ViewGroup.LayoutParams.MATCH_PARENT || !(v.getParent() instanceof View))
			return v.getWidth();
		return Math.max(0, widthOf((View) v.getParent()) - leftOf(v));
	}

	public static int heightOf(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null && p.height >= 0)
			return p.height;
		if (v.getHeight() > 0 || p == null || p.height != ViewGroup.LayoutParams.MATCH_PARENT || !(v.getParent() instanceof View))
			return v.getHeight();
		return Math.max(0, heightOf((View) v.getParent()) - topOf(v));
	}

	public static void setPosition(View v, int left, int top) {
		ViewGroup.LayoutParams p = lp(v);
		if (p instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) p).setLeftTop(left, top);
		else if (p instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams) p).leftMargin = left;
			((ViewGroup.MarginLayoutParams) p).topMargin = top;
		} else {
			v.setLeft(left);
			v.setTop(top);
			return;
		}
		v.setLayoutParams(p);
	}

	public static void setSize(View v, int width, int height) {
		ViewGroup.LayoutParams p = lp(v);
		p.width = width;
		p.height = height;
		v.setLayoutParams(p);
	}

	public int getLeft() { return leftOf(getObject()); }
	public int getTop() { return topOf(getObject()); }
	public int getWidth() { return widthOf(getObject()); }
	public int getHeight() { return heightOf(getObject()); }
	public void setLeft(int left) { setPosition(getObject(), left, getTop()); }
	public void setTop(int top) { setPosition(getObject(), getLeft(), top); }
	public void setWidth(int width) { setSize(getObject(), width, lp(getObject()).height); }
	public void setHeight(int height) { setSize(getObject(), lp(getObject()).width, height); }

	public void SetLayout(int left, int top, int width, int height) {
		setPosition(getObject(), left, top);
		setSize(getObject(), width, height);
	}

	// ---- other view properties

	public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
	public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
	public boolean getEnabled() { return getObject().isEnabled(); }
	public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
	public Object getTag() { return getObject().getTag(); }
	public void setTag(Object tag) { getObject().setTag(tag); }
	public Drawable getBackground() { return getObject().getBackground(); }
	public void setBackground(Drawable d) { getObject().setBackground(d); }
	public void setElevation(float e) { getObject().setElevation(e); }
	public void RequestFocus() { getObject().requestFocus(); }

	/** Sets a solid background colour, keeping the corners of a rounded background. */
	public void setColor(int color) {
		Drawable d = getObject().getBackground();
		if (d instanceof GradientDrawable)
			((GradientDrawable) d.mutate()).setColor(color);
		else
			getObject().setBackground(new ColorDrawable(color));
	}

	public Object getParent() {
		ViewParent p = getObject().getParent();
		return p;
	}

	public void RemoveView() {
		ViewParent p = getObject().getParent();
		if (p instanceof ViewGroup)
			((ViewGroup) p).removeView(getObject());
	}

	public void BringToFront() {
		getObject().bringToFront();
		if (getObject().getParent() instanceof View)
			((View) getObject().getParent()).invalidate();
	}

	public void SendToBack() {
		ViewParent p = getObject().getParent();
		if (p instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) p;
			View v = getObject();
			g.removeView(v);
			g.addView(v, 0);
		}
	}
}
