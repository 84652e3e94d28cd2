/*
 * A titled input row around a ClearEditText with an error line beneath it. Nothing watches the
 * text until setTextWatchEnable is called. The watcher it adds hides the error and shows the title
 * while the trimmed text is non-empty. When its flag is true, the watcher regroups the text with
 * spaces and restores the cursor position computed in onTextChanged. Each call adds another
 * watcher.
 */
package com.finance.oneaset.view.text;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.oneaset.EditTextUtils;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.R;
import com.finance.oneaset.view.ClearEditText;

public class InputTextView extends RelativeLayout {

    private TextView titleView;
    private ClearEditText editText;
    private TextView errorView;
    private int entryId;
    /**
     * Cursor position computed in onTextChanged and applied in afterTextChanged; it keeps its old
     * value when the text is empty.
     */
    private int selectionPosition = 0;

    public InputTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputTextView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.base_input_text_view, this);
        titleView = findViewById(R.id.tv_title);
        editText = findViewById(R.id.et_value);
        errorView = findViewById(R.id.tv_error);
    }

    public void setTextWatchEnable(boolean darkMode) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String errorCode = EditTextUtils.getTrimmedText(editText);
                if (TextUtils.isEmpty(errorCode)) {
                    return;
                }
                // skip past the separator inserted at every fifth position
                if ((start + count) % 5 == 0) {
                    // Example: typing a fifth character gives start 4 and count 1, so 5 % 5 == 0
                    // and the cursor goes to 6, one past the typed characters.
                    selectionPosition = start + count + 1;
                } else {
                    selectionPosition = start + count;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = EditTextUtils.getTrimmedText(editText);
                if (!TextUtils.isEmpty(number)) {
                    setErrorVisible(GONE);
                    setTitleVisible(VISIBLE);
                } else {
                    setTitleVisible(INVISIBLE);
                }
                if (darkMode) {
                    String format = StringFormatUtils.groupWithSpaces(number);
                    if (!number.equals(format)) {
                        // setText re-enters this watcher; the equality check above ends that
                        // recursion once regrouping leaves the text unchanged.
                        editText.setText(format);
                    }
                    // Clamped to the formatted length, so a stale position, such as one kept from
                    // before the field was emptied, cannot exceed the text; for empty text it
                    // becomes 0.
                    editText.setSelection(Math.min(selectionPosition, format.length()));
                }
            }
        });
    }

    /**
     * Stores an integer the caller chooses; the view itself never reads it.
     */
    public void setEntyrId(int id) {
        entryId = id;
    }

    public int getEntyrId() {
        return entryId;
    }

    public String getEditData() {
        return EditTextUtils.getTrimmedText(editText);
    }

    public void setItemTitle(String value) {
        if (titleView != null) {
            titleView.setText(value);
        }
    }

    public void setEditTextHint(String value) {
        editText.setHint(value);
    }

    public void setEditTextValue(String value) {
        editText.setText(value);
    }

    public void setErrorVisible(int visible) {
        errorView.setVisibility(visible);
    }

    /**
     * Null or empty text is ignored and the previous message stays.
     */
    public void setErrorTips(String value) {
        if (!TextUtils.isEmpty(value)) {
            errorView.setText(value);
        }
    }

    private void setTitleVisible(int titleVisible) {
        titleView.setVisibility(titleVisible);
    }
}
