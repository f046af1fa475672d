package com.welvano.ttpark.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * The photo dialog is closed before the gallery opens; the picked image comes back under request
 * code 2 and is then cropped.
 */
class MyselfGalleryClickListener implements View.OnClickListener {

    final MyselfActivity activity;

    MyselfGalleryClickListener(MyselfActivity myselfActivity) {
        activity = myselfActivity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed first, so it is no longer showing when the picked image comes back.
        activity.photoDialog.dismiss();
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // If the request code changes, the matching check in MyselfActivity must change with it.
        activity.startActivityForResult(pickIntent, 2);
    }
}
