/*
 * Drives the map home screen: it builds the Baidu map view, a floating arc menu and parking-garage
 * markers, and keeps them in step with location and server data. initData stores screen metrics in
 * AppState and starts a user-info task. It also sets up the location client, heading sensor and
 * POI search, and initViews then wires clicks and marker taps. Garage lists arrive through
 * setGarages, which replaces the shared garages list and redraws the markers. onResume fetches
 * garages at once and then every 60 seconds on a timer that onPause cancels, while onStart and
 * onStop turn location and the heading sensor on and off.
 */
package com.welvano.ttpark.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.welvano.ttpark.R;
import com.welvano.ttpark.activity.BusinessPay;
import com.welvano.ttpark.activity.HomeActivity;
import com.welvano.ttpark.activity.RecordActivity;
import com.welvano.ttpark.base.BaseFragment;
import com.welvano.ttpark.bean.GarageGsonBean.GarageBean;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.sensor.OrientationListener;
import com.welvano.ttpark.state.AppState;
import com.welvano.ttpark.task.ParkGarageTask;
import com.welvano.ttpark.task.UserInfoTask;
import com.welvano.ttpark.util.AnimationValues;
import com.welvano.ttpark.util.DisplayUtils;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.MapUtils;
import com.welvano.ttpark.util.NetworkUtil;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.view.arcLayout.ArcLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**  地图页面
 *
 */
@SuppressLint("InflateParams")
public class MapFragment extends BaseFragment implements View.OnClickListener {

    private ImageView menuButton;
    private ImageView recordButton;
    private TextView searchButton;
    private TextView locateButton;
    PoiSearch poiSearch;
    String city;
    private InfoWindow infoWindow;
    private OrientationListener headingSensor;
    private Timer refreshTimer;
    private DrawerLayout drawer;
    /**
     * Garages currently drawn as markers; it starts empty and is replaced only by a non-empty list
     * passed to setGarages.
     */
    private ArrayList<GarageBean> garages = new ArrayList<GarageBean>();
    private PopupWindow popupWindow;
    RelativeLayout detailCard;
    /**
     * Point that onActivityResult moves the map to when a result code of 101 comes back.
     */
    LatLng pendingLocation;
    /**
     * Latest known position; the locate button and the distance on each card read it.
     */
    LatLng currentLocation;
    Handler handler = new MapHandler(this);
    /**
     * Set true when the host intent carries the flag BusinessPay and false for BusinessPayResult
     * or BusinessPayCanCel; any other flag leaves it unchanged.
     */
    private boolean resumeFlag = false;
    // 搜索类型
    public enum SERCHTYPE {
        SITE, PARK;
    }

    private Button arcButtonOne;
    private Button arcButtonTwo;
    private Button arcButtonThree;
    private Button arcButtonFour;
    private Button arcButtonFive;

    //搜索类型
    public SERCHTYPE searchType = SERCHTYPE.PARK; // 默认是车位搜索


    private LinearLayout bottomBar;
    RelativeLayout cardLayout;


    MapView mapView = null;
    BaiduMap baiduMap = null;
    /**
     * True until the map has been zoomed once. setGarages, refreshGarageMarkers and
     * centerOnFirstFix each zoom to 17.5 and clear it, so whichever runs first does the only
     * automatic zoom.
     */
    private boolean firstLocation = true;

    /**
     * Registered with the location client in initLocation and unregistered in onDestroy.
     */
    public LocationCallback locationListener = new LocationCallback(this);

    protected float heading;
    private boolean payPending = false;
    private LocationClient locationClient;
    private TimerTask refreshTask;
    /**
     * Whether the arc menu is open; onClick flips it after running the matching animation, and
     * onStop resets it.
     */
    private boolean arcExpanded = false;
    View arcMask;
    ArcLayout arcLayout;


    Marker selectedMarker;
    // 最近一次搜索的地点，刷新车位后重新加到地图上
    PoiResultOverlay poiOverlay;
    boolean visible = true;
    /**
     * Tracks whether detailCard is shown; hideCard clears it together with the view.
     */
    boolean cardVisible = false;


