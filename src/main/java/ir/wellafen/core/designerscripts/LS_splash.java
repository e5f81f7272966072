/*
 * Centers the imglogo view horizontally on the splash panel.
 */
package ir.wellafen.core.designerscripts;

public class LS_splash {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
{
		// Only the width is used, because the logo's vertical position is left as it is.
		final int PanelWidth =width ;

// center imgLogo horizontally
vws.get("imglogo").vw.setLeft((int)((PanelWidth*50d/100)-(vws.get("imglogo").vw.getWidth()/2)));
};
}
}
