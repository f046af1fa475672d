/*
 * Picking a suggestion row saves its HistoryBean to the history store, closes the search screen
 * and sets its address as the route destination.
 */
package com.welvano.ttpark.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welvano.ttpark.base.BaseApplication;
import com.welvano.ttpark.bean.HistoryBean;

class SearchSuggestionItemClickListener implements AdapterView.OnItemClickListener {

    final SearchActivity activity;

    /**
     * @param searchActivity
     */
    SearchSuggestionItemClickListener(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Adapter items are cast to HistoryBean, so the adapter must hold only that type.
        HistoryBean bean = (HistoryBean) activity.suggestionAdapter.getItem(position);

        activity.historyStore.add(bean);

        activity.finish();
        BaseApplication.instance.getRouteHelper().setDestination(bean.address);
    }
}
