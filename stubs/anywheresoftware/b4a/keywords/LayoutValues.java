// Stand-in for the B4A runtime: LayoutValues, the screen values a designer script is run with.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BALayout;

public class LayoutValues {
	public float scale = BALayout.getDeviceScale();
}
