/*
 * Centers four views horizontally at half the layout width: imgnotpaid, imgpaid, imgpos and
 * dotprogressbar. Each is positioned from its own current width, so views of different widths
 * share one center line, and their vertical positions are not changed.
 */
package ir.wellafen.core.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_actinvoice{

public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
views.get("imgnotpaid").vw.setLeft((int)((width*0.5d) - (views.get("imgnotpaid").vw.getWidth()/2)));
views.get("imgpaid").vw.setLeft((int)((width*0.5d) - (views.get("imgpaid").vw.getWidth()/2)));
views.get("imgpos").vw.setLeft((int)((width*0.5d) - (views.get("imgpos").vw.getWidth()/2)));
views.get("dotprogressbar").vw.setLeft((int)((width*0.5d) - (views.get("dotprogressbar").vw.getWidth()/2)));
}
}
