/*
 * Drives the app through a Phone under Robolectric to check the order history reached from the
 * profile page: paging the list, one order's detail screen, a voucher and payment on an unpaid
 * order, and rating a paid order. Each test builds its state with helpers from CheckoutTest and
 * AccountTest, usually placing an order and then calling Phone.boot() so the history is opened
 * from a fresh launch. Results are checked by the current activity's class and by the text that
 * run and show return, which holds request log lines, toasts and intents.
 */
package ir.wellafen.core;

import static ir.wellafen.core.AccountTest.profile;
import static ir.wellafen.core.AccountTest.shown;
import static ir.wellafen.core.AccountTest.text;
import static ir.wellafen.core.CheckoutTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import device.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Order history from the profile page, one order's details, a voucher and payment on an unpaid order, rating a paid order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest {
	/** An unpaid invoice for one kebab (253,000 in all), then a new launch of the app. */
	private static Phone unpaidOrderAfterRestart() throws Exception {
		CheckoutTest.checkout(CheckoutTest.loginAndAddFood("کبابی هراز"));
		// The checkout screens are left behind: the order is reached again only through the
		// profile page of a new launch.
		return Phone.boot();
	}

	/** Profile page → my orders → the (only) order. */
	private static void openOrder(Phone p) {
		profile(p);
		run(p, "tap سفارش‌های من", "wait 300");
		// Each step checks the activity class, so a tap that lands on the wrong screen fails here
		// and not in a later text lookup.
		assertEquals(actmyorders.class, p.current().getClass());
		run(p, "tap کبابی هراز", "wait 300");
		assertEquals(actmyordersitems.class, p.current().getClass());
	}

	/**
	 * Eleven orders are placed, so the history needs exactly one extra page after the first.
	 */
	@Test
	public void historyPagesOnScrollAndStopsAtTheLastPage() throws Exception {
		Phone p = CheckoutTest.loginAndAddFood("کبابی هراز");
		// Orders are placed with the token saved in preferences, with no taps on the screen.
		for (int i = 0; i < 11; i++) MainScreenTest.order(code._getprefstring(null, "Token"));
		// The app is relaunched after the orders exist, so the list's first load already sees all
		// eleven.
		p = Phone.boot();
		profile(p);
		run(p, "tap سفارش‌های من", "wait 300");
		androidx.recyclerview.widget.RecyclerView.Adapter<?> a = ((androidx.recyclerview.widget.RecyclerView) p.find("rvorders")).getAdapter();
		// The first page holds 10 of the 11 orders.
		assertEquals(10, a.getItemCount());
		// Scrolling to the end must request page 2, and the adapter then holds all 11 orders.
		assertTrue(run(p, "scroll rvorders").contains("page=2 200"));
		assertEquals(11, a.getItemCount());
		// With every order loaded, another scroll must not request page 3.
		assertFalse(run(p, "scroll rvorders").contains("page=3"));
	}

	@Test
	public void historyListsTheOrdersAndOneOrderShowsItsDetails() throws Exception {
		Phone p = unpaidOrderAfterRestart();
		profile(p);
		String list = run(p, "tap سفارش‌های من", "wait 300", "show");
		// Passing list as the message prints the whole screen dump when the row text is missing.
		assertTrue(list, list.contains("\"کبابی هراز\"") && list.contains("\"253,000 تومان\""));
		run(p, "tap کبابی هراز", "wait 300");
		assertEquals(actmyordersitems.class, p.current().getClass());
		// The order number and the reference code are different values: the number is 1001, while
		// the reference code only has to match WF followed by digits.
		assertEquals("1001", text(p, "lbllastid"));
		assertTrue(text(p, "lbllastrefid").matches("WF\\d+"));
		assertEquals("220,000 تومان", text(p, "lblfaktor"));
		assertEquals("253,000 تومان", text(p, "lbllastprice"));
		assertEquals("8,000 تومان", text(p, "lblextravalue"));
		assertTrue(p.run("show").contains("\"چلو کباب کوبیده\""));
		assertTrue(CheckoutTest.resizesForKeyboard(p));
		// unpaid: payable with a voucher field, not rateable
		assertTrue(shown(p, "pnlnext") && shown(p, "pnlcopon") && shown(p, "imgnotpaid"));
		assertFalse(shown(p, "btnaddcomment"));
		// The tap on the order number shows the copy toast, and the clipboard must then hold that
		// number, 1001.
		assertTrue(run(p, "tap lbllastid").contains("toast: کد رهگیری کپی شد"));
		ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("1001", cm.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void voucherAndCreditPaymentOnAnUnpaidOrder() throws Exception {
		Phone p = unpaidOrderAfterRestart();
		openOrder(p);
		String out = run(p, "type txtcopon NOPE", "tap btnverifycode");
		// A rejected code must leave the payable amount at the full 253,000.
		assertTrue(out, out.contains("toast: کد تخفیف نامعتبر است"));
		assertEquals("253,000 تومان", text(p, "lblsabadprice"));
		out = run(p, "type txtcopon TAKHFIF10", "tap btnverifycode");
		assertTrue(out, out.contains("toast: کوپن تخفیف با موفقیت اعمال گردید"));
		assertEquals("10,000 تومان", text(p, "lbllasttakhfif"));
		// TAKHFIF10 takes off 10,000: 253,000 − 10,000 = 243,000.
		assertEquals("243,000 تومان", text(p, "lblsabadprice"));
		// no vendor menu was opened since the launch: the sheet offers this order's vendor's methods
		out = run(p, "tap pnlnext", "show");
		assertTrue(out, out.contains("\"مبلغ قابل پرداخت: 243,000 تومان\"") && out.contains("RadioButton \"آنلاین\" [x]") && out.contains("\"کیف پول\""));
		// Paying from the wallet ends on the main screen mm; the wait gives the payment steps 2500
		// ms to finish.
		run(p, "tap کیف پول", "tap پرداخت", "wait 2500");
		assertEquals(mm.class, p.current().getClass());
		profile(p);
		// The wallet credit is read after payment to confirm that 243,000 was charged to it.
		assertEquals("257,000 تومان", text(p, "lblprofileetebar"));
		run(p, "tap سفارش‌های من", "wait 300");
		// After the reload the same order is listed as paid.
		assertTrue(p.run("show").contains("\"پرداخت شده\""));
	}

	@Test
	public void aVoucherOnAnUnpaidOrderAlsoRefreshesItsExtraCosts() throws Exception {
		// A second vendor whose extra cost is a percentage tax, so a voucher must change the extra
		// cost and not only the total.
		Phone p = CheckoutTest.loginAndAddFood("پیتزا آمل");
		run(p, "tap افزودن");
		CheckoutTest.checkout(p);
		p = Phone.boot();
		profile(p);
		run(p, "tap سفارش‌های من", "wait 300", "tap پیتزا آمل", "wait 300");
		// 9% of 234,000 is 21,060.
		assertEquals("21,060 تومان", text(p, "lblextravalue")); // tax: 9% of 234,000
		run(p, "type txtcopon TAKHFIF10", "tap btnverifycode");
		// After the 10,000 voucher the tax is recomputed on 224,000, giving 20,160, and is not
		// kept at 21,060.
		assertEquals("20,160 تومان", text(p, "lblextravalue")); // 9% of 224,000
		// 269,160 = 224,000 + 20,160 tax + 25,000 of further charges that the voucher does not
		// change.
		assertEquals("269,160 تومان", text(p, "lblsabadprice"));
	}

	@Test
	public void payingAnUnpaidOrderOnlineOpensTheLinkAndItStaysUnpaid() throws Exception {
		Phone p = unpaidOrderAfterRestart();
		openOrder(p);
		String out = run(p, "tap pnlnext", "tap پرداخت");
		// (?s) lets .* span lines, so the VIEW intent to the local /pay/ URL may appear anywhere
		// in the output; p.closed must also be true after the link opens.
		assertTrue(out, out.matches("(?s).*intent: android.intent.action.VIEW http://127.0.0.1:\\d+/pay/\\d+\n.*") && p.closed);
		p = Phone.boot();
		openOrder(p);
		// After a relaunch the order still shows the pay panel and the unpaid image, because
		// opening the link alone does not mark it paid.
		assertTrue(shown(p, "pnlnext") && shown(p, "imgnotpaid"));
	}

	@Test
	public void aPaidOrderIsRatedOnceThenNoLongerRateable() throws Exception {
		Phone p = CheckoutTest.paidOrder();
		// Restarts from the screen shown after payment, so the order is opened through the history
		// as a paid order.
		run(p, "tap pnlrestart", "wait 300");
		openOrder(p);
		assertTrue(shown(p, "btnaddcomment"));
		assertFalse(shown(p, "pnlnext") || shown(p, "pnlcopon"));
		run(p, "tap btnaddcomment");
		assertEquals(actaddcomment.class, p.current().getClass());
		String out = run(p, "tap ثبت نظر");
		// Submitting with no stars shows a toast, and no /rate request may be sent.
		assertTrue(out, out.contains("toast: لطفاً امتیاز خود را انتخاب کنید"));
		assertFalse(out.contains("/rate"));
		// code._setstarsrate draws full stars as \uE838 and empty ones as \uE83A: three taps give three stars
		out = run(p, "tap ☆", "tap \uE83A", "tap \uE83A", "show");
		assertEquals(out, 3, out.split("\uE838", -1).length - 1);
		out = run(p, "type txtcomment خوب بود", "tap ثبت نظر", "wait 300");
		assertTrue(out, out.contains("POST /account/invoices/1001/rate 200") && out.contains("toast: نظر شما ثبت شد"));
		assertEquals(actmyordersitems.class, p.current().getClass());
		// Back on the order's screen, the rating button is gone at once after a successful POST.
		assertFalse(shown(p, "btnaddcomment"));
		out = run(p, "key back", "wait 300");
		assertEquals(actmyorders.class, p.current().getClass());
		// Going back to the list must send a new GET of the invoices.
		assertTrue("the list reloads", out.contains("GET /account/invoices/?"));
		run(p, "tap کبابی هراز", "wait 300");
		// Even after the list reloads, the order is no longer rateable, so the rated state comes
		// from the server and not only from the open screen.
		assertFalse(shown(p, "btnaddcomment"));
	}
}
