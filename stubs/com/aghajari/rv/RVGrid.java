// Stand-in view for the B4A library com.aghajari.rv (designer RecyclerView set to a grid): a RecyclerView with
// three columns. Layouts name it by class.
package com.aghajari.rv;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RVGrid extends RecyclerView {
	public RVGrid(Context context) {
		super(context);
		setLayoutManager(new GridLayoutManager(context, 3));
	}
}
