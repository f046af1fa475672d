package com.welvano.ttpark.fragment;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * The photo dialog is closed before the camera opens; the fragment gets the result under request
 * code 1.
 */
class TakePhotoClickListener implements View.OnClickListener {

    final MyselfFragment fragment;

    TakePhotoClickListener(MyselfFragment myselfFragment) {
        fragment = myselfFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.photoDialog.dismiss();
        // With no EXTRA_OUTPUT the camera returns only a small bitmap. Request code 1 must match.
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    }
}
