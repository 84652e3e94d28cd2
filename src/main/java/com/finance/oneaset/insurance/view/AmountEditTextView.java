/*
 * An amount input with minus and plus icons around an edit field that shows an "Rp " prefix and
 * dot-grouped digits. The view is its own TextWatcher: onTextChanged parses the digits and reports
 * a validity state. afterTextChanged rewrites the field with separators and, when the parsed value
 * differs from amount, stores it and tells the amount listener. The icons move amount by
 * opAmountStep between minAmount and maxAmount and write it back into the field, which runs the
 * same watcher path. checkAmountState's rules (minimum, maximum, step multiple) decide every
 * validity flag.
 */
package com.finance.oneaset.insurance.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.insurance.R;

import java.math.BigDecimal;

/**
 *
 * @desc: 购买金额 增加cell
 *
 */
public class AmountEditTextView extends LinearLayout implements TextWatcher {
    private static final String TAG = "AmountEditTextView";
    private static final String STR_INSURANCE_LEFT_TEXT = "Rp ";
    /**
     * Codes passed to OnAmountInputStateListener; checkAmountState returns exactly one of them for
     * any value.
     */
    private static final int INSURANCE_ERROR_CODE_SUCCESS = 0;
    private static final int INSURANCE_ERROR_CODE_MIN_NOT_ENOUGH = 1;
    private static final int INSURANCE_ERROR_CODE_MAX_EXCEED = 2;
    private static final int INSURANCE_ERROR_CODE_MIN_NOT_STEP = 3;
    private EditTextWithLeftText editText;

    /**
     * Defaults until the setters run: a minimum and step of 10,000,000 and a maximum of
     * 1,000,000,000.
     */
    private long minAmount = 10000000;
    private long maxAmount = 1000000000;
    private long opAmountStep = 10000000;
    /**
     * Last value the view accepted; afterTextChanged compares the parsed text against it to avoid
     * repeat callbacks.
     */
    private long amount;

    private OnAmountChangedListener amountListener;
    private OnAmountInputStateListener inputStateListener;
    private OnFocusChangeListener focusListener;

    public AmountEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Logger.logVerboseWithTag(TAG, "onTextChanged");
        Editable editable = editText.getText();
        if (editable == null)
            return;

        // Dots are the separators inserted by afterTextChanged, so they are stripped before
        // parsing; empty text counts as 0.
        String editStr = editable.toString().trim().replaceAll("[.]", "");
        long amountInputValue = editStr.length() == 0 ? 0 : Long.parseLong(editStr);

        // The state is reported for every text change, including changes caused by the icons or
        // setAmount.
        int inputState = checkAmountState(amountInputValue);
        if (inputStateListener != null) {
            inputStateListener.onInputStateChanged(inputState);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Logger.logVerboseWithTag(TAG, "afterTextChanged");
        Editable etEditable = editText.getText();
        if (etEditable == null)
            return;

        String editStr = etEditable.toString().trim().replaceAll("[.]", "");
        String strText = StringFormatUtils.addDotSeparators(editStr);

        long amountChanged = editStr.length() == 0 ? 0 : Long.parseLong(editStr);

        // The watcher is removed while the text is rewritten, because setText would otherwise
        // re-enter afterTextChanged. The cursor is then moved to the end of the formatted text.
        editText.removeTextChangedListener(this);
        editText.setText(strText);
        editText.setSelection(strText.length());
        editText.addTextChangedListener(this);

        // The icons and setAmount assign amount before setting the text, so they stop here and the
        // listener gets no second, type 2 call.
        if (amountChanged == amount)
            return;

        this.amount = amountChanged;
        Logger.logVerboseWithTag(TAG, "amount = " + amount);
        if (this.amountListener != null) {
            // Type 2 marks a typed change, 0 a plus click and 1 a minus click.
            this.amountListener.onAmountChanged(amount, 2, checkAmountState(this.amount) == INSURANCE_ERROR_CODE_SUCCESS);
        }

    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        AppCompatImageView ivSub = new AppCompatImageView(context);
        ivSub.setImageResource(R.drawable.insurance_amount_sub);

        AppCompatImageView ivAdd = new AppCompatImageView(context);
        ivAdd.setImageResource(R.drawable.insurance_amount_add);

        editText = new EditTextWithLeftText(context);
        editText.setBackground(null);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setTextAppearance(context, R.style.style_000_14);
        editText.setLeftText(STR_INSURANCE_LEFT_TEXT);
        // The length limit counts separators as well as digits, so it is derived from the
        // formatted maximum.
        updateMaxFilter();
        editText.addTextChangedListener(this);

        int dp24 = DensityUtil.dpToPx(context, 24.0F);
        LayoutParams lpSub = new LayoutParams(dp24, dp24);
        LayoutParams lpAdd = new LayoutParams(dp24, dp24);
        // The edit field takes all the width left over after the two 24dp icons.
        LayoutParams lpEdit = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        lpEdit.weight = 1;

        addView(ivSub, lpSub);
        addView(editText, lpEdit);
        addView(ivAdd, lpAdd);

        ivSub.setOnClickListener(this::onSubtractClick);
        ivAdd.setOnClickListener(this::onAddClick);
    }

