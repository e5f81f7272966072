// Stand-in for the B4A runtime: File (Common.File), the assets folder and the app's internal folder.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;

public class File {
	/** Marker folder name meaning "the APK's assets". */
	public static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static InputStream open(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir)) {
			try {
				return BA.applicationContext.getAssets().open(fileName);
			} catch (IOException e) {
				return BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul));
			}
		}
		return new FileInputStream(new java.io.File(dir, fileName));
	}
}
