/*
 * A LinearLayout that wraps one ClearEditTextWithUnit and keeps its amount text formatted while
 * the user types, reporting each parsed value to an AmountChangeListener. In DECIMAL mode only
 * digits and the comma can be typed; the comma is the decimal separator and dots are treated as
 * grouping separators. On each edit, beforeTextChanged saves the old text and the cursor's
 * distance from the end, onTextChanged flags comma insertions and deletions, and afterTextChanged
 * rejects, restores or reformats the text and then calls the listener. Every rewrite detaches the
 * watcher first so setText does not re-enter it. The setAmount methods also go through this
 * watcher.
 */
package com.finance.oneaset.view.eidttext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import app.input.KeyboardUtils;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.base.R;
import com.finance.oneaset.view.SoftKeyboardListener;

public class AmountDecimalEditText extends LinearLayout {
    private AmountChangeListener changeListener;
    private ClearEditTextWithUnit etAmount;
    private String logTag = this.getClass().getSimpleName();

    /**
     * Text as it was before the current edit; restored when a second comma is typed.
     */
    private String previousText = "";
    /**
     * Number of characters after the cursor before the edit. The cursor is put back this far from
     * the end of the rewritten text, e.g. offset 2 in a new 6-character text gives position 4.
     */
    private int selectionOffset = 0;

    /**
     * Cursor position set by the last rewrite or restore; reused when the digit limit in DECIMAL
     * mode puts formattedText back.
     */
    private int cursorPosition = -1;

    //小数位长度
    private int maxDecimalLength = 4;
    //数字位数
    private int maxNumLength = Integer.MAX_VALUE;

    private boolean leftTextVisible = false;

    private boolean rightTextVisible = false;

    private AmountInputType amountInputType = AmountInputType.DECIMAL;

    private Context context;

    /**
     * True when the text before the current edit already held a comma (DECIMAL mode only).
     */
    private boolean hasCommaInText = false;

    /**
     * Set when the first character inserted by the current edit is a comma; reset in
     * beforeTextChanged.
     */
    private boolean commaTyped = false;

    /**
     * Set when the edit removed the only comma, so the watcher must not add one back.
     */
    private boolean pendingComma = false;

    /**
     * Last text written by the watcher; it is compared with the new formatted text, and it is
     * restored when an edit exceeds maxNumLength.
     */
    private String formattedText = "";

    public enum AmountInputType {
        INTEGER,
        DECIMAL
    }

    public AmountDecimalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountDecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private SoftKeyboardListener softKeyboardHelper;
    /**
     * Forwards keyboard open and close to the change listener; the listener is only called when
     * one is set.
     */
    private SoftKeyboardListener.KeyboardListener softKeyboardListener = new SoftKeyboardListener.KeyboardListener() {
        @Override
        public void onKeyboardOpened(int keyboardHeight) {
            Logger.logWarn("SoftKeyboardStateListener.open......");
            if (changeListener != null) {
                changeListener.onKeyboardStateChanged(true);
            }
        }

        @Override
        public void onKeyboardClosed() {
            Logger.logWarn("SoftKeyboardStateListener.close.......");
            if (changeListener != null) {
                changeListener.onKeyboardStateChanged(false);
                KeyboardUtils.hideKeyboard(context, AmountDecimalEditText.this);
            }
        }
    };

