/*
 * Checks the vendor menu screen actviewmenu: its header labels, category tabs, paged food list,
 * and search. It also checks the details sheet, a closed vendor, the prompt when leaving with a
 * non-empty cart, and the reviews screen. Most tests start from pizzaMenu, which opens پیتزا آمل
 * from the pizza category list, and check the show dump, request lines and adapter counts. The
 * cart is read from the static code.cartItems, so it survives leaving the menu screen.
 */
package ir.wellafen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import device.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VendorMenuTest {
	/** The menu of vendor 1 (پیتزا آمل), opened from the pizza category's vendor list. */
	static Phone pizzaMenu() throws Exception {
		Phone p = MainScreenTest.home();
		p.run("tap پیتزا");
		p.run("tap پیتزا آمل");
		assertEquals(actviewmenu.class, p.current().getClass());
		return p;
	}

	/**
	 * Reads the adapter of the menu screen that is current, so it is only valid while actviewmenu
	 * is shown.
	 */
	private static int rows() { return actviewmenu.mostCurrent._rvmenu.getObject().getAdapter().getItemCount(); }

	@Test
	public void theMenuShowsHeaderTabsSubCategoriesAndPages() throws Exception {
		Phone p = pizzaMenu();
		String s = p.run("show");
		// Each expected fragment is passed as the assertion message, so a failure names the
		// missing label.
		for (String t : new String[] {"_lbltitle TextView \"پیتزا آمل\"", "_lblwork TextView \"۱۱:۰۰ تا ۲۳:۰۰\"", "_lblscore TextView \"4\"",
				"_lblminorder TextView \"100,000 تومان\"", "_lblpeyk TextView \"20,000 تومان\"", "_lblpay TextView \"کیف پول, آنلاین\"",
				"_lblstate TextView \"در حال سفارش‌گیری\"", "\"برگر\"", "\"نوشیدنی\"", "\"پیتزا ایتالیایی\"", "پیتزا پپرونی"})
			assertTrue(t, s.contains(t));
		android.widget.TextView star = (android.widget.TextView) actviewmenu.mostCurrent._pnlscore.GetView(0).getObject();
		// hasGlyph is false when the font cannot draw the star text, so a missing icon font fails
		// here.
		assertTrue(star.getPaint().hasGlyph(star.getText().toString())); // the star is drawn from the icon font, not as a box
		assertTrue(p.serverLog().contains("GET /img/vendor-1.png 200")); // the logo
		// The first page holds 10 foods.
		assertEquals(10, rows());
		String out = p.run("scroll rvmenu");
		assertTrue(out, out.contains("categories/pizza?include=vendor&page=2 200"));
		// Page 2 adds 2 more, for 12 in all, and a further scroll must not request page 3.
		assertEquals(12, rows());
		assertFalse(p.run("scroll rvmenu").contains("page=3"));
		// Each tab tap loads page 1 of its own category slug, including the vendor.
		out = p.run("tap پیتزا ایتالیایی");
		assertTrue(out, out.contains("categories/pizza-italian?include=vendor&page=1 200"));
		out = p.run("tap برگر");
		assertTrue(out, out.contains("categories/burger?include=vendor&page=1 200"));
		assertTrue(p.run("show").contains("همبرگر ذغالی"));
	}

	@Test
	public void aClosedVendorIsShownClosedWithoutAdding() throws Exception {
		Phone p = MainScreenTest.home();
		String out = p.run("tap کافه باران");
		// A closed vendor is announced by a toast as soon as its menu opens.
		assertTrue(out, out.contains("toast: مجموعه هم‌اکنون تعطیل است"));
		String s = p.run("show");
		assertTrue(s.contains("_lblstate TextView \"تعطیل است\"") && s.contains("کیک شکلاتی"));
		// Its foods are listed but no add buttons are shown.
		assertFalse(s.contains("افزودن"));
		p.run("tap کیک شکلاتی");
		assertTrue(p.run("show").contains("_btnbigadd2sabad Button \"افزودن به سبد خرید\" (disabled)"));
		android.view.View b = actviewmenu.mostCurrent._btnbigadd2sabad.getObject();
		android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(b.getWidth(), b.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
		b.draw(new android.graphics.Canvas(bm));
		// The button is drawn into a bitmap, and the pixel at (2, 2) must not be 0xFFE22452, the
		// colour of the enabled add button.
		assertNotEquals(0xFFE22452, bm.getPixel(2, 2)); // drawn in its disabled colour, not as the enabled button
	}

	@Test
	public void searchFindsTheVendorsFoods() throws Exception {
		Phone p = pizzaMenu();
		p.run("tap جستجو");
		String out = p.run("type txtsearch برگر");
		// Typing alone sends the search request, scoped to this vendor's slug.
		assertTrue(out, out.contains("GET /search?vendor=pizza-amol&query="));
		String s = p.run("show");
		assertTrue(s.contains("همبرگر ذغالی") && !s.contains("پیتزا پپرونی"));
		// The search field's screen must also resize when the keyboard shows.
		assertTrue(CheckoutTest.resizesForKeyboard(p));
	}

	@Test
	public void theDetailsSheetShowsExtraCostsAndAddress() throws Exception {
		Phone p = pizzaMenu();
		p.run("tap بیشتر");
		String s = p.run("show");
		assertTrue(s, s.contains("\"بسته‌بندی\"") && s.contains("_lblextratitle TextView \"مالیات\"")
				&& s.contains("_lbladdress TextView \"آمل، خیابان طالب آملی، نبش کوچه ۱۲\""));
	}

	@Test
	public void leavingWithACartAsksBeforeClearingIt() throws Exception {
		Phone p = pizzaMenu();
		// One food goes into the cart, so leaving the menu must ask first.
		p.run("tap افزودن");
		p.run("tap بازگشت");
		assertTrue(p.run("show").contains("خالی کردن سبد خرید"));
		p.run("tap خیر");
		assertEquals(actviewmenu.class, p.current().getClass());
		// Answering خیر keeps the cart at 1 item and stays on the menu.
		assertEquals(1, code.cartItems.getSize());
		p.run("tap بازگشت");
		p.run("tap بله");
		assertEquals(actvendors.class, p.current().getClass());
		// Answering بله empties the cart and returns to the vendor list.
		assertEquals(0, code.cartItems.getSize());
		p.run("tap پیتزا آمل");
		p.run("tap بازگشت"); // an empty cart leaves at once
		assertEquals(actvendors.class, p.current().getClass());
	}

	@Test
	public void theReviewsOpenFromTheMenu() throws Exception {
		Phone p = pizzaMenu();
		// The count label reads "2 نظر", matching the two rows loaded below.
		assertTrue(p.run("show").contains("_lblcomments TextView \"2 نظر\""));
		String out = p.run("tap مشاهده نظرات");
		assertTrue(out, out.contains("GET /vendors/pizza-amol/comments?page=1 200"));
		assertEquals(actcomments.class, p.current().getClass());
		String s = p.run("show");
		assertTrue(s.contains("پیتزا داغ و خوشمزه بود") && s.contains("کمی دیر رسید") && s.contains("نوش جان"));
		assertEquals(2, actcomments.mostCurrent._rvcomments.getObject().getAdapter().getItemCount());
		// With both reviews on page 1, scrolling must not request page 2.
		assertFalse(p.run("scroll rvcomments").contains("page=2")); // one page only
	}
}
