/*
 * Centers dotprogressbar within the panel, then centers imgnotpaid and imgpaid on the panel's
 * midline even though their left values are measured from pnllastdetails' left edge.
 */
package ir.wellafen.core.designerscripts;

public class LS_actshoworderitems {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
{
		final int PanelWidth =width ;

// center DotProgressBar horizontally
vws.get("dotprogressbar").vw.setLeft((int)((PanelWidth*50d/100)-(vws.get("dotprogressbar").vw.getWidth()/2)));
// center the paid images, relative to pnlLastDetails' left edge
vws.get("imgnotpaid").vw.setLeft((int)((PanelWidth*50d/100)-vws.get("pnllastdetails").vw.getLeft()-(vws.get("imgnotpaid").vw.getWidth()/2)));
// With a 720 panel, pnllastdetails at left 20 and a 100-wide image, left = 360 - 20 - 50 = 290.
// Inside the panel, that puts the image's center at 20 + 290 + 50 = 360.
vws.get("imgpaid").vw.setLeft((int)((PanelWidth*50d/100)-vws.get("pnllastdetails").vw.getLeft()-(vws.get("imgpaid").vw.getWidth()/2)));
};
}
}
