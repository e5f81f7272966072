// Stand-in view for the B4A library com.aghajari.rv (designer RecyclerView set to a horizontal list): a
// RecyclerView laid out horizontally from right to left (first item at the right). Layouts name it by class.
package com.aghajari.rv;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RVHorizontal extends RecyclerView {
	public RVHorizontal(Context context) {
		super(context);
		setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
	}
}
