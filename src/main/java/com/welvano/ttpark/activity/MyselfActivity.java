/*
 * Runs the personal center screen: a list of entries that each open another activity, plus the
 * saved avatar, masked phone number and default car number read through PrefsUtils. Tapping the
 * avatar opens a dialog whose three choices are handled by separate listener classes that receive
 * this activity. Images come back through onActivityResult: request code 1 carries a bitmap
 * directly, code 2 carries a Uri that cropImage sends to the system crop action, and the crop
 * returns as code 3. Any bitmap obtained is stored in avatarBitmap and handed to UpdateAvatarTask
 * through TaskExecutor.
 */
package com.welvano.ttpark.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.MainTitleActivity;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.UriUtil;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class MyselfActivity extends MainTitleActivity implements
		View.OnClickListener {

	private RelativeLayout carLayout;
	private RelativeLayout parkLayout;
	private RelativeLayout locationLayout;
	private RelativeLayout chargingLayout;
	private RelativeLayout invoiceLayout;
	private RelativeLayout footprintsLayout;
	private RelativeLayout friendsLayout;
	private RelativeLayout aboutLayout;
	/**
	 * Package-private, so classes in this package can read the bitmap most recently taken from an
	 * activity result.
	 */
	Bitmap avatarBitmap;
	public Dialog loadingDialog;
	private RelativeLayout backLayout;
	private View rootView;
	CircleImageView avatarImage;
	private ImageLoader imageLoader;
	private TextView carNumText;
	private TextView phoneText;
	private ImageView profileEntry;
	public Dialog photoDialog;

	@Override
	protected View createContentView() {
		rootView = View.inflate(activity, R.layout.activity_myself, null);
		backLayout = (RelativeLayout) rootView
				.findViewById(R.id.ren_title_back);
		backLayout.setVisibility(View.VISIBLE);
		TextView titleText = (TextView) rootView
				.findViewById(R.id.ren_title_text);
		titleText.setText(R.string.myself);
		carLayout = (RelativeLayout) rootView
				.findViewById(R.id.my_car_layout);
		parkLayout = (RelativeLayout) rootView
				.findViewById(R.id.my_park_layout);
		locationLayout = (RelativeLayout) rootView
				.findViewById(R.id.my_location_layout);
		chargingLayout = (RelativeLayout) rootView
				.findViewById(R.id.my_charging_layout);
		invoiceLayout = (RelativeLayout) rootView
				.findViewById(R.id.my_invoice_layout);
		footprintsLayout = (RelativeLayout) rootView
				.findViewById(R.id.my_footprints_layout);
		friendsLayout = (RelativeLayout) rootView
				.findViewById(R.id.my_friends_layout);
		aboutLayout = (RelativeLayout) rootView
				.findViewById(R.id.about_ttpark_layout);
		avatarImage = (CircleImageView) rootView
				.findViewById(R.id.user_avatar_image);
		carNumText = (TextView) rootView
				.findViewById(R.id.user_car_num_text);
		phoneText = (TextView) rootView.findViewById(R.id.myself_phone_text);
		profileEntry = (ImageView) rootView
				.findViewById(R.id.profile_entry);
		loadingDialog = new Dialog(activity,
				R.style.newwindow);
		return rootView;
	}

	/**
	 * Starts the system crop action on the chosen image and expects the cropped bitmap back under
	 * request code 3; a null uri is only logged and nothing is started.
	 */
	public void cropImage(Uri uri) {
		if (uri == null) {
			Logger.logInfo("tag", "The uri is not exist.");
			return;
		}
		Intent intent = new Intent("com.android.camera.action.CROP");
		// From KitKat on, the Uri is turned into a file path by UriUtil and rebuilt as a file Uri
		// before cropping; older versions pass the Uri on as is.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			String path = UriUtil.getPath(MyselfActivity.this, uri);
			intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
		} else {
			intent.setDataAndType(uri, "image/*");
		}
		intent.putExtra("crop", "true");// 可裁剪
		// aspectX,aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是裁剪图片的宽高
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		// return-data asks for the cropped 200 by 200, 1:1 image to come back as a bitmap in the
		// data extra, which case 3 of onActivityResult reads.
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		imageLoader = ImageLoader.getInstance();
		imageLoader.displayImage(
				PrefsUtils.getString(activity, "user_avatar", ""), avatarImage);
		String phone = PrefsUtils.getString(activity, "register_phone_num", "");
		// Keeps at most the first seven characters and appends four stars, so an 11-digit
		// "12345678901" shows as "1234567****" and an empty value shows as "****".
		phoneText.setText(phone.substring(0, Math.min(7, phone.length()))
				+ "****");
		carNumText.setText(PrefsUtils.getString(activity, "default_car_num", ""));
	}

	@Override
	protected void initViews() {
		carLayout.setOnClickListener(this);
		parkLayout.setOnClickListener(this);
		locationLayout.setOnClickListener(this);
		chargingLayout.setOnClickListener(this);
		invoiceLayout.setOnClickListener(this);
		footprintsLayout.setOnClickListener(this);
		friendsLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		avatarImage.setOnClickListener(this);
		profileEntry.setOnClickListener(this);
		backLayout.setOnClickListener(this);
	}

	/**
	 * A new dialog is built on every call and stored in photoDialog; the capture, gallery and
	 * cancel choices each get a listener that holds this activity.
	 */
	protected void showPhotoDialog() {
		photoDialog = new Dialog(this,
				R.style.newwindow);
		photoDialog.setContentView(R.layout.layout_select_photo_dialog);
		Window window = photoDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// Full width, content height, centred on screen.
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		window.setGravity(Gravity.CENTER);
		View captureText = photoDialog.findViewById(R.id.select_photo_from_capture);
		captureText.setOnClickListener(new MyselfCaptureClickListener(this));
		TextView selectPhotoFromGallery = (TextView)photoDialog
				.findViewById(R.id.select_photo_from_gallery);
		selectPhotoFromGallery.setOnClickListener(new MyselfGalleryClickListener(this));
		View cancelText = photoDialog
				.findViewById(R.id.select_photo_cancel);
		cancelText.setOnClickListener(new MyselfDismissClickListener(this));
		photoDialog.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored, and so is any request code other than 1, 2 or 3.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				avatarBitmap = data.getParcelableExtra("data");
				if (null != avatarBitmap) {
					TaskExecutor.execute(new UpdateAvatarTask(this, this), "",
							this);
				}
				break;
			// The picked image arrives as a Uri rather than a bitmap, so it goes through cropImage
			// and comes back later as code 3.
			case 2:
				// 需要从Uri中获取路径
				Uri uri = data.getData();
				cropImage(uri);
				break;
			case 3:
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						// If the result has no extras, avatarBitmap keeps whatever it held before,
						// and the check below still starts the task when that is non-null.
						avatarBitmap = extras.getParcelable("data");
					}
				}
				if (null != avatarBitmap) {
					TaskExecutor.execute(new UpdateAvatarTask(this, this), "",
							this);
				}
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Each list entry opens its own screen; the avatar opens the photo dialog and the back
		// button closes this screen.
		switch (v.getId()) {
		case R.id.my_car_layout:
			startActivity(new Intent(activity, MyCarActivity.class));
			break;
		case R.id.my_park_layout:
			startActivity(new Intent(activity, MyParkActivity.class));
			break;
		case R.id.my_location_layout:
			startActivity(new Intent(activity, MyLocationActivity.class));
			break;
		case R.id.my_charging_layout:
			startActivity(new Intent(activity, MyChargingActivity.class));
			break;
		case R.id.my_invoice_layout:
			startActivity(new Intent(activity, MyInvoiceActivity.class));
			break;
		case R.id.my_footprints_layout:
			startActivity(new Intent(activity, MyFootprintsActivity.class));
			break;
		case R.id.my_friends_layout:
			startActivity(new Intent(activity, MyFriendsActivity.class));
			break;
		case R.id.about_ttpark_layout:
			startActivity(new Intent(activity, AboutTtparkActivity.class));
			break;
		case R.id.user_avatar_image:
			showPhotoDialog();
			break;
		case R.id.ren_title_back:
			finish();
			break;
		case R.id.profile_entry:
			startActivity(new Intent(this, PersonalDataActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the default car number on every resume, so a value changed while another screen
		// was on top shows when the user returns.
		carNumText.setText(PrefsUtils.getString(activity, "default_car_num", ""));
	}
}
