// Stand-in for the B4A runtime: CSBuilder, a fluent builder of styled text (spans opened by Bold/Underline/... and
// closed by Pop/PopAll); Clickable spans raise <event>_click(tag) once EnableClickEvents was called on the TextView.
package anywheresoftware.b4a.objects;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayList<Object[]> open = new ArrayList<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	private CSBuilder push(Object span) {
		open.add(new Object[] {span, getObject().length()});
		return this;
	}

	public CSBuilder Bold() { return push(new StyleSpan(Typeface.BOLD)); }
	public CSBuilder Underline() { return push(new UnderlineSpan()); }
	public CSBuilder Strikethrough() { return push(new StrikethroughSpan()); }
	/** Text size in dip. */
	public CSBuilder Size(int size) { return push(new AbsoluteSizeSpan(size, true)); }

	public CSBuilder Typeface(final Typeface tf) {
		return push(new MetricAffectingSpan() {
			public void updateMeasureState(TextPaint p) { p.setTypeface(tf); }
			public void updateDrawState(TextPaint p) { p.setTypeface(tf); }
		});
	}

	public CSBuilder Clickable(final BA ba, String eventName, final Object tag) {
		final String ev = eventName.toLowerCase(BA.cul) + "_click";
		return push(new ClickableSpan() {
			public void onClick(View widget) {
				ba.raiseEvent(widget, ev, tag);
			}
			public void updateDrawState(TextPaint ds) {
				ds.setFlags(ds.getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
			}
		});
	}

	public CSBuilder Pop() {
		Object[] s = open.remove(open.size() - 1);
		getObject().setSpan(s[0], (Integer) s[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}

	public void EnableClickEvents(TextView label) {
		label.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public String toString() {
		return getObject().toString();
	}
}
