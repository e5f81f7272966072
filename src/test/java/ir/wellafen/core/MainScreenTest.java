/*
 * Boots into the main screen as the sample user and checks its paged layout: the list adapters
 * each page renders, the profile and current-orders pages, bottom-bar and Back navigation, contact
 * intents, logging out, and a token the server rejects. home is the shared entry point that other
 * test classes use. order makes an invoice on the server over plain HTTP, so the orders page has
 * something to list. Page state is read from mm.mostCurrent, and preferences are read through the
 * code module.
 */
package ir.wellafen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.BA;
import device.Phone;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
	/** The sample user logged in, with a city: the main screen on its home page. */
	static Phone home() throws Exception {
		Phone phone = LoginTest.logIn("09120000000");
		// The sample user's login lands on the city choice first, so a city is tapped to reach the
		// main screen.
		phone.run("tap آمل");
		assertEquals(mm.class, phone.current().getClass());
		return phone;
	}

	/** The list adapters (their B4A class) and inline cards of a page's components, in page order. */
	static List<String> rendered(View v, List<String> out) {
		// Walks the view tree depth first, so the entries follow the on-screen order of the page's
		// components.
		if (v instanceof RecyclerView) {
			RecyclerView.Adapter<?> a = ((RecyclerView) v).getAdapter();
			// The adapter's private ba field holds the BA whose className names the component
			// type, and it is read by reflection.
			BA ba = ReflectionHelpers.getField(a, "ba");
			// Strips the package prefix and adds EMPTY when the adapter has no items or no row has
			// been laid out yet, for example "advendorgrid EMPTY".
			out.add(ba.className.replace("ir.wellafen.core.", "") + (a.getItemCount() > 0 && ((RecyclerView) v).getChildCount() > 0 ? "" : " EMPTY"));
		} else if (v.getClass().getSimpleName().equals("CustomCardView") && v.getTag() instanceof java.util.Map) { // the inline cards of a vendor-type grid (tag: the item)
			// A run of neighbouring inline cards collapses into a single cards entry, and the walk
			// does not go inside a card.
			if (!out.get(out.size() - 1).equals("cards")) out.add("cards");
		} else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rendered(((ViewGroup) v).getChildAt(i), out);
		return out;
	}

	@Test
	public void homeAndMorePagesRenderEveryComponentTypeWithItsAdapter() throws Exception {
		Phone phone = home();
		// No entry carries EMPTY, so every list on the home page has rows laid out.
		assertEquals(List.of("adsbannerslider", "admainmenuservice", "advendorshorizantalist", "adfoodslider", "advendortypeslider",
				"adsbannerslider", "advendorgrid", "adfoodsingle", "advendortypesgrid", "cards", "adbannergrid", "advendorstlist",
				"adfoodimageslider", "adcatssingleitem", "advendortypelist", "adsbannerslider", "advendorsingleitem", "adcatssingleitem",
				"adcatssingleitem"), rendered(phone.find("svmain"), new ArrayList<>()));
		assertEquals(List.of("adhtmlmenu", "adcatssingleitem"), rendered(phone.find("morescroll"), new ArrayList<>()));
		String s = phone.run("show");
		assertTrue(s.contains("\"محبوب‌ترین‌ها\"") && s.contains("\"پیتزا چهار فصل\"") && s.contains("\"NEW\""));
		// The loading panel is hidden once the page has rendered.
		assertFalse(phone.find("pnlloading").isShown());
		assertTrue(CheckoutTest.resizesForKeyboard(phone));
	}

	@Test
	public void theProfileSummaryAndTheCurrentOrders() throws Exception {
		Phone phone = home();
		phone.run("tap bottombar 2/4");
		phone.run("wait 300");
		String s = phone.run("show");
		assertTrue(s, s.contains("_lblprofilealias TextView \"کاربر نمونه\"") && s.contains("_lblprofilemobile TextView \"09120000000\"")
				&& s.contains("_lblprofileetebar TextView \"500,000 تومان\""));
		phone.run("tap bottombar 3/4");
		phone.run("wait 300");
		s = phone.run("show");
		assertTrue(s, s.contains("_pnlnoorder") && s.contains("سفارش فعالی ندارید") && !s.contains("_rvorders"));
		// The order is made straight on the server, so a fresh boot is used to load the orders
		// page again.
		order(code._getprefstring(null, "Token"));
		phone = Phone.boot();
		phone.run("tap bottombar 3/4");
		phone.run("wait 300");
		s = phone.run("show");
		assertTrue(s, s.contains("_rvorders") && !s.contains("_pnlnoorder"));
		assertEquals(1, ((RecyclerView) phone.find("rvorders")).getAdapter().getItemCount());
	}

	/** An unpaid order ("درحال پردازش") of the sample user at the first vendor, made on the server. */
	static void order(String token) throws Exception {
		// The relative path resolves against the wellafen.server property. It replaces the base's
		// last path segment unless the base ends with a slash.
		HttpURLConnection c = (HttpURLConnection) new URL(new URL(System.getProperty("wellafen.server")), "account/invoices").openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Authorization", "Bearer " + token);
		c.setRequestProperty("Content-Type", "application/json");
		// The body is written and its stream closed before getResponseCode reads the status.
		try (OutputStream o = c.getOutputStream()) {
			// Three of food 101 from vendor 1, delivered to address 1.
			o.write("{\"vendor_id\":1,\"address_id\":1,\"foods\":[{\"id\":101,\"count\":3}]}".getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(200, c.getResponseCode());
	}

	@Test
	public void theBottomBarAndBackMoveBetweenPagesBackTwiceOnHomeLeaves() throws Exception {
		Phone phone = home();
		// Held from the start so it can still be checked as finishing once the app has closed.
		mm m = (mm) phone.current();
		phone.run("tap bottombar 1/4");
		phone.run("wait 300");
		// Pages are counted from 0: the first bottom-bar tab is page 0, and home is page 3.
		assertEquals(0, mm.mostCurrent._pager.getCurrentPage());
		assertTrue(phone.run("show").contains("_morescroll"));
		phone.run("key back");
		phone.run("wait 300");
		assertEquals(3, mm.mostCurrent._pager.getCurrentPage());
		assertTrue(phone.run("show").contains("_svmain"));
		phone.run("tap bottombar 3/4");
		phone.run("wait 300");
		phone.run("tap رفتن به خانه");
		phone.run("wait 300");
		assertEquals(3, mm.mostCurrent._pager.getCurrentPage());
		// The first Back on the home page only shows a warning.
		assertTrue(phone.run("key back").contains("toast: دوباره کلید برگشت را بزنید"));
		phone.run("wait 2100"); // the 2 s window has passed: Back asks again
		assertTrue(phone.run("key back").contains("toast: دوباره کلید برگشت را بزنید"));
		// A second Back within 2 s finishes mm and closes the app.
		assertTrue(phone.run("key back").contains("finished: ir.wellafen.core.mm"));
		assertTrue(phone.closed && m.isFinishing());
	}

	@Test
	public void callEmailInstagramAndStoreButtonsStartTheirIntents() throws Exception {
		Phone phone = home();
		phone.run("tap bottombar 2/4");
		phone.run("wait 300");
		// Each contact item starts its own intent and leaves the main screen in front.
		assertTrue(phone.run("tap تماس با پشتیبانی").contains("intent: android.intent.action.VIEW tel:+10000000000"));
		assertTrue(phone.run("tap پیشنهاد و انتقاد").contains("intent: android.intent.action.SENDTO mailto:"));
		assertTrue(phone.run("tap همکاری با ما").contains("intent: android.intent.action.VIEW https://instagram.com/_u/example_shop"));
		assertTrue(phone.run("tap ثبت نظر در بازار").contains("intent: android.intent.action.EDIT bazaar://details?id="));
		assertEquals(mm.class, phone.current().getClass());
	}

	@Test
	public void logOutByHandClearsTheSettingsAndStartsOver() throws Exception {
		Phone phone = home();
		phone.run("tap bottombar 2/4");
		phone.run("wait 300");
		phone.run("tap خروج از حساب");
		assertTrue(phone.run("show").contains("آیا با اطمینان از حساب کاربری خود خارج می‌شوید"));
		phone.run("tap خیر");
		assertEquals(mm.class, phone.current().getClass());
		// Answering no keeps the login state.
		assertEquals("Done", code._getprefstring(null, "State"));
		phone.run("tap خروج از حساب");
		String s = phone.run("tap بله");
		assertTrue(s, s.contains("activity: ir.wellafen.core.main") && s.contains("finished: ir.wellafen.core.mm"));
		assertEquals(actlogin.class, phone.current().getClass());
		// Logging out sets every login and city preference back to an empty string.
		for (String k : new String[] {"State", "ID", "Alias", "Token", "City", "CitySlug", "CityID"}) assertEquals(k, "", code._getprefstring(null, k));
	}

	@Test
	public void aTokenTheServerDoesNotKnowLogsOut() throws Exception {
		Phone.boot();
		code._saveprefstring(null, "State", "Done");
		code._saveprefstring(null, "Token", "unknown-token");
		code._saveprefstring(null, "CityID", "1");
		// The preferences written between the two boots make this start look logged in, but with a
		// token the server does not know. That sends it to the login screen and clears State and
		// Token.
		Phone phone = Phone.boot();
		assertEquals(actlogin.class, phone.current().getClass());
		assertEquals("", code._getprefstring(null, "State"));
		assertEquals("", code._getprefstring(null, "Token"));
	}
}
