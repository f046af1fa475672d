/*
 * Page-click callback for PaidOrderAdapter's pager; it receives the clicked page index and its
 * body takes no action.
 */
package com.welvano.ttpark.adapter;

import com.welvano.ttpark.view.OnPageClickListener;

class PaidOrderPageListener implements OnPageClickListener {
	final PaidOrderAdapter outer;
	PaidOrderPageListener(final PaidOrderAdapter outer){
		this.outer = outer;
	}
	@Override
	public void onPageClick(final int position) {

	}

}
