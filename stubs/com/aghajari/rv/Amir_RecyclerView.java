// Stand-in for the B4A library com.aghajari.rv.Amir_RecyclerView: wrapper of an androidx RecyclerView with
// spacing/divider decorations. Events: <event>_getitemoffsets(RectWrapper, viewHolder, position),
// <event>_onscrolledtoend. A plain RecyclerView gets a vertical list; see RVHorizontal and RVGrid for the others.
package com.aghajari.rv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
	/** RecyclerViews whose scroll is already watched for the onscrolledtoend event. */
	private static final java.util.Set<RecyclerView> watched = java.util.Collections.newSetFromMap(new WeakHashMap<>());

	public void setAdapter(RecyclerView.Adapter<?> a) {
		final RecyclerView rv = getObject();
		final Object[] e = LayoutBuilder.eventsOf(rv);
		if (e != null && watched.add(rv)) {
			rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView r, int dx, int dy) {
					RecyclerView.LayoutManager lm = r.getLayoutManager();
					if ((dx != 0 || dy != 0) && lm instanceof LinearLayoutManager && r.getAdapter() != null
							&& ((LinearLayoutManager) lm).findLastVisibleItemPosition() == r.getAdapter().getItemCount() - 1)
						((BA) e[0]).raiseEvent(r, e[1] + "_onscrolledtoend");
				}
			});
		}
		if (rv.getLayoutManager() == null) rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
		rv.setAdapter(a);
		if (a instanceof Amir_RVAdapter.Adapter && ((Amir_RVAdapter.Adapter) a).loop) {
			int n = ((Amir_RVAdapter.Adapter) a).count();
			if (n > 0) rv.scrollToPosition(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % n);
		}
	}

	public void setNestedScrollingEnabled(boolean b) { getObject().setNestedScrollingEnabled(b); }
	public void setHasFixedSize(boolean b) { getObject().setHasFixedSize(b); }
	@SuppressWarnings("deprecation")
	public void setLayoutFrozen(boolean b) { getObject().setLayoutFrozen(b); }
	public void setSuppressLayout(boolean b) { getObject().suppressLayout(b); }
	public void SmoothScrollToPosition(int position) { getObject().smoothScrollToPosition(position); }

	public SpaceBuilder SpaceItemDecoration() { return new SpaceBuilder(getObject()); }
	public DividerBuilder DividerHorizontal() { return new DividerBuilder(getObject()); }

	/** Replaces the spacing of the list: offsets {left, top, right, bottom} in px. */
	public static class SpaceBuilder {
		private final RecyclerView rv;

		SpaceBuilder(RecyclerView rv) { this.rv = rv; }

		public void ListView2(int[] first, int[] middle, int[] last) { set(new Space(first, middle, last)); }

		/**
		 * includeEdge is ignored here, unlike in the library: every item gets half of each spacing
		 * on every side, so the outer edges always get half the spacing.
		 */
		public void GridView(int horizontal, int vertical, boolean includeEdge) {
			int[] o = {horizontal / 2, vertical / 2, horizontal / 2, vertical / 2};
			set(new Space(o, o, o));
		}

		private void set(Space s) {
			for (int i = rv.getItemDecorationCount() - 1; i >= 0; i--)
				if (rv.getItemDecorationAt(i) instanceof Space) rv.removeItemDecorationAt(i);
			rv.addItemDecoration(s);
		}
	}

	static class Space extends RecyclerView.ItemDecoration {
		final int[] first, middle, last;

		Space(int[] first, int[] middle, int[] last) {
			this.first = first;
			this.middle = middle;
			this.last = last;
		}

		@Override
		public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
			int pos = parent.getChildAdapterPosition(view);
			int[] o = pos == 0 ? first : pos == state.getItemCount() - 1 ? last : middle;
			out.set(o[0], o[1], o[2], o[3]);
			Object[] e = LayoutBuilder.eventsOf(parent);
			if (e != null && pos != RecyclerView.NO_POSITION) { // the event fills its own offsets, added to the spacing
				Rect r = new Rect();
				((BA) e[0]).raiseEvent(parent, e[1] + "_getitemoffsets",
						AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.RectWrapper(), r), parent.getChildViewHolder(view), pos);
				out.set(out.left + r.left, out.top + r.top, out.right + r.right, out.bottom + r.bottom);
			}
		}
	}

	/** A line under every item but the last. */
	public static class DividerBuilder {
		private final RecyclerView rv;
		private int marginLeft, marginRight, color = 0xffdddddd, size = 1;

		DividerBuilder(RecyclerView rv) { this.rv = rv; }

		public DividerBuilder Margin2(int left, int right) { marginLeft = left; marginRight = right; return this; }
		public DividerBuilder Color(int c) { color = c; return this; }
		public DividerBuilder Size(int s) { size = s; return this; }

		public void Build() {
			for (int i = rv.getItemDecorationCount() - 1; i >= 0; i--)
				if (rv.getItemDecorationAt(i) instanceof Divider) rv.removeItemDecorationAt(i);
			rv.addItemDecoration(new Divider(marginLeft, marginRight, color, size));
		}
	}

	static class Divider extends RecyclerView.ItemDecoration {
		final int left, right, size;
		final Paint paint = new Paint();

		Divider(int left, int right, int color, int size) {
			this.left = left;
			this.right = right;
			this.size = size;
			paint.setColor(color);
		}

		@Override
		public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
			for (int i = 0; i < parent.getChildCount(); i++) {
				View v = parent.getChildAt(i);
				if (parent.getChildAdapterPosition(v) == state.getItemCount() - 1) continue;
				float y = v.getBottom() + v.getTranslationY();
				c.drawRect(parent.getPaddingLeft() + left, y, parent.getWidth() - parent.getPaddingRight() - right, y + size, paint);
			}
		}
	}
}
