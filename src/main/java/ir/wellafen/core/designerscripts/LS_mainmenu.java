/*
 * Centers the dotprogressbar view horizontally within the panel width.
 */
package ir.wellafen.core.designerscripts;

public class LS_mainmenu {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
{
		// Only the width is taken from the arguments, because this layout adjusts only a left
		// position.
		final int PanelWidth =width ;

// center DotProgressBar horizontally
vws.get("dotprogressbar").vw.setLeft((int)((PanelWidth*50d/100)-(vws.get("dotprogressbar").vw.getWidth()/2)));
};
}
}
