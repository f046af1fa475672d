/*
 * Page-click callback for an UnPaidOrderAdapter's pager; it receives the clicked page index and
 * its body takes no action.
 */
package com.welvano.ttpark.adapter;

import com.welvano.ttpark.view.OnPageClickListener;

class OrderPageListener implements OnPageClickListener {
	final UnPaidOrderAdapter outer;

	OrderPageListener(final UnPaidOrderAdapter outer) {
		this.outer = outer;
	}

	@Override
	public void onPageClick(final int curIndex) {
	}

}
