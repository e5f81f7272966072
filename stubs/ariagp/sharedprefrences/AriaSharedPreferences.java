// Stand-in for the B4A library ariagp.sharedprefrences.AriaSharedPreferences: strings kept in SharedPreferences
// (an empty name means the application's default preferences).
package ariagp.sharedprefrences;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class AriaSharedPreferences {
	private SharedPreferences prefs;

	public void Initialize(String name) {
		Context c = BA.applicationContext;
		prefs = c.getSharedPreferences(name == null || name.isEmpty() ? c.getPackageName() + "_preferences" : name, Context.MODE_PRIVATE);
	}

	public String GetString(String key, String def) {
		return prefs.getString(key, def);
	}

	public void SaveString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}
}
