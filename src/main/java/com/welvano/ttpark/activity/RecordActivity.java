/*
 * Shows orders in two tabs, unpaid and paid, each a fragment paged by a ViewPager.
 * createContentView builds both fragments and adds them to the list, initData sizes the cursor
 * under the tabs and creates the TabPagerAdapter from that list, so it must run after
 * createContentView. initViews gives each tab a RecordTabClickListener with its page index and
 * gives the pager a RecordPageChangeListener holding this activity.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.adapter.TabPagerAdapter;
import com.welvano.ttpark.base.MainTitleActivity;
import com.welvano.ttpark.fragment.PaidOrderFragment;
import com.welvano.ttpark.fragment.UnPaidOrderFragment;
import com.welvano.ttpark.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends MainTitleActivity implements
		View.OnClickListener {

	private RelativeLayout backLayout;
	private TextView titleText;
	private List<Fragment> fragments;
	ViewPager viewPager;
	ImageView cursorImage;
	int cursorWidth = 0;
	private int tabSpacing = 0;
	TextView unPaidTab;
	TextView paidTab;
	private TabPagerAdapter pagerAdapter;
	/**
	 * Package-private, like the colours and the cursor fields, so helper classes in this package
	 * can read and change them.
	 */
	int currentPage = 1;
	int selectedColor;
	int normalColor;
	private UnPaidOrderFragment unPaidFragment;
	private PaidOrderFragment paidFragment;

	/**
	 * The list exists from construction so createContentView can add to it before initPager uses
	 * it.
	 */
	public RecordActivity() {
		fragments = new ArrayList<Fragment>();
	}

	private void initCursor() {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cursorImage
				.getLayoutParams();
		// Zero margins put the cursor at the left edge, under the first tab.
		params.setMargins(0, 0, 0, 0);
		params.width = cursorWidth;
		cursorImage.setLayoutParams(params);
	}

	private void initPager() {
		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
				fragments);
		viewPager.setAdapter(pagerAdapter);
		// Opens on the unpaid tab, which sits at index 0 of the list.
		viewPager.setCurrentItem(0);
	}

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity, R.layout.activity_record,
				null);
		viewPager = (ViewPager) contentView.findViewById(R.id.record_pager);
		cursorImage = (ImageView) contentView.findViewById(R.id.cursor_image);
		unPaidTab = (TextView) contentView.findViewById(R.id.un_pay_tab);
		paidTab = (TextView) contentView.findViewById(R.id.pay_tab);
		backLayout = (RelativeLayout) contentView.findViewById(R.id.ren_title_back);
		backLayout.setVisibility(View.VISIBLE);
		titleText = (TextView)contentView.findViewById(R.id.ren_title_text);
		titleText.setText(R.string.order_detail);
		unPaidFragment = new UnPaidOrderFragment();
		paidFragment = new PaidOrderFragment();
		// Order matters: index 0 is unpaid and index 1 is paid, matching the indices given to the
		// tab listeners.
		fragments.add(unPaidFragment);
		fragments.add(paidFragment);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// Two tabs share the width, so on a 1080-pixel screen the cursor is 540 pixels wide; the
		// spacing value is 1080 / 7 = 154 after integer division.
		cursorWidth = ScreenUtils.getScreenWidth(activity) / 2;
		tabSpacing = ScreenUtils.getScreenWidth(activity) / 7;
		selectedColor = activity.getResources().getColor(R.color.black_text);
		normalColor = activity.getResources().getColor(R.color.frame_color);
		initCursor();
		initPager();
	}

	@Override
	protected void initViews() {
		// The second argument is the page index, matching each fragment's position in the list.
		unPaidTab.setOnClickListener(new RecordTabClickListener(this, 0));
		paidTab.setOnClickListener(new RecordTabClickListener(this, 1));
		viewPager.setOnPageChangeListener(new RecordPageChangeListener(this));
		backLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The back button is the only view using this listener; the tabs have their own.
		switch (v.getId()) {
		case R.id.ren_title_back:
			finish();
			break;
		default:
			break;

		}
	}
}
