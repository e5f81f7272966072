// Stand-in for the B4A library de.amberhome.viewpager.AHPageContainer: the pages (views) of an AHViewPager, as an
// androidx PagerAdapter.
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class AHPageContainer {
	final ArrayList<View> pages = new ArrayList<>();
	final PagerAdapter adapter = new PagerAdapter() {
		@Override
		public int getCount() { return pages.size(); }

		@Override
		public boolean isViewFromObject(View view, Object object) { return view == object; }

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View v = pages.get(position);
			if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
			container.addView(v, new androidx.viewpager.widget.ViewPager.LayoutParams());
			return v;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
	};

	public void Initialize(BA ba) {
		pages.clear();
	}

	/**
	 * In this stub the title is not stored, unlike the library, where the container keeps each
	 * page's title and can return it.
	 */
	public void AddPage(ViewGroup page, String title) {
		pages.add(page);
		adapter.notifyDataSetChanged();
	}
}
