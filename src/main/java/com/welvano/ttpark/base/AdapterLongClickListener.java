/*
 * Forwards a long press on a bound RecyclerView item view to the adapter's item long-click
 * listener, reading the holder's position when the press happens.
 */
package com.welvano.ttpark.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 使用adapter时必要的类 *
 */
class AdapterLongClickListener implements View.OnLongClickListener {
	final BaseRecyclerAdapter adapter;
	final RecyclerView.ViewHolder holder;

	AdapterLongClickListener(BaseRecyclerAdapter adapter, RecyclerView.ViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public boolean onLongClick(View v) {
		int position = holder.getPosition();
		adapter.itemLongClickListener.onItemLongClick(
				holder.itemView, position);
		// Returning true marks the long press as consumed, so no ordinary click follows it.
		return true;
	}

}
