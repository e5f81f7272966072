// Stand-in for the B4A runtime: CanvasWrapper (a canvas drawing on a bitmap of a view's size; text measuring), with
// BitmapWrapper (Common.LoadBitmap) and RectWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	private Canvas canvas;
	private Bitmap bitmap;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public void Initialize(View view) {
		bitmap = Bitmap.createBitmap(Math.max(1, ViewWrapper.widthOf(view)), Math.max(1, ViewWrapper.heightOf(view)), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	/** Width in px of text drawn in typeface at textSize (sp, as Label.TextSize). */
	public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
		paint.setTypeface(typeface);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, BA.applicationContext.getResources().getDisplayMetrics()));
		return paint.measureText(text);
	}

	public Bitmap getBitmap() {
		return bitmap;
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
