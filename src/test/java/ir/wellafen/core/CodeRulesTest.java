/*
 * Calls the code and net module functions directly with a null first argument, the way the screens
 * call them, and checks what they return; only the last test boots a Phone.
 */
package ir.wellafen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import device.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Price, date and reply rules of the code and net modules, in the forms the screens call them; the unique id. */
@RunWith(RobolectricTestRunner.class)
public class CodeRulesTest {
	@Test
	public void pricesAreGroupedByThousandsAndZeroStaysPlain() throws Exception {
		assertEquals("1,500,000", code._formatpriceinternational(null, 1500000));
		assertEquals("1,050", code._formatpriceinternational(null, 1050));
		// Below a thousand no separator is added, and zero prints as a bare 0.
		assertEquals("950", code._formatpriceinternational(null, 950));
		assertEquals("0", code._formatpriceinternational(null, 0));
	}

	@Test
	public void persianDatesReadDayMonthNameYearWithPersianDigitsConverted() throws Exception {
		assertEquals("15 مهر 1403", code._persiandatetext(null, "۱۴۰۳/۷/۱۵"));
		assertEquals("1 اسفند 1402", code._persiandatetext(null, "1402/12/1"));
		// A value without slashes comes back with only its digits converted.
		assertEquals("12:30", code._persiandatetext(null, "۱۲:۳۰"));
	}

	@Test
	public void aPersianDateConvertsToThePaddedGregorianDayMonthYear() throws Exception {
		code._process_globals();
		// 1403/1/1 falls on 20 March 2024, and the output pads both day and month to two digits,
		// as dd/MM/yyyy.
		assertEquals("20/03/2024", code._converttoinsertdate(null, "1403/1/1"));
		assertEquals("21/12/2024", code._converttoinsertdate(null, "1403/10/1"));
	}

	@Test
	public void aReplyIsDoneOnlyWithStatusDoneAndOneWithoutStatusIsNot() throws Exception {
		assertTrue(net._done(null, "{\"Status\":\"Done\"}"));
		// A reply without Status, such as an error message, counts as not done for both checks.
		assertFalse(net._done(null, "{\"message\":\"خطا\"}"));
		assertFalse(code._isorderdone(null, "{\"message\":\"خطا\"}"));
	}

	@Test
	public void theUniqueIdIsTheDevicesAndroidId() throws Exception {
		Phone p = Phone.boot();
		// Boots first so that a screen's content resolver exists to write ANDROID_ID into.
		Settings.Secure.putString(p.current().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e12b4d678");
		assertEquals("5f3a9c0e12b4d678", code._getuniqueid(null));
	}
}
