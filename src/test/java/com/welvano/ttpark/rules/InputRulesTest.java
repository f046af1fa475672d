/*
 * Checks input rules on several screens by typing into fields, clicking, and reading the latest
 * toast and the views' backgrounds, visibility and text. click resets the toast record first, so a
 * null return means the click raised no toast. The countdowns are checked by advancing the main
 * looper's clock rather than by waiting.
 */
package com.welvano.ttpark.rules;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvano.ttpark.AppTest;
import com.welvano.ttpark.R;
import com.welvano.ttpark.activity.AddCarNumActivity;
import com.welvano.ttpark.activity.ForgetPasswordActivity;
import com.welvano.ttpark.activity.ModifyPswActivity;
import com.welvano.ttpark.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Inputs: the forgot-password fields, the password screen's buttons, the get-code countdowns, the plate keyboard. */
public class InputRulesTest extends AppTest {

	private static EditText edit(Activity a, int id) {
		return (EditText) a.findViewById(id);
	}

	private static int res(Drawable d) {
		// Identifies a drawable by the resource id Robolectric recorded when loading it, so
		// backgrounds and icons compare as R.drawable ids.
		return shadowOf(d).getCreatedFromResId();
	}

	private static String click(Activity a, int id) {
		ShadowToast.reset();
		a.findViewById(id).performClick();
		settle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void forgetPasswordNeedsAllThreeFields() {
		ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
		View submit = a.findViewById(R.id.forget_password_submit);
		// With a 10-digit phone and a code but no password, submit toasts for missing data and
		// stays gray. Filling the password turns it purple, yet the phone still fails the 11-digit
		// rule.
		edit(a, R.id.forget_password_phone_edit).setText("1380013800");
		edit(a, R.id.forget_password_code_edit).setText("1234");
		assertEquals("请填写完整信息", click(a, R.id.forget_password_submit));
		assertEquals(R.drawable.shape_bg_round_corners_gray, res(submit.getBackground()));
		edit(a, R.id.forget_password_password_edit).setText("4321");
		assertEquals(R.drawable.shape_bg_round_corners_purple, res(submit.getBackground()));
		assertEquals("手机号码必须为11位", click(a, R.id.forget_password_submit));
		// A code of two spaces counts as missing again, so blanks are not accepted as input.
		edit(a, R.id.forget_password_code_edit).setText("  ");
		assertEquals("请填写完整信息", click(a, R.id.forget_password_submit));

		View clear = a.findViewById(R.id.forget_password_clear_phone);
		// The clear button shows while the phone has text and hides once its click empties the
		// field.
		assertEquals(View.VISIBLE, clear.getVisibility());
		clear.performClick();
		assertEquals("", edit(a, R.id.forget_password_phone_edit).getText().toString());
		assertEquals(View.GONE, clear.getVisibility());
	}

	@Test
	public void passwordFieldsClearAndEyeButtons() {
		ModifyPswActivity a = Robolectric.buildActivity(ModifyPswActivity.class).setup().get();
		// Each row holds an edit box, its clear button and its eye toggle.
		int[][] fields = { { R.id.modify_psw_old_edit, R.id.modify_psw_old_clear, R.id.modify_psw_old_eye },
				{ R.id.modify_psw_new_edit, R.id.modify_psw_new_clear, R.id.modify_psw_new_eye },
				{ R.id.modify_psw_confirm_edit, R.id.modify_psw_confirm_clear, R.id.modify_psw_confirm_eye } };
		for (int[] f : fields) {
			EditText e = edit(a, f[0]);
			View clear = a.findViewById(f[1]);
			ImageView eye = (ImageView) a.findViewById(f[2]);
			// One typed character shows the clear button and the psw_visible icon. Clicking the
			// eye then drops the password masking.
			e.append("a");
			assertEquals(View.VISIBLE, clear.getVisibility());
			assertEquals(R.drawable.psw_visible, res(eye.getDrawable()));
			eye.performClick();
			assertFalse(e.getTransformationMethod() instanceof PasswordTransformationMethod);
			// Deleting back to empty hides the clear button and sets the icon to psw_invisible. A
			// newly typed character is then emptied by the clear button.
			e.getText().delete(0, 1);
			assertEquals(View.GONE, clear.getVisibility());
			assertEquals(R.drawable.psw_invisible, res(eye.getDrawable()));
			e.append("b");
			clear.performClick();
			assertEquals("", e.getText().toString());
			assertEquals(View.GONE, clear.getVisibility());
		}
	}

	/** the get-code button stays locked 60 s showing the seconds left ({@code tick} at 30 s), then opens */
	private static void countdown(Activity a, int phoneId, int buttonId, String tick, String open, int lockedBg) {
		// An 11-digit phone is filled in so the get-code click is accepted and the lock starts.
		edit(a, phoneId).setText("13800138000");
		TextView b = (TextView) a.findViewById(buttonId);
		click(a, buttonId);
		assertFalse(b.isClickable());
		assertEquals(lockedBg, res(b.getBackground()));
		// After 30 s the pattern allows 29 or 30 seconds left, depending on when the first tick
		// landed. 31 s more makes 61 s, past the 60 s lock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertTrue(b.getText().toString(), b.getText().toString().matches(tick));
		assertFalse(b.isClickable());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
		assertEquals(open, b.getText().toString());
		assertTrue(b.isClickable());
	}

	@Test
	public void getCodeCountdowns() {
		// Register uses full-width parentheses, a gray locked background and 重新获取 once open.
		// Forgot-password uses ASCII parentheses (escaped in the regex), bg_common_button and
		// 获取验证码.
		countdown(Robolectric.buildActivity(RegisterActivity.class).setup().get(), R.id.register_phone_edit,
				R.id.register_get_code, "（(29|30)s）", "重新获取", R.drawable.shape_bg_round_corners_gray);
		countdown(Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get(),
				R.id.forget_password_phone_edit, R.id.forget_password_get_code, "\\((29|30)s\\)", "获取验证码",
				R.drawable.bg_common_button);
	}

	@Test
	public void plateKeyboardConfirmNeedsProvince() {
		AddCarNumActivity a = Robolectric.buildActivity(AddCarNumActivity.class).setup().get();
		// The keyboard is the first child of its layout and must still be visible after a refused
		// confirm.
		View keyboard = ((ViewGroup) a.findViewById(R.id.add_carnum_keyboard_layout)).getChildAt(0);
		TextView region = (TextView) a.findViewById(R.id.add_carnum_region);
		// nothing picked; a city letter cannot come first
		assertEquals("请选择车牌归属地", click(a, R.id.plate_confirm));
		((RecyclerView) a.findViewById(R.id.plate_city_list)).getChildAt(0).performClick();
		// Tapping the first city letter before any province leaves the region empty.
		assertEquals("", region.getText().toString());
		assertEquals("请选择车牌归属地", click(a, R.id.plate_confirm));
		assertEquals(View.VISIBLE, keyboard.getVisibility());

		((RecyclerView) a.findViewById(R.id.plate_province_list)).getChildAt(0).performClick();
		// Tapping the first province puts 京 in the region, and confirm then hides the keyboard.
		assertEquals("京", region.getText().toString());
		click(a, R.id.plate_confirm);
		assertEquals(View.GONE, keyboard.getVisibility());
	}
}
