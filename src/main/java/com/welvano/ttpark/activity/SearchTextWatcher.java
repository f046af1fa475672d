package com.welvano.ttpark.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.welvano.ttpark.util.Logger;

import java.util.ArrayList;

/**
 *
 * Desc:文本监听
 *
 */
class SearchTextWatcher implements TextWatcher {

	/**
	 * Empty input shows the hint view. Otherwise the suggestion list is shown and suggestions for
	 * the text are requested in the current city.
	 */
	final SearchActivity activity;

	/**
	 * @param searchActivity
	 */
	SearchTextWatcher(SearchActivity searchActivity) {
		activity = searchActivity;
	}

	@Override
	public void afterTextChanged(Editable editable) {

		String str = editable.toString();

		if (!TextUtils.isEmpty(str)) {
			activity.hintView.setVisibility(View.GONE);
			activity.suggestionList.setVisibility(View.VISIBLE);
			if (activity.suggestionListener != null) {
				// A new empty list is given for each keyword, so suggestions from an earlier
				// keyword are not carried over.
				activity.suggestionListener.setKeyword(str, new ArrayList<>());
			}
			Logger.logInfo("SearchActivity", "str:" + str + ", mCity:" + activity.city);
			activity.suggestionSearch.requestSuggestion(
					new SuggestionSearchOption().keyword(str).city(activity.city));
		} else {
			activity.hintView.setVisibility(View.VISIBLE);
			activity.suggestionList.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int j, int k) {
	}
}
