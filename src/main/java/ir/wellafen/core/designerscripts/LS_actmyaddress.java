/*
 * Centers pnlnoaddress, imgnoaddress and dotprogressbar horizontally and places imglocation at the
 * exact center of the layout, matching half its height against half the layout height as well as
 * halving the widths.
 */
package ir.wellafen.core.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_actmyaddress{

public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
views.get("pnlnoaddress").vw.setLeft((int)((width*0.5d) - (views.get("pnlnoaddress").vw.getWidth()/2)));
views.get("imgnoaddress").vw.setLeft((int)((width*0.5d) - (views.get("imgnoaddress").vw.getWidth()/2)));
views.get("imglocation").vw.setLeft((int)((width*0.5d) - (views.get("imglocation").vw.getWidth()/2)));
// With height 1280 and a 64-high imglocation, top becomes 640 - 32 = 608.
views.get("imglocation").vw.setTop((int)((height*0.5d) - (views.get("imglocation").vw.getHeight()/2)));
views.get("dotprogressbar").vw.setLeft((int)((width*0.5d) - (views.get("dotprogressbar").vw.getWidth()/2)));
}
}
