/*
 * Centers pr and imgnoorder horizontally; each lookup assumes the name is in the views map, since
 * a missing key yields null and the chained vw access throws NullPointerException.
 */
package ir.wellafen.core.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_actmyorders{

public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
views.get("pr").vw.setLeft((int)((width*0.5d) - (views.get("pr").vw.getWidth()/2)));
views.get("imgnoorder").vw.setLeft((int)((width*0.5d) - (views.get("imgnoorder").vw.getWidth()/2)));
}
}
