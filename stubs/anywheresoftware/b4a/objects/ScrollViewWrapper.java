// Stand-in for the B4A runtime: ScrollViewWrapper, a vertical ScrollView around an inner panel (getPanel).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private int innerHeight;

	public void Initialize(BA ba, int innerHeight) {
		Initialize2(ba, innerHeight, "");
	}

	/**
	 * No <event>_ScrollChanged is wired in this stub, unlike B4A's ScrollView; only click and long
	 * click are.
	 */
	public void Initialize2(BA ba, int innerHeight, String eventName) {
		this.innerHeight = innerHeight;
		Initialize(ba, eventName);
	}

	@Override
	protected ScrollView createView(Context context) {
		ScrollView sv = new ScrollView(context);
		sv.addView(new BALayout(context), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
		return sv;
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}
}
