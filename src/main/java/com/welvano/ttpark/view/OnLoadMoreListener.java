/*
 * Called by LoadMoreListView when scrolling settles at the end with no load pending.
 */
package com.welvano.ttpark.view;

public interface OnLoadMoreListener {

	public void onLoadMore();
	
}
