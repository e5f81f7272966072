/*
 * Drives the vendor menu through Phone commands and checks the bottom order bar: its running
 * total, how much is still missing to the vendor's minimum, and whether the finish button is
 * enabled. Every bar check goes through bar(), which cuts the screen dump at the first _pnlnext
 * entry. The cart itself is read through code.cartItems and code._total.
 */
package ir.wellafen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.collections.Map;
import device.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartTest {
	/**
	 * Keeps only the dump text from the first _pnlnext on, so the assertions see the bar and what
	 * follows it. An empty string means the dump holds no bar at all.
	 */
	private static String bar(Phone p) {
		String s = p.run("show");
		return s.contains("_pnlnext") ? s.substring(s.indexOf("_pnlnext")) : "";
	}

	@Test
	public void foodsGoInAndOutOfTheCartFromTheListAndTheSheet() throws Exception {
		Phone p = VendorMenuTest.pizzaMenu();
		p.run("tap نوشیدنی");
		p.run("tap نوشابه"); // the food sheet
		assertTrue(p.run("show").contains("_lblbigprice TextView \"25,000 تومان\""));
		p.run("tap افزودن به سبد خرید");
		String b = bar(p);
		// One 25,000 item against a 100,000 minimum leaves 100,000 − 25,000 = 75,000 missing, and
		// the finish button is disabled.
		assertTrue(b, b.contains("\"25,000 تومان\"") && b.contains("\"75,000 تومان کم است\"") && b.contains("\"کمتر از حداقل خرید\" (disabled)"));
		p.run("tap +");
		p.run("tap افزودن"); // دوغ from the list
		b = bar(p);
		// The + makes it two 25,000 items (50,000), and the list add brings a 20,000 item, giving
		// 70,000 in all, which is 30,000 short.
		assertTrue(b, b.contains("\"70,000 تومان\"") && b.contains("\"30,000 تومان کم است\""));
		p.run("tap −");
		p.run("tap −");
		b = bar(p);
		// The two minus taps take off the two 25,000 items: 70,000 − 50,000 = 20,000.
		assertTrue(b, b.contains("\"20,000 تومان\""));
		p.run("tap −");
		assertEquals("", bar(p)); // an empty cart hides the bar
		assertEquals(0, code.cartItems.getSize());
	}

	@Test
	public void theMinimumIsReachedAtExactlyTheMinimumAndCountsDiscountedPrices() throws Exception {
		Phone p = VendorMenuTest.pizzaMenu();
		p.run("tap نوشیدنی");
		p.run("tap افزودن");
		for (int i = 0; i < 3; i++) p.run("tap +");
		String b = bar(p); // 4 x 25,000 = the minimum 100,000
		assertTrue(b, b.contains("\"100,000 تومان\"") && b.contains("_btnadd2order Button \"نهایی کردن خرید\"") && !b.contains("(disabled)"));
		p.run("tap −");
		assertTrue(bar(p).contains("(disabled)"));
		p.run("tap پیتزا");
		p.run("tap افزودن"); // پیتزا پپرونی: 260,000 less 10% = 234,000
		b = bar(p);
		// Three 25,000 items (75,000) plus the 234,000 food gives 309,000 on the bar.
		assertTrue(b, b.contains("\"309,000 تومان\"") && b.contains("\"جمع کل فاکتور\""));
		// _total counts prices before discount. Price 335,000 = 75,000 + 260,000, and Takhfif is
		// the 26,000 taken off the 260,000 food, so 335,000 − 26,000 is the 309,000 shown. Tedad 4
		// is three items plus one food.
		Map t = code._total(null);
		assertEquals(4, t.Get("Tedad"));
		assertEquals(26000, t.Get("Takhfif"));
		assertEquals(335000, t.Get("Price"));
	}

	@Test
	public void theCartKeepsToTheVendorsMinimum() throws Exception {
		Phone p = MainScreenTest.home();
		String out = CheckoutTest.run(p, "tap کبابی هراز", "tap افزودن", "tap نوشیدنی", "tap افزودن", "tap pnlnext", "tap -"); // 30,000 of 150,000 left
		assertFalse(out, out.contains("error:")); // the menu's sub that sleeps goes on when the menu resumes, not in the cart
		String b = bar(p);
		// 150,000 − 30,000 = 120,000 is still missing, so the bar stays disabled.
		assertTrue(b, b.contains("\"120,000 تومان کم است\"") && b.contains("\"کمتر از حداقل خرید\" (disabled)"));
		// Tapping the disabled bar must open nothing, so the cart screen stays in front.
		p.run("tap pnlnext");
		assertEquals(actsabad.class, p.current().getClass());
	}

	@Test
	public void aVendorWithoutMinimumAndTheNextVendorStartsWithAnEmptyCart() throws Exception {
		Phone p = MainScreenTest.home();
		p.run("tap شیرینی گل"); // minimum 0
		p.run("tap افزودن");
		assertFalse(bar(p).contains("(disabled)"));
		assertEquals(4, code._currentvendorid);
		p.run("tap بازگشت");
		// Leaving a menu with a filled cart asks for confirmation. Confirming empties the cart, so
		// the next vendor starts with nothing and shows its own 150,000 minimum.
		p.run("tap بله");
		p.run("tap کبابی هراز");
		assertEquals(2, code._currentvendorid);
		assertEquals(0, code.cartItems.getSize());
		assertEquals("", bar(p));
		assertTrue(p.run("show").contains("_lblminorder TextView \"150,000 تومان\""));
	}
}
