/*
 * Lays out a no-network screen from the views in vws and the panel width. It centers btnrefresh,
 * makes imgnonet square, then stacks imgnoneticon, lblnonet and lblnonetdes so each starts at the
 * bottom edge of the one above. The steps must run in this order, because each one reads a size or
 * position set by the step before it.
 */
package ir.wellafen.core.designerscripts;

public class LS_actnonet {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
{
		// Centering uses half the panel width minus half the view width; the view width is halved
		// with integer division. For example, a 720 panel and a 200-wide button give a left of 360
		// - 100 = 260.
		final int PanelWidth =width ;

// center btnRefresh horizontally
vws.get("btnrefresh").vw.setLeft((int)((PanelWidth*50d/100)-(vws.get("btnrefresh").vw.getWidth()/2)));
// make imgNoNet square
vws.get("imgnonet").vw.setHeight((int)((vws.get("imgnonet").vw.getWidth())));
// stack imgNoNetIcon below imgNoNet and center it
vws.get("imgnoneticon").vw.setTop((int)((vws.get("imgnonet").vw.getTop()+vws.get("imgnonet").vw.getHeight())));
vws.get("imgnoneticon").vw.setLeft((int)((PanelWidth*50d/100)-(vws.get("imgnoneticon").vw.getWidth()/2)));
// stack the labels below the icon
vws.get("lblnonet").vw.setTop((int)((vws.get("imgnoneticon").vw.getTop()+vws.get("imgnoneticon").vw.getHeight())));
// This reads lblnonet's top as set on the line above, so moving that line below this one would
// break the stacking.
vws.get("lblnonetdes").vw.setTop((int)((vws.get("lblnonet").vw.getTop()+vws.get("lblnonet").vw.getHeight())));
};
}
}
