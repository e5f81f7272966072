/*
 * Centers dotprogressbar horizontally after setScaleRate(0.3) is applied; the view must be in the
 * views map, or the lookup returns null and the call throws.
 */
package ir.wellafen.core.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_actetebarpayment{

public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
views.get("dotprogressbar").vw.setLeft((int)((width*0.5d) - (views.get("dotprogressbar").vw.getWidth()/2)));
}
}
