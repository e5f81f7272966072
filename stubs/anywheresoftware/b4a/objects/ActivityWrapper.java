// Stand-in for the B4A runtime: ActivityWrapper, the activity's root BALayout as the "Activity" object of the subs.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		// The name is ignored in this stub, so no activity events get wired, unlike B4A, which
		// wires them.
		setObject(ba.vg);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}

	public void AddView(View view, int left, int top, int width, int height) {
		PanelWrapper.addView(getObject(), view, left, top, width, height);
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** Finishes the activity whose root layout this is. */
	public void Finish() {
		((android.app.Activity) getObject().getContext()).finish();
	}
}
