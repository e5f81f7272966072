// Stand-in for the B4A runtime: File (Common.File), the assets folder (the only folder the app reads).
package anywheresoftware.b4a.objects.streams;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;

public class File {
	/** Marker folder name meaning "the APK's assets". */
	public static String getDirAssets() {
		return "AssetsDir";
	}

	/** Opens an asset (dir is always getDirAssets). */
	public static InputStream open(String dir, String fileName) throws IOException {
		// dir is ignored in this stub, so every name is read from the assets; B4A's File reads
		// from whichever folder it is given.
		return BA.applicationContext.getAssets().open(fileName);
	}
}
