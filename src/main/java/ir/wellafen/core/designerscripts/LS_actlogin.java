/*
 * Centers dotprogressbar and imglogo horizontally; each left edge is half the layout width minus
 * half that view's width, so a 300-wide view on width 1080 starts at 540 - 150 = 390.
 */
package ir.wellafen.core.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_actlogin{

public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
views.get("dotprogressbar").vw.setLeft((int)((width*0.5d) - (views.get("dotprogressbar").vw.getWidth()/2)));
views.get("imglogo").vw.setLeft((int)((width*0.5d) - (views.get("imglogo").vw.getWidth()/2)));
}
}
