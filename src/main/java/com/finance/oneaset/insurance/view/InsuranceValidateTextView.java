/*
 * Wraps a title, an editable field and an error label inflated from a layout, and configures them
 * from XML attributes for hint, colors, number-only input, line limit and space grouping.
 * initViews reads the attributes once and installs a text watcher, which then drives the rest of
 * the view. While text is present the watcher hides the error and shows the title, and when
 * enabled it rewrites the text through StringFormatUtils.groupWithSpaces while keeping the cursor.
 * It also trims characters once the line count passes maxLines. Callers read the value with
 * getEditData and call checkEmpty to show or hide the error label.
 */
package com.finance.oneaset.insurance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.view.ClearEditText;

public class InsuranceValidateTextView extends RelativeLayout {
    /**
     * Records the flag passed to setTextWatchEnable; the watcher itself uses its captured
     * parameter, not this field.
     */
    private boolean textWatchEnabled;
    private TextView titleView;
    private ClearEditText editText;
    private TextView errorView;
    /**
     * Line limit from the insurance_input_max_line attribute, default 1; the watcher also trims
     * the text against it.
     */
    private  int maxLines;
    /**
     * Cursor target computed in onTextChanged and applied in afterTextChanged, so the two
     * callbacks share it across one edit.
     */
    private  int cursorPosition = 0;

