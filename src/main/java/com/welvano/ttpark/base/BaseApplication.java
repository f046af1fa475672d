/*
 * Sets up the process-wide statics and the image loader, Baidu map SDK and push service in
 * onCreate, before any activity runs, and lazily hands out one shared RouteHelper.
 */
package com.welvano.ttpark.base;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用入口：初始化图片加载、地图SDK和推送
 */
public class BaseApplication extends Application {
	/**
	 * Both statics stay null until onCreate runs.
	 */
	public static BaseApplication instance;
	public static Context appContext;

	/** 搜索目的地交给地图页 */
	private RouteHelper routeHelper;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		appContext = getApplicationContext();

		// 图片加载器，显示图片前必须初始化
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// 百度地图SDK，MapView创建前初始化
		SDKInitializer.initialize(this);
		// 极光推送
		JPushInterface.init(this);
	}

	public RouteHelper getRouteHelper() {
		// Created on first request and then kept for the life of the process.
		if (routeHelper == null) {
			routeHelper = new RouteHelper();
		}
		return routeHelper;
	}
}
