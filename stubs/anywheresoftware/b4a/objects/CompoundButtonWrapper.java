// Stand-in for the B4A runtime: CompoundButtonWrapper (radio buttons) raising <event>_checkedchange(checked);
// checking a radio button unchecks the other radio buttons of its panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final CompoundButton b = getObject();
		final boolean raise = eventName.length() > 0 && ba.subExists(eventName + "_checkedchange");
		final boolean radio = b instanceof RadioButton;
		if (raise || radio)
			b.setOnCheckedChangeListener((v, checked) -> {
				// radio buttons of the same panel form one group
				if (radio && checked && v.getParent() instanceof ViewGroup) {
					ViewGroup g = (ViewGroup) v.getParent();
					for (int i = 0; i < g.getChildCount(); i++)
						if (g.getChildAt(i) != v && g.getChildAt(i) instanceof RadioButton)
							((RadioButton) g.getChildAt(i)).setChecked(false);
				}
				if (raise)
					ba.raiseEvent(b, eventName + "_checkedchange", checked);
			});
	}

	public void setChecked(boolean checked) { getObject().setChecked(checked); }

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		protected RadioButton createView(Context context) {
			return new RadioButton(context);
		}
	}
}
