/*
 * Forwards both adapter change and invalidation events to LazyViewPager.dataSetChanged, so the
 * pager handles either the same way.
 */
package com.welvano.ttpark.view;

import android.database.DataSetObserver;

class PagerDataSetObserver extends DataSetObserver {
     final LazyViewPager pager;
    PagerDataSetObserver(LazyViewPager p) {pager=p;}
    @Override
    public void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public void onInvalidated() {
        pager.dataSetChanged();
    }
}
