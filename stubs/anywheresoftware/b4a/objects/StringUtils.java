// Stand-in for the B4A runtime: StringUtils (text measuring).
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** Height in px of text wrapped to the label's width (less its padding), in the label's font. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		int w = ViewWrapper.widthOf(label) - label.getPaddingLeft() - label.getPaddingRight();
		StaticLayout l = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), Math.max(1, w))
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
				.setIncludePad(label.getIncludeFontPadding()).build();
		return l.getHeight();
	}
}