    // 标记
    BitmapDescriptor markerIconOne;
    /**
     * Bitmap icons captured from the marker views below; onDestroy recycles whichever are set.
     */
    BitmapDescriptor markerIconTwo;
    BitmapDescriptor markerIconThree;

    /**
     * Layouts for yddj levels 1 to 3 that are never attached to the screen; refreshGarageMarkers
     * writes a count into the matching TextView and snapshots the view into an icon.
     */
    View markerViewOne;
    View markerViewTwo;
    View markerViewThree;

    TextView countTextOne;
    TextView countTextTwo;
    TextView countTextThree;
    TextView menuLabel;

    /**
     * 生成显示停车场名称的视图
     */
    View createMarkerView(final GarageBean bean) {
        // Each call inflates a fresh marker_count layout, so views from separate calls share no
        // state.
        View markerView = View.inflate(activity, R.layout.marker_count,
                null);
        TextView nameText = (TextView) markerView
                .findViewById(R.id.marker_name);
        nameText.setText(bean.tckmc);

        return markerView;
    }

    void offsetLocation(double lat, double lng) {
        new LatLng(lat + 0.001, 116.400244);
    }

    /**
     * Inflates the map layout and the three marker layouts and looks up every view the other
     * methods use.
     */
    @Override
    public View createContentView() {
        contentView = View.inflate(activity, R.layout.fragment_map, null);
        Logger.logInfo("mapFragment", "initView");
        markerViewOne = View.inflate(activity, R.layout.marker_one, null);
        markerViewTwo = View.inflate(activity, R.layout.marker_two, null);
        markerViewThree = View.inflate(activity, R.layout.marker_three, null);


        bottomBar = (LinearLayout) contentView
                .findViewById(R.id.map_addition_labels);
        menuLabel = (TextView) contentView.findViewById(R.id.reset_label);
        arcMask = contentView.findViewById(R.id.map_arc_mask);
        arcLayout = (ArcLayout) contentView.findViewById(R.id.map_arc);

        countTextOne = (TextView) markerViewOne.findViewById(R.id.marker_one_text);
        countTextTwo = (TextView) markerViewTwo.findViewById(R.id.marker_two_text);
        countTextThree = (TextView) markerViewThree.findViewById(R.id.marker_three_text);

        mapView = (MapView) contentView.findViewById(R.id.bmap_view);
        // The built-in zoom and scale controls are hidden; zooming is done in code through
        // MapUtils.setZoom.
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap = mapView.getMap();

        recordButton = (ImageView) contentView.findViewById(R.id.map_btn_record);
        searchButton = (TextView) contentView.findViewById(R.id.header_btn_location);
        locateButton = (TextView) contentView.findViewById(R.id.header_btn_local);

        arcButtonOne = (Button) contentView.findViewById(R.id.map_arc_one);
        arcButtonTwo = (Button) contentView.findViewById(R.id.map_arc_two);
        arcButtonThree = (Button) contentView
                .findViewById(R.id.map_arc_three);
        arcButtonFour = (Button) contentView.findViewById(R.id.map_arc_four);
        arcButtonFive = (Button) contentView
                .findViewById(R.id.map_arc_five);

        cardLayout = (RelativeLayout) contentView.findViewById(R.id.map_card_layout);
        detailCard = (RelativeLayout) contentView.findViewById(R.id.map_card_detail);


        menuButton = (ImageView) contentView.findViewById(R.id.header_btn_drawer);
        return contentView;
    }

