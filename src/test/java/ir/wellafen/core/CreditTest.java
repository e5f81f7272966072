/*
 * Covers the credit screens reached from the profile: the paged transaction history, a top-up
 * through a payment link, refusing bad amounts, and the referral code. The history length is read
 * straight from the RecyclerView adapter through rows. Requests are checked in the text the Phone
 * prints after each command.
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

import androidx.recyclerview.widget.RecyclerView;

import device.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditTest {
	/**
	 * Counts the adapter's items, not the laid-out children, so rows beyond the visible screen are
	 * included.
	 */
	static int rows(Phone p) { return ((RecyclerView) p.find("rvtransactions")).getAdapter().getItemCount(); }

	@Test
	public void theCreditHistoryIsListedPageByPage() throws Exception {
		Phone p = profile();
		String out = p.run("tap تراکنش‌ها");
		assertTrue(out, out.contains("GET /account/creditHistories?page=1 200"));
		assertEquals(10, rows(p));
		assertFalse(shown(p, "imgnoorder"));
		String screen = p.run("show");
		assertTrue(screen, screen.contains("\"هدیه معرفی دوستان\"") && screen.contains("\"10,000 تومان\"") && screen.contains("\"912\""));
		assertTrue(screen, screen.contains("\"23 تیر 1403\"") && screen.contains("\"ساعت 13:17\""));
		out = p.run("scroll rvtransactions");
		assertTrue(out, out.contains("GET /account/creditHistories?page=2 200"));
		// Scrolling asks for page 2, which adds only 2 rows to the first 10.
		assertEquals(12, rows(p));
		out = p.run("scroll rvtransactions");
		// A further scroll makes no history request at all, and the oldest entry is already on
		// screen.
		assertFalse(out, out.contains("creditHistories"));
		assertTrue(p.run("show").contains("\"5 فروردین 1403\""));
	}

	@Test
	public void aNewUserHasAnEmptyHistory() throws Exception {
		Phone p = LoginTest.logIn("09125556666");
		// A fresh number has to give a name and pick a city before the bottom bar's profile page
		// can be opened.
		p.run("type txtname سارا");
		p.run("tap ذخیره");
		p.run("tap آمل");
		p.run("tap bottombar 2/4");
		p.run("tap تراکنش‌ها");
		assertEquals(0, rows(p));
		assertTrue(shown(p, "imgnoorder"));
		// With no rows, scrolling must not ask for a page.
		assertFalse(p.run("scroll rvtransactions").contains("creditHistories"));
	}

	@Test
	public void aTopUpOpensThePaymentLinkAndLeavesTheCreditUnchanged() throws Exception {
		Phone p = profile();
		p.run("tap افزایش اعتبار");
		assertEquals(actetebar.class, p.current().getClass());
		assertEquals("500,000 تومان", text(p, "lblcredit"));
		// The amount is typed in Persian digits, which the screen accepts.
		p.run("type txtprice ۵۰۰۰۰");
		String out = p.run("tap پرداخت");
		assertTrue(out, out.contains("POST /account/transactions/create 200"));
		assertTrue(out, out.matches("(?s).*intent: android.intent.action.VIEW http://127.0.0.1:\\d+/pay/\\d+.*"));
		out = p.run("key back");
		// Coming back from the payment link reloads the account details. The credit stays at
		// 500,000 because no payment was completed.
		assertTrue(out, out.contains("GET /account/details 200"));
		assertEquals("500,000 تومان", text(p, "lblprofileetebar"));
	}

	@Test
	public void anAmountThatIsNotAWholePositiveNumberIsRefused() throws Exception {
		Phone p = profile();
		p.run("tap افزایش اعتبار");
		// Empty, zero, negative, fractional and non-numeric input each get the same toast and send
		// no create request.
		for (String amount : new String[] {"", "0", "-5000", "12.5", "abc"}) {
			p.run("type txtprice " + amount);
			String out = p.run("tap پرداخت");
			assertTrue(amount + ": " + out, out.contains("toast: مبلغ معتبر نیست"));
			assertFalse(out, out.contains("transactions/create"));
		}
	}

	@Test
	public void theReferralCodeIsShownCopiedAndShared() throws Exception {
		Phone p = profile();
		String out = p.run("tap معرفی به دوستان");
		assertTrue(out, out.contains("GET /account/referralCode 200"));
		String code = text(p, "lblcode");
		// The code may be any run of at least four word characters.
		assertTrue(code, code.matches("\\w{4,}"));
		assertTrue(p.run("tap کپی کد").contains("toast: کد معرف کپی شد"));
		ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
		out = p.run("tap اشتراک‌گذاری");
		// Sharing sends a plain-text SEND intent whose text is the code alone.
		assertTrue(out, out.contains("intent: android.intent.action.SEND type=text/plain {android.intent.extra.TEXT=" + code + "}"));
	}
}
