/*
 * Horizontally centers the pnlnoaddress, imgnoaddress and dotprogressbar views within the panel
 * width, each with the same half-width formula.
 */
package ir.wellafen.core.designerscripts;

public class LS_actselectaddresss {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
{
		final int PanelWidth =width ;

// center the views horizontally
vws.get("pnlnoaddress").vw.setLeft((int)((PanelWidth*50d/100)-(vws.get("pnlnoaddress").vw.getWidth()/2)));
// Each lookup expects the key to be present in vws: a missing name makes get return null, and the
// vw access then throws.
vws.get("imgnoaddress").vw.setLeft((int)((PanelWidth*50d/100)-(vws.get("imgnoaddress").vw.getWidth()/2)));
// With a 720 panel and an 81-wide bar, 81/2 is 40 in integer math, so left = 360 - 40 = 320.
vws.get("dotprogressbar").vw.setLeft((int)((PanelWidth*50d/100)-(vws.get("dotprogressbar").vw.getWidth()/2)));
};
}
}
