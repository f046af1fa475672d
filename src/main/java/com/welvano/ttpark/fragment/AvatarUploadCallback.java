/*
 * Sends the avatar bitmap held by MyselfFragment to the server and, when the reply code is "0",
 * shows that same bitmap in the fragment's avatar image. The fragment owns the bitmap; this task
 * only reads it, once when the body is built and again when the reply arrives.
 */
package com.welvano.ttpark.fragment;

import android.content.Context;

import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.util.BitmapEncoder;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the fragment's selected avatar as Base64 under "tp" using the updateTp method, together
 * with the saved authKey (the fragment's twin of activity/UpdateAvatarTask).
 */
class AvatarUploadCallback extends BaseHttpTask {

    final MyselfFragment fragment;

    AvatarUploadCallback(MyselfFragment myselfFragment, Context context) {
        super(context);
        fragment = myselfFragment;
    }

    @Override
    protected String buildRequestParams() {
        // With no bitmap selected, tp is sent as an empty string.
        String avatar = fragment.avatarBitmap != null ? BitmapEncoder.toBase64(fragment.avatarBitmap) : "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("authKey", PrefsUtils.getString(context, "authKey", ""));
            jsonObject.put("tp", avatar);
            jsonObject.put("method", "updateTp");
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // null is returned only when building the JSON fails.
        return null;
    }

    /**
     * Code "0" is success; only then does the on-screen avatar change.
     */
    @Override
    protected void onSuccess(String json) {
        // A reply without a code field lands in the catch and shows no toast.
        try {
            String code = new JSONObject(json).getString("code");
            if ("0".equals(code)) {
                fragment.avatarImage.setImageBitmap(fragment.avatarBitmap);
                ToastUtils.showShort(context, "修改头像成功");
            } else {
                ToastUtils.showShort(context, "修改头像失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
