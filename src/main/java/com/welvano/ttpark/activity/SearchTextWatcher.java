/*
 * On every change, switches between the history panel and the suggestion list; for non-empty text
 * it resets the suggestion listener's keyword and row list before sending a Baidu suggestion
 * request, so SearchSuggestionListener compares the reply with this keyword.
 */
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
	 * Empty input shows the history. Otherwise the suggestion list is shown and suggestions for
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

		String keyword = editable.toString();

		// Only zero-length text counts as empty here, so a single space hides the history and
		// requests suggestions.
		if (!TextUtils.isEmpty(keyword)) {
			activity.historyLayout.setVisibility(View.GONE);
			activity.suggestionList.setVisibility(View.VISIBLE);
			if (activity.suggestionListener != null) {
				// A new empty list per change means each reply fills fresh rows instead of adding
				// to earlier ones.
				activity.suggestionListener.setKeyword(keyword, new ArrayList<>());
			}
			Logger.logInfo("SearchActivity", "str:" + keyword + ", mCity:" + activity.city);
			activity.suggestionSearch.requestSuggestion(
					new SuggestionSearchOption().keyword(keyword).city(activity.city));
		} else {
			activity.historyLayout.setVisibility(View.VISIBLE);
			activity.suggestionList.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}
}
