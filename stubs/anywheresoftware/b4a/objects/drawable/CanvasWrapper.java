// Stand-in for the B4A runtime: CanvasWrapper (text measuring only: the app draws nothing), with
// BitmapWrapper (Common.LoadBitmap) and RectWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Canvas.Initialize here leaves the view untouched, whereas B4A's Canvas.Initialize draws onto a
 * bitmap that it sets as the view's background.
 */
public class CanvasWrapper {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** Nothing is drawn on the view, so there is nothing to set up. */
	public void Initialize(View view) {
	}

	/** Width in px of text drawn in typeface at textSize (sp, as Label.TextSize). */
	public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
		paint.setTypeface(typeface);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, BA.applicationContext.getResources().getDisplayMetrics()));
		return paint.measureText(text);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = File.open(dir, fileName);
			try {
				Bitmap b = BitmapFactory.decodeStream(in);
				if (b == null)
					throw new IOException("Not a bitmap: " + fileName);
				setObject(b);
			} finally {
				in.close();
			}
		}	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void setTop(int v) { getObject().top = v; }
	}
}
