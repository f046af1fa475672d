/*
 * Covers the entry screens: welcome, login, register with SMS code and plate, and password reset.
 * Each test fills the real screens' fields, clicks through them with settle after each click, and
 * checks the next started activity, the toasts, the saved session and the inherited test server.
 * Plates are picked on a plate keyboard by adapter position in its province and city lists.
 */
package com.welvano.ttpark.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.welvano.ttpark.AppTest;
import com.welvano.ttpark.R;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.SessionUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Start, log in, register, forgot password, through the real screens. */
public class StartLoginTest extends AppTest {
	private static final String PHONE = "13800138000";
	private Context app;

	@Before
	public void app() {
		app = RuntimeEnvironment.getApplication();
	}

	private static Class<?> next(Activity a) {
		Intent it = shadowOf(a).getNextStartedActivity();
		return it == null ? null : shadowOf(it).getIntentClass();
	}

	/**
	 * Uses setText, which replaces the field's whole content in one step.
	 */
	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		settle();
	}

	/**
	 * Opens the plate keyboard, picks a province and a city key, confirms them, then submits the
	 * whole form. The settle after opening the keyboard must come before its keys are looked up.
	 */
	private static void pickPlate(Activity s, int province, int city) {
		s.findViewById(R.id.select_carnum_region).performClick();
		settle();
		key(s, R.id.plate_province_list, province);
		key(s, R.id.plate_city_list, city);
		click(s, R.id.plate_confirm);
		click(s, R.id.select_carnum_submit);
	}

	/**
	 * findViewHolderForAdapterPosition returns null for a position not yet laid out, so this only
	 * works on a key that is currently laid out.
	 */
	private static void key(Activity a, int listId, int position) {
		((RecyclerView) a.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
	}

	@Test
	public void welcomeOpensLoginOrLogsInWithSavedSession() {
		// 等待时按返回键离开：不再打开登录页
		ActivityController<WelcomeActivity> left = Robolectric.buildActivity(WelcomeActivity.class).setup();
		// Back is pressed and the activity destroyed while the welcome delay is still pending;
		// after three seconds no login screen must have been started.
		left.get().onBackPressed();
		left.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(next(left.get()));

		WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(LoginActivity.class, next(w));

		// With a saved login, the welcome screen opens home within 1.5 s, and the auth key it
		// stores must be one the server knows.
		SessionUtils.saveLogin(app, PHONE, "1234");
		w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		settle();
		assertEquals(HomeActivity.class, next(w));
		assertTrue(server.hasKey(PrefsUtils.getString(app, "authKey", "")));
	}

	@Test
	public void loginSavesSessionAndWrongPasswordStays() {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(a, R.id.login_phone_edit, PHONE);
		type(a, R.id.login_password_edit, "9999");
		click(a, R.id.login_button);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		// A wrong password shows the error toast and keeps the login screen open.
		assertFalse(a.isFinishing());
		click(a, R.id.login_register_text);
		assertEquals(RegisterActivity.class, next(a));
		// next removes each intent as it checks it, so the register and forgot-password links are
		// checked one after the other.
		click(a, R.id.login_forget_password_text);
		assertEquals(ForgetPasswordActivity.class, next(a));

		type(a, R.id.login_password_edit, "1234");
		click(a, R.id.login_button);
		assertEquals(HomeActivity.class, next(a));
		assertTrue(a.isFinishing());
		assertEquals(PHONE, SessionUtils.getUsername(app));
		assertTrue(server.hasKey(PrefsUtils.getString(app, "authKey", "")));
	}

	@Test
	public void registerWithCodeAndPlate() {
		String phone = "13700137000";
		RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		type(r, R.id.register_phone_edit, phone);
		click(r, R.id.register_get_code);
		// The code is read from the server's last code for that phone, so the test types exactly
		// what was sent.
		type(r, R.id.register_code_edit, server.lastCode(phone));
		click(r, R.id.register_next);
		Intent it = shadowOf(r).getNextStartedActivityForResult().intent;

		SelectCarNumActivity s = Robolectric.buildActivity(SelectCarNumActivity.class, it).setup().get();
		settle();
		type(s, R.id.select_carnum_number_edit, "12345");
		type(s, R.id.select_carnum_password_edit, "4321");
		// 粤B12345 is taken (seed); keys: 粤 = province 25, B = city 1
		pickPlate(s, 25, 1);
		assertEquals("该车牌号已经被注册", ShadowToast.getTextOfLatestToast());
		click(s, R.id.plate_clear);
		// Province 0 and city 1... corrected: province 0 and city 0 pick the first keys; with the
		// number typed earlier this binds a free plate.
		pickPlate(s, 0, 0);

		assertEquals("京A12345", server.plates(phone));
		assertEquals(HomeActivity.class, next(s));
		// SelectCarNumActivity returns RESULT_OK to the register screen and saves the password
		// entered on it in the session.
		assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
		assertEquals("4321", SessionUtils.getPassword(app));
	}

	@Test
	public void resetPasswordThenLogin() throws Exception {
		ForgetPasswordActivity f = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
		type(f, R.id.forget_password_phone_edit, PHONE);
		click(f, R.id.forget_password_get_code);
		type(f, R.id.forget_password_code_edit, server.lastCode(PHONE));
		type(f, R.id.forget_password_password_edit, "abc12345");
		click(f, R.id.forget_password_submit);
		// An eight-character password is refused with the 4-digit toast; the server keeps the old
		// password and the screen stays open.
		assertEquals("请输入4位密码", ShadowToast.getTextOfLatestToast());
		assertEquals("1234", server.password(PHONE));
		assertFalse(f.isFinishing());
		type(f, R.id.forget_password_password_edit, "4321");
		click(f, R.id.forget_password_submit);
		assertEquals(LoginActivity.class, next(f));
		assertTrue(f.isFinishing());
		// The flow ends by logging in with the new password through the inherited helper.
		login(PHONE, "4321");
	}
}
