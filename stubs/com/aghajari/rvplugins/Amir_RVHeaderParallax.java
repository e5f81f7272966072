// Stand-in for the B4A library com.aghajari.rvplugins.Amir_RVHeaderParallax: a header view that moves up with the
// scrolling of a RecyclerView (times the scroll multiplier), and tab views that move with it until they reach the
// top, where they stay (stacked in the order added).
package com.aghajari.rvplugins;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class Amir_RVHeaderParallax {
	private View header;
	private RecyclerView rv;
	private final ArrayList<View> tabs = new ArrayList<>();
	private float multiplier = 1f;

	public Amir_RVHeaderParallax Initialize2(BA ba, String eventName, RecyclerView recycler, View header, boolean b) {
		this.header = header;
		rv = recycler;
		tabs.clear();
		return this;
	}

	public Amir_RVHeaderParallax AddRecycler(Object recycler) {
		rv = (RecyclerView) recycler;
		return this;
	}

	public Amir_RVHeaderParallax AddTab(View tab) {
		tabs.add(tab);
		return this;
	}

	public Amir_RVHeaderParallax Build() {
		rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView r, int dx, int dy) {
				AdjustScroll();
			}
		});
		AdjustScroll();
		return this;
	}

	public void setScrollMultiplier(float m) {
		multiplier = m;
	}

	/** Places the header and the tabs for the list's current scroll position. */
	public void AdjustScroll() {
		if (rv == null) return;
		float offset = rv.computeVerticalScrollOffset() * multiplier;
		if (header != null) header.setTranslationY(-offset);
		int stacked = 0;
		for (View t : tabs) {
			t.setTranslationY(-Math.min(offset, Math.max(0, t.getTop() - stacked)));
			stacked += t.getHeight();
		}
	}
}
