/*
 * Shows a static charging-record screen. createContentView reveals the back row and sets the
 * title, and initViews makes this activity the row's click listener.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.MainTitleActivity;

/** 充电记录 */
public class ChargingRecordActivity extends MainTitleActivity implements
		View.OnClickListener {

	private RelativeLayout backLayout;
	private TextView titleText;

	@Override
	protected View createContentView() {
		View contentView = View
				.inflate(activity, R.layout.activity_charging_record, null);
		backLayout = (RelativeLayout) contentView
				.findViewById(R.id.ren_title_back);
		backLayout.setVisibility(View.VISIBLE);
		titleText = (TextView) contentView.findViewById(R.id.ren_title_text);
		titleText.setText(R.string.mine_charging_record);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void initViews() {
		backLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the back row is wired, so the one real case closes the screen. The default branch
		// ignores any other id.
		switch (v.getId()) {
		case R.id.ren_title_back:
			finish();
			break;
		default:
			break;

		}
	}

}
