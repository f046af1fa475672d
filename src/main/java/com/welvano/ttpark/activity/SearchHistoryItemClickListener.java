/*
 * Picking a history row closes the search screen and sets that row's saved address as the route
 * destination; unlike a typed search, it adds nothing to the history store.
 */
package com.welvano.ttpark.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welvano.ttpark.base.BaseApplication;
import com.welvano.ttpark.bean.HistoryBean;

/**
 *
 * Desc:item点击监听
 */
class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {

    final SearchActivity activity;

    /**
     * @param searchActivity
     */
    SearchHistoryItemClickListener(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        HistoryBean historyBean = activity.historyList.get(position);

        activity.finish();
        BaseApplication.instance.getRouteHelper().setDestination(historyBean.address);
    }
}
