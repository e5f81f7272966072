/*
 * Centers imglogo within the layout width; an odd total such as 721 with a 200-wide view gives
 * 360.5 - 100 = 260.5, and the cast truncates it to 260.
 */
package ir.wellafen.core.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_actguide{

public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
views.get("imglogo").vw.setLeft((int)((width*0.5d) - (views.get("imglogo").vw.getWidth()/2)));
}
}
