/*
 * Holds a RecyclerView item whose root view is a Button, together with the StringListAdapter that
 * created it.
 */
package com.welvano.ttpark.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

class ButtonViewHolder extends RecyclerView.ViewHolder {
	public Button button;
	final StringListAdapter outer;

	public ButtonViewHolder(final StringListAdapter outer, View view) {
		super(view);
		this.outer = outer;
		// The cast throws ClassCastException if the inflated layout's root is not a Button.
		button = (Button) view;
	}
}
