/*
 * Handles notice-list results. Message 0 carries a NoticeBean list in obj: a null or empty list
 * reveals the empty view, and otherwise the list goes to MessageNoticeActivity.showNotices. Other
 * message codes reach only the base handler.
 */
package com.welvano.ttpark.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welvano.ttpark.bean.NoticeBean;

import java.util.List;

class NoticeHandler extends Handler {

    final MessageNoticeActivity activity;

    NoticeHandler(MessageNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);

        switch (msg.what) {

            case 0:
                // The cast is unchecked, so a sender of message 0 must put a NoticeBean list in
                // obj.
                List<NoticeBean> noticeList = (List<NoticeBean>) msg.obj;
                if (noticeList == null || noticeList.size() == 0) {
                    activity.emptyView.setVisibility(View.VISIBLE);

                } else {
                    MessageNoticeActivity.showNotices(activity,noticeList);
                }
                break;
        }
    }
}
