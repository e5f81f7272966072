// Stand-in for the B4A runtime: EditTextWrapper, an EditText raising <event>_textchanged(old, new) and <event>_enterpressed.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText createView(Context context) {
		return new EditText(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final EditText et = getObject();
		if (eventName.length() == 0)
			return;
		if (ba.subExists(eventName + "_textchanged"))
			et.addTextChangedListener(new TextWatcher() {
				String old = "";
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
				public void afterTextChanged(Editable s) {
					if (!old.equals(s.toString()))
						ba.raiseEvent(et, eventName + "_textchanged", old, s.toString());
				}
			});
		if (ba.subExists(eventName + "_enterpressed"))
			et.setOnEditorActionListener((v, actionId, event) -> {
				ba.raiseEvent(et, eventName + "_enterpressed");
				return false;
			});
	}
}
