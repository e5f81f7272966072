// Stand-in for the B4A runtime: IME, the soft keyboard (show/hide, length filter, <event>_heightchanged(new, old)).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Raises <event>_heightchanged(newHeight, oldHeight) when the visible height of the activity changes (keyboard shown or hidden). */
	public void AddHeightChangedEvent(final BA ba) {
		final Activity a = ba.getActivity();
		if (a == null)
			return;
		final View root = a.getWindow().getDecorView();
		root.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
			int last = -1;
			public void onGlobalLayout() {
				Rect r = new Rect();
				root.getWindowVisibleDisplayFrame(r);
				int h = r.height();
				if (h <= 0 || h == last)
					return;
				int old = last < 0 ? h : last;
				last = h;
				if (old != h)
					ba.raiseEvent(null, eventName + "_heightchanged", h, old);
			}
		});
	}

	public void HideKeyboard(BA ba) {
		Activity a = ba.getActivity();
		if (a == null)
			return;
		View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
		((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	public void ShowKeyboard(View view) {
		view.requestFocus();
		((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}

	public void SetLengthFilter(EditText editText, int length) {
		editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
	}
}
