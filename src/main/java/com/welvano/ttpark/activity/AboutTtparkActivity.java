/*
 * Shows a static about screen with a back row and one entry row. createContentView finds both rows
 * and sets the title. initViews then makes this activity their single click listener, so onClick
 * routes every click by view id.
 */
package com.welvano.ttpark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.MainTitleActivity;

/** 关于天天停车 */
public class AboutTtparkActivity extends MainTitleActivity implements
		View.OnClickListener {

	private RelativeLayout backLayout;
	private RelativeLayout aboutUsLayout;
	private TextView titleText;

	@Override
	protected View createContentView() {
		View contentView = View
				.inflate(activity, R.layout.activity_about_ttpark, null);
		backLayout = (RelativeLayout) contentView
				.findViewById(R.id.ren_title_back);
		backLayout.setVisibility(View.VISIBLE);
		titleText = (TextView) contentView.findViewById(R.id.ren_title_text);
		titleText.setText(R.string.mine_about_ttpark);
		aboutUsLayout = (RelativeLayout) contentView
				.findViewById(R.id.about_us_layout);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void initViews() {
		backLayout.setOnClickListener(this);
		aboutUsLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Routes by id: the back row closes this screen and the about-us row opens AboutUsActivity
		// on top of it. Any other id is ignored.
		switch (v.getId()) {
		case R.id.ren_title_back:
			finish();
			break;
		case R.id.about_us_layout:
			startActivity(new Intent(activity, AboutUsActivity.class));
			break;
		default:
			break;

		}
	}

}
