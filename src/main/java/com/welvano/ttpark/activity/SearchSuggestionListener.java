/*
 * Turns Baidu suggestion results into HistoryBean rows for the search screen. SearchTextWatcher
 * first calls setKeyword with the typed text and a new list; a reply is used only while that
 * keyword still equals the trimmed search text, and only entries with a point, a key and the
 * activity's city are appended before showSuggestions shows them.
 */
package com.welvano.ttpark.activity;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.welvano.ttpark.bean.HistoryBean;
import com.welvano.ttpark.util.Logger;

import java.util.List;

/**
 * 
 * Desc:搜索建议监听
 */
class SearchSuggestionListener implements OnGetSuggestionResultListener {

	final SearchActivity activity;
	private String keyword;
	private List<HistoryBean> historyList;

	/**
	 * @param searchActivity
	 */
	SearchSuggestionListener(SearchActivity searchActivity) {
		activity = searchActivity;
	}

	public void setKeyword(String keyword, List<HistoryBean> historyList) {
		this.keyword = keyword;
		this.historyList = historyList;
	}

	@Override
	public void onGetSuggestionResult(SuggestionResult suggestionResult) {
		if ((suggestionResult == null) || (suggestionResult.getAllSuggestions() == null)) {
			return;
		}
		List<SuggestionResult.SuggestionInfo> suggestions = suggestionResult.getAllSuggestions();
		if (suggestions.size() == 0) {
			return;
		}
		String currentText = activity.searchEdit.getText().toString().trim();
		// A reply for an older keyword is dropped, so a slow answer for "par" is ignored once the
		// box holds "park".
		if (!keyword.equals(currentText)) {
			return;
		}

		for (SuggestionResult.SuggestionInfo suggestionInfo : suggestions) {
			if ((suggestionInfo.pt == null) || (suggestionInfo.key == null)) {
				continue;
			}
			if (activity.city.equals(suggestionInfo.city)) {
				Logger.logInfo("SearchActivity", "suggestionInfo.key" + suggestionInfo.key);
				HistoryBean suggestion = new HistoryBean(suggestionInfo.key);
				historyList.add(suggestion);
			}

		}

		activity.showSuggestions(historyList, this.keyword);
	}

}
