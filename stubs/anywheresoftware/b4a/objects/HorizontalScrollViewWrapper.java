// Stand-in for the B4A runtime: HorizontalScrollViewWrapper, a HorizontalScrollView around an inner panel (getPanel).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	private int innerWidth;

	public void Initialize(BA ba, int innerWidth, String eventName) {
		this.innerWidth = innerWidth;
		Initialize(ba, eventName);
	}

	@Override
	protected HorizontalScrollView createView(Context context) {
		HorizontalScrollView sv = new HorizontalScrollView(context);
		sv.addView(new BALayout(context), new BALayout.LayoutParams(0, 0, innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
		return sv;
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}
}
