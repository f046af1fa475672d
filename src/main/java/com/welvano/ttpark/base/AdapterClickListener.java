/*
 * Forwards a click on a bound RecyclerView item view to the adapter's item click listener.
 */
package com.welvano.ttpark.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 使用adapter时必要的类 *
 */
class AdapterClickListener implements View.OnClickListener {
	final BaseRecyclerAdapter adapter;
	final RecyclerView.ViewHolder holder;

	AdapterClickListener(BaseRecyclerAdapter adapter, RecyclerView.ViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The position is read when the click happens, not when the item was bound.
		int position = holder.getPosition();
		adapter.itemClickListener.onItemClick(
				holder.itemView, position);
	}
}
