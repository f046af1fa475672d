// Stand-in for the Baidu search SDK's PoiDetailSearchOption.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {

	String mUid;

	public PoiDetailSearchOption poiUid(String uid) {
		mUid = uid;
		return this;
	}
}
