// Stand-in for the B4A library com.b4a.manamsoftware.PersianDate.ManamPersianDate: the Persian (Jalali,
// Solar Hijri) calendar, computed arithmetically (33-year cycle with the known break years).
package com.b4a.manamsoftware.PersianDate;

import java.time.LocalDate;

public class ManamPersianDate {
	private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

	public int getPersianYear() { return today()[0]; }
	public int getPersianMonth() { return today()[1]; }
	public int getPersianDay() { return today()[2]; }

	/** Today as "yyyy/mm/dd". */
	public String getPersianShortDate() { return format(today()); }

	/** A Persian "y/m/d" date moved by the given number of days, as "yyyy/mm/dd". */
	public String AddDaysToPersianDate(String date, int days) {
		String[] p = date.trim().split("/");
		long epochDay = toGregorian(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim())).toEpochDay() + days;
		return format(fromGregorian(LocalDate.ofEpochDay(epochDay)));
	}

	/** The Gregorian date of a Persian date, as "yyyy/mm/dd". */
	public String PersianToGregorian(int y, int m, int d) {
		LocalDate g = toGregorian(y, m, d);
		return String.format(java.util.Locale.ROOT, "%04d/%02d/%02d", g.getYear(), g.getMonthValue(), g.getDayOfMonth());
	}

	private static int[] today() { return fromGregorian(LocalDate.now()); }

	private static String format(int[] j) {
		return String.format(java.util.Locale.ROOT, "%d/%02d/%02d", j[0], j[1], j[2]);
	}

	/** {leap, gregorian year, March day of Farvardin 1} for Persian year jy. */
	private static int[] cal(int jy) {
		int gy = jy + 621, leapJ = -14, jp = BREAKS[0], jump = 0;
		for (int i = 1; i < BREAKS.length; i++) {
			int jm = BREAKS[i];
			jump = jm - jp;
			if (jy < jm) break;
			leapJ += jump / 33 * 8 + (jump % 33) / 4;
			jp = jm;
		}
		int n = jy - jp;
		leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
		if (jump % 33 == 4 && jump - n == 4) leapJ++;
		int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
		int march = 20 + leapJ - leapG;
		if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
		int leap = ((n + 1) % 33 - 1) % 4;
		if (leap == -1) leap = 4;
		return new int[]{leap, gy, march};
	}

	private static LocalDate toGregorian(int jy, int jm, int jd) {
		int[] r = cal(jy);
		int days = (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
		return LocalDate.of(r[1], 3, r[2]).plusDays(days);
	}

	private static int[] fromGregorian(LocalDate g) {
		int jy = g.getYear() - 621;
		int[] r = cal(jy);
		long k = g.toEpochDay() - LocalDate.of(r[1], 3, r[2]).toEpochDay();
		if (k >= 0) {
			if (k <= 185) return new int[]{jy, 1 + (int) k / 31, (int) k % 31 + 1};
			k -= 186;
		} else {
			jy--;
			k += 179;
			if (r[0] == 1) k++;
		}
		return new int[]{jy, 7 + (int) k / 30, (int) k % 30 + 1};
	}
}
