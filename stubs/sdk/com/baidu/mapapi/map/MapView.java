// Stand-in for the Baidu Map SDK's MapView: a plain View that draws its BaiduMap (markers, lines, my location, info window) and hands a tap on a marker to the map's OnMarkerClickListener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends View {

	private static final int MIN_TOUCH = 40;

	private final BaiduMap map = new BaiduMap(this);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float downX;
	private float downY;

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final BaiduMap getMap() {
		return map;
	}

	/**
	 * Does nothing in this stub. In the SDK, this shows or hides the map's zoom buttons.
	 */
	public void showZoomControls(boolean show) {
	}

	/**
	 * Also a no-op here. The SDK uses this to show or hide the scale bar.
	 */
	public void showScaleControl(boolean show) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	/**
	 * Empty here, unlike the SDK, whose onDestroy releases the map's resources.
	 */
	public void onDestroy() {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(0xFFEDEAE2);
		Projection projection = map.getProjection();
		for (Overlay overlay : map.drawOrder()) {
			if (overlay instanceof Polyline) {
				Polyline line = (Polyline) overlay;
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(line.color);
				paint.setStrokeWidth(line.width);
				Point last = null;
				for (LatLng p : line.points) {
					Point pt = projection.toScreenLocation(p);
					if (last != null) {
						canvas.drawLine(last.x, last.y, pt.x, pt.y, paint);
					}
					last = pt;
				}
			} else if (overlay instanceof Marker) {
				Marker marker = (Marker) overlay;
				Bitmap bitmap = bitmapOf(marker);
				if (bitmap != null) {
					Point pt = projection.toScreenLocation(marker.position);
					drawClipped(canvas, bitmap, pt.x - bitmap.getWidth() / 2, pt.y - bitmap.getHeight());
				}
			}
		}
		// Only the point or custom icon is drawn. Accuracy and direction are ignored, whereas the
		// SDK also draws an accuracy circle.
		MyLocationData data = map.getLocationData();
		if (map.isMyLocationEnabled() && data != null) {
			Point pt = projection.toScreenLocation(new LatLng(data.latitude, data.longitude));
			BitmapDescriptor custom = map.getLocationConfigeration().customMarker;
			if (custom != null && custom.getBitmap() != null && !custom.getBitmap().isRecycled()) {
				Bitmap b = custom.getBitmap();
				drawClipped(canvas, b, pt.x - b.getWidth() / 2, pt.y - b.getHeight() / 2);
			} else {
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(Color.WHITE);
				canvas.drawCircle(pt.x, pt.y, 14, paint);
				paint.setColor(0xFF2F7CF6);
				canvas.drawCircle(pt.x, pt.y, 10, paint);
			}
		}
		InfoWindow window = map.getInfoWindow();
		if (window != null && window.view != null && window.position != null) {
			View v = window.view;
			int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			v.measure(spec, spec);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			Point pt = projection.toScreenLocation(window.position);
			canvas.save();
			canvas.translate(pt.x - v.getMeasuredWidth() / 2f,
					pt.y + window.yOffset - v.getMeasuredHeight());
			v.draw(canvas);
			canvas.restore();
		}
	}

	/** 只画视图内的部分 */
	private void drawClipped(Canvas canvas, Bitmap bitmap, int left, int top) {
		Rect dst = new Rect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
		if (!dst.intersect(0, 0, getWidth(), getHeight())) {
			return;
		}
		Rect src = new Rect(dst.left - left, dst.top - top, dst.right - left, dst.bottom - top);
		canvas.drawBitmap(bitmap, src, dst, null);
	}

	/**
	 * Only taps are handled: a drag neither pans nor zooms the map, unlike the SDK's gesture
	 * handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				return true;
			case MotionEvent.ACTION_UP:
				int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
				if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
					Marker marker = markerAt(event.getX(), event.getY());
					BaiduMap.OnMarkerClickListener listener = map.getMarkerClickListener();
					if (marker != null && listener != null) {
						listener.onMarkerClick(marker);
					}
					performClick();
				}
				return true;
			default:
				return true;
		}
	}

	/** 点中的最上层标记（图标底边中点在标记位置；可点范围至少 MIN_TOUCH 见方） */
	private Marker markerAt(float x, float y) {
		Projection projection = map.getProjection();
		List<Overlay> overlays = map.drawOrder();
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (!(overlays.get(i) instanceof Marker)) {
				continue;
			}
			Marker marker = (Marker) overlays.get(i);
			Bitmap bitmap = bitmapOf(marker);
			Point pt = projection.toScreenLocation(marker.position);
			float half = Math.max(bitmap == null ? 0 : bitmap.getWidth() / 2f, MIN_TOUCH / 2f);
			float height = Math.max(bitmap == null ? 0 : bitmap.getHeight(), MIN_TOUCH);
			if (x >= pt.x - half && x <= pt.x + half && y >= pt.y - height && y <= pt.y) {
				return marker;
			}
		}
		return null;
	}

	private static Bitmap bitmapOf(Marker marker) {
		if (marker.icon == null) {
			return null;
		}
		Bitmap bitmap = marker.icon.getBitmap();
		return bitmap == null || bitmap.isRecycled() ? null : bitmap;
	}
}
