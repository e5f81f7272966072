/*
 * Checks the ways the home screen opens vendor lists and vendor menus: category and vendor-type
 * sliders, grid and list cards, home vendor cards and banners. It also covers a recycled list row
 * and an empty list. Targets are found by their shown text, by screen coordinates, or by
 * tapTagged, which searches view tags for a value at a key path and clicks the nearest clickable
 * ancestor. Each step is checked against the request lines in the output, for example GET
 * /vendors?category=pizza&page=1, and against the screen dump that show returns.
 */
package ir.wellafen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import device.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VendorListTest {
	/** Taps the last view of the current screen whose tag map holds value at the key path (a.b.c). */
	static String tapTagged(Phone p, String path, Object value) {
		View[] hit = new View[1];
		find(p.current().getWindow().getDecorView(), path, value, hit);
		// hit[0] stays null when nothing matches, and the loop below then fails on null. Otherwise
		// the loop climbs from the tagged view to its nearest ancestor with a click listener,
		// because a tag can sit on a child of the clickable card. If no ancestor up to the decor
		// view has a listener, the cast of a parent that is not a View fails.
		View v = hit[0];
		while (!v.hasOnClickListeners()) v = (View) v.getParent();
		v.performClick();
		// The "wait 1" step lets work posted by the click run, and its output is what the caller
		// checks.
		return p.run("wait 1");
	}

	/**
	 * Depth-first and in child order, so a later match overwrites hit[0]: the last matching view
	 * in layout order wins.
	 */
	private static void find(View v, String path, Object value, View[] hit) {
		Object o = v.getTag();
		// Each key descends one map level, and any step that is not a Map gives null. For example,
		// "link.data.object_type" on the tag {link: {data: {object_type: "Food"}}} gives "Food".
		for (String k : path.split("\\.")) o = o instanceof java.util.Map ? ((java.util.Map<?, ?>) o).get(k) : null;
		// value.equals(o) is called on the non-null value, so a view without a tag, or without the
		// path, never matches.
		if (value.equals(o)) hit[0] = v;
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), path, value, hit);
	}

	@Test
	public void categoryAndVendorTypeOpenTheirVendorLists() throws Exception {
		Phone p = MainScreenTest.home();
		String out = p.run("tap پیتزا"); // the category slider
		assertTrue(out, out.contains("GET /vendors?category=pizza&page=1 200"));
		assertEquals(actvendors.class, p.current().getClass());
		String s = p.run("show");
		// The pizza list must include پیتزا آمل and exclude کبابی هراز, so the category filter is
		// checked in both directions.
		assertTrue(s.contains("_lbltitle TextView \"پیتزا\"") && s.contains("پیتزا آمل") && !s.contains("کبابی هراز"));
		p.run("key back");
		out = p.run("tap رستوران"); // the vendor-type slider
		assertTrue(out, out.contains("GET /vendors?vendor_type=restaurant&page=1 200"));
		s = p.run("show");
		// The restaurant list holds both restaurants but not شیرینی گل, which must be of another
		// vendor type.
		assertTrue(s.contains("پیتزا آمل") && s.contains("کبابی هراز") && !s.contains("شیرینی گل"));
		p.run("key back");
		out = tapTagged(p, "slug", "burger"); // the last burger card: the category grid
		assertTrue(out, out.contains("GET /vendors?category=burger&page=1 200"));
		assertTrue(p.run("show").contains("پیتزا آمل"));
		p.run("key back");
		tapTagged(p, "slug", "fastfood"); // the last fast-food card: the vendor-type single list
		assertTrue(p.run("show").contains("پیتزا آمل"));
	}

	@Test
	public void aVendorOpensFromTheListAHomeCardAndABanner() throws Exception {
		Phone p = MainScreenTest.home();
		p.run("tap پیتزا");
		p.run("tap پیتزا آمل");
		assertEquals(actviewmenu.class, p.current().getClass());
		assertTrue(p.run("show").contains("_lbltitle TextView \"پیتزا آمل\""));
		// The first back leaves the menu for the list, and the key back then leaves the list for
		// mm.
		p.run("tap بازگشت");
		p.run("key back");
		assertEquals(mm.class, p.current().getClass());
		p.run("tap شیرینی گل"); // a home vendor card
		assertTrue(p.run("show").contains("_lbltitle TextView \"شیرینی گل\""));
		p.run("tap بازگشت");
		String out = tapTagged(p, "link.data.object_type", "Food"); // the last food banner: رولت of شیرینی گل
		assertTrue(out, out.contains("GET /vendors/shirini-gol/?include=categories 200"));
		assertEquals(actviewmenu.class, p.current().getClass());
		assertTrue(p.run("show").contains("_lblbigname TextView \"رولت\"")); // its food sheet
		p.run("key back");
		p.run("tap بازگشت");
		out = tapTagged(p, "link.data.object_type", "Vendor"); // the last vendor banner: پیتزا آمل
		assertTrue(out, out.contains("GET /vendors/pizza-amol/?include=categories 200"));
	}

	@Test
	public void aHomeBannerTappedWhereItShowsOpensItsLink() throws Exception {
		Phone p = MainScreenTest.home();
		// Coordinates are screen points under the current scroll offset, so changes to the home
		// layout move these targets.
		assertTrue(p.run("tap 160 200").contains("intent: android.intent.action.VIEW https://shop.example/")); // the first banner: a URL
		// Scrolled to 1100 so that the point tapped next lies on the banner slider.
		p.run("scroll svmain 1100"); // the banner slider: its category banner
		assertTrue(p.run("tap 180 220").contains("GET /vendors?category=pizza&page=1 200"));
		p.run("key back");
		p.run("scroll svmain 1500"); // the banner grid: a food, then a vendor
		String out = p.run("tap 290 215");
		assertTrue(out, out.contains("GET /vendors/pizza-amol/?include=categories 200"));
		assertTrue(p.run("show").contains("_lblbigname TextView \"پیتزا پپرونی\"")); // its food sheet
		p.run("key back");
		p.run("tap بازگشت");
		out = p.run("tap 185 215");
		assertTrue(out, out.contains("GET /vendors/kebab-haraz/?include=categories 200"));
	}

	@Test
	public void aRowThatShowedTheCurrentVendorShowsAnotherVendorWhenRecycled() throws Exception {
		Phone p = MainScreenTest.home();
		p.run("tap رستوران");
		p.run("tap پیتزا آمل"); // now the current vendor
		p.run("key back");
		p.run("key back");
		p.run("tap رستوران");
		RecyclerView rv = (RecyclerView) p.find("rvvendors");
		RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(0);
		ViewGroup row = (ViewGroup) h.itemView;
		// Child 1 is the panel used for the current vendor, and child 0 is the panel of an
		// ordinary vendor.
		assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility()); // the current vendor's panel
		((RecyclerView.Adapter) rv.getAdapter()).bindViewHolder(h, 1); // reused for کبابی هراز
		// Binding the same holder to position 1 must show child 0 again and set its title text to
		// کبابی هراز, so the bind has to undo what the previous bind set.
		assertEquals(View.VISIBLE, row.getChildAt(0).getVisibility());
		assertEquals("کبابی هراز", ((TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(1)).getText().toString());
	}

	@Test
	public void anEmptyListShowsTheEmptyImage() throws Exception {
		Phone p = MainScreenTest.home();
		// The screen's inputs are static fields of actvendors, set here before the start. The
		// category "nothing" should make the server return no vendors.
		actvendors._categoryid = "nothing";
		actvendors._title = "x";
		actvendors._listtype = "";
		// Started from mm's activity BA, the same start call the app itself uses, with no tap.
		code._startactivityandanimate(mm.mostCurrent.activityBA, actvendors.getObject());
		// Lets the started activity come up and load before the dump is taken.
		p.run("wait 1");
		assertTrue(p.run("show").contains("_imgnoorder"));
	}
}
