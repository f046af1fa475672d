/*
 * Runs the "mine" screens with a logged-in seeded user: profile and avatar upload, plate list
 * edits, password change, logout and pay method choice. Before each test, the user logs in and the
 * preferences and AppState get the phone number and two plates with a default. Every click is
 * followed by settle. Results are checked three ways: on the inherited test server, in shared
 * preferences, and in the intent each screen starts.
 */
package com.welvano.ttpark.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welvano.ttpark.AppTest;
import com.welvano.ttpark.R;
import com.welvano.ttpark.adapter.PayMethodAdapter;
import com.welvano.ttpark.fragment.MyselfFragment;
import com.welvano.ttpark.state.AppState;
import com.welvano.ttpark.util.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mine, plates, password, logout, pay method, through the real screens. */
public class MineTest extends AppTest {
	private static final String PHONE = "13800138000";
	private Context app;
	/**
	 * Auth key returned by login, kept so the logout test can check that the server no longer has
	 * it.
	 */
	private String key;

	@Before
	public void loggedIn() throws Exception {
		app = RuntimeEnvironment.getApplication();
		key = login(PHONE, "1234");
		// what UserInfoTask stores on the map screen
		PrefsUtils.putString2(app, "register_phone_num", PHONE);
		PrefsUtils.putString2(app, "list_car_num", "粤B12345,粤B67890");
		PrefsUtils.putString2(app, "default_car_num", "粤B12345");
		// AppState gets the same two plates as list_car_num, so screens that read either source
		// see the same list.
		AppState.setCarNums(new String[] { "粤B12345", "粤B67890" });
	}

	/**
	 * Returns the class of the next started activity, or null if nothing was started; each call
	 * removes that intent from the queue.
	 */
	private static Class<?> next(Activity a) {
		Intent it = shadowOf(a).getNextStartedActivity();
		return it == null ? null : shadowOf(it).getIntentClass();
	}

	private static void click(View v) {
		v.performClick();
		settle();
	}

	/**
	 * Settles first so the list has laid out its rows; getChildAt returns null for an index with
	 * no child view.
	 */
	private static View row(ListView list, int i) {
		settle();
		return list.getChildAt(i);
	}

	@Test
	public void mineShowsUserAndUploadsAvatar() {
		FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		MyselfFragment f = new MyselfFragment();
		home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
		// The phone number is shown with its first seven digits and its last four masked.
		assertEquals("1380013****", ((TextView) home.findViewById(R.id.phone_num)).getText().toString());
		assertEquals("粤B12345", ((TextView) home.findViewById(R.id.my_car_num)).getText().toString());

		click(home.findViewById(R.id.header_image));
		click(ShadowDialog.getLatestDialog().findViewById(R.id.view_photo));
		// Choosing view_photo starts a camera activity for result; the reply below carries a 20x20
		// bitmap under "data". Once it is delivered, the server must hold an avatar and the header
		// must show an image.
		Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
		Intent data = new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
		shadowOf(home).receiveResult(camera, Activity.RESULT_OK, data);
		settle();
		assertFalse(server.avatar(PHONE).isEmpty());
		assertNotNull(((ImageView) home.findViewById(R.id.header_image)).getDrawable());

		click(home.findViewById(R.id.ly_my_car));
		assertEquals(MyCarActivity.class, next(home));
		MyselfActivity m = Robolectric.buildActivity(MyselfActivity.class).setup().get();
		assertEquals("1380013****", ((TextView) m.findViewById(R.id.myself_phone_text)).getText().toString());
		click(m.findViewById(R.id.about_ttpark_layout));
		AboutTtparkActivity about = Robolectric.buildActivity(AboutTtparkActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
		click(about.findViewById(R.id.about_us_layout));
		assertEquals(AboutUsActivity.class, next(about));

		// 还没有保存手机号时也能打开
		PrefsUtils.putString2(app, "register_phone_num", "");
		// After the saved phone is cleared, the fragment and MyselfActivity must still open, and
		// the masked number becomes four stars only.
		home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyselfFragment()).commitNow();
		m = Robolectric.buildActivity(MyselfActivity.class).setup().get();
		assertEquals("****", ((TextView) m.findViewById(R.id.myself_phone_text)).getText().toString());
		// Setting up PersonalDataActivity with no phone saved must not throw; nothing else is
		// checked.
		Robolectric.buildActivity(PersonalDataActivity.class).setup();
	}

