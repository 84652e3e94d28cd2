package com.finance.oneaset.community.home.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The box for an invite code: letters and digits only, upper case, at most CODE_LENGTH of them.
 * The code is complete when all CODE_LENGTH are typed.
 */
public class VerifyInviteCodeEditText extends AppCompatEditText {
    public static final int CODE_LENGTH = 6;

    public VerifyInviteCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyInviteCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) && c < 128) {
                    kept.append(Character.toUpperCase(c));
                }
            }
            return kept.toString();
        }, new InputFilter.LengthFilter(CODE_LENGTH)});
    }

    public String getCode() {
        return getText() == null ? "" : getText().toString();
    }

    public boolean isInputComplete() {
        return getCode().length() == CODE_LENGTH;
    }

    /** The host page is paused: the keyboard goes away. */
    public void onHostPause() {
        clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
