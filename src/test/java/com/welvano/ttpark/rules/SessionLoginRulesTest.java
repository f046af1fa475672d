/*
 * Checks the login rules through WelcomeActivity and LoginActivity. A saved session opens home
 * only while it is younger than 30 days, the login form checks the lengths of phone and password,
 * and a login request that cannot reach the server leaves the screen as it was. next returns the
 * class of the activity Robolectric recorded as started next, or null when none was started.
 */
package com.welvano.ttpark.rules;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.welvano.ttpark.AppTest;
import com.welvano.ttpark.R;
import com.welvano.ttpark.activity.HomeActivity;
import com.welvano.ttpark.activity.LoginActivity;
import com.welvano.ttpark.activity.WelcomeActivity;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.SessionUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Session and login: the 30-day session, the login input lengths, a request nobody answers. */
public class SessionLoginRulesTest extends AppTest {
	/**
	 * Both are in milliseconds, and 24L keeps the day product in long arithmetic.
	 */
	private static final long DAY = 24L * 3600 * 1000, HOUR = 3600 * 1000;
	private final Context app = RuntimeEnvironment.getApplication();

	private static Class<?> next(Activity a) {
		Intent it = shadowOf(a).getNextStartedActivity();
		return it == null ? null : shadowOf(it).getIntentClass();
	}

	/** a welcome screen with a session saved {@code age} ms before the app's now */
	private WelcomeActivity welcome(long age) {
		SessionUtils.saveLogin(app, "13800138000", "1234");
		// Reads the login_time that saveLogin just stored and writes it back age ms earlier.
		PrefsUtils.putLong2(app, "login_time", PrefsUtils.getLong(app, "login_time", 0) - age);
		return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
	}

	/** idles until {@code ms} after {@code t0} (building a screen moves the clock too) */
	private static void idleUntil(long t0, long ms) {
		// The wait is measured from t0 rather than from now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t0 + ms - SystemClock.uptimeMillis()));
		settle();
	}

	@Test
	public void sessionLastsThirtyDays() {
		long t0 = SystemClock.uptimeMillis();
		// 30 days less 2 hours is still valid, so home starts by 1.5 s. With 30 days plus 2 hours,
		// nothing has started by 2.5 s and the login screen has by 3.5 s.
		WelcomeActivity w = welcome(30 * DAY - 2 * HOUR);
		idleUntil(t0, 1500);
		assertEquals(HomeActivity.class, next(w));

		// past 30 days: no auto-login at 1.5 s, the login screen at 3 s
		t0 = SystemClock.uptimeMillis();
		w = welcome(30 * DAY + 2 * HOUR);
		idleUntil(t0, 2500);
		assertNull(next(w));
		idleUntil(t0, 3500);
		assertEquals(LoginActivity.class, next(w));
	}

	private static void login(LoginActivity a, String phone, String password) {
		((EditText) a.findViewById(R.id.login_phone_edit)).setText(phone);
		((EditText) a.findViewById(R.id.login_password_edit)).setText(password);
		a.findViewById(R.id.login_button).performClick();
		settle();
	}

	@Test
	public void loginNeedsElevenDigitPhoneAndFourDigitPassword() {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login(a, "1380013800", "1234");
		assertEquals("手机号码必须为11位", ShadowToast.getTextOfLatestToast());
		login(a, "13800138000", "12345");
		assertEquals("请输入4位密码", ShadowToast.getTextOfLatestToast());
		// Both the 5-character and the padded " 123 " password are refused, and no screen is
		// started.
		login(a, "13800138000", " 123 ");
		assertEquals("请输入4位密码", ShadowToast.getTextOfLatestToast());
		assertNull(next(a));
	}

	@Test
	public void failedLoginRequestToastsAndStays() {
		// With no answer from port 1, the screen stays open, keeps the phone and saves no authKey.
		System.setProperty("ttpark.server", "http://127.0.0.1:1/x");
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login(a, "13800138000", "1234");
		assertEquals("服务器连接异常", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		assertNull(next(a));
		assertEquals("13800138000", ((EditText) a.findViewById(R.id.login_phone_edit)).getText().toString());
		assertEquals("", PrefsUtils.getString(app, "authKey", ""));
	}
}
