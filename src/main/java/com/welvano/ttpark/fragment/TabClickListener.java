/*
 * Click handler that moves RecordFragment's ViewPager to the page index given at construction.
 */
package com.welvano.ttpark.fragment;

import android.view.View;

/**
 * 订单页tab点击：切换到对应的页
 */
class TabClickListener implements View.OnClickListener {
	final RecordFragment fragment;
	private int index = 0;

	TabClickListener(RecordFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public void onClick(View view) {
		fragment.viewPager.setCurrentItem(index);
	}
}
