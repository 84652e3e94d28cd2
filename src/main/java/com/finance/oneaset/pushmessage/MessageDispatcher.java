/*
 * Turns a message detail into navigation: dispatchMessage posts EventBus events for
 * push-originated and status-1 messages, then picks a screen by newsType, either the in-app detail
 * or an H5 page. openMessage, openMessageWithCallback and openPushMessage first fetch the detail
 * for a message id from FinanceApi, using a BaseFinanceActivity as host, and pass the result into
 * that dispatch path. Each entry point substitutes the top activity from ActivityStackManager when
 * the one it is given is null, finishing or destroyed.
 */
package com.finance.oneaset.pushmessage;

import android.app.Activity;
import android.os.Bundle;

import app.events.CountFlag;
import app.events.EmptyEntity;
import app.callback.StatusListener;
import app.net.FinanceApi;
import dialog.NoticeHelper;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.MessageDetailBean;
import com.finance.oneaset.entity.PushMessageBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.MsgRouterUtil;

import org.greenrobot.eventbus.EventBus;

public class MessageDispatcher {
    /**
     * Shortcut to dispatchMessage with no push bean.
     */
    public static void showMessageDetail(
        Activity activity,
        MessageDetailBean.MessageDetailContent content,
        MessageFrom messageFrom) {
        dispatchMessage(activity, content, messageFrom, null);
    }

    public static void dispatchMessage(
        Activity activity,
        MessageDetailBean.MessageDetailContent content,
        MessageFrom messageFrom,
        PushMessageBean messageBean) {
        // Null content ends here, before any event is posted.
        if (content == null) {
            return;
        }
        Logger.logVerbose("content>>>>" + content.toString());
        // The fallback top activity may itself be null.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            activity = ActivityStackManager.getInstance().getTopActivity();
        }
        if (messageFrom == MessageFrom.MESSAGE_PUSH) {
            EventBus.getDefault().post(new EmptyEntity());
        }
        // Content with status 1 also posts CountFlag(false, -1), whatever screen opens next.
        if (content.status == 1) {
            EventBus.getDefault().post(new CountFlag(false, -1));
        }
        // Types 1 and 3 and any unlisted type open the detail screen. Type 2 needs a non-blank url
        // and type 4 a non-blank subMsg; without them nothing opens, though the events above have
        // already been posted.
        switch (content.newsType) {
            case 1:
            case 3:
                jumpToMessageDetail(activity, content);
                break;
            case 2:
                if (StringFormatUtils.isBlank(content.url)) {
                    return;
                }
                String title = content.title;
                // A blank title such as "  " is passed on as "".
                if (StringFormatUtils.isBlank(title)) {
                    title = "";
                }
                FinancialH5RouterUtil.launchFinancialH5Activity(
                    activity,
                    content.url,
                    title,
                    "from_news_activity");
                break;
            case 4:
                if (StringFormatUtils.isBlank(content.subMsg)) {
                    return;
                } else {
                    jumpToMessageDetail(activity, content);
                }
                break;
            default:
                jumpToMessageDetail(activity, content);
                break;
        }
    }

    /**
     * Same as openMessageWithCallback with no listener.
     */
    public static void openMessage(Activity activity, long messageId, int messageType, boolean isIdCreateLocal) {
        openMessageWithCallback(activity, messageId, messageType, isIdCreateLocal, null);
    }

    /**
     * Messages whose id was created locally are not fetched, and nothing opens. Without a
     * BaseFinanceActivity host the call also does nothing. The listener gets onLoaded when the
     * request starts, and onLoading on completion or on an API error.
     */
    public static void openMessageWithCallback(
        Activity activity, long messageId, int messageType, boolean isIdCreateLocal, StatusListener listener) {
        if (isIdCreateLocal) {
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            activity = ActivityStackManager.getInstance().getTopActivity();
        }
        if (activity instanceof BaseFinanceActivity) {
            final Activity host = activity;
            FinanceApi.fetchMessageDetail((BaseFinanceActivity) activity, messageId, messageType,
                new ApiObserver<MessageDetailBean.MessageDetailContent>() {
                    @Override
                    protected void handleComplete() {
                        if (listener != null) {
                            listener.onLoading();
                        }
                    }

                    @Override
                    protected void onApiError(String code, String msg) {
                        // Shows the API error text on the host activity.
                        NoticeHelper.showMessageText(host, msg);
                        if (listener != null) {
                            listener.onLoading();
                        }
                    }

                    @Override
                    protected void onData(MessageDetailBean.MessageDetailContent content) {
                        if (content != null) {
                            // The fetched content is handled as a push message, so dispatchMessage
                            // also posts EmptyEntity.
                            MessageDispatcher.showMessageDetail(host, content, MessageFrom.MESSAGE_PUSH);
                        }
                    }

                    @Override
                    protected void onRequestStarted() {
                        if (listener != null) {
                            listener.onLoaded();
                        }
                    }
                });
        }
    }

    /**
     * Like openMessage, but keeps the bean and passes it into dispatchMessage; pushMessageBean
     * must not be null, since its isIdCreateLocal is read first.
     */
    public static void openPushMessage(Activity activity, PushMessageBean pushMessageBean) {
        if (pushMessageBean.isIdCreateLocal) {
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            activity = ActivityStackManager.getInstance().getTopActivity();
        }
        if (activity instanceof BaseFinanceActivity) {
            final Activity host = activity;
            final PushMessageBean bean = pushMessageBean;
            FinanceApi.fetchMessageDetail((BaseFinanceActivity) activity, bean.id, bean.messageType,
                new ApiObserver<MessageDetailBean.MessageDetailContent>() {
                    @Override
                    protected void onApiError(String code, String msg) {
                        NoticeHelper.showMessageText(host, msg);
                    }

                    @Override
                    protected void onData(MessageDetailBean.MessageDetailContent content) {
                        if (content != null) {
                            dispatchMessage(host, content, MessageFrom.MESSAGE_PUSH, bean);
                        }
                    }

                    @Override
                    protected void handleComplete() {

                    }

                    @Override
                    protected void onRequestStarted() {

                    }
                });
        }
    }

    /**
     * The whole content object goes into the bundle under the key "createTime", and MsgRouterUtil
     * opens the detail screen with that bundle.
     */
    private static void jumpToMessageDetail(
        Activity activity,
        MessageDetailBean.MessageDetailContent content) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("createTime", content);
        MsgRouterUtil.jumpMsgDetail(activity, bundle);
    }

    /**
     * Where a message was opened from; of the two values, only MESSAGE_PUSH changes what
     * dispatchMessage does.
     */
    public enum MessageFrom {
        MESSAGE_CENTER,
        MESSAGE_PUSH,
    }
}
