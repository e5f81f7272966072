// Stand-in for the B4A runtime: TypefaceWrapper (Common.Typeface), typefaces from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

	public static Typeface LoadFromAssets(String file) {
		Typeface t = cache.get(file);
		if (t == null) {
			try {
				t = Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
			} catch (RuntimeException e) {
				t = Typeface.createFromAsset(BA.applicationContext.getAssets(), file.toLowerCase(BA.cul));
			}
			cache.put(file, t);
		}
		return t;
	}

	/** The Material icons font, assets/materialicons.ttf when the app ships it, else the default typeface. */
	public static Typeface getMATERIALICONS() {
		try {
			return LoadFromAssets("materialicons.ttf");
		} catch (RuntimeException e) {
			return Typeface.DEFAULT;
		}
	}
}
