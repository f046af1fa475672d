/*
 * Shows the details of one appeal. initData reads orderId from the launching Intent and starts
 * AppealDetailTask through TaskExecutor; the result is expected to come back through the public
 * showAppealDetail, which copies the bean's fields into the text views found in createContentView.
 * initListeners sets the title bar text and hands back handling to ParkAppealInfoCallback.
 */
package com.welvano.ttpark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.bean.AppealDetailBean;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.task.AppealDetailTask;
import com.welvano.ttpark.view.SmartParkTitleBar;

public class ParkAppealInfoActivity extends BaseActivity {

	private TextView occurTimeText;
	private TextView statusText;
	private TextView reasonText;
	private TextView handleTimeText;
	private TextView handleRemarkText;
	private SmartParkTitleBar titleBar;
	/**
	 * Starts empty, but getStringExtra returns null when the Intent lacks "orderId", so it can be
	 * null by the time the task is built.
	 */
	private String orderId = "";

	private void loadAppealDetail() {
		TaskExecutor.execute(new AppealDetailTask(this, orderId), "", activity);
	}

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity,
				R.layout.activity_park_appeal_info_layout, null);
		titleBar = (SmartParkTitleBar) contentView
				.findViewById(R.id.title_bar9);
		occurTimeText = (TextView) contentView
				.findViewById(R.id.appeal_detail_sssj);
		statusText = (TextView) contentView
				.findViewById(R.id.appeal_detail_status);
		reasonText = (TextView) contentView.findViewById(R.id.appeal_detail_ss);
		handleTimeText = (TextView) contentView
				.findViewById(R.id.appeal_detail_clsj);
		handleRemarkText = (TextView) contentView
				.findViewById(R.id.appeal_detail_bz);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		if (null != intent) {
			orderId = intent.getStringExtra("orderId");
		}
		// Runs after orderId is read so the task is built with the launching order's id.
		loadAppealDetail();
	}

	/**
	 * A null bean leaves every field as it was.
	 */
	public void showAppealDetail(AppealDetailBean bean) {
		if (null != bean) {
			occurTimeText.setText(bean.sssj);
			if (!TextUtils.isEmpty(bean.sszt)) {
				// sszt must be a numeric string; a non-numeric value makes parseInt throw
				// NumberFormatException, while an empty one is skipped by the check above.
				int situation = Integer.parseInt(bean.sszt);
				if (situation == 0) {
					statusText.setText("");
				} else if (situation == 1) {
					statusText.setText("");
				}
			}
			reasonText.setText(bean.ssyy);
			handleTimeText.setText(bean.clsj);
			handleRemarkText.setText(bean.clbz);
		}
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initListeners() {
		titleBar.setCenterTextViewText(getResources().getString(
				R.string.retrieve_detail));
		titleBar.setCenterTextViewVisibility(true);
		titleBar.setOnTitleCallBackListener(new ParkAppealInfoCallback(this));
	}

	/**
	 * Both the enter and the exit transition use the RIGHT mode of BaseActivity.
	 */
	@Override
	protected TransitionMode getEnterTransition() {
		return TransitionMode.RIGHT;
	}

	@Override
	protected TransitionMode getExitTransition() {
		return TransitionMode.RIGHT;
	}

}
