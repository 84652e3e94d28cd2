package com.finance.oneaset.view.eidttext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.finance.oneaset.base.R;
import com.finance.oneaset.view.ClearEditText;

/**
 * Shows a ClearEditText with an underline divider inflated from base_item_edit_text. The divider
 * switches between two colours as the field gains and loses focus, and each focus change is
 * forwarded to externalFocusListener when one is held. The ON_DESTROY lifecycle callback clears
 * that listener, detaches the internal one and stops observing the owner when an owner is set.
 */
public class CustomUnderLineEditText extends ConstraintLayout implements LifecycleObserver {
    private LifecycleOwner lifecycleOwner;
    private ClearEditText editText;
    private View divider;
    private View.OnFocusChangeListener focusListener;
    /**
     * Secondary focus listener, called after the divider colour is updated.
     */
    private android.view.View.OnFocusChangeListener externalFocusListener;

    public CustomUnderLineEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomUnderLineEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated into this view, so it must contain et_text and divider ids.
        // Otherwise the lookups below return null and attaching the listener fails.
        LayoutInflater.from(context).inflate(R.layout.base_item_edit_text, this);
        editText = findViewById(R.id.et_text);
        divider = findViewById(R.id.divider);
        // The lambda is kept in a field so that onDestroy can remove this same instance.
        focusListener = (v, hasFocus) -> CustomUnderLineEditText.this.onFocusChanged(v, hasFocus);
        editText.addOnFocusChangeListener(focusListener);
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // The focused colour is used while the field has focus, and the other colour is
            // restored on blur.
            divider.setBackgroundResource(R.color.common_color_ff7d0f);
        } else {
            divider.setBackgroundResource(R.color.common_color_dadee5);
        }
        if (externalFocusListener != null) {
            externalFocusListener.onFocusChange(v, hasFocus);
        }
    }

    public String getEditTextValue() {
        // Empty string when there is no view or no text, so callers never get null.
        if (getEditTextView() == null || getEditTextView().getText() == null) {
            return "";
        }
        return getEditTextView().getText().toString().trim();
    }

    public ClearEditText getEditTextView() {
        return editText;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The same listener instance added in initView is removed, which is why focusListener is
        // held in a field.
        externalFocusListener = null;
        getEditTextView().removeOnFocusChangeListener(focusListener);
        // Unregistering is skipped when no owner is held.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

}
