/*
 * Business base activity that forces the configured language onto the activity context and keeps
 * the activity registered with the default EventBus for its whole lifetime. It also styles the
 * toolbar and status bar, and reports page start and end to the sensors poster for subclasses that
 * return a positive page id.
 */
package com.finance.oneaset.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.sensors.SensorsDataPoster;

import app.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseFinanceActivity for Business
 *
 */
public abstract class BaseFinanceActivity<T extends ViewBinding> extends BaseActivity<T> {
    /**
     * Set before super.onCreate, so it is usable inside the initViews and initData hooks that
     * BaseActivity.onCreate calls.
     */
    protected BaseFinanceActivity self;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        self = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Pairs with the unregister in onDestroy; a subclass that overrides initViews needs to
        // call super to be registered.
        EventBus.getDefault().register(this);
        setNavigationIconRes(R.drawable.base_ic_back);
        setTitleColor(R.color.common_color_000000);
        setTitleSize(18);
        setTitleMaxLines(1);
        setStatusBarTheme(true, ContextCompat.getColor(this, R.color.common_color_ffffff));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected  int getSensorsPageId(){
        return  -1;
    }
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onPause() {
        // Page end is posted before super.onPause, and page start before super.onResume; the
        // default id of -1 posts nothing.
        if(getSensorsPageId() > 0){
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).pageEnd().post();
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        if(getSensorsPageId() > 0){
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).pageStart().post();
        }
        super.onResume();
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            // Keeps only the incoming uiMode and takes every other field from the base context's
            // configuration, so the localized settings from attachBaseContext are kept.
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // The language value is read from a string resource of the new base context before
        // LanguageUtils builds the localized context.
        String language = newBase.getString(R.string.language_pref_key);
        Context context = LanguageUtils.setLanguage(newBase,language);
        Configuration config = context.getResources().getConfiguration();
        // The wrapper overwrites any override configuration with the localized one captured above,
        // so theme setup cannot reset the locale.
        super.attachBaseContext(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Empty) {
            @Override
            public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                if (overrideConfiguration != null) {
                    overrideConfiguration.setTo(config);
                }
                super.applyOverrideConfiguration(overrideConfiguration);
            }
        });
    }


}
