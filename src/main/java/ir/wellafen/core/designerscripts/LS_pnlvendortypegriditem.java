/*
 * Makes pnlimage square, using its current width, and places lblcatname 10 scaled units below it.
 */
package ir.wellafen.core.designerscripts;

public class LS_pnlvendortypegriditem {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
{
// make pnlImage square
vws.get("pnlimage").vw.setHeight((int)((vws.get("pnlimage").vw.getWidth())));
// place lblCatName 10dip below pnlImage
vws.get("lblcatname").vw.setTop((int)((vws.get("pnlimage").vw.getTop()+vws.get("pnlimage").vw.getHeight()+10d*scale)));
};
}
}
