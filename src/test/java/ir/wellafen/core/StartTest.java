/*
 * Checks which screen the splash activity main opens on launch. With no saved state it starts
 * actlogin and finishes itself. After a login that stores State as "Done", it starts mm instead.
 * bootText is matched as consecutive lines, so the order start, start, finish is part of each
 * check.
 */
package ir.wellafen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import device.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void withoutSavedStateTheSplashOpensLoginWithTheTerms() throws Exception {
		Phone phone = Phone.boot();
		assertTrue(phone.bootText().contains("activity: ir.wellafen.core.main\nactivity: ir.wellafen.core.actlogin\nfinished: ir.wellafen.core.main"));
		assertEquals(actlogin.class, phone.current().getClass());
		assertTrue(phone.run("show").contains("_lblmatn"));
	}

	@Test
	public void loggedInTheSplashOpensTheMainScreen() throws Exception {
		Phone phone = LoginTest.logIn("09120000000");
		// The second launch can take the logged-in path only if the login left State as "Done" in
		// preferences.
		assertEquals("Done", code._getprefstring(null, "State"));
		phone = Phone.boot();
		assertTrue(phone.bootText().contains("activity: ir.wellafen.core.main\nactivity: ir.wellafen.core.mm\nfinished: ir.wellafen.core.main"));
		assertEquals(mm.class, phone.current().getClass());
	}
}
