/*
 * Template activity that installs its content view and then runs setup hooks in a fixed order,
 * logging each lifecycle step. Subclasses supply views, data and listeners; the binding field is
 * assigned before any hook runs, and onStart also calls the onVisible hook.
 */
package com.finance.oneaset.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.Logger;

/**
 * Base Activity for Production mode
 *
 */
public abstract class BaseActivity<T extends ViewBinding> extends BaseToolBarActivity {

    /**
     * Holds the result of createBinding and stays null when that method is not overridden.
     */
    protected T binding;

    protected abstract void initListeners();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A view from createContentView wins over the binding root; getLayoutId is used only when
        // createBinding and createContentView both return null.
        View view = createContentView();
        binding = createBinding();
        if (binding != null) {
            if (null == view) {
                view = binding.getRoot();
            }
            setContentView(view);
        } else if (null != view) {
            setContentView(view);
        } else {
            setContentView(getLayoutId());
        }
        // Hooks run as views, data, presenter, after-init, then listeners, so a presenter made in
        // initPresenter does not exist yet while initViews and initData run.
        initViews();
        initData(savedInstanceState);
        initPresenter();
        afterInit();
        initListeners();
        Logger.logVerbose("onCreate>>>" + this);
    }

    protected T createBinding() {
        return null;
    }

    protected void initPresenter() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    protected abstract void initViews();


    protected View createContentView() {
        return null;
    }

    protected void afterInit() {
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected int getLayoutId() {
        return -1;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.logVerbose("onDestroy>>>" + this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.logVerbose("onPause>>>" + this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.logVerbose("onResume>>>" + this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.logVerbose("onStart>>>" + this);
        // Runs after every onStart, so it also fires when the activity becomes visible again after
        // being stopped; the default does nothing.
        onVisible();
    }

    protected void onVisible() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.logVerbose("onStop>>>" + this);
    }
}
