/*
 * Centers imgnoorder and dotprogressbar horizontally within the panel width passed in as width.
 */
package ir.wellafen.core.designerscripts;

public class LS_actvendors {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
{
		final int PanelWidth =width ;

// center the views horizontally
vws.get("imgnoorder").vw.setLeft((int)((PanelWidth*50d/100)-(vws.get("imgnoorder").vw.getWidth()/2)));
// If the view is wider than the panel, the computed left is negative and the view overhangs both
// sides equally.
vws.get("dotprogressbar").vw.setLeft((int)((PanelWidth*50d/100)-(vws.get("dotprogressbar").vw.getWidth()/2)));
};
}
}