    /**
     * Runs setup in a fixed order. Screen metrics come first because the arc animations and the
     * popup read AppState sizes, then the user-info task, then location and search. The host must
     * be a HomeActivity, or the cast for the drawer fails.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.logInfo("mapFragment", "initData");
        initWindowMetrics();
        drawer = ((HomeActivity) getActivity()).getDrawerLayout();
        // The executor is initialised before the first execute call below.
        TaskExecutor.init();
        TaskExecutor.execute(new UserInfoTask(this),
                "",activity);
        // 初始化定位
        initLocation();
        // 初始化POI搜索
        initSearch();

    }
    // 初始化POI搜索
    private void initSearch() {
        // Results of searchPoi are delivered to the PoiSearchListener registered here.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new PoiSearchListener(this));
    }

    // 定位方法
    private void initLocation() {
        // Creates the location client and heading sensor but starts neither; startLocating does
        // that from onStart.
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(activity);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("");
        option.setIsNeedAddress(true);
        // Asks for a fix every 1000 ms, with GPS and address lookup turned on.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        // NORMAL mode shows the location dot without the map following it; the true argument turns
        // on the direction arrow.
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null));
        headingSensor = new OrientationListener(activity);
        headingSensor.setListener(new ZoomChangeListener(this));

    }

    // 刷新车位
    private void refreshGarageMarkers() {
        // Clearing removes every overlay, including the last search result, so poiOverlay is put
        // back before the garage markers are drawn again.
        if (baiduMap != null) {
            baiduMap.clear();
        }
        if (poiOverlay != null) {
            poiOverlay.addToMap();
        }
        MarkerOptions markerOption = null;
        // The marker layout is chosen by yddj (1, 2 or 3). The shared view gets the bean's sysl as
        // its text and is snapshotted right away, so one view serves every garage of that level.
        // For example, two yddj 1 garages with sysl 4 and 9 both use markerViewOne but get
        // separate bitmaps showing 4 and 9.
        for (GarageBean bean : garages) {
            LatLng position = new LatLng(bean.lat, bean.lng);
            switch (bean.yddj) {
                case 1:
                    countTextOne.setText(bean.sysl + "");
                    markerViewOne.invalidate();// 重绘
                    // 转化为标记并添加标记
                    markerIconOne = BitmapDescriptorFactory
                            .fromBitmap(DisplayUtils.captureView(markerViewOne));
                    markerOption = new MarkerOptions().position(position)
                            .icon(markerIconOne).zIndex(5);
                    break;
                case 2:

                    countTextTwo.setText(bean.sysl + "");
                    markerViewTwo.invalidate();// 重绘
                    // 转化为标记并添加标记
                    markerIconTwo = BitmapDescriptorFactory
                            .fromBitmap(DisplayUtils.captureView(markerViewTwo));
                    markerOption = new MarkerOptions().position(position)
                            .icon(markerIconTwo).zIndex(5);
                    break;
                case 3:

                    countTextThree.setText(bean.sysl + "");
                    markerViewThree.invalidate();// 重绘
                    // 转化为标记并添加标记
                    markerIconThree = BitmapDescriptorFactory.fromBitmap(DisplayUtils
                            .captureView(markerViewThree));
                    markerOption = new MarkerOptions().position(position)
                            .icon(markerIconThree).zIndex(5);
                    break;
                default:
                    break;
            }
            Marker marker = (Marker) baiduMap.addOverlay(markerOption);
            // The bean is stored on the marker under the key garageBean, so a tap handler can read
            // the garage back from the marker.
            Bundle bundle = new Bundle();
            bundle.putParcelable("garageBean", bean);
            marker.setExtraInfo(bundle);
        }
        if (firstLocation) {
            firstLocation = false;
            MapUtils.setZoom(17.5f, baiduMap);
        }
    }

    @Override
    protected void initListeners() {
        EditText editText = (EditText) contentView.findViewById(R.id.explore_edit_search);
        editText.setOnTouchListener(new SearchTouchListener(this));
    }

    /**
     * Routes the header buttons, every arc child and the arc's centre label to onClick. It also
     * hands the host activity its fragment callback and sets the marker tap listener.
     */
    @Override
    public void initViews() {
        menuButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        locateButton.setOnClickListener(this);

        // Loops over the layout's children, so every arc button gets this listener.
        for (int i = 0, size = arcLayout.getChildCount(); i < size; i++) {
            arcLayout.getChildAt(i).setOnClickListener(this);
        }
        menuLabel.setOnClickListener(this);

        ((HomeActivity) getActivity()).setFragmentCallback(
                new FragmentCallbackListener(this));
        // 点击停车点事件
        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
    }

