// Stand-in for the Baidu Map SDK's BaiduMapNavigation: hands the route to the navigation app (a host program) as an ACTION_VIEW intent.
package com.baidu.mapapi.navi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

public class BaiduMapNavigation {

	/**
	 * 打开驾车导航：baidumap://map/direction?origin=latlng:纬度,经度|name:名称&amp;destination=...&amp;mode=driving
	 * （起点为空时不带 origin）；没有能处理的应用时返回 false
	 */
	public static boolean openBaiduMapNavi(NaviParaOption para, Context context) {
		if (para == null || para.endPoint == null || context == null) {
			return false;
		}
		Uri.Builder uri = Uri.parse("baidumap://map/direction").buildUpon();
		if (para.startPoint != null) {
			uri.appendQueryParameter("origin", point(para.startPoint, para.startName));
		}
		uri.appendQueryParameter("destination", point(para.endPoint, para.endName));
		uri.appendQueryParameter("mode", "driving");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	private static String point(LatLng point, String name) {
		String text = "latlng:" + point.latitude + "," + point.longitude;
		if (name != null && name.length() > 0) {
			text += "|name:" + name;
		}
		return text;
	}
}
