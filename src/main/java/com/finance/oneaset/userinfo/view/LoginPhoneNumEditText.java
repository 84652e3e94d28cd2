/*
 * Wraps an inflated ClearEditText for phone number entry. It relays the field's focus changes to
 * one replaceable external listener and exposes its trimmed text. Binding to a LifecycleOwner lets
 * ON_DESTROY drop the external listener, remove the internal one from the field and unregister
 * this observer.
 */
package com.finance.oneaset.userinfo.view;

import android.content.Context;
import android.text.TextWatcher;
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

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.view.ClearEditText;

public class LoginPhoneNumEditText extends ConstraintLayout implements LifecycleObserver {

    private ClearEditText editText;
    private View.OnFocusChangeListener externalFocusListener;
    private View.OnFocusChangeListener internalFocusListener;
    private LifecycleOwner lifecycleOwner;

    public LoginPhoneNumEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LoginPhoneNumEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.user_item_edit_text_phone, this);
        editText = findViewById(R.id.et_phone_num);

        // A fixed internal listener stays registered on the field while the external one can be
        // swapped or set to null, and the same reference is needed to remove it later.
        internalFocusListener = (v, hasFocus) -> dispatchFocusChange(v, hasFocus);

        editText.addOnFocusChangeListener(internalFocusListener);
    }

    private void dispatchFocusChange(View v, boolean hasFocus) {
        if (externalFocusListener != null) {
            externalFocusListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setExternalFocusListener(View.OnFocusChangeListener focusListener) {
        this.externalFocusListener = focusListener;
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        // editText is null only if the inflated layout lacks et_phone_num, and the watcher is then
        // dropped.
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(textWatcher);
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Only the last owner passed is remembered, so only that owner is unregistered on destroy.
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /**
     * 获取输入值
     */
    public String getEditTextValue() {
        // Returns the text with surrounding whitespace removed, so " 123 " gives "123"; a missing
        // view or text gives an empty string.
        if (getEditTextView() != null && getEditTextView().getText() != null)
            return getEditTextView().getText().toString().trim();
        else return "";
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

        externalFocusListener = null;

        getEditTextView().removeOnFocusChangeListener(internalFocusListener);

        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
