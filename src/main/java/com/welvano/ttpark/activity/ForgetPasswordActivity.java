/*
 * Resets a password using a phone number, a texted code and a new password. One
 * ForgetPasswordTextWatcher watches all three fields and sets allFieldsFilled. The get-code button
 * starts a ForgetPasswordTimer and a GetCodeTask. Submit validates the inputs before running
 * ForgetPasswordTask. The timer is kept in a field so that onDestroy can cancel it.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.task.ForgetPasswordTask;
import com.welvano.ttpark.task.GetCodeTask;
import com.welvano.ttpark.util.ToastUtils;
import com.welvano.ttpark.view.SmartParkTitleBar;

/**
 * 标题：忘记密码（手机号、验证码、新密码）
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * This field and the package-private ones below can be read by the watcher, timer and callback
	 * classes in this package.
	 */
	EditText phoneEdit;
	EditText codeEdit;
	EditText passwordEdit;
	/** 提交按钮，三项都填写后变为紫色 */
	View submitButton;
	/** 三项都已填写，由ForgetPasswordTextWatcher设置 */
	boolean allFieldsFilled;
	/** 清除手机号 */
	View clearPhoneView;
	/** 获取验证码按钮，倒计时由ForgetPasswordTimer更新 */
	TextView getCodeButton;

	private SmartParkTitleBar titleBar;
	private ForgetPasswordTimer timer;

	@Override
	protected View createContentView() {
		View view = View.inflate(activity, R.layout.activity_forget_password, null);
		titleBar = (SmartParkTitleBar) view.findViewById(R.id.forget_password_title_bar);
		phoneEdit = (EditText) view.findViewById(R.id.forget_password_phone_edit);
		codeEdit = (EditText) view.findViewById(R.id.forget_password_code_edit);
		passwordEdit = (EditText) view.findViewById(R.id.forget_password_password_edit);
		clearPhoneView = view.findViewById(R.id.forget_password_clear_phone);
		getCodeButton = (TextView) view.findViewById(R.id.forget_password_get_code);
		submitButton = view.findViewById(R.id.forget_password_submit);
		return view;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void initListeners() {
		titleBar.setCenterTextViewText(R.string.shell_reset_password);
		titleBar.setCenterTextViewVisibility(true);
		titleBar.setOnTitleCallBackListener(new ForgetPasswordCallback(this));

		// 同一个监听检查三个输入框
		ForgetPasswordTextWatcher watcher = new ForgetPasswordTextWatcher(this);
		phoneEdit.addTextChangedListener(watcher);
		codeEdit.addTextChangedListener(watcher);
		passwordEdit.addTextChangedListener(watcher);

		clearPhoneView.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		clearPhoneView.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Read before the switch, so every branch sees the same trimmed phone. A clear tap reads
		// it too but does not use it.
		String phone = phoneEdit.getText().toString().trim();
		switch (v.getId()) {
		case R.id.forget_password_clear_phone:
			phoneEdit.setText("");
			break;
		case R.id.forget_password_get_code:
			// Exactly 11 characters are required. A 10-character entry shows the length toast, and
			// neither the timer nor the request starts.
			if (phone.length() != 11) {
				ToastUtils.showShort(activity, getString(R.string.shell_phone_number_length_is_eleven));
				return;
			}
			// 60秒内不能重复获取
			timer = new ForgetPasswordTimer(this, 60000, 1000);
			timer.start();
			TaskExecutor.execute(new GetCodeTask(activity, phone), "", activity);
			break;
		case R.id.forget_password_submit:
			// Checks run in order and stop at the first failure: empty fields, then phone length
			// 11, then password length exactly 4. For example, a filled form with a six-character
			// password gets the four-character toast.
			if (!allFieldsFilled) {
				ToastUtils.showShort(activity, getString(R.string.shell_fill_all_fields));
			} else if (phone.length() != 11) {
				ToastUtils.showShort(activity, getString(R.string.shell_phone_number_length_is_eleven));
			} else if (passwordEdit.getText().toString().trim().length() != 4) {
				ToastUtils.showShort(activity, getString(R.string.shell_password_length_is_four));
			} else {
				// Both values are trimmed, so leading and trailing spaces are not sent to
				// ForgetPasswordTask.
				String password = passwordEdit.getText().toString().trim();
				String code = codeEdit.getText().toString().trim();
				TaskExecutor.execute(new ForgetPasswordTask(this, phone, password, code), "", activity);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// The timer is null if get-code was never pressed. Cancelling it stops further ticks once
		// the activity is gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
}
