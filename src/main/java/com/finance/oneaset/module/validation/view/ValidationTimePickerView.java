/*
 * A select row that, when clicked, opens a date picker through a WebViewBridge looked up from the
 * service locator. The stored start, end and format strings are passed to the picker. The picked
 * timestamp and date string go to the registered TimeSelectCallback, and the date string is then
 * shown in the row.
 */
package com.finance.oneaset.module.validation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.common.ServiceLocator;
import router.LongStringCallback;
import router.WebViewBridge;

public class ValidationTimePickerView extends BaseSelectView {

    private String startTime;
    private String endTime;
    private String format;
    private TimeSelectCallback selectTimeCallback;

    private void showTimePicker(View view) {
        WebViewBridge webViewBridge = ServiceLocator.getService(WebViewBridge.class);
        // With no bridge registered, a click does nothing.
        if (webViewBridge == null) {
            return;
        }
        webViewBridge.openUrl(activity,startTime ,endTime, endTime, format, new LongStringCallback() {
            @Override
            public void onResult(long timeStamp, String dateString) {
                // The row text is updated only when a callback is set, so without one the
                // selection is dropped.
                if (selectTimeCallback != null) {
                    selectTimeCallback.onTimeSelected(timeStamp, dateString);
                    setTextValue(dateString);
                }
            }
        });


    }

    @Override
    protected void setListeners() {
        // The base listeners are kept, and the click listener opening the picker is added on top.
        super.setListeners();
        setOnClickListener(view -> {
            showTimePicker(view);
        });
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setSelectTimeCallback(TimeSelectCallback selectTimeCallback) {
        this.selectTimeCallback = selectTimeCallback;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public ValidationTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidationTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface TimeSelectCallback {
        void onTimeSelected(long timestamp, String timeString);
    }
}
