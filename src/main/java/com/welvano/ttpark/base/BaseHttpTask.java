/*
 * Base for one-shot HTTP POST tasks on AsyncTask. In the background, sendRequest builds the body
 * once through buildRequestParams, posts it to url via HttpUtil, and passes any non-empty reply to
 * onResponse. On the UI thread, handleResult sends an empty result to onFailure with a toast and
 * any other result to onSuccess. It then reports completion to TaskExecutor and calls onFinished.
 * start picks the pool or the serial executor.
 */
package com.welvano.ttpark.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.util.HttpUtil;
import com.welvano.ttpark.util.ToastUtils;

public abstract class BaseHttpTask extends AsyncTask<Void, Void, String> {
	/**
	 * 网络请求的URL
	 */
	protected String url = System.getProperty("ttpark.server", "http://203.0.113.10:8083/pas/personalAccess.do");
	/**
	 * 网络请求的参数
	 */
	protected String requestParams = null;

	/**
	 * 子类构建网络上传递的数据格式
	 */
	protected abstract String buildRequestParams();

	/**
	 * 日志的TAG
	 */
	protected String tag;

	/**
	 * 执行方式：
	 * parallel：true为并行执行，false为串行执行。
	 */
	private boolean parallel;

	/**
	 * 上下文信息
	 */
	protected Context context;

	/**
	 * 构造器
	 */
	public BaseHttpTask(Context context) {
		this.context = context;
		this.parallel = true;
		this.tag = getClass().getSimpleName();
	}

	protected final String sendRequest(Void... params) {
		// Params preset by a subclass are kept; buildRequestParams is called only when
		// requestParams is null or empty.
		if (TextUtils.isEmpty(requestParams)) {
			requestParams = buildRequestParams();
		}
		String implResult = null;
		Log.i(tag, tag + "发送:" + requestParams);
		String response = null;
		// Any exception from the post is only printed and leaves response null, which handleResult
		// later treats as failure.
		try {
			response = HttpUtil.getInstance().post(url, requestParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i(tag,  tag + "返回:" + response);
		// onResponse runs here on the background thread, before onPostExecute reaches the UI
		// thread.
		if (!TextUtils.isEmpty(response)) {
			onResponse(response);
			implResult = response;
		}
		return implResult;
	}

	protected void onResponse(String implResult) {
		
	}

	@SuppressLint("NewApi")
	public final AsyncTask<Void, Void, String> start() {
		// parallel is private and is set only to true in the constructor, so start takes the
		// thread pool branch.
		if (parallel) {
			return super.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		return super.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
	}

	/**
	 * 网络请求成功回调
	 * 
	 * @param implResult
	 */
	protected abstract void onSuccess(String implResult);
	
	/**
	 * 网络请求失败回调
	 */
	protected void onFailure() {
		TaskExecutor.onTaskFailed(this);
	}

	protected final void handleResult(String implResult) {
		super.onPostExecute(implResult);
		// A null or empty result, including one left by a caught exception, takes the failure
		// path; the default onFailure also reports the failure to TaskExecutor.
		if (TextUtils.isEmpty(implResult)) {
			onFailure();
			ToastUtils.showShort(context, "服务器连接异常");
		} else {
			onSuccess(implResult);
		}
		// 网络请求完成
		TaskExecutor.onTaskFinished(this);
		// 网络请求结束回调
		onFinished();
	}

	protected void onFinished() {
	}

	@Override
	protected String doInBackground(Void... params) {
		return sendRequest(params);
	}

	@Override
	protected void onPostExecute(String implResult) {
		handleResult(implResult);
	}
}