    /**
     * Fills one of two cards with a bean, chosen by the item's view id: the full garage card
     * (map_card_layout) or the compact route card (map_card_detail); other ids are ignored. Child
     * views are looked up once and cached in the item's tag as a holder, so later calls only
     * rebind text and listeners.
     */
    protected void bindGarageItem(final View item,
                                  final GarageBean bean) {
        switch (item.getId()) {
            case R.id.map_card_layout:
                CardHolder cardHolder = null;
                if (item.getTag() == null) {
                    cardHolder = new CardHolder(this);
                    cardHolder.background = (RelativeLayout) item
                            .findViewById(R.id.card_bg);
                    cardHolder.nameText = (TextView) item
                            .findViewById(R.id.card_park_name);
                    cardHolder.freeText = (TextView) item
                            .findViewById(R.id.card_park_free);
                    cardHolder.counterText = (TextView) item
                            .findViewById(R.id.card_park_counter);
                    cardHolder.distanceText = (TextView) item
                            .findViewById(R.id.card_park_distance);
                    cardHolder.infoButton = (Button) item
                            .findViewById(R.id.card_park_button_info);
                    cardHolder.routeButton = (Button) item
                            .findViewById(R.id.card_park_button_route);
                    item.setTag(cardHolder);
                }
                cardHolder = (CardHolder) item.getTag();
                LatLng position = new LatLng(bean.lat, bean.lng);
                // Straight-line distance in metres from currentLocation, cut to whole metres
                // before DisplayUtils formats it.
                int distance = (int) DistanceUtil.getDistance(position, currentLocation);
                String distanceText = DisplayUtils.formatDistance(distance);
                cardHolder.nameText.setText(bean.tckmc);
                // Shows sysl over bwsl, so sysl 12 and bwsl 50 give 12/50.
                cardHolder.freeText.setText(bean.sysl + "/" + bean.bwsl);
                cardHolder.counterText.setText("");
                cardHolder.distanceText.setText(distanceText);
                // Listeners are replaced on every bind so they act on the current bean, not on the
                // one the holder was first built for.
                cardHolder.background
                        .setOnClickListener(new BerthDetailClickListener(
                                this, bean, distanceText));
                cardHolder.infoButton
                        .setOnClickListener(new GarageClickListener(this,
                                bean));
                cardHolder.routeButton.setOnClickListener(new NaviClickListener(this,
                        bean));
                break;
            case R.id.map_card_detail:
                CompactHolder compactHolder = null;
                if (item.getTag() == null) {
                    compactHolder = new CompactHolder(this);
                    compactHolder.cardLayout = (RelativeLayout) item
                            .findViewById(R.id.route_card_layout);
                    compactHolder.routeButton = (RelativeLayout) item
                            .findViewById(R.id.route_button);
                    compactHolder.nameText = (TextView) item
                            .findViewById(R.id.route_name);
                    compactHolder.counterText = (TextView) item
                            .findViewById(R.id.route_park_counter);
                    compactHolder.rateText = (TextView) item
                            .findViewById(R.id.route_park_rate);
                    compactHolder.distanceText = (TextView) item
                            .findViewById(R.id.route_park_distance);
                    item.setTag(compactHolder);
                }
                compactHolder = (CompactHolder) item.getTag();
                LatLng detailPosition = new LatLng(bean.lat, bean.lng);
                int detailDistance = (int) DistanceUtil.getDistance(detailPosition, currentLocation);
                String detailDistanceText = DisplayUtils.formatDistance(detailDistance);
                compactHolder.nameText.setText(bean.tckmc);
                compactHolder.rateText.setText("");
                compactHolder.distanceText.setText(detailDistanceText);
                compactHolder.routeButton.setOnClickListener(new RoutePlanClickListener(
                        this, bean));
                break;
            default:
                break;
        }

    }