    private void onSubtractClick(View view) {
        decrease();
    }

    private void onAddClick(View view) {
        increase();
    }

    private void increase() {
        // Example with defaults: at 1,000,000,000 the click does nothing, and from 990,000,000 one
        // click reaches 1,000,000,000.
        if (amount >= maxAmount) {
            return;
        }
        amount += opAmountStep;
        // Raw digits are written here; afterTextChanged then adds the separators.
        editText.setText(String.valueOf(amount));
        if (this.amountListener != null) {
            this.amountListener.onAmountChanged(amount, 0, checkAmountState(this.amount) == INSURANCE_ERROR_CODE_SUCCESS);
        }
    }

    private void updateMaxFilter() {
        String maxAmountStr = StringFormatUtils.addDotSeparators(BigDecimal.valueOf(maxAmount).toPlainString());
        // The limit is one more than the length of the separator-formatted maximum, capped at 19,
        // the digit count of Long.MAX_VALUE. A 13-character formatted maximum gives a limit of 14.
        int length = maxAmountStr.length() + 1;
        if (length > String.valueOf(Long.MAX_VALUE).length())
            length = String.valueOf(Long.MAX_VALUE).length();
        Logger.logVerboseWithTag(TAG, "maxAmountStr = " + maxAmountStr);
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        editText.setFilters(filters);
    }

    /**
     * The checks run in order, so a value that is both under the minimum and off-step reports
     * MIN_NOT_ENOUGH. With the defaults, 5,000,000 gives MIN_NOT_ENOUGH, 15,000,000 gives
     * MIN_NOT_STEP and 20,000,000 gives SUCCESS.
     */
    private int checkAmountState(long amountInputValue) {
        if (amountInputValue < minAmount) {
            return INSURANCE_ERROR_CODE_MIN_NOT_ENOUGH;
        } else if (amountInputValue > maxAmount) {
            return INSURANCE_ERROR_CODE_MAX_EXCEED;
        } else if (amountInputValue % opAmountStep != 0) {
            return INSURANCE_ERROR_CODE_MIN_NOT_STEP;
        } else {
            return INSURANCE_ERROR_CODE_SUCCESS;
        }
    }

    private void decrease() {
        // Mirrors increase: at or below minAmount the click is ignored, for example 10,000,000
        // with the defaults.
        if (amount <= minAmount) {
            return;
        }
        amount -= opAmountStep;
        editText.setText(String.valueOf(amount));
        if (this.amountListener != null) {
            this.amountListener.onAmountChanged(amount, 1, checkAmountState(this.amount) == INSURANCE_ERROR_CODE_SUCCESS);
        }
    }

    /**
     * Checks any value against the current bounds without changing the view.
     */
    public boolean isValidAmount(long amount) {
        return checkAmountState(amount) == INSURANCE_ERROR_CODE_SUCCESS;
    }

    public long getAmount() {
        return amount;
    }

    public long getMaxAmount() {
        return maxAmount;
    }

    public long getMinAmount() {
        return minAmount;
    }

    public long getOpAmountStep() {
        return opAmountStep;
    }

    /**
     * Removes the listener only from the edit field's focus list.
     */
    public void detachFocusListener() {
        if (editText != null && focusListener != null)
            editText.removeFocusListener(focusListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attach the watcher after a detach; removing first keeps a single registration.
        editText.removeTextChangedListener(this);
        editText.addTextChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Paired with onAttachedToWindow so the watcher is not kept registered while the view is
        // detached.
        editText.removeTextChangedListener(this);
        super.onDetachedFromWindow();
    }

    public void setAmount(long amount) {
        // amount is set before the text, so the watcher sees no change and makes no
        // OnAmountChangedListener call; the input-state listener still fires.
        this.amount = amount;
        this.editText.setText(String.valueOf(amount));
    }

    public void setMaxAmount(long maxAmount) {
        this.maxAmount = maxAmount;
        // The length filter is rebuilt so the field accepts the new maximum's formatted length.
        updateMaxFilter();
    }

    public void setMinAmount(long minAmount) {
        // minAmount and opAmountStep are read on every check, so no refresh is needed after
        // changing them.
        this.minAmount = minAmount;
    }

    public void setOnAmountChangedListener(OnAmountChangedListener amountListener) {
        this.amountListener = amountListener;
    }

    public void setOnAmountInputStateListener(OnAmountInputStateListener inputStateListener) {
        this.inputStateListener = inputStateListener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.focusListener = listener;
        if (editText != null)
            editText.addFocusListener(listener);
    }

    public void setOpAmountStep(long opAmountStep) {
        this.opAmountStep = opAmountStep;
    }

    public interface OnAmountChangedListener {
        /**
         * type is 0 for plus, 1 for minus and 2 for typed input; isValid is true when
         * checkAmountState returns SUCCESS.
         */
        void onAmountChanged(long amount, int type, boolean isValid);
    }

    public interface OnAmountInputStateListener {
        void onInputStateChanged(int inputState);
    }
}
