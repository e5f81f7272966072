// Stand-in for the B4A runtime: PackageManagerWrapper, installed packages and their launch intents.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.PackageInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
	/** The launch intent of the package (not initialized when there is none). */
	public IntentWrapper GetApplicationIntent(String packageName) {
		IntentWrapper w = new IntentWrapper();
		Intent i = BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName);
		w.setObject(i);
		return w;
	}

	public List GetInstalledPackages() {
		List l = new List();
		l.Initialize();
		for (PackageInfo p : BA.applicationContext.getPackageManager().getInstalledPackages(0))
			l.Add(p.packageName);
		return l;
	}
}
