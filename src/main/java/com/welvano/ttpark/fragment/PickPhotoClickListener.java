package com.welvano.ttpark.fragment;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * The photo dialog is closed before the gallery opens; the fragment gets the picked image under
 * request code 2 and crops it.
 */
class PickPhotoClickListener implements View.OnClickListener {

    final MyselfFragment fragment;

    PickPhotoClickListener(MyselfFragment myselfFragment) {
        fragment = myselfFragment;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed first so it is gone when the gallery returns.
        fragment.photoDialog.dismiss();
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 must match the fragment's result handling.
        fragment.startActivityForResult(pickIntent, 2);
    }
}
