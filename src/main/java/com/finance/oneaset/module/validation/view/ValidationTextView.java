/*
 * A form row that inflates a title, an editable field and an error label into itself and
 * configures them from one validation entry. bindEntry sets the hint, title, error text, id and
 * required flag, and installs the watchers. Entry types 10 and 11 also regroup the typed text with
 * spaces and move the cursor past inserted separators, and type 11 adds a numeric keyboard. The
 * title is visible only while the field holds text. checkRequired shows the error label when a
 * required field is empty. Focus changes on a non-empty field are sent to analytics under the
 * entry id.
 */
package com.finance.oneaset.module.validation.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.oneaset.EditTextUtils;
import com.finance.oneaset.R;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.entity.ValEntryBean;
import com.finance.oneaset.view.ClearEditText;

import analytics.AnalyticsUtils;

public class ValidationTextView extends RelativeLayout {

    private TextView titleView;
    private ClearEditText editText;
    private TextView errorView;
    private boolean textWatchEnable;
    /**
     * Required flag from the entry; checkRequired treats only the value 1 as required.
     */
    private int need;
    private int entryId;

    /**
     * Cursor position computed in onTextChanged and applied in afterTextChanged once the text has
     * been regrouped.
     */
    private int selectionIndex = 0;


    /**
     * Inflates with this view as the parent and attaches to it, so the three child views can be
     * found directly on this layout.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.val_item_text_view, this);
        titleView = findViewById(R.id.titleView);
        editText = findViewById(R.id.textContentView);
        errorView = findViewById(R.id.errorView);
    }

    /**
     * Logs only when the field has text: 1 on gaining focus, 2 on losing it, with the entry id
     * sent as a string.
     */
    private void reportInput(View view, boolean hasFoucs) {
        if (!TextUtils.isEmpty(editText.getText())) {
            if (hasFoucs) {
                AnalyticsUtils.logEvent("oneAsetInput", 1007, "0096", 1, "", "" + entryId);
            } else {
                AnalyticsUtils.logEvent("oneAsetInput", 1007, "0096", 2, "", "" + entryId);
            }
        }
    }


    private void bindFocusListener() {
        editText.addOnFocusChangeListener((view, hasFocus) -> reportInput(view, hasFocus));
    }

    private void setEntyNeed(int need) {
        this.need = need;
    }

    private void setTitleVisible(int visible) {
        titleView.setVisibility(visible);
    }

    public boolean isTextWatchEnable() {
        return textWatchEnable;
    }

    public String getEditData() {
        return EditTextUtils.getTrimmedText(editText);
    }

    public int getEntyrId() {
        return entryId;
    }

    /**
     * Must run after inflation, because every setter reaches into the child views. The watcher is
     * added for every entry type, so title and error visibility update even when grouping is off.
     */
    public void bindEntry(ValEntryBean e, String value) {

        if (e.getType() == 10) {
            setTextWatchEnable(true);
        } else if (e.getType() == 11) {
            setTextWatchEnable(true);
            setNumericKeyboard();
        } else {
            setTextWatchEnable(false);
        }
        setItemTitle(e.getPlaceholder());
        setErrorTips(e.getErrMsg());
        setEditTextHint(e.getPlaceholder());
        setEntyrId(e.getId());
        setEntyNeed(e.getNeed());
        bindFocusListener();

        // The field is prefilled with the value argument only when the entry itself carries a
        // non-empty value.
        if (!TextUtils.isEmpty(e.getValue())) {
            setEditTextValue(value);
        }

    }

    public void setNumericKeyboard() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Returns true when the field is empty and need is 1, meaning a required value is missing, and
     * shows the error. In every other case it hides the error and returns false.
     */
    public boolean checkRequired() {
        if (TextUtils.isEmpty(editText.getText()) && need == 1) {
            setErrorVisible(VISIBLE);
            return true;
        } else {
            setErrorVisible(GONE);
            return false;
        }
    }

    public void setEditTextHint(String str) {
        editText.setHint(str);
    }

    public void setEditTextValue(String str) {
        editText.setText(str);
    }

    public void setEntyrId(int entyId) {
        this.entryId = entyId;
    }

    public void setErrorTips(String errorTips) {
        // An empty tip leaves the error label's existing text in place.
        if (!TextUtils.isEmpty(errorTips)) {
            errorView.setText(errorTips);
        }
    }

    public void setErrorVisible(int visible) {
        errorView.setVisibility(visible);
    }

    public void setItemTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Each call registers one more TextWatcher on the field. isEnable is captured by the watcher,
     * so grouping is decided when the watcher is added.
     */
    public void setTextWatchEnable(boolean isEnable) {
        this.textWatchEnable = isEnable;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = EditTextUtils.getTrimmedText(editText);
                // 不需要对结果字符串进行操作,只是判断内容是否为空！
                if (TextUtils.isEmpty(text)) {
                    // 内容为空
                    return;
                }


                // For example, one character typed at start 4 gives index 5, a multiple of 5, so
                // the cursor goes to 6. One character at start 6 gives 7, which is kept as is.
                int index = start + count;
                if (index % 5 == 0) {
                    selectionIndex = index + 1;
                } else {
                    selectionIndex = index;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is trimmed first, so an input of spaces only counts as empty and hides the
                // title.
                String text = EditTextUtils.getTrimmedText(editText);
                if (!TextUtils.isEmpty(text)) {
                    setErrorVisible(View.GONE);
                    setTitleVisible(View.VISIBLE);
                } else {
                    setTitleVisible(View.INVISIBLE);
                }
                if (isEnable) {
                    String resetText = StringFormatUtils.groupWithSpaces(text);
                    // setText re-enters this watcher. The equality check stops the loop, because
                    // on the nested pass the text is already grouped.
                    if (!text.equals(resetText)) {
                        editText.setText(resetText);
                    }
                    // Clamping to the length keeps setSelection from going past the end when the
                    // computed index is beyond the regrouped text.
                    editText.setSelection(Math.min(selectionIndex, resetText.length()));
                }
            }
        });
    }


    public ValidationTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValidationTextView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
