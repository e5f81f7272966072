// Stand-in for the B4A runtime: DateTime, ticks (ms since 1970) and their text forms.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static String Time(long ticks) {
		// The pattern is fixed here; B4A formats with DateTime.TimeFormat, which apps can change.
		return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(ticks));
	}
}
