// Stand-in view for the B4A library de.amberhome.viewpager (the designer AHViewPager): an androidx ViewPager whose
// swiping can be turned off. Layouts name it by class.
package de.amberhome.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PagerView extends ViewPager {
	boolean pagingEnabled = true;

	public PagerView(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return pagingEnabled && super.onInterceptTouchEvent(ev);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return pagingEnabled && super.onTouchEvent(ev);
	}
}
