/*
 * Centers dotprogressbar and pnlstar horizontally, with left edge = half the layout width minus
 * half the view width; a name missing from the views map returns null and the call throws.
 */
package ir.wellafen.core.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_actaddcomment{

public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
views.get("dotprogressbar").vw.setLeft((int)((width*0.5d) - (views.get("dotprogressbar").vw.getWidth()/2)));
views.get("pnlstar").vw.setLeft((int)((width*0.5d) - (views.get("pnlstar").vw.getWidth()/2)));
}
}
