// Stand-in for the B4A runtime: TextViewWrapper, the text members shared by labels, buttons and edit texts.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) { getObject().setText(text); }
	public String getText() { return getObject().getText().toString(); }
	public void setTextColor(int color) { getObject().setTextColor(color); }
	/** Text size in sp. */
	public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
	public float getTextSize() { return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity; }
	public void setGravity(int gravity) { getObject().setGravity(gravity); }
	public void setTypeface(Typeface tf) { getObject().setTypeface(tf); }
	public Typeface getTypeface() { return getObject().getTypeface(); }
}
