/*
 * Callback for a tap on a RecyclerView item, given the item view and its position.
 */
package com.welvano.ttpark.base;

import android.view.View;

/** RecyclerView Item点击事件 *  */
public interface OnItemClickListener {
	void onItemClick(View view, int position);
}
