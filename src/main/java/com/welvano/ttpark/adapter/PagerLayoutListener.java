/*
 * One-shot layout listener for a RollViewPager built by UnPaidOrderAdapter. On the first global
 * layout pass it unregisters itself and does nothing else.
 */
package com.welvano.ttpark.adapter;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

import com.welvano.ttpark.view.RollViewPager;

class PagerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final UnPaidOrderAdapter outer;
	final RollViewPager pager;
	PagerLayoutListener(final UnPaidOrderAdapter outer,final RollViewPager pager){
		this.outer = outer;
		this.pager = pager;
	}
	/**
	 * The annotation suppresses lint's API-level warning for removeOnGlobalLayoutListener.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onGlobalLayout() {
		pager.getViewTreeObserver()
		.removeOnGlobalLayoutListener(this);
	}
}
