// Stand-in helper for the B4A libraries (b4a.util and others): the running application's Context,
// for library calls that are given no BA.
package b4a.util;

import android.content.Context;

public class AppContext {
	public static Context get() {
		try {
			return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
