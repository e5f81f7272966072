// Stand-in for the B4A library ir.aghajari.toast.Custom: a toast showing a custom view (android.widget.Toast).
package ir.aghajari.toast;

import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class Custom {
	private Toast toast;

	public int LENGTH_LONG() { return Toast.LENGTH_LONG; }

	@SuppressWarnings("deprecation")
	public Custom CreateNew(BA ba) {
		toast = new Toast(BA.applicationContext);
		return this;
	}

	public Custom setDuration(int duration) { toast.setDuration(duration); return this; }

	@SuppressWarnings("deprecation")
	public Custom setView(Object view) { toast.setView((View) view); return this; }

	public void show() { toast.show(); }
}
