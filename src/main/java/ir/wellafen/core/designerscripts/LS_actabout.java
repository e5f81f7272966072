/*
 * Centers imglogo and pnlcontact horizontally: each left edge becomes half the layout width minus
 * half the view's width, so width 720 and a 200-wide view give 360 - 100 = 260.
 */
package ir.wellafen.core.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_actabout{

public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
views.get("imglogo").vw.setLeft((int)((width*0.5d) - (views.get("imglogo").vw.getWidth()/2)));
views.get("pnlcontact").vw.setLeft((int)((width*0.5d) - (views.get("pnlcontact").vw.getWidth()/2)));
}
}
