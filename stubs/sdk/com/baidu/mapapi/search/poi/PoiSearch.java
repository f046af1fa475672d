// Stand-in for the Baidu search SDK's PoiSearch (Baidu's servers): answers from the place list in stub.search.Places, asynchronously on the main thread.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

import stub.search.Places;

public class PoiSearch {

	private OnGetPoiSearchResultListener listener;

	private PoiSearch() {
	}

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	/** 城市内名称含关键字的地点 */
	public boolean searchInCity(PoiCitySearchOption option) {
		if (option == null) {
			return false;
		}
		final PoiResult result = new PoiResult();
		List<PoiInfo> list = new ArrayList<PoiInfo>();
		for (Places.Place place : Places.find(option.mCity, option.mKeyword)) {
			PoiInfo info = new PoiInfo();
			info.uid = place.uid;
			info.name = place.name;
			info.city = place.city;
			info.location = new LatLng(place.lat, place.lng);
			list.add(info);
		}
		if (list.isEmpty()) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		} else {
			result.allPoi = list;
		}
		Places.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetPoiResult(result);
				}
			}
		});
		return true;
	}

	/** 之后的结果不再送达 */
	public void destroy() {
		listener = null;
	}
}
