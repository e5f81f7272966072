// Stand-in for the B4A runtime: B4AApplication (Common.Application), facts about the installed app.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	private static PackageInfo info() {
		try {
			return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static int getVersionCode() {
		return (int) info().getLongVersionCode();
	}

	public static String getVersionName() {
		return info().versionName;
	}
}
