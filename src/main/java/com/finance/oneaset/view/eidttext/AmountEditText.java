/*
 * Provides a single-line numeric amount field: a LinearLayout holding one ClearEditText whose
 * TextWatcher rewrites the typed digits through StringFormatUtils.addDotSeparators after each
 * edit. The watcher records how many characters sat right of the cursor before the edit and puts
 * the cursor back at the same distance from the end of the rewritten text. Each raw change is
 * parsed and passed to the AmountChangeListener. Keyboard open and close events from a
 * SoftKeyboardListener are forwarded to the same listener. The Done action and the back key both
 * hide the soft keyboard.
 */
package com.finance.oneaset.view.eidttext;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.R;
import com.finance.oneaset.view.ClearEditText;
import com.finance.oneaset.view.SoftKeyboardListener;

import app.input.KeyboardUtils;

public class AmountEditText extends LinearLayout {
    /**
     * Log tag for the watcher's trace lines.
     */
    private String tag = getClass().getSimpleName();
    private ClearEditText etAmount;
    private Context context;
    private AmountChangeListener amountChangeListener;
    /**
     * Number of characters to the right of the cursor just before an edit, set in
     * beforeTextChanged and used by afterTextChanged to place the cursor.
     */
    private int lengthDelta = 0;
    /**
     * Cursor position chosen by the last reformat; -1 until the first reformat happens.
     */
    private int selectPos = -1;
    private String formattedText = "";
    private String previousText;
    /**
     * Default text appearance, replaced by the base_AmountEditText_style attribute when the layout
     * sets one.
     */
    private int styleResId = R.style.style_000_20_medium;
    private SoftKeyboardListener softKeyboardHelper;
    private SoftKeyboardListener.KeyboardListener softKeyboardListener = new SoftKeyboardListener.KeyboardListener() {
        @Override
        public void onKeyboardOpened(int keyboardHeight) {
            Logger.logWarn("SoftKeyboardStateListener.open......");
            if (amountChangeListener != null) {
                amountChangeListener.onKeyboardVisibilityChanged(true);
            }
        }

        @Override
        public void onKeyboardClosed() {
            Logger.logWarn("SoftKeyboardStateListener.close.......");
            if (amountChangeListener != null) {
                amountChangeListener.onKeyboardVisibilityChanged(false);
                // Runs only when a listener is set, after it has been told the keyboard closed.
                KeyboardUtils.hideSoftKeyboard(context, AmountEditText.this);
            }
        }
    };

