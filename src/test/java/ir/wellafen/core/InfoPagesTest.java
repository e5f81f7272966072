/*
 * Opens the text pages from the profile and from the more page, and checks that each lands on the
 * right screen with its title and body. Then it checks that the no-network screen keeps the way to
 * the screen that was asked for until the network returns.
 */
package ir.wellafen.core;

import static ir.wellafen.core.AccountTest.profile;
import static ir.wellafen.core.AccountTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import device.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoPagesTest {
	@Test
	public void theRulesButtonShowsTheTermsAndAMoreItemShowsItsOwnPage() throws Exception {
		Phone p = profile();
		String out = p.run("tap قوانین و مقررات");
		// The rules button loads page 2 from the server into actghavanin.
		assertTrue(out, out.contains("GET /pages/2 200"));
		assertEquals(actghavanin.class, p.current().getClass());
		assertEquals("قوانین و مقررات", text(p, "lbltitle"));
		assertTrue(text(p, "lblmatn").startsWith("قوانین استفاده"));
		p.run("key back");
		p.run("tap bottombar 1/4");
		// The more page is the first bottom-bar tab. Its about item reuses actghavanin with its
		// own title and text.
		p.run("tap درباره ما");
		assertEquals(actghavanin.class, p.current().getClass());
		assertEquals("درباره ما", text(p, "lbltitle"));
		assertEquals("سفارش آنلاین غذا در ساری.", text(p, "lblmatn").trim());
	}

	@Test
	public void aboutOpensFromTheProfilePageAndBackReturns() throws Exception {
		Phone p = profile();
		// The profile's about button opens actabout instead, with the logo shown.
		p.run("tap درباره ما");
		assertEquals(actabout.class, p.current().getClass());
		assertTrue(p.find("imglogo").isShown());
		p.run("tap بازگشت");
		assertEquals(mm.class, p.current().getClass());
	}

	@Test
	public void withoutNetworkTheNoNetScreenWaitsAndReturnsToTheCallerWhenItIsBack() throws Exception {
		Phone p = profile();
		p.run("network off");
		p.run("tap تراکنش‌ها");
		assertEquals(actnonet.class, p.current().getClass());
		assertEquals("اتصال به مرکز ممکن نیست", text(p, "lblnonetdes"));
		String out = p.run("tap btnrefresh");
		// While offline, refresh only shows a toast and keeps the no-network screen.
		assertTrue(out, out.contains("toast: اتصال به اینترنت برقرار نیست"));
		assertEquals(actnonet.class, p.current().getClass());
		p.run("network on");
		out = p.run("tap btnrefresh");
		// Once online, refresh opens the screen that was first asked for and loads its first page.
		assertEquals(acttransaction.class, p.current().getClass());
		assertTrue(out, out.contains("GET /account/creditHistories?page=1 200"));
	}
}
