/*
 * Destination search screen. It shows stored address history while the field is empty and live
 * suggestions from Baidu's SuggestionSearch while the user types. History is read once from
 * HistoryDao in initData. Text, editor-action and item clicks go to separate listener classes that
 * receive this activity. showSuggestions is package-private so those classes can refresh the list.
 * The suggestion searcher is created in initListeners and released in onDestroy.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.welvano.ttpark.R;
import com.welvano.ttpark.adapter.HighlightHistoryAdapter;
import com.welvano.ttpark.adapter.HistoryAdapter;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.bean.HistoryBean;
import com.welvano.ttpark.database.HistoryDao;

import java.util.List;

/**
 * 搜索目的地：输入时显示建议，空输入时显示历史记录
 */
public class SearchActivity extends BaseActivity {

	EditText searchEdit;
	// 历史记录区域，输入为空时显示
	View historyLayout;
	// 搜索建议列表
	ListView suggestionList;
	private ListView historyListView;

	String city;
	SuggestionSearch suggestionSearch;
	SearchSuggestionListener suggestionListener;

	HistoryDao historyStore;
	List<HistoryBean> historyList;
	// 搜索建议的adapter
	HighlightHistoryAdapter suggestionAdapter;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity, R.layout.activity_search, null);
		searchEdit = (EditText) contentView.findViewById(R.id.search_edit);
		historyLayout = contentView.findViewById(R.id.search_history_layout);
		historyListView = (ListView) contentView.findViewById(R.id.search_history_list);
		suggestionList = (ListView) contentView.findViewById(R.id.search_suggestion_list);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		city = getIntent().getStringExtra("city");
		// A missing city extra becomes an empty string, so later code can use city without a null
		// check.
		if (city == null) {
			city = "";
		}
		historyStore = new HistoryDao(this);
		historyList = historyStore.queryAddresses();
		historyListView.setAdapter(new HistoryAdapter(this, historyList));
	}

	@Override
	protected void initListeners() {
		suggestionSearch = SuggestionSearch.newInstance();
		suggestionListener = new SearchSuggestionListener(this);
		suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		historyListView.setOnItemClickListener(new SearchHistoryItemClickListener(this));
		suggestionList.setOnItemClickListener(new SearchSuggestionItemClickListener(this));
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void onDestroy() {
		// Releases the searcher created in initListeners; this assumes initListeners has already
		// run.
		suggestionSearch.destroy();
		super.onDestroy();
	}

	/** 显示搜索建议，关键字高亮 */
	void showSuggestions(List<HistoryBean> list, String keyword) {
		// The adapter is built on the first call and then reused. Later calls swap in the new list
		// and keyword and ask the list to redraw.
		if (suggestionAdapter == null) {
			suggestionAdapter = new HighlightHistoryAdapter(this, list, keyword);
			suggestionList.setAdapter(suggestionAdapter);
		} else {
			suggestionAdapter.setHistoryList(list);
			suggestionAdapter.setKeyword(keyword);
			suggestionAdapter.notifyDataSetChanged();
		}
	}
}
