/*
 * Subclasses Gson's TypeToken to capture the generic type ArrayList<NoticeBean>, so Gson can
 * deserialize JSON into that list type.
 */
package com.welvano.ttpark.activity;

import com.google.gson.reflect.TypeToken;
import com.welvano.ttpark.bean.NoticeBean;

import java.util.ArrayList;

class NoticeListTypeToken extends TypeToken<ArrayList<NoticeBean>> {

    final MessageNoticeActivity activity;

    NoticeListTypeToken(MessageNoticeActivity activity) {
        this.activity = activity;
    }
}