	@Test
	public void platesDeletedEditedAndAdded() {
		ModifyCarNumActivity a = Robolectric.buildActivity(ModifyCarNumActivity.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.modify_carnum_list);
		// Deleting row 0 removes the default plate, so the default moves to the only plate left.
		click(row(list, 0).findViewById(R.id.deleteButton));
		assertEquals("粤B67890", PrefsUtils.getString(app, "default_car_num", ""));
		click(row(list, 0).findViewById(R.id.deleteButton));
		// With one plate left, a delete is refused with a toast and the list keeps that plate.
		assertEquals("请至少绑定一个车牌", ShadowToast.getTextOfLatestToast());
		EditText edit = (EditText) row(list, 0).findViewById(R.id.carNumEdit);
		edit.setText("粤B11111");
		// IME_ACTION_DONE ends the edit; the back button then saves it, so the server's plate list
		// and the default both become the edited plate.
		edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
		click(a.findViewById(R.id.ren_title_back));
		assertEquals("粤B11111", server.plates(PHONE));
		assertEquals("粤B11111", PrefsUtils.getString(app, "default_car_num", ""));

		// a plate another user has is refused
		AddCarNumActivity add = Robolectric.buildActivity(AddCarNumActivity.class).setup().get();
		// The plate is built from pieces: province and city through appendPlate, then the number
		// typed into the edit field.
		add.appendPlate("粤");
		add.appendPlate("B");
		((EditText) add.findViewById(R.id.add_carnum_number_edit)).setText("88888");
		click(add.findViewById(R.id.add_carnum_submit));
		assertEquals("该车牌号已经被注册", ShadowToast.getTextOfLatestToast());
		// The refused plate leaves the server's list unchanged.
		assertEquals("粤B11111", server.plates(PHONE));

		// a free plate is bound: 京 and A are the first keys of the plate keyboard
		click(add.findViewById(R.id.plate_clear));
		((RecyclerView) add.findViewById(R.id.plate_province_list)).getChildAt(0).performClick();
		((RecyclerView) add.findViewById(R.id.plate_city_list)).getChildAt(0).performClick();
		click(add.findViewById(R.id.plate_confirm));
		((EditText) add.findViewById(R.id.add_carnum_number_edit)).setText("12345");
		click(add.findViewById(R.id.add_carnum_submit));
		// The new plate is appended after the existing one, comma-joined, on the server and in
		// list_car_num alike.
		assertEquals("粤B11111,京A12345", server.plates(PHONE));
		assertEquals("粤B11111,京A12345", PrefsUtils.getString(app, "list_car_num", ""));
		assertTrue(add.isFinishing());
	}

	@Test
	public void passwordChangeNeedsRightOldPasswordThenLogsIn() throws Exception {
		ModifyPswActivity a = Robolectric.buildActivity(ModifyPswActivity.class).setup().get();
		// typed, as the watchers expect (setText replaces the text they watch)
		((EditText) a.findViewById(R.id.modify_psw_old_edit)).append("0000");
		((EditText) a.findViewById(R.id.modify_psw_new_edit)).append("abcdef");
		((EditText) a.findViewById(R.id.modify_psw_confirm_edit)).append("abcdef");
		// The old-password clear button is visible once text is in the field.
		assertEquals(View.VISIBLE, a.findViewById(R.id.modify_psw_old_clear).getVisibility());
		click(a.findViewById(R.id.modify_psw_submit));
		// The six-character new password is refused with the 4-digit toast even though the old
		// password is also wrong, so the length check comes first.
		assertEquals("请输入4位密码", ShadowToast.getTextOfLatestToast());
		((EditText) a.findViewById(R.id.modify_psw_new_edit)).setText("2468");
		((EditText) a.findViewById(R.id.modify_psw_confirm_edit)).setText("2468");
		click(a.findViewById(R.id.modify_psw_submit));
		// A wrong old password is refused and the server keeps the old password.
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		assertEquals("1234", server.password(PHONE));

		((EditText) a.findViewById(R.id.modify_psw_old_edit)).setText("1234");
		click(a.findViewById(R.id.modify_psw_submit));
		assertEquals("2468", server.password(PHONE));
		// A correct old password updates the server and finishes the screen.
		assertTrue(a.isFinishing());

		// the login screen takes the new password and refuses one of another length
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_phone_edit)).setText(PHONE);
		((EditText) login.findViewById(R.id.login_password_edit)).setText("abcdef");
		click(login.findViewById(R.id.login_button));
		// The login screen applies the same 4-digit rule, so a password of another length is
		// refused before any login attempt.
		assertEquals("请输入4位密码", ShadowToast.getTextOfLatestToast());
		((EditText) login.findViewById(R.id.login_password_edit)).setText("2468");
		click(login.findViewById(R.id.login_button));
		assertEquals(HomeActivity.class, next(login));
	}

	@Test
	public void logoutDropsKeyClearsPrefsOpensLogin() {
		PersonalDataActivity a = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
		click(a.findViewById(R.id.user_exit_layout));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog's confirm button logs out. The server drops the key, authKey is cleared from
		// preferences, and the login screen opens.
		click(dialog.findViewById(R.id.confirm_select_frequent_delete));
		assertFalse(server.hasKey(key));
		assertEquals("", PrefsUtils.getString(app, "authKey", ""));
		assertEquals(LoginActivity.class, next(a));
	}

	@Test
	public void payMethodChoiceSaved() {
		// 没有保存过：显示选中的第1项，返回时就保存它
		ChangePayMehodActivity first = Robolectric.buildActivity(ChangePayMehodActivity.class).setup().get();
		click(first.findViewById(R.id.ib_back));
		// With nothing saved, pressing back saves index 1, the item shown as selected.
		assertEquals(1, PrefsUtils.getInt(app, "default_pay_method", -1));

		PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
		click(data.findViewById(R.id.pay_method_layout));
		ChangePayMehodActivity a = Robolectric.buildActivity(ChangePayMehodActivity.class,
				shadowOf(data).getNextStartedActivity()).setup().get();
		ListView list = (ListView) a.findViewById(R.id.pay_method_list);
		// Selecting row 2's radio button and pressing back saves index 2 and finishes the screen.
		click(row(list, 2).findViewById(R.id.pay_method_list_item_radio_button));
		click(a.findViewById(R.id.ib_back));
		assertTrue(a.isFinishing());
		assertEquals(2, PrefsUtils.getInt(app, "default_pay_method", -1));

		a = Robolectric.buildActivity(ChangePayMehodActivity.class).setup().get();
		list = (ListView) a.findViewById(R.id.pay_method_list);
		// A new screen reads the saved index back: the adapter and row 2's radio button must both
		// show it.
		assertEquals(2, ((PayMethodAdapter) list.getAdapter()).getSelectedIndex());
		assertTrue(((RadioButton) row(list, 2).findViewById(R.id.pay_method_list_item_radio_button)).isChecked());
	}
}
