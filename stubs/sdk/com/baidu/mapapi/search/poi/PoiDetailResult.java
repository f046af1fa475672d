// Stand-in for the Baidu search SDK's PoiDetailResult (one place in detail).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

	String name;

	public String getName() {
		return name;
	}
}
