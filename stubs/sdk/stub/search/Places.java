// Stand-in data for the Baidu search stand-ins (PoiSearch, SuggestionSearch): the small place list Baidu's servers would search, and the main-thread posting of their answers.
package stub.search;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Places {

	public static final class Place {
		public final String uid;
		public final String name;
		public final String city;
		public final double lat;
		public final double lng;

		Place(String uid, String name, String city, double lat, double lng) {
			this.uid = uid;
			this.name = name;
			this.city = city;
			this.lat = lat;
			this.lng = lng;
		}
	}

	private static final Object[][] DATA = {
			{"深圳市民中心", "深圳市", 22.5431, 114.0579},
			{"深圳会展中心", "深圳市", 22.5335, 114.0590},
			{"福田高铁站", "深圳市", 22.5383, 114.0556},
			{"华强北商业街", "深圳市", 22.5443, 114.0855},
			{"东门步行街", "深圳市", 22.5480, 114.1200},
			{"世界之窗", "深圳市", 22.5400, 113.9730},
			{"深圳湾公园", "深圳市", 22.5180, 113.9560},
			{"深圳北站", "深圳市", 22.6100, 114.0290},
			{"深圳宝安国际机场", "深圳市", 22.6393, 113.8107},
			{"广州塔", "广州市", 23.1065, 113.3245},
			{"广州南站", "广州市", 22.9880, 113.2690},
			{"北京路步行街", "广州市", 23.1230, 113.2690},
	};

	private static final Handler HANDLER = new Handler(Looper.getMainLooper());

	private Places() {
	}

	/** 城市中名称含关键字的地点（城市名可带或不带“市”） */
	public static List<Place> find(String city, String keyword) {
		List<Place> list = new ArrayList<Place>();
		if (city == null || keyword == null) {
			return list;
		}
		for (int i = 0; i < DATA.length; i++) {
			Place place = at(i);
			if (cityName(place.city).equals(cityName(city)) && place.name.contains(keyword.trim())) {
				list.add(place);
			}
		}
		return list;
	}

	/** 按 uid 查找，没有时为 null */
	public static Place byUid(String uid) {
		for (int i = 0; i < DATA.length; i++) {
			if (at(i).uid.equals(uid)) {
				return at(i);
			}
		}
		return null;
	}

	/** 在主线程上异步执行（搜索结果的回调） */
	public static void post(Runnable answer) {
		HANDLER.post(answer);
	}

	private static Place at(int i) {
		Object[] row = DATA[i];
		return new Place("place" + i, (String) row[0], (String) row[1], (Double) row[2], (Double) row[3]);
	}

	private static String cityName(String city) {
		String name = city.trim();
		return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
	}
}
