/*
 * Base fragment that spreads setup across the fragment lifecycle. onCreate caches the host
 * activity, and onCreateView builds the view through createContentView and then calls
 * initListeners. onActivityCreated calls initData and then initViews before the superclass call.
 */
package com.welvano.ttpark.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

	public Activity activity;
	public View contentView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = createContentView();
		initListeners();
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Both run after the view exists and the host activity is created, so they may use
		// contentView and activity.
		initData(savedInstanceState);
		initViews();
		super.onActivityCreated(savedInstanceState);
	}

	/*
	 * 下面都是fragment需要实现的功能
	 */

	/**
	 * 创建contentView
	 * 
	 * @return
	 */
	public abstract View createContentView();

	/**
	 * 初始化数据
	 * @param savedInstanceState
	 */
	public abstract void initData(Bundle savedInstanceState);

	/**
	 * 初始化view
	 */
	public abstract void initViews();

	protected void initListeners() {
		
	}
}
