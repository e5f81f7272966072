// Stand-in for the B4A GoogleMaps library's anywheresoftware.b4a.objects.MapFragmentWrapper: a plain stand-in with
// the members the project calls; it draws no map (an empty view fills the given panel).
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class MapFragmentWrapper {
	/**
	 * Callback and event name are dropped here, so no <event>_Ready is raised, unlike GoogleMaps.
	 */
	public String _initialize(BA ba, Object callback, String eventName) {
		return "";
	}

	public void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props) {
		base.AddView(new View(base.getObject().getContext()), 0, 0, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
	}
}
