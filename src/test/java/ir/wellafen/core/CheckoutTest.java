/*
 * Walks an order from the vendor menu through the cart, the address choice and the invoice, then
 * on to paying by credit or online. The static helpers run, loginAndAddFood, checkout and
 * paidOrder are shared with other test classes. Each helper picks up the Phone where the previous
 * one left it, so they must be chained in that order. Invoice figures are checked as sums of the
 * food price, delivery and packing, and the credit is checked before and after paying.
 */
package ir.wellafen.core;

import static ir.wellafen.core.AccountTest.profile;
import static ir.wellafen.core.AccountTest.shown;
import static ir.wellafen.core.AccountTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.WindowManager;
import device.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Cart → address → invoice, vouchers on a new invoice, paying by credit and online, copying the invoice code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutTest {
	/** Runs the commands; returns what they printed. */
	static String run(Phone p, String... cmds) {
		// Outputs are joined in command order, so a caller can search one string for a toast or a
		// request printed by any step.
		StringBuilder b = new StringBuilder();
		for (String c : cmds) b.append(p.run(c));
		return b.toString();
	}

	/** Logs in as the sample user, opens the vendor from the home page and adds its first food. */
	static Phone loginAndAddFood(String vendor) throws Exception {
		Phone p = MainScreenTest.home();
		run(p, "tap " + vendor, "tap افزودن");
		return p;
	}

	/** From the vendor menu with a cart: order → cart → next → the user's address → the invoice. */
	static void checkout(Phone p) {
		// The two pnlnext taps go from the menu to the cart and on to the address choice. The wait
		// lets the invoice screen come up before its class is checked.
		run(p, "tap pnlnext", "tap pnlnext", "tap آمل، خیابان هراز", "wait 1500");
		assertEquals(actinvoice.class, p.current().getClass());
	}

	/** The current screen's window resizes above the soft keyboard, as its AfterChange expects. */
	static boolean resizesForKeyboard(Phone p) {
		// softInputMode also carries state bits, so only the adjust bits are masked out and
		// compared. A plain equality would fail whenever a state flag is set.
		return (p.current().getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
	}

	/** Logs in, orders one kebab (220,000 + 25,000 delivery + 8,000 packing) and pays it by credit on the invoice. */
	static Phone paidOrder() throws Exception {
		Phone p = loginAndAddFood("کبابی هراز");
		checkout(p);
		// Starts on the invoice, picks the credit option and pays. The short wait lets the paid
		// state settle before callers check it.
		run(p, "tap pnlnext", "tap کیف پول", "tap پرداخت", "wait 300");
		return p;
	}

	@Test
	public void checkoutShowsTheCartThenTheInvoiceWithItsFiguresAndExtraCosts() throws Exception {
		Phone p = loginAndAddFood("کبابی هراز");
		run(p, "tap pnlnext");
		assertEquals(actsabad.class, p.current().getClass());
		assertEquals("220,000 تومان", text(p, "lblsabadprice"));
		run(p, "tap +", "type txtnote بدون پیاز");
		// The + doubles the single kebab: 2 × 220,000 = 440,000. The typed note is checked below
		// under the note preference once the cart is left.
		assertEquals("440,000 تومان", text(p, "lblsabadprice"));
		run(p, "tap pnlnext");
		assertEquals(actselectaddress.class, p.current().getClass());
		assertEquals("بدون پیاز", code._getprefstring(null, "note"));
		run(p, "tap آمل، خیابان هراز", "wait 1500");
		assertEquals(actinvoice.class, p.current().getClass());
		assertEquals("کبابی هراز", text(p, "lblvendor"));
		assertEquals("440,000 تومان", text(p, "lblprice"));
		assertEquals("25,000 تومان", text(p, "lbldeliver"));
		assertEquals("بسته‌بندی", text(p, "lblextratitle"));
		assertEquals("8,000 تومان", text(p, "lblextravalue"));
		// 440,000 + 25,000 delivery + 8,000 packing = 473,000.
		assertEquals("473,000 تومان", text(p, "lblsabadprice"));
		assertTrue(resizesForKeyboard(p));
		// The credit shown is still the full 500,000, because nothing has been paid yet.
		assertEquals("500,000 تومان", text(p, "lblkif"));
		assertTrue(text(p, "lblcode").matches("WF\\d+"));
		assertTrue(p.serverLog().contains("POST /account/invoices 200"));
	}

	@Test
	public void invoiceFiguresListEveryExtraCostAboveTheAddress() throws Exception {
		Phone p = loginAndAddFood("پیتزا آمل"); // the home page's pizza opens its details sheet; the first add only closes it
		run(p, "tap افزودن");
		checkout(p);
		String show = p.run("show");
		assertTrue(show, show.contains("\"بسته‌بندی\"") && show.contains("\"مالیات\""));
		assertTrue(p.find("lbladdresstitle").getTop() >= p.find("lblextratitle").getBottom());
		assertTrue(p.find("lbladdress").getBottom() <= p.find("pnlcopon").getTop());
	}

	@Test
	public void vouchersOnANewInvoice() throws Exception {
		Phone p = loginAndAddFood("کبابی هراز");
		checkout(p);
		run(p, "tap btnverifycode");
		// Tapping verify with an empty field must not reach the server at all.
		assertFalse("an empty code sends nothing", p.serverLog().contains("applyVoucher"));
		String out = run(p, "type txtcopon NOPE", "tap btnverifycode");
		assertTrue(out, out.contains("toast: کد تخفیف نامعتبر است"));
		// An unknown code empties the field.
		assertEquals("", text(p, "txtcopon"));
		out = run(p, "type txtcopon OLD50", "tap btnverifycode");
		assertTrue(out, out.contains("toast: کد تخفیف منقضی شده است"));
		// An expired code changes nothing: 220,000 + 25,000 + 8,000 stays at 253,000.
		assertEquals("253,000 تومان", text(p, "lblsabadprice"));
		out = run(p, "type txtcopon OFF20", "tap btnverifycode");
		assertTrue(out, out.contains("toast: کوپن تخفیف با موفقیت اعمال گردید"));
		// 44,000 is a fifth of the 220,000 food price, not of the 253,000 total, and 253,000 −
		// 44,000 = 209,000. Once a voucher is accepted, its field is locked.
		assertEquals("44,000 تومان", text(p, "lbltakhfif"));
		assertEquals("209,000 تومان", text(p, "lblsabadprice"));
		assertFalse(p.find("txtcopon").isEnabled());
	}

	@Test
	public void payingByCreditShowsThePaidStateLowersTheCreditAndStartsANewOrder() throws Exception {
		Phone p = paidOrder();
		assertTrue(shown(p, "imgpos"));
		assertTrue(shown(p, "pnlrestart"));
		assertFalse(shown(p, "pnlnext"));
		assertFalse(shown(p, "imgnotpaid"));
		assertEquals(0, code.cartItems.getSize());
		// From here on, code names this String and hides the code class for the rest of the
		// method, so any class calls must stay above this line.
		String code = text(p, "lblcode");
		assertTrue(run(p, "tap کپی").contains("toast: کد سفارش کپی شد"));
		ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
		run(p, "tap pnlrestart", "wait 300");
		assertEquals(mm.class, p.current().getClass());
		profile(p);
		// 500,000 − 253,000 = 247,000 is left after the credit payment.
		assertEquals("247,000 تومان", text(p, "lblprofileetebar"));
	}

	@Test
	public void payingOnlineOpensThePaymentLinkAndTheOrderStaysUnpaid() throws Exception {
		Phone p = loginAndAddFood("کبابی هراز");
		checkout(p);
		run(p, "tap pnlnext", "tap کیف پول", "tap آنلاین");
		// Picking online after credit unchecks the credit option.
		assertFalse("one payment method at a time", ((android.widget.RadioButton) p.find("کیف پول")).isChecked());
		String out = run(p, "tap پرداخت");
		// Online payment hands a /pay/ URL to the system and closes the app, and the cart is still
		// emptied.
		assertTrue(out, out.matches("(?s).*intent: android.intent.action.VIEW http://127.0.0.1:\\d+/pay/\\d+\n.*"));
		assertTrue(p.closed);
		assertEquals(0, code.cartItems.getSize());
		// A fresh boot reopens the app. The order's items screen then shows pnlnext and hides
		// btnaddcomment, as expected for an unpaid order.
		p = Phone.boot();
		profile(p);
		run(p, "tap سفارش‌های من", "tap کبابی هراز", "wait 300");
		assertEquals(actmyordersitems.class, p.current().getClass());
		assertTrue(shown(p, "pnlnext"));
		assertFalse(shown(p, "btnaddcomment"));
	}
}
