/*
 * Sizes and places the custom view: it is the panel width minus 80 scaled units wide, centered,
 * and its bottom edge sits 100 scaled units above the panel's bottom.
 */
package ir.wellafen.core.designerscripts;

public class LS_customlayout {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
{
		final int PanelWidth =width ;
		final int PanelHeight =height ;

// full width minus 80dip, centered, placed 100dip above the bottom edge
vws.get("custom").vw.setWidth((int)((PanelWidth*100d/100)-80d*scale));
// This must follow the width change, since it reads the new width. With panel 720 and scale 2,
// width = 720 - 160 = 560 and left = 360 - 280 = 80.
vws.get("custom").vw.setLeft((int)((PanelWidth*50d/100)-(vws.get("custom").vw.getWidth()/2)));
// Top = panel height - 100*scale - view height. For a 1280 panel, scale 2 and a 100-tall view,
// that is 1280 - 200 - 100 = 980.
vws.get("custom").vw.setTop((int)((PanelHeight*100d/100)-100d*scale-vws.get("custom").vw.getHeight()));
};
}
}
