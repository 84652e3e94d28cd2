package com.finance.oneaset;

import android.content.pm.ProviderInfo;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ExecutorService;

/**
 * Robolectric's stand-in for MyApplication in tests (it takes "Test" + the manifest's name): it
 * starts each test like a fresh process, where Android has created the manifest's ContextProvider
 * before Application.onCreate and no Firebase app exists yet. The app talks to the backend stand-in
 * (TestBackend), fresh for each test.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        // A fresh process runs none of the last test's Firebase threads, which nothing in the app stops: each
        // Firebase app's messaging, topics and installations pools (some four threads a test) are shut down
        // before it is dropped.
        for (FirebaseApp firebase : FirebaseApp.getApps(this)) {
            // The app sets Firebase up on a background thread, which can run on past its test's end: an app
            // made then may have no messaging.
            FirebaseMessaging messaging = firebase.get(FirebaseMessaging.class);
            if (messaging != null) {
                shutDownExecutors(messaging);
                Task<?> topics = (Task<?>) field(messaging, "topicsSubscriberTask");
                if (topics.isSuccessful()) {
                    shutDownExecutors(topics.getResult());
                }
            }
            shutDownExecutors(firebase.get(FirebaseInstallationsApi.class));
        }
        FirebaseApp.clearInstancesForTest();
        // Nor Glide: its one instance kept the image requests of every screen the last tests left open, and those
        // screens with them.
        com.bumptech.glide.Glide.tearDown();
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".contextProvider";
        new ContextProvider().attachInfo(this, info);
        TestBackend.startForApp();
        // The test device has no Google Play services: binding their advertising-id service fails at once, as on a
        // device without them. Bound as Robolectric binds any service, it never answered, and the Facebook SDK's
        // threads waited on it for good, each holding its test's whole app: two threads and an app more each test.
        org.robolectric.Shadows.shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // The io scheduler runs on the test's one thread (TestBackend): the countdown's endless one-second loop
        // would hold it, so the tests mark that loop as already running and pending payments don't tick.
        app.common.CountDownManager.setCountDown(true);
        // A fresh process holds no cached session: the user store reads the (fresh) preferences again.
        // Nor does it hold the last test's EventBus subscribers (screens never destroyed) or its last tap time.
        try {
            java.lang.reflect.Field store = app.session.UserStore.class.getDeclaredField("instance");
            store.setAccessible(true);
            store.set(null, null);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field tap = ClickUtil.class.getDeclaredField("lastClickTime");
            tap.setAccessible(true);
            tap.setLong(null, 0L);
            // Nor the popups that the last test's home queued or showed, nor the dialogs queued before them.
            java.lang.reflect.Field popups = app.common.OperationalPopupManager.class.getDeclaredField("instance");
            popups.setAccessible(true);
            popups.set(null, null);
            for (String queue : new String[]{"topLevelDialogs", "onlineDialogs", "offlineDialogs"}) {
                java.lang.reflect.Field dialogs = com.finance.oneaset.dialog.DialogManager.class.getDeclaredField(queue);
                dialogs.setAccessible(true);
                ((java.util.List<?>) dialogs.get(com.finance.oneaset.dialog.DialogManager.getInstance())).clear();
            }
            // Nor the last test's screens, which the tests leave open: the activity stack and the main thread's list
            // prefetcher held them, and through them that test's whole app.
            java.lang.reflect.Field stack = ActivityStackManager.class.getDeclaredField("instance");
            stack.setAccessible(true);
            stack.set(null, null);
            java.lang.reflect.Field prefetch = Class.forName("androidx.recyclerview.widget.GapWorker").getDeclaredField("sGapWorker");
            prefetch.setAccessible(true);
            ((ThreadLocal<?>) prefetch.get(null)).remove();
            // Nor FileProvider's roots, which name the last test's files folder.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static Object field(Object holder, String name) {
        try {
            Field field = holder.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops every thread pool that the object holds in its own fields. */
    private static void shutDownExecutors(Object holder) {
        if (holder == null) {
            return;
        }
        for (Field field : holder.getClass().getDeclaredFields()) {
            Object value = Modifier.isStatic(field.getModifiers()) ? null : field(holder, field.getName());
            if (value instanceof ExecutorService) {
                ((ExecutorService) value).shutdownNow();
            }
        }
    }
}