    public InsuranceValidateTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns "" rather than null when the field is missing or empty, so callers can compare and
     * format without null checks.
     */
    private String readText(EditText editText) {
        if (editText == null || TextUtils.isEmpty(editText.getText().toString())) {
            return "";
        }
        return editText.getText().toString();
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.insurance_view_validation_text, this);
        titleView = findViewById(R.id.tv_title);
        editText = findViewById(R.id.et_value);
        errorView = findViewById(R.id.tv_error);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InsuranceValidateTextView);
        String hintText = typedArray.getString(R.styleable.InsuranceValidateTextView_insurance_hint_text);
        int hintColor = typedArray.getColor(R.styleable.InsuranceValidateTextView_insurance_hint_text_color, getResources().getColor(R.color.common_color_98a1b3));
        int color = typedArray.getColor(R.styleable.InsuranceValidateTextView_insurance_text_color, getResources().getColor(R.color.common_color_000000));
        boolean needSpace = typedArray.getBoolean(R.styleable.InsuranceValidateTextView_insurance_need_space, false);
        boolean onlyNumber = typedArray.getBoolean(R.styleable.InsuranceValidateTextView_insurance_input_only_number, false);
        maxLines = typedArray.getInt(R.styleable.InsuranceValidateTextView_insurance_input_max_line, 1);
        // Single-line fields scroll horizontally instead of wrapping; multi-line ones wrap, so
        // getLineCount can grow toward maxLines.
        editText.setHorizontallyScrolling(maxLines > 1 ? false : true);
        if (maxLines > 1) {
            editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        String errorText = typedArray.getString(R.styleable.InsuranceValidateTextView_insurance_error_text_tips);
        // Runs after the multi-line input type is set, so number-only input replaces it when both
        // attributes are given.
        if (onlyNumber) {
            setInputNumberOnly();
        }
        editText.setMaxLines(maxLines);
        editText.setHint(hintText);
        editText.setHintTextColor(hintColor);
        editText.setTextColor(color);
        // The title reuses the hint text and color; the watcher shows it only while the field has
        // text.
        titleView.setText(hintText);
        titleView.setTextColor(hintColor);
        // When the attribute is absent, the error label keeps whatever text the layout gives it.
        if (errorText != null) {
            errorView.setText(errorText);
        }
        // The watcher is installed on every init; needSpace only decides whether grouping is
        // applied.
        setTextWatchEnable(needSpace);
        typedArray.recycle();

    }

    private void setTitleVisibility(int visible) {
        titleView.setVisibility(visible);
    }

    public String getEditData() {
        return readText(editText);
    }

    public boolean isTextWatchEnabled() {
        return textWatchEnabled;
    }

    public void setInputNumberOnly() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Whitespace-only input counts as empty: the error label is shown and true returned; otherwise
     * the label is hidden and false returned.
     */
    public boolean checkEmpty() {
        Editable text = editText.getText();
        if (text == null || TextUtils.isEmpty(text.toString().trim())) {
            setErrorVisible(VISIBLE);
            return true;
        } else {
            setErrorVisible(GONE);
            return false;
        }
    }

    public void setEditTextHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Null or empty values are ignored, so this cannot clear the field.
     */
    public void setEditTextValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }
    /**
     * Passing false makes the field non-focusable, so tapping it does not start editing.
     */
    public void setEnableEditClick(boolean isClick){
        editText.setFocusable(isClick);
        editText.setFocusableInTouchMode(isClick);
    }

    /**
     * Empty messages are ignored and the previous error text stays.
     */
    public void setErrorTips(String error) {
        if (!TextUtils.isEmpty(error)) {
            errorView.setText(error);
        }
    }

    public void setErrorVisible(int visible) {
        errorView.setVisibility(visible);
    }

    public void setEtFocusListener(@Nullable OnFocusChangeListener l) {
        editText.addOnFocusChangeListener(l);
    }

    public void setItemTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Each call adds another watcher to the field, and each watcher captures the enabled value it
     * was given.
     */
    public void setTextWatchEnable(boolean enabled) {
        this.textWatchEnabled = enabled;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = readText(editText);
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // A change ending at a multiple of five moves the cursor one extra place: typing
                // one character at start 4 gives 4 + 1 = 5, so the cursor goes to 6; at start 2 it
                // goes to 3.
                if ((start + count) % 5 == 0) {
                    cursorPosition = start + count + 1;
                } else {
                    cursorPosition = start + count;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = readText(editText);
                if (!TextUtils.isEmpty(text)) {
                    setErrorVisible(GONE);
                    setTitleVisibility(View.VISIBLE);
                } else {
                    setTitleVisibility(View.INVISIBLE);
                }
                if (enabled) {
                    // text is never null here, because readText returns "" at worst.
                    String newText = StringFormatUtils.groupWithSpaces(text);
                    if (!text.equals(newText)) {
                        // setText re-enters this watcher and onTextChanged overwrites
                        // cursorPosition, so the value is saved before the call and restored after
                        // it.
                        int savedCursor = cursorPosition;
                        editText.setText(newText);
                        cursorPosition = savedCursor;
                    }
                    // Clamped because the computed position can run past the formatted text; for
                    // example, 6 on a 5-character string becomes 5.
                    editText.setSelection(Math.min(cursorPosition, newText.length()));
                }
                // Over the line limit, one character is removed, and setText fires the watcher
                // again, so trimming repeats until the text fits.
                if (editText.getLineCount() > maxLines) {
                    String newStr = s.toString();
                    int selectionStart = editText.getSelectionStart();
                    int selectionEnd = editText.getSelectionEnd();
                    // With a collapsed caret strictly inside the text, the character just before
                    // the caret is removed (caret 3 in "abcdef" gives "abdef"); otherwise the last
                    // character is dropped.
                    if (selectionStart == selectionEnd && selectionStart < newStr.length()
                            && selectionStart >= 1) {
                        newStr = newStr.substring(0, selectionStart - 1) + newStr.substring(selectionStart);
                    } else {
                        newStr = newStr.substring(0, s.length() - 1);
                    }
                    editText.setText(newStr);
                    // After trimming, the caret is placed at the end of the text.
                    editText.setSelection(editText.getText().length());
                }
            }
        });
    }

    /**
     * Both constructors end here; the superclass must be built before initViews inflates the
     * layout into this view.
     */
    public InsuranceValidateTextView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }
}
