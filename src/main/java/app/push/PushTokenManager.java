/*
 * Keeps one process-wide holder for the Firebase Cloud Messaging device token and for topic
 * subscriptions. fetchToken asks FirebaseMessaging for the token asynchronously. On success,
 * onTokenResult stores the token, hands it to Adjust, and registers it with SensorsData as a super
 * property on a background executor. The init methods initialize FirebaseApp with the application
 * context, optionally with custom options and a name. getToken returns the empty string until a
 * fetch has succeeded.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.finance.oneaset.ContextProvider;
import com.finance.oneaset.Logger;
import com.finance.oneaset.BackgroundExecutor;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * desc  FCM推送管理
 */

public class PushTokenManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PushTokenManager instance;
    /**
     * Stays empty until a fetch succeeds. Each later successful fetch overwrites it.
     */
    private String token = "";
    /**
     * Accumulates every list passed to subscribeTopics. Duplicates and empty entries are kept, and
     * nothing in this class removes them.
     */
    private List<String> topics = new ArrayList<>();

    private PushTokenManager() {
    }

    /**
     * The first check skips locking in the common case. The second check, under the class lock,
     * ensures two racing threads create only one instance.
     */
    public static PushTokenManager getInstance() {
        if (instance == null) {
            synchronized (PushTokenManager.class) {
                if (instance == null) {
                    instance = new PushTokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * 操作SensorsData
     */
    private static void saveTokenToSensors(final String token){
        // Any failure while building the JSON or registering the property is caught and printed
        // here, so it never propagates out of the executor task.
        try {
            JSONObject properties = new JSONObject();
            properties.put("oneAsetDeviceToken",token);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 异步将设备token注册到SensorsData
     */
    private void postTokenRegistration(final String token) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                saveTokenToSensors(token);
            }
        });
    }

    private void onTokenResult(@NonNull Task<String> task) {
        // A failed task is logged with its exception and leaves the stored token unchanged.
        if (!task.isSuccessful()) {
            Logger.logError("FCMDemo>>getInstanceId failed", task.getException());
            return;
        }
        // A successful task with a null result is ignored, and the previous token is kept.
        if (task.getResult() != null) {
            String firebaseToken = task.getResult();
            Logger.logDebugWithTag("FCMDemo", "token: " + firebaseToken);
            this.token = firebaseToken;
            // Adjust receives the token together with the application context from
            // ContextProvider.
            Adjust.setPushToken(firebaseToken,ContextProvider.appContext);
            postTokenRegistration(firebaseToken);
        }
    }

    @Nullable
    public String getToken() {
        // The fields in this class never hold null. Before any fetch succeeds, this returns "".
        Logger.logVerbose("getFirebaseToken>>>>" + token);
        return token;
    }

    public void initFirebase(@NonNull Context context) {
        FirebaseApp.initializeApp(context.getApplicationContext());
    }

    public void initFirebaseWithOptions(@NonNull Context context, FirebaseOptions options, String name) {
        FirebaseApp.initializeApp(context.getApplicationContext(), options, name);
    }

    public void fetchToken() {
        // The listener runs once the task completes; onTokenResult handles both success and
        // failure.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                onTokenResult(task);
            }
        });
    }

    public void subscribeTopic(final String topic) {
        Logger.logVerbose("topic>>>>" + topic);
        // A null or empty topic returns here without calling Firebase.
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Logger.logVerbose("订阅topic成功>>>" + topic);
            }
        });
    }

    public void subscribeTopics(List<String> topics) {
        if (topics == null || topics.isEmpty()) {
            return;
        }
        // Topics are recorded before subscribing, including empty ones that subscribeTopic then
        // skips.
        this.topics.addAll(topics);
        for (String topic : topics) {
            subscribeTopic(topic);
        }
    }



}
