/*
 * Builds a PushMessageBean either from a launch Intent's extras or from a Firebase RemoteMessage.
 * Both paths store the raw key/value data in extraData and then fill the typed fields from it.
 * Those fields are id, messageAction, messageType, uid, url, templateKey and logoPath, plus title
 * and body. When "id" is empty, a local id is generated from the current time. Number parse
 * failures are swallowed, so fields set before the failure keep their values and later ones stay
 * at their defaults.
 */
package push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.finance.oneaset.Logger;
import com.finance.oneaset.entity.PushMessageBean;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class PushMessageParser {
    public static PushMessageBean parseIntent(Intent intent) {
        PushMessageBean messageBean = null;
        // Returns null for a null intent, missing or empty extras, or extras without a
        // "messageAction" key, so ordinary launch intents yield no bean.
        if (intent == null) {
            return messageBean;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return messageBean;
        }
        Set<String> keySet = extras.keySet();
        if (keySet == null || keySet.isEmpty()) {
            return null;
        }
        if (!keySet.contains("messageAction")) {
            return null;
        }
        messageBean = new PushMessageBean();
        // Every extra is stored via String.valueOf, so a null extra value becomes the text "null".
        messageBean.extraData = new HashMap<>(16);
        for (String key : keySet) {
            Object value = intent.getExtras().get(key);
            Logger.logInfo("intent key is:" + key + ", value is:" + value);
            messageBean.extraData.put(key, String.valueOf(value));
        }
        try {
            String id = messageBean.extraData.get("id");
            // Title and body are read from the extras under the "gcm.notification.title" and
            // "gcm.notification.body" keys.
            String title = messageBean.extraData.get("gcm.notification.title");
            String body = messageBean.extraData.get("gcm.notification.body");
            String url = messageBean.extraData.get("url");
            String uid = messageBean.extraData.get("uid");
            String extraMessage = messageBean.extraData.get("templateKey");
            String messageAction = messageBean.extraData.get("messageAction");
            String logoPath = messageBean.extraData.get("logoPath");
            String messageType = messageBean.extraData.get("messageType");
            // An empty id gets the current time in milliseconds, and isIdCreateLocal is set so
            // generated ids can be told apart from ones taken from the payload.
            if (TextUtils.isEmpty(id)) {
                messageBean.id = System.currentTimeMillis();
                messageBean.isIdCreateLocal = true;
            } else {
                // 服务端返回ID
                messageBean.id = Long.parseLong(id);
            }
            // Empty numeric fields default to 0. A non-numeric one throws, and the catch leaves it
            // and every later field unset. Example: messageAction "x" makes parseInt throw, so
            // title, body, url, uid, templateKey, logoPath and messageType are never assigned.
            messageBean.messageAction = TextUtils.isEmpty(messageAction) ? 0 : Integer.parseInt(messageAction);
            messageBean.messageTitle = TextUtils.isEmpty(title) ? "" : title;
            messageBean.messageBody = TextUtils.isEmpty(body) ? "" : body;
            messageBean.url = TextUtils.isEmpty(url) ? "" : url;
            messageBean.uid = (TextUtils.isEmpty(uid) ? 0 : Long.parseLong(uid));
            // templateKey and logoPath are kept as read and may be null.
            messageBean.templateKey = extraMessage;
            messageBean.logoPath = logoPath;
            messageBean.messageType = TextUtils.isEmpty(messageType) ? 0 : Integer.parseInt(messageType);
        } catch (Exception ignored) {
        }
        Logger.logDebugWithTag("PushMessageParser", "push message:" + messageBean.toString());
        return messageBean;
    }

    /**
     * 解析推送消息
     */
    public static PushMessageBean parseRemoteMessage(RemoteMessage remoteMessage) {
        PushMessageBean bean = new PushMessageBean();
        //推送消息内容
        Map<String, String> map = remoteMessage.getData();
        Logger.logDebugWithTag("PushMessageParser","RemoteMessage>>>" + map.toString());
        String id = map.get("id");
        try {
            // The data map is stored as extraData as-is and is also the source for every field
            // below.
            bean.extraData = map;
            // Same id rule as parseIntent: an empty id becomes the current time in milliseconds
            // and is flagged as locally created.
            if (TextUtils.isEmpty(id)) {
                bean.id = System.currentTimeMillis();
                bean.isIdCreateLocal = true;
            } else {
                // 服务端返回ID
                bean.id = Long.parseLong(id);
            }
            bean.url = map.get("url");
            bean.templateKey = map.get("templateKey");
            // Numeric fields are assigned only when their entry is non-empty, so absent keys keep
            // the bean's defaults. A non-numeric entry throws, and the exception is printed,
            // skipping the later assignments.
            if (!TextUtils.isEmpty(map.get("messageType"))) {
                bean.messageType = Integer.parseInt(Objects.requireNonNull(map.get("messageType")));
            }
            if (!TextUtils.isEmpty(map.get("uid"))) {
                bean.uid = Long.parseLong(Objects.requireNonNull(map.get("uid")));
            }
            if (!TextUtils.isEmpty(map.get("messageAction"))) {
                bean.messageAction = Integer.parseInt(Objects.requireNonNull(map.get("messageAction")));
            }
            bean.logoPath = map.get("logoPath");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Title and body come only from the notification part, so a data-only message leaves them
        // unset.
        if (remoteMessage.getNotification() != null) {
            bean.messageTitle = remoteMessage.getNotification().getTitle();
            bean.messageBody = remoteMessage.getNotification().getBody();
        }
        return bean;
    }

}
