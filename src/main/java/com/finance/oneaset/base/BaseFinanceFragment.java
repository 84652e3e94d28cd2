/*
 * Business fragment base that keeps a typed reference to the host activity and stays registered
 * with the default EventBus from onCreate to onDestroy. It logs lifecycle steps and posts sensors
 * page start and end around the view's lifetime for subclasses that return a positive page id.
 */
package com.finance.oneaset.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.Logger;
import com.finance.oneaset.sensors.SensorsDataPoster;

import app.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFinanceFragment<T extends ViewBinding> extends BaseFragment<T> {
    protected BaseFinanceActivity activity;
    protected Context mContext;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.logVerboseWithTag("BaseFinanceFragment", "onAttach = " + this);
        // The cast requires the host to be a BaseFinanceActivity; any other host makes onAttach
        // throw ClassCastException.
        activity = (BaseFinanceActivity) context;
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logVerboseWithTag("BaseFinanceFragment", "onCreate = " + this);
        // Registered in onCreate and unregistered in onDestroy, so events still arrive while the
        // view is destroyed but the fragment instance is kept.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logVerboseWithTag("BaseFinanceFragment", "onCreateView = " + this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * This empty subscriber lets EventBus accept the registration; subclasses override it to
     * handle MessageEvent on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logVerboseWithTag("BaseFinanceFragment", "onDestroy = " + this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.logVerboseWithTag("BaseFinanceFragment", "onDestroyView = " + this);
        // Page end is tied to view destruction and page start to onViewCreated, not to resume and
        // pause as in BaseFinanceActivity, so hiding the fragment does not end the page.
        if(getSensorsPageId() > 0){
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).pageEnd().post();
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        Logger.logVerboseWithTag("BaseFinanceFragment", "onDetach = " + this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logVerboseWithTag("BaseFinanceFragment", "onResume = " + this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.logVerboseWithTag("BaseFinanceFragment", "onStop = " + this);
    }

    /**
     * The default of -1 turns sensors reporting off.
     */
    protected int getSensorsPageId() {
        return -1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getSensorsPageId() > 0) {

            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).pageStart().post();
        }
    }
}
