// Stand-in for the B4A library com.hitex_glide.Hitex_Glide: loads images into ImageViews with Glide (assets,
// files or URLs; URLs go to the wellafen.server address like every request of the app).
package com.hitex_glide;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.internet.internet;

import java.io.File;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

public class Hitex_Glide {
	/** An image from a folder; any folder that does not hold the file is taken as the assets folder. */
	public Request Load(BA ba, String dir, String fileName) {
		File f = new File(dir, fileName);
		return new Request(f.exists() ? Uri.fromFile(f) : Uri.parse("file:///android_asset/" + fileName));
	}

	public Request Load2(BA ba, String url) {
		try {
			return new Request(url == null || url.isEmpty() ? null : internet.serverUrl(url));
		} catch (Exception e) {
			return new Request(null);
		}
	}

	public static class Request {
		private final Object source;
		private boolean centerCrop, circleCrop;

		Request(Object source) { this.source = source; }

		public Request CenterCrop() { centerCrop = true; return this; }
		public Request CircleCrop() { circleCrop = true; return this; }

		public void Into(ImageViewWrapper iv) {
			RequestBuilder<?> r = Glide.with(iv.getObject()).load(source);
			if (centerCrop) r = r.centerCrop();
			if (circleCrop) r = r.circleCrop();
			r.into(iv.getObject());
		}
	}
}
