// Stand-in for the Baidu search SDK's SuggestionResult (suggested places for a keyword).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {

	public static class SuggestionInfo {
		public String key;
		public String city;
		public LatLng pt;
	}

	List<SuggestionInfo> suggestions;

	/** 没有结果时为 null */
	public List<SuggestionInfo> getAllSuggestions() {
		return suggestions;
	}
}
