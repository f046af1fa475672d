/*
 * Logs in with a phone number and a password. LoginInputWatcher watches both fields and sets
 * loginEnabled. The login button sends a LoginTask only when that flag is true; otherwise login()
 * finds which rule failed and shows one matching toast. The other two links open the register and
 * forgot-password screens.
 */
package com.welvano.ttpark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.task.LoginTask;
import com.welvano.ttpark.util.ToastUtils;

/**
 * 标题：登录页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	/** 手机号输入框 */
	EditText phoneEdit;
	/** 密码输入框 */
	EditText passwordEdit;
	/** 清除手机号 */
	View clearPhoneView;
	/** 手机号11位且密码4位时可以登录，由LoginInputWatcher设置 */
	boolean loginEnabled;

	private View loginButton;
	private View registerText;
	private View forgetPasswordText;

	@Override
	protected View createContentView() {
		View view = View.inflate(activity, R.layout.activity_login, null);
		phoneEdit = (EditText) view.findViewById(R.id.login_phone_edit);
		passwordEdit = (EditText) view.findViewById(R.id.login_password_edit);
		clearPhoneView = view.findViewById(R.id.login_clear_phone);
		loginButton = view.findViewById(R.id.login_button);
		registerText = view.findViewById(R.id.login_register_text);
		forgetPasswordText = view.findViewById(R.id.login_forget_password_text);
		return view;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void initListeners() {
		LoginInputWatcher watcher = new LoginInputWatcher(this);
		phoneEdit.addTextChangedListener(watcher);
		passwordEdit.addTextChangedListener(watcher);

		clearPhoneView.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		registerText.setOnClickListener(this);
		forgetPasswordText.setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		clearPhoneView.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_clear_phone:
			// Setting the text counts as an edit, so the attached text watchers run again just as
			// they do for typing.
			phoneEdit.setText("");
			break;
		case R.id.login_button:
			login();
			break;
		case R.id.login_register_text:
			startActivity(new Intent(activity, RegisterActivity.class));
			break;
		case R.id.login_forget_password_text:
			startActivity(new Intent(activity, ForgetPasswordActivity.class));
			break;
		default:
			break;
		}
	}

	/**
	 * 登录：输入合格才发送
	 */
	private void login() {
		String phone = phoneEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString().trim();
		// The flag decides whether the request is sent, not the text read here. The checks below
		// only choose which message to show.
		if (!loginEnabled) {
			// Rules are checked in order, and the first failure wins: empty phone, phone not 11
			// characters, empty password, and otherwise the password length. For example, an
			// 11-character phone with a 6-character password gets the four-character toast.
			if (TextUtils.isEmpty(phone)) {
				ToastUtils.showShort(activity, getString(R.string.shell_phone_number_not_null));
			} else if (phone.length() != 11) {
				ToastUtils.showShort(activity, getString(R.string.shell_phone_number_length_is_eleven));
			} else if (TextUtils.isEmpty(password)) {
				ToastUtils.showShort(activity, getString(R.string.shell_password_not_null));
			} else {
				ToastUtils.showShort(activity, getString(R.string.shell_password_length_is_four));
			}
			return;
		}
		// Both values were trimmed above, so leading and trailing spaces are not sent.
		TaskExecutor.execute(new LoginTask(activity, phone, password), "", activity);
	}
}
