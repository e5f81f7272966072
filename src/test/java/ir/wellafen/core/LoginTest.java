/*
 * Checks the login screen: the terms sheet at first boot, the number and code checks with their
 * messages, where a logged-in user goes next, and the resend countdown. askCode and logIn are the
 * shared steps that other test classes use to get a logged-in Phone. logIn only works after
 * askCode has left the code panel showing. The mobile and code rules are also called directly on
 * the code module.
 */
package ir.wellafen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import device.Phone;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
	/** Accepts the terms, asks for a code for the number and confirms; the code panel is then showing. */
	static Phone askCode(String number) throws Exception {
		Phone phone = Phone.boot();
		// The terms sheet opens on first boot and must be accepted before the number panel can be
		// used.
		phone.run("tap قبول دارم");
		phone.run("type txtnumber " + number);
		phone.run("tap دریافت کد تایید");
		phone.run("tap بله");
		return phone;
	}

	/** Logs in with the code from the server's log. */
	static Phone logIn(String number) throws Exception {
		Phone phone = askCode(number);
		phone.run("type txtcode {code}");
		phone.run("tap تایید و ورود");
		return phone;
	}

	@Test
	public void theTermsSheetShowsThePageAcceptClosesItRejectExits() throws Exception {
		Phone phone = Phone.boot();
		String s = phone.run("show");
		assertTrue(s.contains("dialog") && s.contains("قوانین استفاده"));
		phone.run("tap قبول دارم");
		assertFalse(phone.run("show").contains("dialog"));
		phone.run("tap قوانین استفاده");
		assertTrue(phone.run("show").contains("قوانین استفاده"));
		// Reopening the terms and rejecting them closes the app.
		assertTrue(phone.run("tap قبول ندارم").contains("the app has closed"));
		assertTrue(phone.closed);
	}

	@Test
	public void aBadNumberOrCodeIsRefusedWithItsMessage() throws Exception {
		Phone phone = Phone.boot();
		phone.run("tap قبول دارم");
		phone.run("type txtnumber 0912000000");
		String s = phone.run("tap دریافت کد تایید");
		// A ten-digit number is refused locally with a toast, and no confirmation sheet opens.
		assertTrue(s, s.contains("toast: شماره موبایل به درستی وارد شود"));
		assertFalse(phone.run("show").contains("dialog"));
		phone.run("type txtnumber 09120000000");
		phone.run("tap دریافت کد تایید");
		assertTrue(phone.run("show").contains("آیا شماره موبایل 09120000000 را تائید می‌کنید؟"));
		// Declining the confirmation returns to the number panel without sending anything.
		phone.run("tap خیر");
		s = phone.run("show");
		assertFalse(s.contains("dialog"));
		assertTrue(s.contains("_pnlnumber"));
		phone.run("tap دریافت کد تایید");
		assertTrue(phone.run("tap بله").contains("server: SMS to 09120000000"));
		assertTrue(phone.run("show").contains("_pnlcode"));
		phone.run("type txtcode 12345");
		s = phone.run("tap تایید و ورود");
		// A five-digit code is refused before any request reaches the server.
		assertTrue(s, s.contains("toast: کد 6 رقمی را وارد کنید") && !s.contains("server:"));
		String code = phone.lastSmsCode("09120000000");
		// Picks whichever of 111111 and 222222 differs from the code that was sent, so the entered
		// code is always wrong.
		phone.run("type txtcode " + (code.equals("111111") ? "222222" : "111111"));
		s = phone.run("tap تایید و ورود");
		assertTrue(s, s.contains("toast: کد وارد شده معتبر نیست"));
		assertEquals(actlogin.class, phone.current().getClass());
		assertTrue(CheckoutTest.resizesForKeyboard(phone));
	}

	@Test
	public void anExistingUserGoesToTheCityChoiceOrTheMainScreen() throws Exception {
		Phone phone = logIn("09120000000");
		assertEquals(actcity.class, phone.current().getClass());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12)); // the closed login screen's resend timer raises nothing
		// A successful login stores State as Done and a non-empty Token.
		assertEquals("Done", code._getprefstring(null, "State"));
		assertNotEquals("", code._getprefstring(null, "Token"));
		code._saveprefstring(null, "State", "");
		// With State cleared and a city stored, the next login skips the city choice and opens the
		// main screen.
		code._saveprefstring(null, "CityID", "1");
		phone = logIn("09120000000");
		assertEquals(mm.class, phone.current().getClass());
	}

	@Test
	public void theResendCountdownThenResendAndChangeNumber() throws Exception {
		Phone phone = askCode("09120000000");
		assertTrue(phone.run("tap lblrepeat").isEmpty()); // the countdown runs: no confirm sheet
		assertFalse(phone.run("show").contains("dialog"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12100)); // switch tick at 10 s, then 00:58, 00:57
		assertTrue(phone.run("show").contains("_lblresend TextView \"00:57\""));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58)); // 00:0 at 69 s, the end at 70 s
		String s = phone.run("show");
		assertTrue(s, s.contains("_lblresend TextView \"ویرایش شماره\""));
		// After the countdown, tapping lblrepeat asks again to confirm the number and resends the
		// SMS. lblresend then leads back to the number panel.
		phone.run("tap lblrepeat");
		assertTrue(phone.run("show").contains("آیا شماره موبایل 09120000000"));
		assertTrue(phone.run("tap بله").contains("server: SMS to 09120000000"));
		phone.run("tap lblresend");
		s = phone.run("show");
		assertTrue(s, s.contains("_pnlnumber") && !s.contains("_pnlcode"));
	}

	@Test
	public void mobileAndCodeRules() throws Exception {
		// A valid mobile has exactly 11 digits starting with 09. Ten or twelve digits are refused,
		// and so are 11 digits starting with 98.
		assertTrue(code._isvalidmobile(null, "09120000000"));
		assertFalse(code._isvalidmobile(null, "0912000000"));
		assertFalse(code._isvalidmobile(null, "091200000000"));
		assertFalse(code._isvalidmobile(null, "98912000000"));
		// A code is exactly six digits and may start with 0.
		assertTrue(code._isvalidcode(null, "012345"));
		assertFalse(code._isvalidcode(null, "12345"));
		assertFalse(code._isvalidcode(null, "1234567"));
	}
}
