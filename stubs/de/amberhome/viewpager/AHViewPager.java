// Stand-in for the B4A library de.amberhome.viewpager.AHViewPager: wrapper of an androidx ViewPager (PagerView in
// layouts) showing the pages of an AHPageContainer. Event: <event>_pagechanged(position).
package de.amberhome.viewpager;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class AHViewPager extends ViewWrapper<ViewPager> {
	public void setPageContainer(AHPageContainer container) {
		ViewPager vp = getObject();
		vp.setOffscreenPageLimit(Math.max(1, container.pages.size()));
		vp.setAdapter(container.adapter);
		vp.clearOnPageChangeListeners();
		final Object[] e = LayoutBuilder.eventsOf(vp);
		if (e != null) vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				((BA) e[0]).raiseEvent(getObject(), e[1] + "_pagechanged", position);
			}
		});
	}

	public void GotoPage(int page, boolean smooth) { getObject().setCurrentItem(page, smooth); }
	public int getCurrentPage() { return getObject().getCurrentItem(); }
	public void setCurrentPage(int page) { getObject().setCurrentItem(page, false); }

	/** Turns swiping between pages on or off (PagerView only). */
	public void setPagingEnabled(boolean enabled) {
		// On a ViewPager that is not a PagerView this does nothing in this stub, whereas the
		// library's pager always honours the setting.
		if (getObject() instanceof PagerView) ((PagerView) getObject()).pagingEnabled = enabled;
	}
}
