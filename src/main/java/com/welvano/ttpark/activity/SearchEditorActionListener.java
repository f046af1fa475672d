package com.welvano.ttpark.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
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
        boolean flag1 = true;

        // Action id 3 is the IME search action. It is consumed even when the input is blank, but
        // then nothing happens.
        if (actionId == 3) {
            String str = activity.searchEdit.getText().toString().trim();

            if (!TextUtils.isEmpty(str)) {
                DisplayUtils.hideKeyboard(activity.activity);
                // The typed text is saved to history before it is used as the destination.
                activity.historyStore.add(new HistoryBean(str));
                activity.finish();
                BaseApplication.instance.getRouteHelper().setDestination(str);
            }
            return flag1;
        }
        flag1 = false;
        return flag1;
    }
}
