// Stand-in for the B4A library com.aghajari.smoothbottombar.AX_SmoothBottomBar: a bottom bar with one cell per item
// (icon and title); the selected item sits on an indicator and has the active tint. A tap raises
// <event>_onitemselected(index).
package com.aghajari.smoothbottombar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AX_SmoothBottomBar extends ViewWrapper<AX_SmoothBottomBar.BarView> {
	/** An item: title and icon (a Drawable). */
	public Object CreateItem(String title, Object icon) {
		return new Object[]{title, icon};
	}

	public void Initialize(BA ba, String eventName, BottomBarUi ui, java.util.List<?> items) {
		BarView v = new BarView(ba.getContext(), ba, eventName.toLowerCase(BA.cul), ui);
		for (Object o : items) {
			Object[] it = (Object[]) o;
			v.titles.add((String) it[0]);
			v.icons.add(((Drawable) it[1]).mutate());
		}
		setObject(v);
	}

	public void setActiveItem(int index) {
		getObject().active = index;
		getObject().invalidate();
	}

	public static class BarView extends View {
		final BA ba;
		final String ev;
		final BottomBarUi ui;
		final ArrayList<String> titles = new ArrayList<>();
		final ArrayList<Drawable> icons = new ArrayList<>();
		int active;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		BarView(Context c, BA ba, String ev, BottomBarUi ui) {
			super(c);
			this.ba = ba;
			this.ev = ev;
			this.ui = ui;
			setBackgroundColor(ui.BarBackgroundColor);
		}

		private float cell() {
			return (getWidth() - 2f * ui.BarSideMargins) / Math.max(1, icons.size());
		}

		@Override
		protected void onDraw(Canvas c) {
			float cw = cell(), h = getHeight();
			paint.setTextSize(ui.ItemTextSize);
			paint.setTypeface(ui.ItemTypeface);
			paint.setTextAlign(Paint.Align.CENTER);
			for (int i = 0; i < icons.size(); i++) {
				float x = ui.BarSideMargins + cw * i;
				if (i == active) {
					paint.setColor(ui.BarIndicatorColor);
					float r = Math.min(ui.BarIndicatorRadius, (h - 2 * ui.ItemPadding) / 2f);
					c.drawRoundRect(new RectF(x + ui.ItemPadding, ui.ItemPadding, x + cw - ui.ItemPadding, h - ui.ItemPadding), r, r, paint);
				}
				String t = titles.get(i);
				float textW = t.isEmpty() ? 0 : paint.measureText(t) + ui.ItemPadding / 2f;
				int s = ui.ItemIconSize, left = (int) (x + (cw - s - textW) / 2), top = (int) ((h - s) / 2);
				Drawable d = icons.get(i);
				d.setColorFilter(new PorterDuffColorFilter(i == active ? ui.ItemIconTintActive : ui.ItemIconTint, PorterDuff.Mode.SRC_IN));
				d.setBounds(left, top, left + s, top + s);
				d.draw(c);
				// Every item with a title draws it beside its icon, and the indicator jumps
				// without animation; the library's smooth bottom bar shows the title only on the
				// selected item and slides the indicator between items.
				if (!t.isEmpty()) {
					paint.setColor(ui.ItemTextColor);
					c.drawText(t, left + s + ui.ItemPadding / 2f + textW / 2, h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
				}
			}
		}

		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouchEvent(MotionEvent e) {
			if (e.getAction() == MotionEvent.ACTION_UP) {
				int i = (int) ((e.getX() - ui.BarSideMargins) / cell());
				if (i >= 0 && i < icons.size()) {
					active = i;
					invalidate();
					ba.raiseEvent(this, ev + "_onitemselected", i);
				}
			}
			return true;
		}
	}
}
