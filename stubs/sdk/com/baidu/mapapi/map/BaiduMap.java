// Stand-in for the Baidu Map SDK's BaiduMap: keeps overlays, map status, my-location data and the info window; MapView draws them.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	static final float MIN_ZOOM = 3f;
	static final float MAX_ZOOM = 21f;

	private final MapView view;
	private final Projection projection = new Projection(this);
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	// 默认中心：北京
	private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
	private boolean myLocationEnabled;
	private MyLocationData locationData;
	private MyLocationConfiguration locationConfiguration =
			new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
	private InfoWindow infoWindow;
	private OnMarkerClickListener markerClickListener;

	BaiduMap(MapView view) {
		this.view = view;
	}

	public final Overlay addOverlay(OverlayOptions options) {
		if (options == null) {
			return null;
		}
		Overlay overlay = options.createOverlay();
		overlay.map = this;
		overlays.add(overlay);
		view.postInvalidate();
		return overlay;
	}

	void removeOverlay(Overlay overlay) {
		if (overlays.remove(overlay)) {
			overlay.map = null;
			view.postInvalidate();
		}
	}

	/** 清空所有覆盖物和信息窗 */
	public final void clear() {
		for (Overlay overlay : overlays) {
			overlay.map = null;
		}
		overlays.clear();
		infoWindow = null;
		view.postInvalidate();
	}

	public final void setMapStatus(MapStatusUpdate update) {
		if (update == null) {
			return;
		}
		LatLng target = update.target != null ? update.target : status.target;
		float zoom = Float.isNaN(update.zoom) ? status.zoom : update.zoom;
		if (update.bounds != null) {
			target = update.bounds.getCenter();
			zoom = fitZoom(update.bounds, target, zoom);
		}
		status = new MapStatus(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
		view.postInvalidate();
	}

	/** 没有动画：立即生效 */
	public final void animateMapStatus(MapStatusUpdate update) {
		// The real map moves to the new status over an animation. Here getMapStatus already
		// returns the new target and zoom when this call returns.
		setMapStatus(update);
	}

	public final MapStatus getMapStatus() {
		return status;
	}

	public final Projection getProjection() {
		return projection;
	}

	public final void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		view.postInvalidate();
	}

	public final boolean isMyLocationEnabled() {
		return myLocationEnabled;
	}

	public final void setMyLocationData(MyLocationData data) {
		locationData = data;
		if (data != null
				&& locationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
			setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(data.latitude, data.longitude)));
		}
		view.postInvalidate();
	}

	public final MyLocationData getLocationData() {
		return locationData;
	}

	public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
		if (configuration != null) {
			locationConfiguration = configuration;
		}
		view.postInvalidate();
	}

	public final MyLocationConfiguration getLocationConfigeration() {
		return locationConfiguration;
	}

	public final void showInfoWindow(InfoWindow window) {
		infoWindow = window;
		view.postInvalidate();
	}

	final InfoWindow getInfoWindow() {
		return infoWindow;
	}

	public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	final OnMarkerClickListener getMarkerClickListener() {
		return markerClickListener;
	}

	/** 按 zIndex 由低到高（同级按添加顺序）排列的覆盖物 */
	final List<Overlay> drawOrder() {
		List<Overlay> list = new ArrayList<Overlay>(overlays);
		Collections.sort(list, new Comparator<Overlay>() {
			@Override
			public int compare(Overlay a, Overlay b) {
				return a.zIndex < b.zIndex ? -1 : (a.zIndex == b.zIndex ? 0 : 1);
			}
		});
		return list;
	}

	final int width() {
		return view.getWidth() > 0 ? view.getWidth() : 480;
	}

	final int height() {
		return view.getHeight() > 0 ? view.getHeight() : 800;
	}

	/** 使范围占视图的 80% 的缩放级别；范围只是一个点时保持原级别 */
	private float fitZoom(LatLngBounds bounds, LatLng centre, float zoom) {
		double spanLng = bounds.northeast.longitude - bounds.southwest.longitude;
		double spanLat = (bounds.northeast.latitude - bounds.southwest.latitude)
				* Projection.latStretch(centre);
		double ppd = Double.MAX_VALUE;
		if (spanLng > 0) {
			ppd = Math.min(ppd, width() * 0.8 / spanLng);
		}
		if (spanLat > 0) {
			ppd = Math.min(ppd, height() * 0.8 / spanLat);
		}
		if (ppd == Double.MAX_VALUE) {
			return zoom;
		}
		return (float) (Math.log(ppd * 360 / 256) / Math.log(2));
	}
}
