// Stand-in for the B4A library com.aghajari.rv.Amir_RVAdapter: an androidx RecyclerView.Adapter whose work is done
// by event subs of the owner: <event>_getitemcount, _oncreateviewholder(holder panel, viewType),
// _onbindviewholder(holder panel, position), _onitemclick(holder panel, position). One B4A panel per holder.
package com.aghajari.rv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter {
	public final int LOOP_NEVER = 0;
	/** Endless list: positions repeat the items (the sub sees positions in [0, count)). */
	public final int LOOP_FULL = 1;
	private Adapter adapter;

	public void Initialize(BA ba, String eventName, int loopMode) {
		adapter = new Adapter(ba, eventName.toLowerCase(BA.cul), loopMode == LOOP_FULL);
	}

	public RecyclerView.Adapter<?> getObject() { return adapter; }

	public Amir_RVAdapter getAdapterData() { return this; }

	public void NotifyDataSetChanged() { adapter.notifyDataSetChanged(); }

	static class Holder extends RecyclerView.ViewHolder {
		final PanelWrapper panel;

		Holder(PanelWrapper panel) {
			super(panel.getObject());
			this.panel = panel;
		}
	}

	static class Adapter extends RecyclerView.Adapter<Holder> {
		final BA ba;
		final String ev;
		final boolean loop;

		Adapter(BA ba, String ev, boolean loop) {
			this.ba = ba;
			this.ev = ev;
			this.loop = loop;
		}

		int count() {
			Object r = ba.raiseEvent(this, ev + "_getitemcount");
			return r == null ? 0 : (int) BA.ObjectToNumber(r);
		}

		int realPosition(int position) {
			int n = loop ? count() : 0;
			return n > 0 ? position % n : position;
		}

		@Override
		public int getItemCount() {
			int n = count();
			return loop && n > 0 ? Integer.MAX_VALUE : n;
		}

		@Override
		public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, "");
			final Holder h = new Holder(p);
			ba.raiseEvent(p.getObject(), ev + "_oncreateviewholder", p, viewType);
			p.getObject().setOnClickListener(v -> {
				int pos = h.getBindingAdapterPosition();
				if (pos != RecyclerView.NO_POSITION) ba.raiseEvent(v, ev + "_onitemclick", h.panel, realPosition(pos));
			});
			return h;
		}

		@Override
		public void onBindViewHolder(Holder h, int position) {
			ba.raiseEvent(h.panel.getObject(), ev + "_onbindviewholder", h.panel, realPosition(position));
		}
	}
}