    // 查找车位
    public void searchPoi(String keyword) {
        // Nothing is searched while city is null or empty; otherwise results arrive at the
        // listener set in initSearch.
        if (!TextUtils.isEmpty(city)) {
            poiSearch.searchInCity((new PoiCitySearchOption()).city(city)
                    .keyword(keyword));

        }
    }

    /**
     * Replaces the garage list and redraws only when the new list has entries. An empty list keeps
     * the current markers and only performs the one-time first zoom. The argument must not be
     * null, since size() is called on it.
     */
    public void setGarages(ArrayList<GarageBean> garages) {
        if (garages.size() <= 0) {
            if (firstLocation) {
                firstLocation = false;
                MapUtils.setZoom(17.5f, baiduMap);
            }
        } else {
            this.garages = garages;
            refreshGarageMarkers();
        }
    }

    public boolean isCardVisible() {
        return cardVisible;
    }

    /**
     * Hides the compact card and keeps cardVisible in step so isCardVisible reports it.
     */
    public void hideCard() {
        cardVisible = false;
        detailCard.setVisibility(View.GONE);
    }

    /**
     * Starts ParkGarageTask on the shared executor; onResume and the search button call this.
     */
    public void searchNearbyGarages() {
        TaskExecutor.execute(new ParkGarageTask(this), null, activity);
    }

    /**
     * 获取屏幕尺寸
     */
    public void initWindowMetrics() {
        // Stores the full display size and density in AppState; statusBarHeight is the top edge of
        // the window's visible frame.
        FragmentActivity activity = getActivity();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(outMetrics);
        AppState.screenWidth = outMetrics.widthPixels;
        AppState.screenHeight = outMetrics.heightPixels;
        AppState.density = outMetrics.density;
        Rect frame = new Rect();
        getActivity().getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(frame);
        AppState.statusBarHeight = frame.top;
    }

    // 首次定位时缩放地图
    public void centerOnFirstFix() {
        // Shares firstLocation with setGarages and refreshGarageMarkers, so it does nothing if
        // either has already zoomed.
        if (firstLocation) {
            firstLocation = false;
            MapUtils.setZoom(17.5f, baiduMap);
        }
    }

    // 检查车牌
    public void checkCarPlate() {
        // A missing key yields the default 1, so the dialog appears only when an empty plate value
        // has been stored.
        String carPlate= PrefsUtils.getString(activity, "list_car_num", "1");
        if (carPlate.equals("")) {
            final Dialog dialog = new Dialog(activity, R.style.dialog);
            dialog.setContentView(R.layout.dialog_notice);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.findViewById(R.id.notice_btn_cancel).setOnClickListener(
                    new DismissClickListener(this, dialog));
            dialog.findViewById(R.id.notice_btn_confirm).setOnClickListener(
                    new AddCarClickListener(this));
            // Not cancelable, so only the cancel and confirm buttons close it; TYPE_SYSTEM_ALERT
            // shows it as a system-level window.
            dialog.setCancelable(false);
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            dialog.show();
        }
    }

    /**
     * Replaces any shown info window with one for view at location, using a vertical offset of -88
     * pixels, and pans the map there when moveMap is true.
     */
    final void showInfoWindow(final View view, final LatLng location,
                              final boolean moveMap) {
        infoWindow = new InfoWindow(view, location, -88);
        baiduMap.showInfoWindow(infoWindow);
        if (moveMap) {
            MapUtils.moveToLatLng(location, baiduMap);
        }
    }

    /**
     * Opens the arc menu: it shows the mask, pauses the map while the menu covers it, and flies
     * every child out from the screen centre together over 400 ms with an overshoot.
     */
    private void expandArc() {
        // 加入蒙板效果
        arcMask.setVisibility(View.VISIBLE);
        // 暂停地图
        mapView.onPause();
        List<Animator> animList = new ArrayList<Animator>();
        for (int i = 0, len = arcLayout.getChildCount(); i < len; i++) {
            animList.add(createExpandAnimator(arcLayout.getChildAt(i)));
        }
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(200 * 2);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(animList);
        animSet.start();
    }

