// Stand-in for the B4A library com.card.CustomCardView: an androidx CardView holding one B4A panel (BALayout) that
// fills it. Layouts name it by class.
package com.card;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import anywheresoftware.b4a.BALayout;

public class CustomCardView extends CardView {
	public final BALayout panel;

	public CustomCardView(Context context) {
		super(context);
		panel = new BALayout(context);
		addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
