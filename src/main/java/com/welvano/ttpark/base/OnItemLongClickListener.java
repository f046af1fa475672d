/*
 * Callback for a long press on a RecyclerView item, given the item view and its position.
 */
package com.welvano.ttpark.base;

import android.view.View;

/** RecyclerView Item长按点击事件 * */
public interface OnItemLongClickListener {
	void onItemLongClick(View view, int position);
}
