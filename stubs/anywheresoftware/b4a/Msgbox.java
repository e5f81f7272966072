// Stand-in for the B4A runtime: Msgbox, the modal dialog state the activity lifecycle resets.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	/** The dialog (ProgressDialogShow) currently shown, if any. */
	public static Dialog visible;

	public static void dismiss(boolean includeProgressDialog) {
		if (visible != null && includeProgressDialog) {
			isDismissing = true;
			try {
				visible.dismiss();
			} catch (Exception e) {
				// the window may already be gone with its activity
			}
			visible = null;
		}
	}
}