    private Animator createExpandAnimator(View item) {
        // Offset from the item's laid-out spot to the screen centre. With width 1080 and x 900 it
        // is 540 - 900 = -360, so the item first appears at x 540 and slides back to 900.
        float startXDelta = AppState.screenWidth / 2 - item.getX(); //屏幕中心点 - 图标x坐标
        float startYDelta = AppState.screenHeight / 2 - item.getY();
        item.setRotation(0f);//图标的角度
        item.setTranslationX(startXDelta);
        item.setTranslationY(startYDelta);
        // Two full turns, 0 to 720 degrees, while the translation runs from the centre offset back
        // to zero.
        return ObjectAnimator.ofPropertyValuesHolder(item,
                AnimationValues.createRotation(0f, 360f * 2),
                AnimationValues.createTranslationX(startXDelta, 0f),
                AnimationValues.createTranslationY(startYDelta, 0f));
    }

    /**
     * Mirror of createExpandAnimator: it turns from 720 back to 0 while the item moves from its
     * slot to the screen centre, and ResetTranslationListener gets this item's animation events.
     */
    private Animator createCollapseAnimator(View item) {
        float endXDelta = AppState.screenWidth / 2 - item.getX();
        float endYDelta = AppState.screenHeight / 2 - item.getY();
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(item,
                AnimationValues.createRotation(360f * 2, 0f),
                AnimationValues.createTranslationX(0f, endXDelta),
                AnimationValues.createTranslationY(0f, endYDelta));
        animator.addListener(new ResetTranslationListener(this, item));
        return animator;
    }

