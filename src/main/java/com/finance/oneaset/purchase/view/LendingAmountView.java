/*
 * Provides a numeric amount input with step buttons, dot-grouped thousands, a digit-length limit
 * and inline validation messages. A TextWatcher reformats the text after each edit by stripping
 * dots and regrouping them, and puts the cursor back at the same distance from the end. When the
 * digit count exceeds the integer length of the maximum, it restores the previous text instead.
 * Each accepted change notifies the input listener and, only when one is set, runs checkAmount.
 * checkAmount tests empty, maximum, minimum, step and coupon minimum in that order, stopping at
 * the first failure and showing its message. The manualChoose flag turns off both the length limit
 * and validation.
 */
package com.finance.oneaset.purchase.view;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.view.ClearEditText;
import com.finance.oneaset.view.SoftKeyboardListener;

import app.input.KeyboardUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * redefined app business used numeric input box
 * 1：-,+step input
 * 2：maximun reminder
 * 3：not passed input reminder
 */
public class LendingAmountView extends LinearLayout implements View.OnClickListener {

    /**
     * onAmountTextChanged receives the raw text of every change that passes the length limit;
     * onKeyboardStateChanged reports the soft keyboard opening or closing.
     */
    public interface AmountInputListener {
        void onAmountTextChanged(CharSequence value);

        void onKeyboardStateChanged(boolean isOpenned);
    }

    /**
     * onStepChanged gets 1 after the add button and 0 after the subtract button.
     */
    public interface AmountChangeListener {
        void onStepChanged(int type);
    }

    private double maxAmount;
    /**
     * Stored truncated to a whole number by setIncreaseAmount.
     */
    private long increaseAmount;
    private double couponMinAmount;
    private double remainAmount;
    private ClearEditText amountEditText;
    private LinearLayout substractButton, addButton;
    private AmountInputListener inputListener;
    private AmountChangeListener changeButtonListener;
    private String tag = getClass().getSimpleName();
    /**
     * Digit count of the maximum's integer part; 0 means no length limit.
     */
    private int maxAmountLength = 0;
    private TextView maxAmountTipsView, incorrectTipsView;
    private double minAmount;
    private boolean continueInvestment;
    private int continueType;
    private String lastText = "";
    /**
     * Characters after the cursor before an edit, used to put the cursor the same distance from
     * the end once the text is regrouped.
     */
    private int lengthDiff = 0;
    /**
     * Cursor position last placed by afterTextChanged, or -1 before the first reformat; used when
     * the selection reads 0.
     */
    private int selectPos = -1;
    /**
     * Last text this watcher wrote, used to spot its own rewrite and stop repeating it.
     */
    private String lastFormattedText = "";
    private boolean manualChoose = false;
    private boolean canIncrease = true;
    private SoftKeyboardListener softKeyboardHelper;
    private boolean keyboardOpened = false;

    public LendingAmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LendingAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initInputListeners(Context context) {
        amountEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                int curPos = amountEditText.getSelectionStart();
                if (selectPos != -1 && curPos == 0) {
                    curPos = selectPos;
                }
                // Example: in "1.234" with the cursor after "1", lengthDiff is 4; typing "0" gives
                // "10.234", which regroups to "10.234" of length 6, so the cursor lands at 6 - 4 =
                // 2, just after the typed digit.
                lengthDiff = s.toString().length() - curPos;
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isOverMaxLength()) {
                    // The watcher is removed around setText so the rewrite does not re-enter it.
                    amountEditText.removeTextChangedListener(this);
                    // Rejection restores the text from before this edit, regrouped. With
                    // maxAmountLength 4, typing "5" at the end of "1.234" gives five digits, so
                    // the field goes back to "1.234".
                    String editStr = lastText.trim()
                            .replaceAll("[.]", "");

                    String formatedNumber = StringFormatUtils.addDotSeparators(editStr);

                    amountEditText.setText(formatedNumber);

                    int selection = (formatedNumber.length() - lengthDiff);
                    Logger.logWithTag(tag, " onTextChanged>>>" + formatedNumber + ">>len>>" + formatedNumber.length() + ">>selection>>>" + selection + ">>>selectPos>>>" + lengthDiff);
                    // Clamped because the text can be shorter than lengthDiff after regrouping.
                    if (selection < 0) {
                        selection = 0;
                    }
                    amountEditText.setSelection(selection);
                    amountEditText.addTextChangedListener(this);
                    return;
                }
                setTvIncorrectTipsViewVisible(false);

