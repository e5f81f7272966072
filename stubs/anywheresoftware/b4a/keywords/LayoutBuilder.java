// Stand-in for the B4A runtime: LayoutBuilder, which loads layouts and runs their designer scripts.
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.view.ViewGroup;

public class LayoutBuilder {
	public static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** A view of a loaded layout, as a designer script sees it (pixels). */
	public static class ViewWrapperAndAnchor {
		public final ViewHandle vw;

		public ViewWrapperAndAnchor(View view) {
			vw = new ViewHandle(view);
		}
	}

	public static class ViewHandle {
		private final View view;

		ViewHandle(View view) {
			this.view = view;
		}

		private ViewGroup.MarginLayoutParams lp() {
			return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		}

		public int getLeft() { return lp().leftMargin; }
		public int getTop() { return lp().topMargin; }
		public int getWidth() { return lp().width; }
		public int getHeight() { return lp().height; }
		public void setLeft(int v) { lp().leftMargin = v; view.requestLayout(); }
		public void setTop(int v) { lp().topMargin = v; view.requestLayout(); }
		public void setWidth(int v) { lp().width = v; view.requestLayout(); }
		public void setHeight(int v) { lp().height = v; view.requestLayout(); }
	}
}
