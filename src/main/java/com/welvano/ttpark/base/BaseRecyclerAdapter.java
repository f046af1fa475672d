/*
 * Adapter base that attaches click and long-click handlers to each bound item view when the
 * matching listener is set; the handlers read the listener from this adapter when the event fires.
 */
package com.welvano.ttpark.base;

import android.support.v7.widget.RecyclerView;

/**
 * 使用RecyclerView时实现此Adapter
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter<VH> {
	OnItemClickListener itemClickListener;
	OnItemLongClickListener itemLongClickListener;

	/**
	 * 设置item点击事件 *
	 */
	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void onBindViewHolder(VH holder, int position) {
		// A listener set after an item is bound takes effect for that item only once it is bound
		// again; subclasses that override this method must call super to get the handlers.
		if (itemClickListener != null) {
			holder.itemView
					.setOnClickListener(new AdapterClickListener(this, holder));
		}
		if (itemLongClickListener != null) {
			holder.itemView
					.setOnLongClickListener(new AdapterLongClickListener(this,
							holder));
		}
	}

}
