/*
 * Robolectric tests that drive a simulated Phone through login, city choice, profile editing and
 * address management. They assert on the current activity class, on widget text looked up by name,
 * and on the request and toast lines in the text each run command returns. profile() builds the
 * shared starting point, a logged-in sample user on the profile page. Phone.boot() is used to
 * check that choices survive a fresh start.
 */
package ir.wellafen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import device.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
	/** The sample user, city ساری, on the profile page of the main screen. */
	static Phone profile() throws Exception {
		// This number logs in as a user who lands on actcity first, as the first test asserts.
		Phone p = LoginTest.logIn("09120000000");
		p.run("tap ساری");
		profile(p);
		return p;
	}

	/** Opens the profile page of mm's bottom bar. */
	static void profile(Phone p) {
		// The 300 ms wait lets the page switch finish before views are looked up.
		p.run("tap bottombar 2/4");
		p.run("wait 300");
	}

	/**
	 * Throws ClassCastException if the named view is not a TextView, and NullPointerException if
	 * find returns null.
	 */
	static String text(Phone p, String name) { return ((TextView) p.find(name)).getText().toString(); }

	/**
	 * A view that cannot be found counts as not shown instead of failing.
	 */
	static boolean shown(Phone p, String name) { View v = p.find(name); return v != null && v.isShown(); }

	@Test
	public void choosingACitySavesItAndTheMainScreenReloadsForIt() throws Exception {
		Phone p = LoginTest.logIn("09120000000");
		assertEquals(actcity.class, p.current().getClass());
		assertTrue(p.run("show").contains("\"آمل\""));
		String out = p.run("tap ساری");
		assertEquals(mm.class, p.current().getClass());
		// Choosing the city must trigger GET /pages/13, matched in the command output.
		assertTrue(out, out.contains("GET /pages/13"));
		assertEquals("ساری", text(p, "lblselectedaddress"));
		// A fresh boot checks that the city survives a restart and that start-up goes straight to
		// mm.
		p = Phone.boot();
		assertEquals(mm.class, p.current().getClass());
		assertEquals("ساری", text(p, "lblselectedaddress"));
	}

	@Test
	public void theEditedNameIsSavedAndShownOnTheProfilePage() throws Exception {
		Phone p = profile();
		p.run("tap ویرایش پروفایل");
		assertEquals(actprofile.class, p.current().getClass());
		assertEquals("کاربر نمونه", text(p, "txtname"));
		p.run("type txtname علی رضایی");
		String out = p.run("tap ذخیره");
		assertTrue(out, out.contains("PUT /account/update 200"));
		assertEquals(mm.class, p.current().getClass());
		assertEquals("علی رضایی", text(p, "lblprofilealias"));
	}

	@Test
	public void aNewUserNamesHimselfChoosesACityAndStaysLoggedIn() throws Exception {
		Phone p = LoginTest.logIn("09123334444");
		assertEquals(actprofile.class, p.current().getClass());
		// An empty State means main._activity_create would send this user to actlogin.
		assertEquals("", code._getprefstring(null, "State")); // not signed in until named
		assertEquals("09123334444", text(p, "lblmobile"));
		p.run("type txtname مریم");
		p.run("tap ذخیره");
		assertEquals(actcity.class, p.current().getClass());
		p.run("tap آمل");
		assertEquals(mm.class, p.current().getClass());
		// Landing on mm after boot shows State now equals Done, since main._activity_create only
		// goes there in that case.
		p = Phone.boot();
		assertEquals(mm.class, p.current().getClass());
		p.run("tap bottombar 2/4");
		assertEquals("مریم", text(p, "lblprofilealias"));
	}

	@Test
	public void aNameThatIsNotPersianOrEmptyIsRefused() throws Exception {
		Phone p = profile();
		p.run("tap ویرایش پروفایل");
		// Each rejected input must leave the user on actprofile with a toast and no update
		// request; the cases are Latin, mixed, empty and a two-letter Persian input.
		for (String name : new String[] {"John", "علی John", "", "تو"}) {
			p.run("type txtname " + name);
			String out = p.run("tap ذخیره");
			assertTrue(name + ": " + out, out.contains("toast: نام را به فارسی وارد کنید"));
			assertFalse(out, out.contains("/account/update"));
			assertEquals(actprofile.class, p.current().getClass());
		}
	}

	@Test
	public void addressesAreListedAddedAtTheCurrentLocationAndDeleted() throws Exception {
		Phone p = profile();
		String out = p.run("tap آدرس‌های من");
		assertTrue(out, out.contains("GET /account/address 200"));
		assertTrue(p.run("show").contains("آمل، خیابان هراز، کوچه ۵، پلاک ۱۰"));
		p.run("tap افزودن آدرس جدید");
		// The location command supplies a fix; the reverse lookup for those coordinates fills
		// txtaddress.
		out = p.run("location 36.5659 53.0586");
		assertTrue(out, out.contains("GET /reverse/?lat=36.5659&lon=53.0586 200"));
		assertEquals("ساری، میدان ساعت", text(p, "txtaddress"));
		out = p.run("tap ذخیره آدرس");
		assertTrue(out, out.contains("POST /account/address 200"));
		assertFalse(shown(p, "pnladd"));
		assertTrue(p.run("show").contains("ساری، میدان ساعت"));
		// The delete request targets id 1, and afterwards only the newly added address remains
		// listed.
		out = p.run("tap حذف");
		assertTrue(out, out.contains("DELETE /account/address/1 200"));
		String screen = p.run("show");
		assertFalse(screen.contains("پلاک ۱۰"));
		assertTrue(screen.contains("ساری، میدان ساعت"));
	}

	@Test
	public void anAddressAddedInSariIsListedAtASariVendorsCheckout() throws Exception {
		Phone p = profile();
		// Commands run in order through CheckoutTest.run: save a new address, go back, open a
		// vendor from the 4/4 tab and step through to address selection.
		CheckoutTest.run(p, "tap آدرس‌های من", "tap افزودن آدرس جدید", "location 36.5659 53.0586", "tap ذخیره آدرس", "key back", "wait 300",
				"tap bottombar 4/4", "wait 300", "tap برگر ساری", "tap افزودن", "tap pnlnext", "tap pnlnext");
		assertEquals(actselectaddress.class, p.current().getClass());
		assertTrue(p.run("show").contains("\"ساری، میدان ساعت\""));
	}

	@Test
	public void addingStraightAwayWaitsForAFixAndAnEmptyAddressIsRefused() throws Exception {
		Phone p = LoginTest.logIn("09120000000");
		p.run("tap ساری");
		// as actselectaddress's add button does
		actmyaddress._pendingaddaddress = true;
		code._startactivityandanimate(mm.mostCurrent.activityBA, actmyaddress.getObject());
		// With no fix yet, the loading panel stays up and no reverse lookup is made even after
		// 1000 ms.
		String out = p.run("wait 1000");
		assertEquals(actmyaddress.class, p.current().getClass());
		assertTrue(shown(p, "pnlloading"));
		assertFalse(shown(p, "pnladd"));
		assertFalse(out, out.contains("/reverse/"));
		p.run("location 36.47 52.35");
		assertFalse(shown(p, "pnlloading"));
		assertTrue(shown(p, "pnladd"));
		// An address of only spaces must be refused like an empty one, with no POST sent.
		p.run("type txtaddress  ");
		out = p.run("tap ذخیره آدرس");
		assertTrue(out, out.contains("toast: آدرس را وارد کنید"));
		assertFalse(out, out.contains("POST /account/address"));
	}
}
