/*
 * Runs the splash designer script by hand on a 480×800 parent at scale 1, with one 120×120 view
 * mapped as imglogo, and reads back the margin the script sets.
 */
package ir.wellafen.core;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import ir.wellafen.core.designerscripts.LS_splash;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DesignerScriptTest {
	@Test
	public void splashCentresTheLogo() throws Exception {
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		View logo = new View(parent.getContext());
		parent.addView(logo, new FrameLayout.LayoutParams(120, 120));
		Map<String, ViewWrapperAndAnchor> vws = new HashMap<>();
		vws.put("imglogo", new ViewWrapperAndAnchor(logo));
		LS_splash.LS_general(null, parent, new LayoutValues(), null, vws, 480, 800, 1f);
		// Centring gives (480 − 120) / 2 = 180 as the left margin.
		assertEquals(180, ((ViewGroup.MarginLayoutParams) logo.getLayoutParams()).leftMargin);
	}
}
