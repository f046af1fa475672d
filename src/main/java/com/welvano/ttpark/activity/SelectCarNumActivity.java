/*
 * Second registration step. The user picks the plate's region on a custom PlateKeyboard, types the
 * rest of the plate and a four-character password, and submit hands everything to
 * CarNumVerifyTask. plateText, plateNumEdit, plateBuilder, keyboard and contentView come from
 * PlateKeyboard.Input. plateBuilder holds the chosen region and decides whether the keyboard pops
 * up on layout.
 */
package com.welvano.ttpark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.bean.RegisterBean;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.task.CarNumVerifyTask;
import com.welvano.ttpark.util.ToastUtils;
import com.welvano.ttpark.view.PlateKeyboard;
import com.welvano.ttpark.view.SmartParkTitleBar;

/**
 * 标题：注册第二步，选择车牌并设置密码
 */
public class SelectCarNumActivity extends PlateKeyboard.Input implements View.OnClickListener {

	private SmartParkTitleBar titleBar;
	private EditText passwordEdit;
	private View submitButton;
	private ViewGroup keyboardLayout;

	private String phone;
	private String validateCode;
	private String carNum;

	@Override
	protected View createContentView() {
		View view = View.inflate(activity, R.layout.activity_select_carnum, null);
		titleBar = (SmartParkTitleBar) view.findViewById(R.id.select_carnum_title_bar);
		plateText = (TextView) view.findViewById(R.id.select_carnum_region);
		plateNumEdit = (EditText) view.findViewById(R.id.select_carnum_number_edit);
		passwordEdit = (EditText) view.findViewById(R.id.select_carnum_password_edit);
		submitButton = view.findViewById(R.id.select_carnum_submit);
		keyboardLayout = (ViewGroup) view.findViewById(R.id.select_carnum_keyboard_layout);
		return view;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// 注册页校验验证码后传来的数据
		Intent intent = getIntent();
		phone = intent.getStringExtra("phone");
		validateCode = intent.getStringExtra("validateCode");
		carNum = intent.getStringExtra("");
	}

	@Override
	protected void initListeners() {
		titleBar.setCenterTextViewText(R.string.shell_select_carnum);
		titleBar.setCenterTextViewVisibility(true);
		titleBar.setRightTextViewText(R.string.shell_cancel);
		titleBar.setRightTextViewVisibility(true);
		titleBar.setOnTitleCallBackListener(new SelectCarNumCallback(this));

		// A global-layout listener on the root view lets the keyboard be shown after the views are
		// laid out. It receives this activity and the root view.
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(
				new SelectCarNumLayoutListener(this, contentView));

		plateText.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		// The keyboard starts hidden. onRootViewLayout, a tap on the region, or a submit without a
		// region makes it visible.
		keyboard = new PlateKeyboard(this);
		keyboard.setVisibility(View.GONE);
		keyboardLayout.addView(keyboard);

		// 已带车牌号时，前两位为归属地
		if (!TextUtils.isEmpty(carNum) && carNum.length() > 2) {
			// For example, a carried plate "XY12345" puts "XY" into plateBuilder and "12345" into
			// the number field. A plate of two characters or fewer is ignored.
			plateBuilder.append(carNum.substring(0, 2));
			plateText.setText(plateBuilder);
			plateNumEdit.setText(carNum.substring(2));
		}
	}

	/**
	 * 首次布局完成后弹出车牌归属地键盘
	 */
	void onRootViewLayout(View rootView) {
		// Visibility depends only on plateBuilder being empty. Once a region is set, further
		// layout passes leave the keyboard as it is.
		if (plateBuilder.length() == 0) {
			keyboard.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 标题栏取消：收起键盘
	 */
	void handleCancel() {
		keyboard.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.select_carnum_region:
			keyboard.setVisibility(View.VISIBLE);
			break;
		case R.id.select_carnum_submit:
			register();
			break;
		default:
			break;
		}
	}

	/**
	 * 校验车牌号是否已被注册，未注册时由CarNumVerifyTask接着注册
	 */
	private void register() {
		// The number is trimmed and uppercased, so "ab123" is sent as "AB123".
		String number = plateNumEdit.getText().toString().trim().toUpperCase();
		String password = passwordEdit.getText().toString().trim();
		// The checks stop at the first failure. A region shorter than two characters also reopens
		// the keyboard, while a number under five characters or a password not exactly four
		// characters only shows a toast.
		if (plateBuilder.length() < 2) {
			ToastUtils.showShort(activity, "请选择车牌归属地");
			keyboard.setVisibility(View.VISIBLE);
		} else if (number.length() < 5) {
			ToastUtils.showShort(activity, getString(R.string.shell_input_carnum));
		} else if (password.length() != 4) {
			// 登录页只接受4位密码
			ToastUtils.showShort(activity, getString(R.string.shell_password_length_is_four));
		} else {
			RegisterBean bean = new RegisterBean();
			bean.sjh = phone;
			bean.yzm = validateCode;
			bean.mm = password;
			// The full plate is the region followed by the number, so "XY" and "12345" give
			// "XY12345".
			bean.cphm = plateBuilder.toString() + number;
			TaskExecutor.execute(new CarNumVerifyTask(this, bean), "", activity);
		}
	}
}
