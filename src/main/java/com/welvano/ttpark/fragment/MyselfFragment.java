/*
 * Profile screen: it inflates the mine layout, shows the saved avatar, a masked phone number and
 * the default plate from preferences, and sends a tap on each row to that row's activity. Tapping
 * the avatar opens a photo dialog wired to take-photo, pick-photo and cancel listeners. Their
 * results come back through onActivityResult. Request code 2 carries an image Uri that goes to
 * cropImage, and the crop returns as code 3. Codes 1 and 3 store a bitmap in avatarBitmap and
 * start an AvatarUploadCallback through TaskExecutor. initViews and initData use the views found
 * in createContentView, so they must run after it.
 */
package com.welvano.ttpark.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.welvano.ttpark.activity.AboutTtparkActivity;
import com.welvano.ttpark.activity.MyCarActivity;
import com.welvano.ttpark.activity.MyChargingActivity;
import com.welvano.ttpark.activity.MyFootprintsActivity;
import com.welvano.ttpark.activity.MyFriendsActivity;
import com.welvano.ttpark.activity.MyInvoiceActivity;
import com.welvano.ttpark.activity.MyLocationActivity;
import com.welvano.ttpark.activity.MyParkActivity;
import com.welvano.ttpark.activity.PersonalDataActivity;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.base.BaseFragment;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.UriUtil;
import com.welvano.ttpark.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class MyselfFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private RelativeLayout carLayout;
    private RelativeLayout parkLayout;
    private RelativeLayout locationLayout;
    private RelativeLayout chargingLayout;
    private RelativeLayout invoiceLayout;
    private RelativeLayout footprintsLayout;
    private RelativeLayout friendsLayout;
    private RelativeLayout aboutLayout;
    /**
     * Package-private rather than private, so other classes in this package can reach the avatar
     * view directly.
     */
    CircleImageView avatarImage;
    private ImageView editIcon;
    private TextView carNumText;
    private TextView phoneText;

    private ImageLoader imageLoader;
    /**
     * pickerDialog is created in createContentView. photoDialog is replaced by a new Dialog on
     * each showAvatarMenu call, so it always points at the most recently shown menu.
     */
    public Dialog pickerDialog;
    public Dialog photoDialog;

    @Override
    public View createContentView() {
        rootView = View.inflate(activity, R.layout.fragment_mine, null);
        carLayout = (RelativeLayout) rootView.findViewById(R.id.ly_my_car);
        parkLayout = (RelativeLayout) rootView.findViewById(R.id.ly_my_park);
        locationLayout = (RelativeLayout) rootView.findViewById(R.id.ly_my_location);
        chargingLayout = (RelativeLayout) rootView.findViewById(R.id.ly_my_charging);
        invoiceLayout = (RelativeLayout) rootView.findViewById(R.id.ly_my_invoice);
        footprintsLayout = (RelativeLayout) rootView.findViewById(R.id.ly_my_footprints);
        friendsLayout = (RelativeLayout) rootView.findViewById(R.id.ly_my_friends);
        aboutLayout = (RelativeLayout) rootView.findViewById(R.id.ly_about_ttpark);
        avatarImage = (CircleImageView) rootView.findViewById(R.id.header_image);
        carNumText = (TextView) rootView.findViewById(R.id.my_car_num);
        phoneText = (TextView) rootView.findViewById(R.id.phone_num);
        editIcon = (ImageView) rootView.findViewById(R.id.icon_right);
        // The dialog gets the picker_dialog style here, but this class never gives it a content
        // view.
        pickerDialog = new Dialog(activity, R.style.picker_dialog);
        return rootView;
    }

    @Override
    public void initViews() {
        // Every row, the avatar and the edit icon share this fragment as their listener, and
        // onClick tells them apart by view id.
        carLayout.setOnClickListener(this);
        parkLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        chargingLayout.setOnClickListener(this);
        invoiceLayout.setOnClickListener(this);
        footprintsLayout.setOnClickListener(this);
        friendsLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        editIcon.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getInstance returns the shared loader, which needs its configuration set before
        // displayImage can be used.
        imageLoader = ImageLoader.getInstance();
        // Shows whatever image address is saved under user_avatar; the default is an empty string
        // when nothing has been saved.
        imageLoader.displayImage(PrefsUtils.getString(activity, "user_avatar", ""), avatarImage);
        String phone = PrefsUtils.getString(activity, "register_phone_num", "");
        // Keeps at most the first seven characters and appends four asterisks, so 12345678901
        // becomes 1234567****. Math.min keeps substring in range for short or empty values: 12345
        // becomes 12345****, and an empty value shows only ****.
        phoneText.setText(phone.substring(0, Math.min(7, phone.length())) + "****");
        // Empty when no default plate is saved; onResume sets this text again on each return to
        // the screen.
        carNumText.setText(PrefsUtils.getString(activity, "default_car_num", ""));
    }

    protected void setUp() {

    }


    /**
     * Builds a fresh dialog from photo_popupwindow on each call, stretches it to the window width
     * with content height, and centres it. Each of its three actions gets a listener that holds
     * this fragment.
     */
    protected void showAvatarMenu() {
        this.photoDialog = new Dialog(this.getActivity(), R.style.picker_dialog);
        this.photoDialog.setContentView(R.layout.photo_popupwindow);
        Window dialogWindow = this.photoDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // FILL_PARENT has the same value as MATCH_PARENT, so the dialog spans the full width while
        // its height follows the content.
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        photoDialog.findViewById(R.id.view_photo).setOnClickListener(new TakePhotoClickListener(this));
        ((TextView) photoDialog.findViewById(R.id.view_galley))
                .setOnClickListener(new PickPhotoClickListener(this));
        photoDialog.findViewById(R.id.view_cancel).setOnClickListener(new CancelClickListener(this));
        photoDialog.show();
    }


    /**
     * Bitmap from the latest request 1 or 3 result. The upload callback is started only when it is
     * non-null, and that callback is given this fragment.
     */
    Bitmap avatarBitmap;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, so avatarBitmap keeps its earlier value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request 1 expects the bitmap directly in the result intent's data extra; a null
                // bitmap skips the upload.
                case 1:
                    avatarBitmap = data.getParcelableExtra("data");
                    if (avatarBitmap != null)
                        TaskExecutor.execute(new AvatarUploadCallback(this, this.getActivity()), "", this.getActivity());
                    break;
                // Request 2 brings back an image Uri, which is handed to cropImage; the cropped
                // image comes back later as request 3.
                case 2:
                    Uri originalUri = data.getData();
                    this.cropImage(originalUri);
                    break;
                // Request 3 reads the cropped bitmap from the extras bundle; unlike request 1, a
                // null intent or null extras is tolerated here.
                case 3:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            this.avatarBitmap = extras.getParcelable("data");
                        }
                    }
                    if (avatarBitmap != null)
                        TaskExecutor.execute(new AvatarUploadCallback(this, this.getActivity()), "", this.getActivity());
                    break;
            }

        }
    }


    /**
     * Starts the system crop action on the given image. It asks for a square 200 by 200 result
     * returned inline as a bitmap under request code 3; a null uri is only logged and nothing is
     * started.
     */
    public void cropImage(Uri uri) {
        if (uri == null) {
            Logger.logInfo("tag", "The uri is not exist.");
        } else {
            Intent intent = new Intent();
            intent.setAction("com.android.camera.action.CROP");
            // From KitKat on, the uri is resolved to a file path through UriUtil and rewrapped as
            // a file uri; on older versions the uri is passed through unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String localPath = UriUtil.getRealPathFromUri(this.getActivity(), uri);
                intent.setDataAndType(Uri.fromFile(new File(localPath)), "image/*");
            } else {
                intent.setDataAndType(uri, "image/*");
            }
            // An aspect of 1:1 with an output of 200 by 200 yields a square image, and return-data
            // asks for that bitmap under the data extra, which request 3 reads.
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, 3);
        }
    }

    /**
     * Each profile row opens its own screen, the avatar opens the photo dialog instead, the edit
     * icon opens PersonalDataActivity, and unknown ids do nothing.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_my_car:
                startActivity(new Intent(activity, MyCarActivity.class));
                break;
            case R.id.ly_my_park:
                startActivity(new Intent(activity, MyParkActivity.class));
                break;
            case R.id.ly_my_location:
                startActivity(new Intent(activity, MyLocationActivity.class));
                break;
            case R.id.ly_my_charging:
                startActivity(new Intent(activity, MyChargingActivity.class));
                break;
            case R.id.ly_my_invoice:
                startActivity(new Intent(activity, MyInvoiceActivity.class));
                break;
            case R.id.ly_my_footprints:
                startActivity(new Intent(activity, MyFootprintsActivity.class));
                break;
            case R.id.ly_my_friends:
                startActivity(new Intent(activity, MyFriendsActivity.class));
                break;
            case R.id.ly_about_ttpark:
                startActivity(new Intent(activity, AboutTtparkActivity.class));
                break;
            case R.id.header_image:
                showAvatarMenu();
                break;
            case R.id.icon_right:
                startActivity(new Intent(this.getActivity(), PersonalDataActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Rereads the default plate on every resume, so a plate changed in another screen is shown
     * when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        carNumText.setText(PrefsUtils.getString(activity, "default_car_num", ""));
    }


}
