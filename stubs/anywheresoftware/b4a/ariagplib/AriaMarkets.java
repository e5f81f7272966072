// Stand-in for the B4A library anywheresoftware.b4a.ariagplib.AriaMarkets: opens the app store's page of a
// package with an Intent (the store app handles it; nothing is bought).
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
	/** Opens the Cafe Bazaar rating page of the package; throws when no store app can take it. */
	public void Cafebazaar_SafheNazar(String packageName) {
		Intent i = new Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=" + packageName));
		i.setPackage("com.farsitel.bazaar");
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BA.applicationContext.startActivity(i);
	}
}
