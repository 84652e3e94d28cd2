/*
 * Application setup: onCreate records the singleton, runs app-wide initializers, builds the
 * network stack synchronously, installs an activity lifecycle tracker, and moves Firebase,
 * Facebook analytics, optional Stetho and AutoSize setup onto a background thread. When the
 * tracker reports that the app went to the background, the launcher icon alias is switched to
 * match a flag from the home personal service. That flag is kept in shared preferences, so the
 * component state is touched only when the flag changes.
 */
package com.finance.oneaset.base;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.annotation.Nullable;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.stetho.Stetho;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.SpHelper;
import com.finance.oneaset.BackgroundExecutor;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.HttpClientManager;
import com.finance.oneaset.service.p2p.HomePersonalService;
import com.finance.oneaset.util.MyGlide;

import app.common.ServiceLocator;
import app.net.retrofit.RetrofitClient;
import app.net.retrofit.RetrofitConfig;
import app.session.FirebaseConfigurer;

import app.net.support.NetworkConfigProvider;

import me.jessyan.autosize.AutoSizeConfig;

import messenger.MessengerRegistry;

import okhttp3.OkHttpClient;

import initializer.AppInitializer;

public class BaseApplication extends Application {
    /**
     * Returns null until onCreate has run, because the static field is assigned there.
     */
    @Nullable
    public static BaseApplication getInstance() {
        return instance;
    }

    private static BaseApplication instance;

    private void initActivityLifecycle() {
        ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker();
        lifecycleTracker.setBackgroundListener(() -> {
            updateAppIcon();
        });
        registerActivityLifecycleCallbacks(lifecycleTracker);
    }

    private void initAnalytics() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

    }

    private void initNetwork() {
        // A single OkHttpClient is built and shared by Retrofit and the image loader, so both use
        // the same client configuration.
        OkHttpClient okHttpClient  = HttpClientManager.getInstance().buildClient(this);
        Logger.logVerbose("HostUrl>>>" + ApiHelper.getInstance().getAppBaseUrl());
        // The base URL comes from getHostUrl, which subclasses may override; the URL logged above
        // is always ApiHelper's default.
        RetrofitConfig retrofitConfig  = RetrofitConfig.create(okHttpClient  , getHostUrl(), false, NetworkConfigProvider.create());
        RetrofitClient.init(retrofitConfig);
        MyGlide.init(okHttpClient );
    }

    private void initTools() {
        FirebaseConfigurer firebaseConfigurer = new FirebaseConfigurer(this);
        firebaseConfigurer.initFirebase();
    }

    protected String getHostUrl() {
        return ApiHelper.getInstance().getAppBaseUrl();
    }

    private void initAsync() {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Lowers this worker thread's priority so the SDK setup below competes less with
                // the main thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                initTools();
                initAnalytics();
                if (shouldInitStetho()) {
                    // Uses the static instance, which onCreate sets before initAsync, because this
                    // inside the Runnable refers to the Runnable.
                    Stetho.initializeWithDefaults(instance);
                }
                AutoSizeConfig.getInstance().setCustomFragment(true);
            }
        });
    }

    /**
     * Returns false here, so Stetho is initialised only by subclasses that override this.
     */
    public boolean shouldInitStetho() {
        return false;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance and the background Stetho call see a non-null instance.
        instance = this;
        Logger.logVerbose("Density>>" + DisplayUtils.getDensity() + ">>>" + DisplayUtils.getDensityDpi());
        AppInitializer.init(this);
        MessengerRegistry.register(this);
        initNetwork();
        initActivityLifecycle();
        initAsync();
    }

    private void updateAppIcon() {
        HomePersonalService homePersonalService = ServiceLocator.getService(HomePersonalService.class);
        // The locator can return null when the service is not available; the stored flag is then
        // left as it is.
        if (null == homePersonalService)
            return;
        // Example: with a stored flag of 0 and a service flag of 1, 1 is stored and the alias icon
        // is enabled; a service flag of 2 would take the else branch and restore the default icon.
        int replaceIconFlag = homePersonalService.getReplaceBackgroundFlag();
        //没变的话不处理
        if (SpHelper.getIntByKey(this, "replace_icon_flag", 0) == replaceIconFlag)
            return;
        //1替换，0不替换
        SpHelper.putObjectByKey(this, "replace_icon_flag", replaceIconFlag);
        if (replaceIconFlag == 1) {
            enableAliasIcon(this);
        } else {
            disableAliasIcon(this);

        }
    }


    /**
     * Disables the default launcher alias before enabling the alternate one; DONT_KILL_APP keeps
     * the running process alive while the component state changes. A null context is ignored.
     */
    public void enableAliasIcon(Context context) {
        if (null == context)
            return;
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(
                new ComponentName(context, "com.finance.oneaset.DefaultAlias"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(
                new ComponentName(context, "com.finance.oneaset.aliasActivity1"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Mirrors enableAliasIcon: disables the alternate alias and re-enables the default one.
     */
    public void disableAliasIcon(Context context) {
        if (null == context)
            return;
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(
                new ComponentName(context, "com.finance.oneaset.aliasActivity1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(
                new ComponentName(context, "com.finance.oneaset.DefaultAlias"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}
