/*
 * Static pass-throughs into the push package that keep no state of their own. parse turns a
 * Firebase RemoteMessage into a PushMessageBean through PushMessageParser. The two handle methods
 * pass either a bean or a notification intent to the PushMessageDispatcher singleton.
 */
package com.finance.oneaset.service.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.finance.oneaset.entity.PushMessageBean;
import com.google.firebase.messaging.RemoteMessage;

import push.PushMessageDispatcher;
import push.PushMessageParser;

/**
 * Entry points of push handling: a received message, and the intent of a tapped notification.
 */
public class PushMessageManagerUtil {

    public static PushMessageBean parse(RemoteMessage remoteMessage) {
        return PushMessageParser.parseRemoteMessage(remoteMessage);
    }

    /**
     * The context argument is not passed on; only the bean reaches the dispatcher.
     */
    public static void handlePushMag(Context context, PushMessageBean messageBean) {
        PushMessageDispatcher.getInstance().handleMessage(messageBean);
    }

    /**
     * The activity, intent and isFromPush are passed unchanged to handleIntent.
     */
    public static void handlePushMsg(Activity activity, Intent intent, boolean isFromPush) {
        PushMessageDispatcher.getInstance().handleIntent(activity, intent, isFromPush);
    }
}