    public AmountEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
    }

    private void initView(AttributeSet attrs, Context context) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.base_AmountEditText);
        if (typedArray != null) {
            // Falls back to the same default style when the attribute is absent.
            styleResId = typedArray.getResourceId(R.styleable.base_AmountEditText_style, R.style.style_000_20_medium);
            typedArray.recycle();
        }
        setFocusable(true);
        etAmount = new ClearEditText(context);
        etAmount.setLines(1);
        etAmount.setBackground(null);
        etAmount.setFocusable(true);
        // Number input only lets digits through, so the dots in the field come only from the
        // reformat in afterTextChanged.
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etAmount.setTextAppearance(context, styleResId);
        // setTextCursorDrawable exists only from API 29, so older devices keep the platform's
        // default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            etAmount.setTextCursorDrawable(ContextCompat.getDrawable(context, R.drawable.cursor_644dff_drawable));
        }
        addView(etAmount, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        etAmount.setClearIconVisible(false);
        setPadding(0, 0, 0, 0);
        setupListeners(context);
    }

    private void setupListeners(Context context) {
        etAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                Logger.logWithTag(tag, "afterTextChanged>>>" + s.toString());
                // Dots are stripped before regrouping so that earlier separators never reach the
                // formatter twice.
                String formatted = StringFormatUtils.addDotSeparators(etAmount.getText().toString().trim().replaceAll("[.]", ""));
                // Comparing with the current text stops the reformat from repeating once the
                // field already holds its own output.
                if (!formatted.equals(s.toString())) {
                    // Detaching the watcher keeps the setText below from re-entering these
                    // callbacks, which would also report the amount a second time.
                    etAmount.removeTextChangedListener(this);
                    // This keeps the count of characters after the cursor. Cursor at the end of
                    // "1.234" gives lengthDelta 5-5=0, so the cursor lands at the end of any new
                    // text. Cursor after "1" gives lengthDelta 4, so it lands four characters
                    // before the end.
                    int cursorPosition = formatted.length() - lengthDelta;
                    // A rewrite shorter than the saved tail would give a negative index, which
                    // setSelection cannot take.
                    if (cursorPosition < 0) {
                        cursorPosition = 0;
                    }
                    selectPos = cursorPosition;
                    Logger.logWithTag(tag, " afterTextChanged>>>" + formatted + ">>len>>" + formatted.length() + ">>selection>>>" + cursorPosition + ">>>selectPos>>>" + lengthDelta);
                    formattedText = formatted;
                    etAmount.setText(formatted);
                    etAmount.setSelection(cursorPosition);
                    etAmount.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.logWithTag(tag, " beforeTextChanged>>>");
                int selectionStart = etAmount.getSelectionStart();
                int originPos = selectionStart;
                // When a reformat has already happened and the field reports its cursor at 0, the
                // position chosen by that reformat is used instead.
                if (selectPos != -1) {
                    if (selectionStart == 0) {
                        originPos = selectPos;
                    }
                }
                lengthDelta = s.toString().length() - originPos;
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.logWithTag(tag, " onTextChanged>>>");
                if (amountChangeListener != null) {
                    // -1 marks an empty field, so listeners can tell "no input" apart from a
                    // parsed amount.
                    double amount = TextUtils.isEmpty(s) ? -1 : NumberUtil.parseDigits(s);
                    amountChangeListener.onAmountChanged(amount);
                }
            }
        });

        etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Logger.logWarn("actionID>>>" + actionId);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftKeyboard(context, v);
                    return true;
                }
                return false;
            }
        });

        // Listens on the layout itself, not on the inner field. Returning true consumes the back
        // key, so it is not passed on after the keyboard is hidden.
        setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    KeyboardUtils.hideSoftKeyboard(context, v);
                    return true;
                }
                return false;
            }
        });

        // The helper is built on this layout, so its open and close callbacks are tied to this
        // view.
        softKeyboardHelper = new SoftKeyboardListener(this);
        softKeyboardHelper.addListener(softKeyboardListener);
    }

    public double getAmount() {
        // Unlike onTextChanged, this has no special case for empty text; whatever
        // NumberUtil.parseDigits returns for it is passed straight through.
        return NumberUtil.parseDigits(etAmount.getText());
    }

    public ClearEditText getEtAmount() {
        return etAmount;
    }

    public CharSequence getEtInvestAmountText() {
        return etAmount.getText();
    }

    public void setEtFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        // etAmount is set in the constructor, so this check only matters if that setup did not
        // complete.
        if (etAmount != null) {
            etAmount.addOnFocusChangeListener(onFocusChangeListener);
        }
    }

    public void setAmountChangeListener(AmountChangeListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }

    public interface AmountChangeListener {
        void onAmountChanged(double amount);

        void onKeyboardVisibilityChanged(boolean shown);
    }

    public void alignTextCenter() {
        etAmount.setTextAlignment(TEXT_ALIGNMENT_CENTER);
    }

    public void setAmountHint(String hint) {
        etAmount.setHint(hint);
    }

    public void setAmountHintTextColor(@ColorInt int color) {
        etAmount.setHintTextColor(color);
    }

    public void setDefaultAmount(double amount) {
        // The watcher is already attached, so this text is regrouped and reported to the
        // AmountChangeListener just as typed input would be.
        etAmount.setText(NumberUtil.groupDigits(FormatUtils.formatAmount(amount)));
    }
}
