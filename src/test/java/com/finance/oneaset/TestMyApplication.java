package com.finance.oneaset;

import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;

/**
 * Robolectric's stand-in for MyApplication in tests (it takes "Test" + the manifest's name): it
 * starts each test like a fresh process, where Android has created the manifest's ContextProvider
 * before Application.onCreate and no Firebase app exists yet. The app talks to the backend stand-in
 * (TestBackend), fresh for each test.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".contextProvider";
        new ContextProvider().attachInfo(this, info);
        TestBackend.startForApp();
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
            // Nor FileProvider's roots, which name the last test's files folder.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