    /**
     * Wires the amount-formatting watcher, IME and back-key handling, and keyboard-state tracking;
     * called once from init after etAmount exists.
     */
    private void initListeners(Context context) {
        etAmount.addTextChangedListener(new TextWatcher() {


            // Resets the comma flags for this edit and snapshots the text and the cursor's offset
            // from the end, which afterTextChanged needs for restoring and placing the cursor.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                commaTyped = false;
                pendingComma = false;
                Logger.logWithTag(logTag, " beforeTextChanged>>>");
                int selectionEnd = etAmount.getSelectionStart();
                selectionOffset = s.toString().length() - selectionEnd;
                previousText = s.toString();
                hasCommaInText = (amountInputType == AmountInputType.DECIMAL) && (previousText.contains(","));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.logWithTag(logTag, " onTextChanged>>>");
                // The old text had a comma and the new one does not, so this edit deleted it.
                if (amountInputType == AmountInputType.DECIMAL && hasCommaInText && !s.toString().contains(",")) {
                    pendingComma = true;
                }

                if (amountInputType == AmountInputType.DECIMAL) {
                    // Characters were added; s.charAt(start) is the first of them, so only that
                    // one is checked for a comma.
                    if (count > before) { // 新增字符
                        char newChar = s.charAt(start);
                        if (',' == newChar) {
                            commaTyped = true;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.logWithTag(logTag, "afterTextChanged>>>" + s.toString());
                // An empty field hides both side labels; a non-empty one only shows the labels
                // whose flags are set and never hides them.
                if (TextUtils.isEmpty(s.toString())) {
                    etAmount.setLeftTextVisibly(false);
                    etAmount.setRightTextVisibly(false);
                } else {
                    if (leftTextVisible) {
                        if (!etAmount.getLeftTextVisibly()) {
                            etAmount.setLeftTextVisibly(true);
                        }
                    }

                    if (rightTextVisible) {
                        if (!etAmount.getRightTextVisibly()) {
                            etAmount.setRightTextVisibly(true);
                        }
                    }
                }
                if (amountInputType == AmountInputType.DECIMAL) {
                    // A second comma was typed, or the text holds several: put back the text from
                    // before the edit and the cursor from selectionOffset, then return without
                    // notifying the listener.
                    if (((hasCommaInText) && (commaTyped)) || s.toString().indexOf(',') != s.toString().lastIndexOf(',')) {
                        // The watcher is removed around setText so this restore does not trigger
                        // another pass.
                        etAmount.removeTextChangedListener(this);
                        etAmount.setText(previousText);
                        int selection = previousText.length() - selectionOffset;
                        if (selection < 0) {
                            selection = 0;
                        }
                        cursorPosition = selection;

                        etAmount.setSelection(selection);
                        etAmount.addTextChangedListener(this);
                        return;
                    }
                }
                String newText = s.toString();
                if (null != changeListener) {
                    if (amountInputType == AmountInputType.DECIMAL) {
                        // Converts the locale text into a parseable number: "1.234,56" loses its
                        // dots to give "1234,56", and the comma becomes a point, giving "1234.56".
                        String cleanString = newText.replace(".", "");
                        cleanString = cleanString.replace(",", ".");
                        // A trailing comma such as "12," gives "12." and is cut to "12" so it
                        // parses with zero decimals.
                        if (cleanString.endsWith(".")) {
                            cleanString = cleanString.substring(0, cleanString.length() - 1);
                        }
                        // Counts digits only, without the decimal point. With maxNumLength 6,
                        // "1.234,567" becomes "1234.567", which has 7 digits, so the previous
                        // formatted text and cursor are put back and no listener call is made.
                        if (cleanString.replace(".", "").length() > maxNumLength) {
                            etAmount.removeTextChangedListener(this);
                            etAmount.setText(formattedText);
                            if (cursorPosition < 0) {
                                cursorPosition = 0;
                            }
                            etAmount.setSelection(cursorPosition);
                            etAmount.addTextChangedListener(this);
                            return;
                        }
                        int decimalCount = 0;
                        // Decimals are counted after the point: "1234.56" gives 2. A string
                        // starting with the point, e.g. ".5", counts as zero decimals.
                        if (cleanString.indexOf(".") > 0) {
                            decimalCount = (cleanString.length() - (cleanString.indexOf('.') + 1));
                        }

                        String newStr = "";
                        if (!TextUtils.isEmpty(cleanString)) {
                            // cleanString holds only digits and at most one point here, since
                            // extra commas were rejected above and dots were stripped.
                            newStr = FormatUtils.formatAmountWithLabel("", true, Double.parseDouble(cleanString), decimalCount, maxDecimalLength);
                            // A comma just typed at the end is dropped by the parse, so it is
                            // appended again to let the user go on typing decimals.
                            if (!hasCommaInText && commaTyped && s.toString().endsWith(",")) {
                                newStr += ",";
                            }
                            // Keeps a comma that the old text held but the formatter dropped, when
                            // this edit did not delete the comma and the last setAmount call
                            // passed external as true.
                            if (hasCommaInText && !newStr.contains(",") && !pendingComma && externalUpdate) {
                                newStr += ",";
                                externalUpdate = true;
                            }
                        }

                        // Too many decimals forces a rewrite even when the formatted string is
                        // unchanged, so the extra digit is removed from the field; so does a field
                        // that no longer holds it, e.g. after only a grouping dot was deleted.
                        if (!formattedText.equals(newStr) || !newStr.equals(newText) || decimalCount > maxDecimalLength) {
                            formattedText = newStr;
                            etAmount.removeTextChangedListener(this);
                            etAmount.setText(newStr);

                            int newCursorPosition;
                            // The extra trailing decimal is cut, so a cursor inside the text would
                            // land one place left of the typed digit; the +1 offsets that, e.g.
                            // selectionOffset 3 in a 6-character result gives 4 instead of 3.
                            if (decimalCount > maxDecimalLength && selectionOffset != 0) {
                                newCursorPosition = newStr.length() - selectionOffset + 1;
                            } else {
                                newCursorPosition = newStr.length() - selectionOffset;
                            }
                            if (newCursorPosition < 0) {
                                newCursorPosition = 0;
                            }
                            cursorPosition = newCursorPosition;

                            etAmount.setSelection(newCursorPosition);
                            // Trims the reported value to maxDecimalLength: "1.23456" with limit 4
                            // cuts 5 − 4 characters, giving "1.2345".
                            if (decimalCount > maxDecimalLength) {
                                cleanString = cleanString.substring(0, cleanString.length() - decimalCount + maxDecimalLength);
                            }
                            // The listener is only reached when the text was rewritten; an empty
                            // field reports 0.0.
                            changeListener.onAmountChanged(TextUtils.isEmpty(cleanString) ? 0.0 : Double.parseDouble(cleanString));
                            etAmount.addTextChangedListener(this);
                        }
                    } else {
                        // INTEGER mode only strips dots before counting digits against
                        // maxNumLength.
                        String cleanString = newText.replace(".", "");
                        if (cleanString.length() > maxNumLength) {
                            etAmount.removeTextChangedListener(this);
                            // Over the limit, the last formatted text is restored, with the cursor
                            // measured from its end by the saved offset.
                            int newCursorPosition = formattedText.length() - selectionOffset;
                            if (newCursorPosition < 0) {
                                newCursorPosition = 0;
                            }
                            cursorPosition = newCursorPosition;
                            etAmount.setText(formattedText);
                            etAmount.setSelection(cursorPosition);
                            etAmount.addTextChangedListener(this);
                            return;
                        }
                        String newStr = "";
                        if (!TextUtils.isEmpty(cleanString)) {
                            newStr = FormatUtils.formatIntegerValue(Double.parseDouble(cleanString));
                        }
                        // The listener is called only when the formatted text changes or the
                        // field no longer holds it.
                        if (!formattedText.equals(newStr) || !newStr.equals(newText)) {
                            formattedText = newStr;
                            etAmount.removeTextChangedListener(this);
                            etAmount.setText(newStr);

                            int newCursorPosition = newStr.length() - selectionOffset;
                            if (newCursorPosition < 0) {
                                newCursorPosition = 0;
                            }
                            cursorPosition = newCursorPosition;
                            etAmount.setSelection(cursorPosition);

                            changeListener.onAmountChanged(TextUtils.isEmpty(cleanString) ? 0.0 : Double.parseDouble(cleanString));
                            etAmount.addTextChangedListener(this);
                        }
                    }
                }

            }
        });

        etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Logger.logWarn("actionID>>>" + actionId);
                // Done on the keyboard closes it and consumes the action; other actions are passed
                // on.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideKeyboard(context, v);
                    return true;
                }
                return false;
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    KeyboardUtils.hideKeyboard(context, v);
                    return true;
                }
                return false;
            }
        });

        // The helper is built on this layout, and its callbacks drive onKeyboardStateChanged.
        softKeyboardHelper = new SoftKeyboardListener(this);
        softKeyboardHelper.addListener(softKeyboardListener);
    }

    private void init(Context context) {
        this.context = context;
        setFocusable(true);
        etAmount = new ClearEditTextWithUnit(context);
        etAmount.setLines(1);
        etAmount.setBackground(null);
        etAmount.setFocusable(true);
        // setInputType replaces the key listener, so the digits-and-comma listener must be set
        // after it.
        etAmount.setInputType(InputType.TYPE_CLASS_PHONE);
        etAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        etAmount.setImeOptions(EditorInfo.IME_ACTION_DONE);
        setEtTextAppearance(R.style.style_000_20_medium);
        etAmount.setHintTextColor(ContextCompat.getColor(context, R.color.common_color_98a1b3));
        addView(etAmount, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        etAmount.setClearIconVisible(false);
        initListeners(context);
    }

    /**
     * Applies the stored label flags directly, also when the field is empty.
     */
    public void updateTextVisibility() {
        etAmount.setLeftTextVisibly(leftTextVisible);
        etAmount.setRightTextVisibly(rightTextVisible);
    }

    public void setAmountChangeListener(AmountChangeListener l) {
        changeListener = l;
    }

    /**
     * Set by the setAmount methods and read by the DECIMAL watcher to decide whether a comma
     * dropped by the formatter is kept.
     */
    private boolean externalUpdate = false;

    /**
     * The setText call passes through the watcher, which reformats the value and notifies the
     * listener if the text changes.
     */
    public void setAmountFormatted(double amount, boolean external) {
        externalUpdate = external;
        etAmount.setText(FormatUtils.formatUnitDefault(amount));
    }

    public void setAmountRaw(double amount, boolean external) {
        externalUpdate = external;
        etAmount.setText(FormatUtils.formatIntegerValue(amount));
    }
    /**
     * Formats with zero decimals counted and maxDecimal as the cap, then lets the watcher handle
     * the result.
     */
    public void setAmountWithDecimals(double amount, boolean external,int maxDecimal) {
        externalUpdate = external;
        etAmount.setText(FormatUtils.formatAmountWithLabel("", true, amount, 0, maxDecimal));
    }

    public void alignTextRight() {
        etAmount.setTextAlignment(TEXT_ALIGNMENT_CENTER);
    }

    /**
     * Parses the text shown in the field as it is, without the comma conversion the watcher does.
     */
    public double getAmount() {
        return NumberUtil.parseDigits(etAmount.getText());
    }

    public ClearEditTextWithUnit getEtAmount() {
        return etAmount;
    }

    public CharSequence getEtInvestAmountText() {
        return etAmount.getText();
    }

    public void setAmountHint(String hintAmount){
        etAmount.setHint(hintAmount);
    }

    public void setAmountHintTextColor(@ColorInt int color){
        etAmount.setHintTextColor(color);
    }

    public void setAmountFocusChangeListener(OnFocusChangeListener listener){
        if(etAmount !=null){
            etAmount.addOnFocusChangeListener(listener);
        }
    }

    public void setClearIconVisible(boolean clearIconVisible){
        etAmount.setClearIconVisible(clearIconVisible);
    }

    public void setEtTextAppearance(@StyleRes int resid){
        etAmount.setTextAppearance(context, resid);
    }

    /**
     * Also clears selectionOffset. In DECIMAL mode the key listener is set again because
     * setInputType replaces it.
     */
    public void setInputType(AmountInputType type) {
        this.amountInputType = type;
        selectionOffset = 0;
        if (AmountInputType.INTEGER == type) {
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            etAmount.setInputType(InputType.TYPE_CLASS_PHONE);
            etAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        }
    }

    public void setLeftTextVisibly(boolean visible) {
        this.leftTextVisible = visible;
    }

    public void setMaxDecimalLength(int length) {
        this.maxDecimalLength = length;
    }

    /**
     * In DECIMAL mode the limit covers integer and decimal digits together; in INTEGER mode it
     * covers the text with dots removed.
     */
    public void setMaxNumLength(int length) {
        this.maxNumLength = length;
    }

    /** Empties the input. */
    public void clear() {
        etAmount.setText("");
    }

    public void setRightTextVisibly(boolean visible) {
        this.rightTextVisible = visible;
    }

    /**
     * Receives parsed amounts from the watcher and keyboard open or close events from the keyboard
     * helper.
     */
    public interface AmountChangeListener {
        void onAmountChanged(double newAmount);

        void onKeyboardStateChanged(boolean stateChanged);
    }
}
