/*
 * Handles the keyboard search key on the search screen: non-blank trimmed input hides the
 * keyboard, is saved to the history store as a HistoryBean, closes the screen and becomes the
 * destination in the application's route helper.
 */
package com.welvano.ttpark.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welvano.ttpark.base.BaseApplication;
import com.welvano.ttpark.bean.HistoryBean;
import com.welvano.ttpark.util.DisplayUtils;

/**
 *
 * Desc:搜索按钮监听
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchActivity activity;

    /**
     * @param searchActivity
     */
    SearchEditorActionListener(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The IME search action is consumed even when the input is blank, but
        // then nothing happens.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String destination = activity.searchEdit.getText().toString().trim();

            if (!TextUtils.isEmpty(destination)) {
                DisplayUtils.hideKeyboard(activity.activity);
                activity.historyStore.add(new HistoryBean(destination));
                activity.finish();
                // finish only schedules teardown, so the destination is still set right after it.
                BaseApplication.instance.getRouteHelper().setDestination(destination);
            }
            return true;
        }
        // Other editor actions return false so the TextView applies its default handling.
        return false;
    }
}
