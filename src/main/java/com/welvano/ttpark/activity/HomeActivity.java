/*
 * Hosts the main screen: a drawer holding MyselfFragment, and a content area that swaps a map, a
 * record and a message fragment by bottom tab. initData sets the push alias, registers a
 * park-start receiver, attaches the map fragment to the route helper and adds the first fragments.
 * onClick swaps content through showFragment and recolours the tabs through selectTab, while
 * currentFragment tracks what is visible. The back key closes the drawer first and otherwise asks
 * for a second press before exiting.
 */
package com.welvano.ttpark.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseApplication;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.fragment.MapFragment;
import com.welvano.ttpark.fragment.MessageFragment;
import com.welvano.ttpark.fragment.MyselfFragment;
import com.welvano.ttpark.fragment.RecordFragment;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.SessionUtils;
import com.welvano.ttpark.util.ToastUtils;

/**
 * 首页：侧滑菜单（我的）+ 底部标签（地图、订单、消息、我的）
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

	private DrawerLayout drawerLayout;
	private TextView mapTab;
	private TextView recordTab;
	private TextView messageTab;
	private TextView mineTab;

	private MapFragment mapFragment;
	private RecordFragment recordFragment;
	private MessageFragment messageFragment;
	private Fragment currentFragment;

	// 地图页的回调
	private ActivityMarker fragmentCallback;
	private ParkStartReceiver parkStartReceiver;
	Handler handler = new HomeHandler(this);
	// 再按一次返回键退出
	boolean exitPending = false;

	// 停车开始推送的内容
	String startTime;
	String garageName;
	String carNum;
	String chargeTime;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity, R.layout.activity_home, null);
		drawerLayout = (DrawerLayout) contentView.findViewById(R.id.home_drawer_layout);
		mapTab = (TextView) contentView.findViewById(R.id.home_tab_map);
		recordTab = (TextView) contentView.findViewById(R.id.home_tab_record);
		messageTab = (TextView) contentView.findViewById(R.id.home_tab_message);
		mineTab = (TextView) contentView.findViewById(R.id.home_tab_mine);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// 手机号即登录账号，“我的”页面显示它
		String phone = SessionUtils.getUsername(this);
		// Written only when empty, so the first stored phone is kept and later logins do not
		// overwrite it.
		if (TextUtils.isEmpty(PrefsUtils.getString(this, "register_phone_num", ""))) {
			PrefsUtils.putString2(this, "register_phone_num", phone);
		}
		// 极光推送别名
		JPushInterface.setAlias(getApplicationContext(), phone, new HomeTagAliasCallback(this));
		// 停车开始通知
		parkStartReceiver = new ParkStartReceiver(this);
		registerReceiver(parkStartReceiver, new IntentFilter(PushReceiver.ACTION_PARK_START));

		mapFragment = new MapFragment();
		// The map fragment is attached to the route helper before it is added, and it starts as
		// the visible fragment.
		BaseApplication.instance.getRouteHelper().attach(mapFragment);
		currentFragment = mapFragment;
		// The record and message fragments are not added here. They are created on their first tab
		// tap and added by showFragment.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.home_content, mapFragment)
				.add(R.id.home_drawer_left, new MyselfFragment())
				.commit();
	}

	@Override
	protected void initViews() {
		mapTab.setOnClickListener(this);
		recordTab.setOnClickListener(this);
		messageTab.setOnClickListener(this);
		mineTab.setOnClickListener(this);
		selectTab(mapTab);
	}

	public DrawerLayout getDrawerLayout() {
		return drawerLayout;
	}

	public void setFragmentCallback(ActivityMarker callback) {
		fragmentCallback = callback;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.home_tab_map:
			showFragment(mapFragment);
			selectTab(mapTab);
			break;
		case R.id.home_tab_record:
			if (recordFragment == null) {
				recordFragment = new RecordFragment();
			}
			showFragment(recordFragment);
			selectTab(recordTab);
			break;
		case R.id.home_tab_message:
			if (messageFragment == null) {
				messageFragment = new MessageFragment();
			}
			showFragment(messageFragment);
			selectTab(messageTab);
			break;
		case R.id.home_tab_mine:
			// The mine tab opens a separate activity instead of swapping content, so
			// currentFragment and the tab colours stay as they were.
			startActivity(new Intent(activity, MyselfActivity.class));
			break;
		default:
			break;
		}
	}

	// 切换内容页，已添加的页面只隐藏不销毁
	private void showFragment(Fragment fragment) {
		// Tapping the current tab does nothing, so a fragment is never hidden and shown in the
		// same transaction.
		if (fragment == currentFragment) {
			return;
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.hide(currentFragment);
		// A fragment that was added once is shown again with its state intact. Only the first
		// visit adds it to the container.
		if (fragment.isAdded()) {
			transaction.show(fragment);
		} else {
			transaction.add(R.id.home_content, fragment);
		}
		transaction.commit();
		currentFragment = fragment;
	}

	private void selectTab(TextView tab) {
		int normal = getResources().getColor(R.color.black_text);
		int selected = getResources().getColor(R.color.app_main_theme_color);
		mapTab.setTextColor(tab == mapTab ? selected : normal);
		recordTab.setTextColor(tab == recordTab ? selected : normal);
		messageTab.setTextColor(tab == messageTab ? selected : normal);
		mineTab.setTextColor(tab == mineTab ? selected : normal);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 本页面发起的请求（如路线规划返回101）交给地图页处理；碎片自己发起的请求已由父类分发
		if ((requestCode >> 16) == 0 && mapFragment != null) {
			mapFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// An open drawer takes the back press. The exit prompt applies only when the drawer is
		// closed.
		if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
			drawerLayout.closeDrawer(Gravity.LEFT);
		} else if (exitPending) {
			finish();
		} else {
			exitPending = true;
			ToastUtils.showShort(activity, getString(R.string.home_press_again_exit));
			// The first press only sets exitPending and posts message 0 with a 2000 ms delay. A
			// later press while the flag is still true finishes the activity.
			handler.sendEmptyMessageDelayed(0, 2000);
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(parkStartReceiver);
		// Clearing all messages stops the pending delayed message from reaching the handler after
		// the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
