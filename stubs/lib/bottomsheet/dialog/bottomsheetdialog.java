// Stand-in for the B4A class library lib.bottomsheet.dialog.bottomsheetdialog: a sheet at the bottom of the screen
// (android.app.Dialog, full width, the given height) whose content panel the caller loads a layout into.
package lib.bottomsheet.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class bottomsheetdialog {
	private Dialog dialog;

	/** Shows the sheet and returns its empty content panel (width of the screen, height px). */
	public PanelWrapper _initialize(BA ba, int height, boolean cancelable, boolean cancelOnTouchOutside) {
		_dismiss();
		Activity a = ba.getActivity();
		BALayout panel = new BALayout(a);
		panel.setBackgroundColor(Color.WHITE);
		int width = a.getResources().getDisplayMetrics().widthPixels;
		dialog = new Dialog(a);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(panel, new ViewGroup.LayoutParams(width, height));
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
		Window w = dialog.getWindow();
		w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		w.setGravity(Gravity.BOTTOM);
		w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
		dialog.show();
		return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), panel);
	}

	public String _dismiss() {
		if (dialog != null && dialog.isShowing()) dialog.dismiss();
		dialog = null;
		return "";
	}
}