                // Validation runs only when an input listener is attached.
                if (inputListener != null) {
                    inputListener.onAmountTextChanged(s);
                    checkAmount(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Skips formatting while the field's digits still exceed the limit.
                if (isOverMaxLength()) {
                    return;
                }

                String editStr = amountEditText.getText().toString().trim()
                        .replaceAll("[.]", "");

                String formatedNumber = StringFormatUtils.addDotSeparators(editStr);
                // Skips the rewrite when the digits format to the same string this watcher last
                // wrote and the field still holds it.
                if (lastFormattedText.equals(formatedNumber) && formatedNumber.equals(s.toString())) {
                    return;
                }

                // Removed for the same reason as in onTextChanged: setText would otherwise call
                // this watcher again.
                amountEditText.removeTextChangedListener(this);

                int selection = (formatedNumber.length() - lengthDiff);
                if (selection < 0) {
                    selection = 0;
                }
                // Remembered so the next beforeTextChanged can use it if the selection reads 0
                // after setText.
                selectPos = selection;
                Logger.logWithTag(tag, " afterTextChanged>>>" + formatedNumber + ">>len>>" + formatedNumber.length() + ">>selection>>>" + selection + ">>>selectPos>>>" + lengthDiff);
                lastFormattedText = formatedNumber;
                amountEditText.setText(formatedNumber);
                amountEditText.setSelection(selection);
                amountEditText.addTextChangedListener(this);
            }
        });

        amountEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Logger.logWarn("actionID>>>" + actionId);
                // The Done action hides the keyboard and consumes the event; other actions fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideKeyboard(context, v);
                    return true;
                }
                return false;
            }
        });
        amountEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // While the keyboard is open, Back only hides it and is consumed, so the host
                // screen does not receive it.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && keyboardOpened) {
                    KeyboardUtils.hideKeyboard(context, v);
                    return true;
                }
                return false;
            }
        });
        // The keyboard listener stays attached until removeKeyboardListener runs, which
        // onDetachedFromWindow does.
        softKeyboardHelper = new SoftKeyboardListener(amountEditText);
        softKeyboardHelper.addListener(keyboardListener);
    }

    private void initView(Context context) {
        // The inflated layout must contain every id looked up below.
        LayoutInflater.from(context).inflate(R.layout.melmenix_view_lending_amount, this);
        substractButton = findViewById(R.id.iv_substact);
        addButton = findViewById(R.id.iv_add);
        maxAmountTipsView = findViewById(R.id.tv_max_amount_tips);
        amountEditText = findViewById(R.id.invest_amountET);
        incorrectTipsView = findViewById(R.id.tv_incorrect_tips);

        substractButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        initInputListeners(context);
    }

    private boolean isOverMaxLength() {
        // Length limiting is off in manual-choice mode and when no maximum length has been set.
        if (manualChoose) {
            return false;
        }
        String editStr = amountEditText.getText().toString().trim()
                .replaceAll("[.]", "");
        int inputLength = editStr.length();
        Logger.logWithTag(tag, "max>>>" + maxAmountLength + ">>>input>>>" + inputLength);
        if (maxAmountLength == 0) {
            return false;
        }
        return inputLength > maxAmountLength;
    }

    private boolean checkCouponMinAmount(double amount) {
        boolean flag = false;
        String toastString = "";
        if (amount < couponMinAmount) {
            toastString = ActivityStackManager.getInstance().getTopActivity().getString(R.string.melmenix_toast_less_coupon_minimun_amount, FormatUtils.formatRupiah(couponMinAmount));
            flag = true;
        }
        // If both conditions hold, this later message replaces the first one.
        if (remainAmount < couponMinAmount) {
            toastString = ActivityStackManager.getInstance().getTopActivity().getString(R.string.melmenix_toast_remain_less_coupon_minimun_amount);
            flag = true;
        }
        setTvIncorrectTipsViewVisible(flag);
        incorrectTipsView.setText(toastString);
        return flag;
    }

    private void setTvIncorrectTipsViewVisible(boolean value) {
        if (value) {
            incorrectTipsView.setVisibility(VISIBLE);
        } else {
            incorrectTipsView.setVisibility(GONE);
        }
    }

    private boolean checkMinAmount(double amount) {
        // Fails when the amount is below minAmount, unless continueInvestment is set with a
        // nonzero continueType. The message mentions the step size except when continueType is 0.
        if (!((continueInvestment && continueType != 0) || !(amount < minAmount))) {
            setTvIncorrectTipsViewVisible(true);
            String toastString = ActivityStackManager.getInstance().getTopActivity().getString(R.string.melmenix_toast_invest_amount_illegal_3, FormatUtils.formatRupiah(minAmount), FormatUtils.formatRupiah(increaseAmount));
            if (continueType == 0) {
                toastString = ActivityStackManager.getInstance().getTopActivity().getString(R.string.melmenix_toast_invest_amount_illegal_2, FormatUtils.formatRupiah(minAmount));
            }
            incorrectTipsView.setText(toastString);
            return true;
        }
        setTvIncorrectTipsViewVisible(false);
        return false;
    }

    public int getErrorTipsViewVisiable() {
        return incorrectTipsView.getVisibility();
    }

    public ClearEditText getEtInvestAmount() {
        return amountEditText;
    }

    public CharSequence getEtInvestAmountText() {
        if (amountEditText != null) {
            return amountEditText.getText();
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_add) {
            // The current text is stripped of dots and regrouped before parsing. The new amount is
            // written back through setText, so the watcher formats and validates it like typed
            // input.
            double currentAmount = NumberUtil.parseDigits(StringFormatUtils.addDotSeparators(amountEditText.getText().toString().trim()
                    .replaceAll("[.]", "")));
            amountEditText.setText(NumberUtil.groupDigits(FormatUtils.formatAmount(currentAmount + increaseAmount)));
            if (changeButtonListener != null) {
                changeButtonListener.onStepChanged(1);
            }
        } else if (id == R.id.iv_substact) {
            double currentAmount = NumberUtil.parseDigits(StringFormatUtils.addDotSeparators(amountEditText.getText().toString().trim()
                    .replaceAll("[.]", "")));
            amountEditText.setText(NumberUtil.groupDigits(FormatUtils.formatAmount(currentAmount - increaseAmount)));
            if (changeButtonListener != null) {
                changeButtonListener.onStepChanged(0);
            }
        }
    }

    /**
     * Opening the keyboard hides the error tip; closing it hides the keyboard again only when an
     * input listener is set.
     */
    private SoftKeyboardListener.KeyboardListener keyboardListener = new SoftKeyboardListener.KeyboardListener() {
        @Override
        public void onKeyboardOpened(int keyboardHeight) {
            Logger.logWarn("SoftKeyboardStateListener.open......");
            keyboardOpened = true;
            setTvIncorrectTipsViewVisible(false);
            if (inputListener != null) {
                inputListener.onKeyboardStateChanged(true);
            }
        }

        @Override
        public void onKeyboardClosed() {
            Logger.logWarn("SoftKeyboardStateListener.close.......");
            keyboardOpened = false;
            if (inputListener != null) {
                inputListener.onKeyboardStateChanged(false);
                KeyboardUtils.hideKeyboard(ActivityStackManager.getInstance().getTopActivity(), amountEditText);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeKeyboardListener();
    }

    public void removeKeyboardListener() {
        if (softKeyboardHelper != null) {
            softKeyboardHelper.removeListener(keyboardListener);
        }
    }

    public void setInputListener(AmountInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Returns true at the first failing check. Each passing check hides the error tip, so only a
     * later failure can show a message.
     */
    public boolean checkAmount(String s) {
        if (manualChoose) {
            return false;
        }
        boolean error = checkEmpty();
        if (error) {
            return true;
        }
        // All non-digits are removed before parsing, so "12.500" becomes 12500.
        String str = Pattern.compile("[^0-9]").matcher(s).replaceAll("").trim();
        double amount = Double.parseDouble(str);

        error = checkMaxAmount(amount);
        if (error) {
            return true;
        }

        error = checkMinAmount(amount);
        if (error) {
            return true;
        }

        error = checkIncreaseStep();
        if (error) {
            return true;
        }

        error = checkCouponMinAmount(amount);
        return error;
    }

    public void setAmountHint(String hint) {
        amountEditText.setHint(hint);
    }

    public void setCanIncrease(boolean canIncrease) {
        this.canIncrease = canIncrease;
    }

    public void setContinueInvestment(boolean continueInvestment) {
        this.continueInvestment = continueInvestment;
    }

    public void setContinueType(int continueType) {
        this.continueType = continueType;
    }

    public void setCouponMinAmount(double minAmount) {
        couponMinAmount = minAmount;
    }

    public void setDefaultAmount(double beans) {
        Logger.logStackTrace("setDefaultAmount>>>" + beans + ">>>>" + NumberUtil.groupDigits(FormatUtils.formatAmount(beans)));
        amountEditText.setText(NumberUtil.groupDigits(FormatUtils.formatAmount(beans)));
    }

    public void setIncreaseAmount(double increaseAmount) {
        // Example: 1000.9 is stored as 1000.
        this.increaseAmount = (long) increaseAmount;
    }

    public void setManauChoose(boolean manauChoose) {
        this.manualChoose = manauChoose;
    }

    public void setMaxAmountLenByTotalAmount(double amount) {
        // toPlainString avoids the exponent form Double.toString uses for large values. For
        // example, 5.0E7 becomes "50000000" with no dot, so the limit is 8 digits, while 5000000.0
        // gives "5000000.0" and a limit of 7.
        String bigDecimalStr = new BigDecimal(Double.toString(amount)).toPlainString();
        int index = bigDecimalStr.indexOf(".");
        if (index != -1) {
            Logger.logWithTag(tag, "index>>>" + bigDecimalStr.substring(0, index));
            maxAmountLength = bigDecimalStr.substring(0, index).length();
        } else {
            maxAmountLength = bigDecimalStr.length();
        }
        maxAmount = amount;

        maxAmountTipsView.setText(Html.fromHtml(ActivityStackManager.getInstance().getTopActivity().getString(R.string.melmenix_max_amount_tips, FormatUtils.formatRupiah(amount))));
    }

    public void setMinAmount(double increaseAmount) {
        this.minAmount = increaseAmount;
    }

    public void setOnChangeButtonClickListener(AmountChangeListener changeButtonListener) {
        this.changeButtonListener = changeButtonListener;
    }

    public void setRemainAmount(double amount) {
        remainAmount = amount;
    }

    public boolean checkIncreaseStep() {
        double amount = NumberUtil.parseDigits(StringFormatUtils.addDotSeparators(amountEditText.getText().toString().trim()
                .replaceAll("[.]", "")));
        // Skipped when stepping is disabled or during continued investment, and an amount equal to
        // the minimum always passes. Example with minimum 100000 and step 50000: 250000 passes
        // because 150000 % 50000 is 0, while 260000 fails.
        if (canIncrease && !continueInvestment && amount != minAmount && ((amount - minAmount) % increaseAmount != 0)) {
            setTvIncorrectTipsViewVisible(true);
            String toastString = ActivityStackManager.getInstance().getTopActivity().getString(R.string.melmenix_toast_invest_amount_illegal_3, FormatUtils.formatRupiah(minAmount), FormatUtils.formatRupiah(increaseAmount));
            incorrectTipsView.setText(toastString);
            return true;
        }
        setTvIncorrectTipsViewVisible(false);
        return false;
    }

    public boolean checkMaxAmount(double amount) {
        // Same exception as the minimum check: exceeding the maximum is allowed only during
        // continued investment with a nonzero continueType.
        if (!((continueInvestment && continueType != 0) || !(amount > maxAmount))) {
            setTvIncorrectTipsViewVisible(true);
            String toastString = ActivityStackManager.getInstance().getTopActivity().getString(R.string.melmenix_toast_invest_amount_over_max, FormatUtils.formatRupiah(maxAmount));
            incorrectTipsView.setText(toastString);
            return true;
        }
        setTvIncorrectTipsViewVisible(false);
        return false;
    }

    public boolean checkEmpty() {
        // Reads the field itself rather than the text passed to checkAmount.
        if (StringFormatUtils.isBlank(amountEditText.getText().toString())) {
            incorrectTipsView.setText(ActivityStackManager.getInstance().getTopActivity().getString(R.string.melmenix_toast_enter_invest_amount));
            setTvIncorrectTipsViewVisible(true);
            return true;
        }
        setTvIncorrectTipsViewVisible(false);
        return false;
    }

    public void setDefaultAmountAndEnable(double number, boolean isOk) {
        setDefaultAmount(number);
        amountEditText.setClearIconVisible(isOk);
        amountEditText.setEnabled(isOk);
        amountEditText.setFocusable(isOk);
        amountEditText.setClickable(isOk);
        // INVISIBLE hides the step buttons but keeps their space, so the layout does not shift
        // when editing is toggled.
        if (!isOk) {
            addButton.setVisibility(INVISIBLE);
            substractButton.setVisibility(INVISIBLE);
        } else {
            addButton.setVisibility(VISIBLE);
            substractButton.setVisibility(VISIBLE);
        }
        addButton.setClickable(isOk);
        substractButton.setClickable(isOk);
    }
}
