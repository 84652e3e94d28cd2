/*
 * A labeled email input built from an inflated layout. A text watcher on the field drives a
 * three-state validity machine (normal, valid, invalid) that shows or hides a check icon, restyles
 * and rewrites the tip line, and publishes readiness through a LiveData flag. With
 * validateOnChange false, any non-blank text counts as ready without a format check. bindData
 * fills title, hint, text and tip; setting the text fires the watcher, so the validation mode must
 * be stored first. Focus changes are fanned out to a listener list.
 */
package com.finance.oneaset.view.text;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.EditTextUtils;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.R;

import java.util.ArrayList;
import java.util.List;

public class EmailEditTextView extends RelativeLayout implements View.OnFocusChangeListener {
    private TextView titleView;
    private EditText editText;
    private TextView errorView;
    private ImageView checkIcon;

    private boolean validateOnChange;
    /**
     * Last state applied to the UI; updateEmailState compares against it so restyling and the
     * LiveData post happen only when validity flips, not on every keystroke.
     */
    private InputEmail inputState = InputEmail.NORMAL_INPUT;

    private enum InputEmail {
        NORMAL_INPUT, VALID_INPUT, INVALID_INPUT
    }

    /**
     * Posted from the watcher: true when the trimmed text is non-blank and, in validating mode, a
     * valid email; false otherwise. postValue delivers later on the main thread, and rapid posts
     * may collapse to the last one.
     */
    private final MutableLiveData<Boolean> valueReady = new MutableLiveData<>();
    private final List<OnFocusChangeListener> focusListeners = new ArrayList<>();


    public MutableLiveData<Boolean> getIsValueReady() {
        return valueReady;
    }


    public EmailEditTextView(@NonNull Context context, boolean validateOnChange, String title, String tips, String email) {
        this(context, null);
        bindData(validateOnChange, title, tips, email);
    }

    public void bindData(boolean validateOnChange, String title, String tips, String email) {
        this.validateOnChange = validateOnChange;
        setItemTitle(title);
        setEditTextHint(title);
        // setText fires the watcher, so the initial email is checked at once using the
        // validateOnChange value stored above.
        setEditTextValue(email);
        setBottomTips(tips);

    }

    public EmailEditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmailEditTextView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void updateEmailState(String emailAddress) {
        if (StringFormatUtils.isValidEmail(emailAddress)) {
            // Already valid, so it returns early instead of re-posting true and re-applying the
            // style for each character typed into a valid address.
            if (inputState == InputEmail.VALID_INPUT) {
                return;
            }
            inputState = InputEmail.VALID_INPUT;
            checkIcon.setVisibility(VISIBLE);
            // Styles and strings come from the activity on top of the stack, not from this view's
            // own context.
            errorView.setTextAppearance(ActivityStackManager.getInstance().getTopActivity(), R.style.style_98a1b3_12);
            setBottomTips(ActivityStackManager.getInstance().getTopActivity().getString(R.string.base_email_hint));
            valueReady.postValue(true);
        } else {
            if (inputState == InputEmail.INVALID_INPUT) {
                return;
            }
            inputState = InputEmail.INVALID_INPUT;
            checkIcon.setVisibility(INVISIBLE);
            errorView.setTextAppearance(ActivityStackManager.getInstance().getTopActivity(), R.style.style_ff3f3f_12);
            setBottomTips(ActivityStackManager.getInstance().getTopActivity().getString(R.string.base_email_error_hint));
            valueReady.postValue(false);
        }
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.base_edit_view_text, this);
        titleView = findViewById(R.id.tv_title);
        editText = findViewById(R.id.et_value);
        errorView = findViewById(R.id.tv_error);
        checkIcon = findViewById(R.id.iv_check);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = EditTextUtils.getTrimmedText(editText);
                // The watcher detaches itself while it works and re-attaches at the end, so an
                // edit to the field made in between would not re-enter it.
                editText.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(trim.trim())) {
                    if (validateOnChange) {
                        updateEmailState(trim);
                    } else {
                        valueReady.postValue(true);
                    }
                    setTitleVisible(VISIBLE);
                } else {
                    valueReady.postValue(false);
                    // Resetting to NORMAL lets the next non-blank entry pass the early-return
                    // checks in updateEmailState, so the icon and tip are applied again even if
                    // validity matches the state before clearing.
                    inputState = InputEmail.NORMAL_INPUT;
                    setTitleVisible(INVISIBLE);
                }
                editText.addTextChangedListener(this);
            }
        });
    }

    public String getSelectEt() {
        return EditTextUtils.getTrimmedText(editText);
    }

    private void setItemTitle(String value) {
        if (titleView != null) {
            titleView.setText(value);
        }
    }

    private void setEditTextHint(String value) {
        editText.setHint(value);
    }

    private void setEditTextValue(String value) {
        editText.setText(value);
    }

    /**
     * Null or empty values are ignored, leaving the previous tip in place.
     */
    private void setBottomTips(String value) {
        if (!TextUtils.isEmpty(value)) {
            errorView.setText(value);
        }
    }


    private void setTitleVisible(int titleVisible) {
        titleView.setVisibility(titleVisible);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusListeners.size() > 0) {
            for (OnFocusChangeListener l : focusListeners) {
                if (l != null) {
                    l.onFocusChange(v, hasFocus);
                }
            }
        }
    }
}
