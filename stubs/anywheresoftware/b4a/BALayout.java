// Stand-in for the B4A runtime: BALayout, the absolute-position ViewGroup behind activities and panels.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float deviceScale;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	/** Pixels per dip. */
	public static float getDeviceScale() {
		if (deviceScale == 0 && BA.applicationContext != null)
			deviceScale = BA.applicationContext.getResources().getDisplayMetrics().density;
		return deviceScale == 0 ? 1 : deviceScale;
	}

	/** Position and size of a child in px; left/top mirror the margins so that other parents keep the position. */
	public static class LayoutParams extends ViewGroup.MarginLayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			setLeftTop(left, top);
		}

		public void setLeftTop(int left, int top) {
			this.left = leftMargin = left;
			this.top = topMargin = top;
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		if (p instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) p;
			return new LayoutParams(m.leftMargin, m.topMargin, p.width, p.height);
		}
		return new LayoutParams(0, 0, p.width, p.height);
	}

	private static int childSpec(int size, int available) {
		if (size >= 0)
			return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		if (size == ViewGroup.LayoutParams.MATCH_PARENT && available > 0)
			return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
		return available > 0 ? MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams ownLp = getLayoutParams();
		int w = ownSize(widthMeasureSpec, ownLp == null ? -1 : ownLp.width);
		int h = ownSize(heightMeasureSpec, ownLp == null ? -1 : ownLp.height);
		int maxR = 0, maxB = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			LayoutParams lp = (LayoutParams) c.getLayoutParams();
			c.measure(childSpec(lp.width, w < 0 ? 0 : Math.max(0, w - lp.left)), childSpec(lp.height, h < 0 ? 0 : Math.max(0, h - lp.top)));
			maxR = Math.max(maxR, lp.left + c.getMeasuredWidth());
			maxB = Math.max(maxB, lp.top + c.getMeasuredHeight());
		}
		setMeasuredDimension(w < 0 ? maxR : w, h < 0 ? maxB : h);
	}

	/** The size this layout takes: the exact size given, else its own layout size, else (-1) its content. */
	private static int ownSize(int spec, int lpSize) {
		int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
		if (mode == MeasureSpec.EXACTLY)
			return size;
		if (lpSize >= 0)
			return mode == MeasureSpec.AT_MOST ? Math.min(size, lpSize) : lpSize;
		return mode == MeasureSpec.AT_MOST ? size : -1;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			LayoutParams lp = (LayoutParams) c.getLayoutParams();
			c.layout(lp.left, lp.top, lp.left + c.getMeasuredWidth(), lp.top + c.getMeasuredHeight());
		}
	}
}
