package com.finance.oneaset.service;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.finance.oneaset.SpHelper;
import com.finance.oneaset.BackgroundExecutor;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.entity.PushMessageBean;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.push.PushMessageManagerUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Handles Firebase push messages and token updates.
 */
public final class PushMessageService extends FirebaseMessagingService {

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The message is handled before the analytics event is built, so a failure in tracking
        // cannot stop the message from being handled.
        PushMessageBean pushMessageBean = PushMessageManagerUtil.parse(remoteMessage);
        PushMessageManagerUtil.handlePushMag(this, pushMessageBean);

        String sensorsType = pushMessageBean.templateKey;
        // Every received push is recorded as an alarm event on page 1000. Its element id becomes
        // "10000008" through the pageId prefix.
        SensorsDataPoster.builder(1000)
                .alarm()
                .setElementId("0008")
                .setEventInfo(TextUtils.isEmpty(sensorsType) ? pushMessageBean.messageTitle : sensorsType)
                .build();
    }

    @Override
    public void onNewToken(@NonNull final String token) {
        super.onNewToken(token);
        Logger.log("onNewToken>>>" + token);
        // The token is stored off the calling thread under the key "firebase_token", so each new
        // token replaces the last stored one.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SpHelper.putObjectByKey(BaseApplication.getInstance(), "firebase_token", token);
            }
        });

    }
}
