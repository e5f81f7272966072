package ir.wellafen.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Price and date rules of the code module, in the forms the screens call them. */
@RunWith(RobolectricTestRunner.class)
public class CodeRulesTest {
	@Test
	public void pricesAreGroupedByThousandsAndZeroStaysPlain() throws Exception {
		assertEquals("1,500,000", code._formatpriceinternational(null, 1500000));
		assertEquals("1,050", code._formatpriceinternational(null, 1050));
		assertEquals("950", code._formatpriceinternational(null, 950));
		assertEquals("0", code._formatpriceinternational(null, 0));
	}

	@Test
	public void persianDatesReadDayMonthNameYearWithPersianDigitsConverted() throws Exception {
		assertEquals("15 مهر 1403", code._persiandatetext(null, "۱۴۰۳/۷/۱۵"));
		assertEquals("1 اسفند 1402", code._persiandatetext(null, "1402/12/1"));
		assertEquals("12:30", code._persiandatetext(null, "۱۲:۳۰"));
	}

	@Test
	public void aPersianDateConvertsToThePaddedGregorianDayMonthYear() throws Exception {
		code._process_globals();
		assertEquals("20/03/2024", code._converttoinsertdate(null, "1403/1/1"));
		assertEquals("21/12/2024", code._converttoinsertdate(null, "1403/10/1"));
	}
}
