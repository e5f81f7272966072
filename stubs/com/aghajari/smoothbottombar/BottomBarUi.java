// Stand-in for the B4A library com.aghajari.smoothbottombar.BottomBarUi: the look of an AX_SmoothBottomBar
// (colours, sizes in px, typeface).
package com.aghajari.smoothbottombar;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class BottomBarUi {
	public int BarBackgroundColor, ItemTextColor, ItemIconSize, BarIndicatorColor, BarIndicatorRadius, BarSideMargins,
			ItemPadding, ItemIconTint, ItemIconTintActive, ItemTextSize;
	public Typeface ItemTypeface;

	public void Initialize(BA ba) {
		float d = ba.context.getResources().getDisplayMetrics().density;
		BarBackgroundColor = 0xffffffff;
		ItemTextColor = ItemIconTintActive = 0xffffffff;
		ItemIconTint = 0xff888888;
		BarIndicatorColor = 0xff2196f3;
		ItemIconSize = (int) (18 * d);
		BarIndicatorRadius = (int) (10 * d);
		BarSideMargins = (int) (10 * d);
		ItemPadding = (int) (10 * d);
		ItemTextSize = (int) (11 * d);
		ItemTypeface = Typeface.DEFAULT;
	}
}
