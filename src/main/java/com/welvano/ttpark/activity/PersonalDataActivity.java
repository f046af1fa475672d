/*
 * Shows the personal data screen: it fills the avatar, masked phone number and default car number
 * from PrefsUtils, and routes taps on its rows to the car number, password and payment method
 * screens. The logout row builds a non-cancelable centred confirmation dialog and hands it to
 * PersonalDataLogoutListener and PersonalDataCancelListener, which receive this activity and the
 * dialog. onResume refreshes the car number so edits made on another screen appear on return.
 */
package com.welvano.ttpark.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.MainTitleActivity;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/** 个人资料 */
public class PersonalDataActivity extends MainTitleActivity implements
		View.OnClickListener {

	private RelativeLayout avatarLayout;
	private RelativeLayout carNumLayout;
	private RelativeLayout passwordLayout;
	private RelativeLayout payMethodLayout;
	private RelativeLayout logoutLayout;
	private RelativeLayout backLayout;
	private TextView titleText;
	private CircleImageView avatarImage;
	private ImageLoader imageLoader;
	private TextView carNumText;
	private TextView phoneText;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity,
				R.layout.activity_personal_data, null);
		backLayout = (RelativeLayout) contentView
				.findViewById(R.id.ren_title_back);
		backLayout.setVisibility(View.VISIBLE);
		titleText = (TextView) contentView.findViewById(R.id.ren_title_text);
		titleText.setText(R.string.personal_data);
		avatarLayout = (RelativeLayout) contentView
				.findViewById(R.id.user_avatar_layout);
		carNumLayout = (RelativeLayout) contentView
				.findViewById(R.id.car_number_layout);
		passwordLayout = (RelativeLayout) contentView
				.findViewById(R.id.modify_psw_layout);
		payMethodLayout = (RelativeLayout) contentView
				.findViewById(R.id.pay_method_layout);
		logoutLayout = (RelativeLayout) contentView
				.findViewById(R.id.user_exit_layout);
		avatarImage = (CircleImageView) contentView
				.findViewById(R.id.user_avatar_image);
		phoneText = (TextView) contentView.findViewById(R.id.user_phone_text);
		carNumText = (TextView) contentView
				.findViewById(R.id.user_car_num_text);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		imageLoader = ImageLoader.getInstance();
		imageLoader.displayImage(
				PrefsUtils.getString(activity, "user_avatar", ""), avatarImage);
		// Same masking as the personal center: up to seven leading characters then "****", so
		// "12345678901" becomes "1234567****".
		String phone = PrefsUtils.getString(activity, "register_phone_num", "");
		phoneText.setText(phone.substring(0, Math.min(7, phone.length()))
				+ "****");
		carNumText.setText(PrefsUtils.getString(activity, "default_car_num", ""));
	}

	@Override
	protected void initViews() {
		carNumLayout.setOnClickListener(this);
		passwordLayout.setOnClickListener(this);
		payMethodLayout.setOnClickListener(this);
		logoutLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.car_number_layout:
			startActivity(new Intent(activity, ModifyCarNumActivity.class));
			break;
		case R.id.modify_psw_layout:
			startActivity(new Intent(activity, ModifyPswActivity.class));
			break;
		case R.id.pay_method_layout:
			startActivity(new Intent(activity, ChangePayMehodActivity.class));
			break;
		case R.id.user_exit_layout:
			// A fresh dialog is built on each tap of the logout row.
			final Dialog logoutDialog = new Dialog(
					activity, R.style.newwindow);
			View exitView = View.inflate(activity,
					R.layout.select_frequent_dialog_layout, null);
			// Hides the extra cancel row of the shared layout, leaving only the confirm and cancel
			// buttons.
			exitView.findViewById(R.id.select_frequent_cancel_delete_layout)
					.setVisibility(View.GONE);
			// The buttons are looked up on the dialog only after showCenterDialog has set its
			// content view; before that they cannot be found.
			showCenterDialog(logoutDialog, exitView, 0.8f);
			View logoutText = logoutDialog
					.findViewById(R.id.confirm_select_frequent_delete);
			View cancelText = logoutDialog
					.findViewById(R.id.cancel_select_frequent_delete);
			// Both listeners get the dialog so they can act on it; since it is not cancelable,
			// these buttons are the only way to close it.
			logoutText.setOnClickListener(new PersonalDataLogoutListener(this,
					logoutDialog));
			cancelText.setOnClickListener(new PersonalDataCancelListener(this,
					logoutDialog));
			break;
		case R.id.ren_title_back:
			finish();
			break;
		default:
			break;

		}
	}

	@Override
	protected void onResume() {
		// Refreshes the car number each time the screen returns to the front, picking up a change
		// made in ModifyCarNumActivity.
		super.onResume();
		carNumText.setText(PrefsUtils.getString(activity, "default_car_num", ""));
	}

	/**
	 * Sets the content, centres the window and sizes its width as a fraction of the display width,
	 * then shows it; height is left as the dialog's own.
	 */
	private void showCenterDialog(Dialog dialog, View contentView, float scale) {
		dialog.setContentView(contentView);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		WindowManager manager = activity.getWindowManager();
		Display display = manager.getDefaultDisplay();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// For a 1080-pixel-wide display and scale 0.8 this gives 864 pixels.
		lp.width = (int) (display.getWidth() * scale); // 宽度为屏幕宽度乘以比例
		dialogWindow.setAttributes(lp);
		// The back key and outside taps no longer dismiss the dialog.
		dialog.setCancelable(false);
		dialog.show();
	}
}