    /**
     * Resumes the map first, then pulls every child back to the centre with an anticipate curve
     * over 400 ms; HideAnimatorListener gets the events of the whole set.
     */
    private void collapseArc() {
        mapView.onResume();
        List<Animator> animList = new ArrayList<Animator>();
        // Built from the last child to the first; all the animators still start together.
        for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
            animList.add(createCollapseAnimator(arcLayout.getChildAt(i)));
        }
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(200 * 2);
        animSet.setInterpolator(new AnticipateInterpolator());
        animSet.playTogether(animList);
        animSet.addListener(new HideAnimatorListener(this));
        animSet.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 pans the map to pendingLocation; other codes leave the map alone.
        if (resultCode == 101) {
            MapUtils.moveToLatLng(pendingLocation, baiduMap);
        }
    }

    /** 地图交互操作 */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击弹出菜单
            case R.id.header_btn_drawer:
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.map_btn_record:// 我的订单
                startActivity(new Intent(getActivity(), RecordActivity.class));

                break;
            case R.id.header_btn_location:// 搜车位
                searchNearbyGarages();
                break;
            case R.id.header_btn_local:// 定位
                // 移动到当前
                if (currentLocation != null) {
                    // Recentres on the last fix and resets the zoom to 17.5.
                    MapUtils.moveToLatLng(currentLocation, baiduMap);
                    MapUtils.setZoom(17.5f, baiduMap);
                } else {
                    startLocating(); // 还没有定位结果：确保定位已开启
                }
                break;
            case R.id.reset_label: // 点击圆形菜单事件
                if (arcExpanded) {
                    collapseArc();
                } else {
                    expandArc();
                }
                // Flipped after the animation call, so the branch above reads the state from
                // before this click.
                arcExpanded = !arcExpanded;
                break;
            // All five arc buttons open the same payment popup.
            case R.id.map_arc_one:
                showPopup(v);
                break;
            case R.id.map_arc_two:
                showPopup(v);
                break;
            case R.id.map_arc_three:
                showPopup(v);
                break;
            case R.id.map_arc_four:
                showPopup(v);
                break;
            case R.id.map_arc_five:
                showPopup(v);
                break;
            // Comes from the icon inside the popup built by showPopup, which uses this fragment as
            // its listener; it opens BusinessPay and finishes the host activity.
            case R.id.icon_payment_set:
                startActivity(new Intent(getActivity(), BusinessPay.class));
                getActivity().finish();
                break;
            default:
                break;
        }
    }


    /** 生命周期 */


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logInfo("mapFragment", "onDestroy");
        // Unregisters before stopping so no further fixes reach the callback; the map view is then
        // destroyed and nulled, and the marker bitmaps are recycled.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
        }
        stopLocating();
        mapView.onDestroy();
        mapView = null;
        if (markerIconOne != null) {
            markerIconOne.recycle();
        }
        if (markerIconTwo != null) {
            markerIconTwo.recycle();
        }
        if (markerIconThree != null) {
            markerIconThree.recycle();
        }
        // Cancelling a Timer that onPause already cancelled has no effect.
        refreshTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logInfo("mapFragment", "onPause");
        mapView.onPause();
        // A cancelled Timer or TimerTask cannot be scheduled again, so onResume builds a new pair
        // each time.
        refreshTask.cancel();
        refreshTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the plate dialog comes back each time the stored plate is
        // empty.
        checkCarPlate();// 核对车牌。
        // The flag is read from the host activity's intent, not from this fragment's arguments.
        Intent intent=getActivity().getIntent();
        String flag=intent.getStringExtra("flag");
        Logger.logInfo("mapFragment", "onResume"+"+"+flag);

        if (flag!=null && flag.equals("BusinessPay")) {
            resumeFlag = true;
        }else if(flag!=null && flag.equals("BusinessPayResult")) {

            resumeFlag = false;

        }else if(flag!=null &&flag.equals("BusinessPayCanCel")){

            resumeFlag = false;

        }
        mapView.onResume();
        // When online, garages are fetched at once; when offline, nothing is fetched and the timer
        // below is left unscheduled.
        if (NetworkUtil.isNetworkAvailable(activity)) {
            searchNearbyGarages();
        }
        // Daemon timer; its task first runs 60 s after resume and then every 60 s.
        refreshTimer = new Timer(true); // 服务器刷新
        refreshTask = new RefreshTimerTask(this);
        if (NetworkUtil.isNetworkAvailable(activity)) {
            refreshTimer.schedule(refreshTask,
                    60 * 1000, 60 * 1000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Location runs between onStart and onStop.
        startLocating();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.logInfo("mapFragment", "onStop");
        // Leaving the screen closes the popup and the arc menu and resets the header button and
        // bottom bar before location stops.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (arcExpanded) {
            collapseArc();
        }
        arcExpanded = false;
        payPending = false;
        recordButton
                .setImageResource(R.drawable.icon_head_order);
        bottomBar.setVisibility(View.GONE);
        stopLocating();

    }

    /**
     * Turns on the location layer, starts the client only if it is not already running, and starts
     * the heading sensor, so repeated calls from onStart and the locate button do not restart the
     * client.
     */
    private void startLocating() {
        baiduMap.setMyLocationEnabled(true);
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }
        if (headingSensor != null) {
            headingSensor.start();
        }
    }

    /**
     * Counterpart of startLocating; it stops the client and the sensor whenever they exist,
     * without checking whether they run.
     */
    private void stopLocating() {
        baiduMap.setMyLocationEnabled(false);
        if(locationClient!=null){
            locationClient.stop();
        }
        if(headingSensor!=null){
            headingSensor.stop();
        }
    }

    /**
     * Builds a new 250 by 250 pixel popup on each call and keeps it in popupWindow so onStop can
     * dismiss it; being focusable and outside-touchable, it closes on a tap elsewhere.
     */
    private void showPopup(View v) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_payment, null);
        ImageView imageView=(ImageView) view.findViewById(R.id.icon_payment_set);
        imageView.setOnClickListener(this);

        popupWindow = new PopupWindow(view, 250, 250);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置背景才可以消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 取得view在屏幕的坐标;
        int [] location = new int[2];
        v.getLocationOnScreen(location);
        // The top-left corner is half the screen size minus 50 pixels on each axis, so 490, 910 on
        // a 1080 by 1920 screen.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, AppState.screenWidth / 2 - 50, AppState.screenHeight / 2 - 50);
    }



}
