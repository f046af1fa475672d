/*
 * Uploads the profile picture: buildRequestParams encodes the activity's avatarBitmap as Base64
 * and sends it with the saved authKey under method updateTp, and onSuccess shows the bitmap in
 * avatarImage only when the reply's code is "0", with a toast in both cases.
 */
package com.welvano.ttpark.activity;

import android.content.Context;

import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.util.BitmapEncoder;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateAvatarTask extends BaseHttpTask {

    final MyselfActivity activity;

    public UpdateAvatarTask(MyselfActivity myselfActivity, Context context) {
        super(context);
        activity = myselfActivity;
    }

    @Override
    protected String buildRequestParams() {
        String avatar;

        if (activity.avatarBitmap != null) {
            avatar = BitmapEncoder.toBase64(activity.avatarBitmap);
        } else {
            // With no bitmap an empty tp string is sent rather than skipping the request.
            avatar = "";
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("authKey", PrefsUtils.getString(context, "authKey", ""));
            jsonObject.put("tp", avatar);
            jsonObject.put("method", "updateTp");
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null is returned only when building the JSON throws JSONException.
        return null;
    }

    @Override
    protected void onSuccess(String json) {
        JSONObject jsonObject;
        String code;

        try {
            jsonObject = new JSONObject(json);
            code = jsonObject.getString("code");
            if ("0".equals(code)) {
                activity.avatarImage.setImageBitmap(activity.avatarBitmap);
                ToastUtils.showShort(activity, "修改头像成功");
            } else {
                ToastUtils.showShort(activity, "修改头像失败");
            }
        } catch (JSONException e) {
            // A reply that is not JSON or lacks code is only logged, with no toast.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResponse(String json) {
        super.onResponse(json);

    }
}
