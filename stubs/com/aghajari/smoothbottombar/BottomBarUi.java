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
	}
}
