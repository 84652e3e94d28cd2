/*
 * Runs the screen where a user sells gold by the gram, from loading the product's sell settings to
 * opening the result screen. The presenter delivers a config through onConfigLoaded, which fills
 * the header and the preset buttons, and every amount change, typed or from a preset, goes through
 * updateSellAmount to check limits and show the value, fee and net payout. The sell button asks
 * the presenter to refresh the price and sell, while the confirm and price-change dialogs lead
 * through login, frozen-account and password checks into onPasswordEntered and the presenter's
 * sellGold. sellConfig, sellGram, pwdFragment and productId are shared by all of these steps, and
 * every analytics event goes to page 5006.
 */
package com.finance.oneaset.gredemption.ui;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.agreement.text.AgreementTextBuilder;
import app.common.ServiceLocator;
import app.events.CancelOrderEvent;
import app.gold.presenter.GoldSellPresenter;
import app.input.KeyboardUtils;
import app.redeem.format.FeeFormatter;
import app.session.UserHelper;

import com.finance.oneaset.BigDecimalUtils;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.NetworkUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.entity.PasswordResultBean;
import com.finance.oneaset.entity.RefreshGoldDetail;
import com.finance.oneaset.gredemption.R;
import com.finance.oneaset.gredemption.databinding.GredemptionFragmentSellBinding;
import com.finance.oneaset.gredemption.databinding.GredemptionPurchaseAmountItemLayoutBinding;
import com.finance.oneaset.gredemption.entity.GoldProductSellConfigBean;
import com.finance.oneaset.gredemption.entity.GoldSellBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.util.UserStatusDialogHelper;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.NumberKeyboardDialogFragment;
import com.finance.oneaset.view.eidttext.AmountDecimalEditText;
import com.finance.oneaset.view.password.ForgotPasswordDialog;
import com.finance.oneaset.view.password.PayAndWithdrawPwdFragment;

import dialog.NoticeHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoldSellFragment extends BaseFinanceMvpFragment<GoldSellPresenter, com.finance.oneaset.gredemption.databinding.GredemptionFragmentSellBinding> implements contract.GoldSellView {
    /**
     * Stays null until onConfigLoaded stores a config, and holds the price, sale rate, minimum
     * sale grams and available grams. onPriceUpdated overwrites its price, so later fee figures
     * and the sell request use the refreshed price.
     */
    private GoldProductSellConfigBean sellConfig;
    /**
     * The password dialog in use, replaced each time checkPasswordAndSell, showSetPasswordDialog
     * or showPasswordRetry builds one. onSellSuccess, onPasswordResult and handlePayError report
     * to or dismiss whichever instance is current.
     */
    private PayAndWithdrawPwdFragment pwdFragment;
    /**
     * Last weight given to updateSellAmount, stored even when it fails validation. The dialogs
     * display it and onPasswordEntered sends it to the presenter.
     */
    private double sellGram;
    /**
     * Remains "-1" when the fragment has no arguments. When arguments exist, initView replaces it
     * with "gold_product_id", or with "1" if that key is absent.
     */
    private String productId = "-1";
    /**
     * Created on the first touch of the amount field and reused afterwards, so the keyboard keeps
     * its binding to the same edit text.
     */
    private NumberKeyboardDialogFragment keyboardFragment;

    // 弹窗显示设置密码
    private void showSetPasswordDialog() {
        pwdFragment = PayAndWithdrawPwdFragment.newInstance(false, PayAndWithdrawPwdFragment.SOURCE_OTHER);
        // The cancel listener is empty, so closing this set-password dialog sends no analytics
        // event.
        pwdFragment.setSensorCancelListener(new PayAndWithdrawPwdFragment.SensorCancelListener() {
            @Override
            public void onSensorCancel() {
            }
        });
        //支付密码设置成功完成支付
        pwdFragment.setPasswordCallback(passwordStr -> onPasswordEntered(passwordStr));
        // Uses the same tag as showPasswordRetry, and both route the password through
        // onPasswordEntered.
        pwdFragment.show(getChildFragmentManager(), "set_password");
    }

    /**
     * Puts the amount area into one of three states, and isError wins when both flags are true.
     * Error and warning differ only in text colour. The normal state ignores message and needs a
     * non-null sellConfig, which updateSellAmount ensures.
     */
    private void showAmountTip(boolean isError, boolean isWarning, String message) {
        if (isError) {
            binding.llSellFee.setVisibility(View.GONE);
            binding.inputErrorTips.setVisibility(View.VISIBLE);
            binding.viewLine.setBackground(ContextCompat.getDrawable(activity, R.color.common_color_e8bd70));
            binding.inputErrorTips.setText(message);
            binding.inputErrorTips.setTextColor(getResources().getColor(R.color.common_color_ff3f3f));
        } else if (isWarning) {
            binding.llSellFee.setVisibility(View.GONE);
            binding.inputErrorTips.setVisibility(View.VISIBLE);
            binding.viewLine.setBackground(ContextCompat.getDrawable(activity, R.color.common_color_e8bd70));
            binding.inputErrorTips.setText(message);
            binding.inputErrorTips.setTextColor(getResources().getColor(R.color.common_color_c19052));
        } else {
            binding.llSellFee.setVisibility(View.VISIBLE);
            binding.tvSellInputValue.setVisibility(View.VISIBLE);
            // Worked example: 0.5 g at a price of 1,000,000 gives 500,000 at scale 0. With a sale
            // rate of 1, the fee is 500,000 × 0.01 = 5,000.
            Double value = BigDecimalUtils.multiplyWithScale(sellGram, sellConfig.getPrice(), 0);
            binding.tvSellInputValue.setText("\u2248 " + FormatUtils.formatRupiahPlain(value));
            // 初始化手续费和手续费比例
            Double fee = BigDecimalUtils.multiplyWithScale(value, sellConfig.getSaleRate() / 100.0, 0);
            binding.tvFee.setText(FeeFormatter.formatFeeText(activity, fee));
            binding.inputErrorTips.setVisibility(View.GONE);
            binding.viewLine.setBackground(ContextCompat.getDrawable(activity, R.color.common_color_eff2f7));
        }
    }

    /**
     * Checks the weight in this order: zero, below the minimum, enough left over, exactly all,
     * more than held, and a small remainder. Worked example with 5 g held and a 0.1 g minimum:
     * 0.05 is an error; 4 leaves 1, which is fine; 5 leaves exactly 0, a sell-all that is allowed;
     * 4.95 leaves 0.05, which warns but stays sellable; 6 leaves −1, an error.
     */
    private void updateSellAmount(double sellWeight) {
        if (sellConfig == null) {
            return;
        }
        // Stored before validation, so an invalid amount is still kept. The sell button stays
        // disabled in that case.
        sellGram = sellWeight;
        boolean validAmount = true;
        double remainingUnit = sellConfig.getAvaliableGram() - sellWeight;
        // A zero weight with an empty field is the untouched state and shows a zero fee without an
        // error. A zero with text such as "0" shows the zero-amount error instead.
        if (sellWeight == 0) {
            String amount = binding.amountEdit.getEtAmount().getText().toString();
            if (TextUtils.isEmpty(amount)) {
                binding.llSellFee.setVisibility(View.VISIBLE);
                binding.tvSellInputValue.setVisibility(View.GONE);
                // 初始化手续费和手续费比例
                binding.tvFee.setText(FeeFormatter.formatFeeText(activity, 0));
                binding.inputErrorTips.setVisibility(View.GONE);
                binding.viewLine.setBackground(ContextCompat.getDrawable(activity, R.color.common_color_eff2f7));
            } else {
                showAmountTip(true, false, getString(R.string.gredemption_input_may_0));
            }
            validAmount = false;
        } else if (sellWeight < sellConfig.getMinSaleGram()) {
            showAmountTip(true, false, getString(R.string.gredemption_less_than_min_unit, FormatUtils.formatGram(sellConfig.getMinSaleGram())));
            validAmount = false;
        } else if (remainingUnit >= sellConfig.getMinSaleGram()) {
            if (sellGram <= sellConfig.getAvaliableGram()) {
                showAmountTip(false, false, "");
            } else {
                showAmountTip(true, false, getString(R.string.gredemption_unit_too_max_hold, FormatUtils.formatGram(sellConfig.getAvaliableGram())));
                validAmount = false;
            }
        } else if (remainingUnit == 0.0) {
            showAmountTip(false, false, "");
        } else if (remainingUnit < 0) {
            showAmountTip(true, false, getString(R.string.gredemption_unit_too_max_hold, FormatUtils.formatGram(sellConfig.getAvaliableGram())));
            validAmount = false;
        } else {
            // 剩余克数低于最小卖出克数：仅提示，仍可卖出
            showAmountTip(false, true, getString(R.string.gredemption_remaining_unit_too_low));
        }

        // Net payout is value minus fee, both at scale 0. Example: 1 g at 1,000,000 with a rate of
        // 1 gives 1,000,000 − 10,000 = 990,000.
        if (validAmount) {
            double sellValue = BigDecimalUtils.multiplyWithScale(sellWeight, sellConfig.getPrice(), 0);
            Double sellFee = BigDecimalUtils.multiplyWithScale(sellValue, sellConfig.getSaleRate() / 100.0, 0);
            double valueAfterFee = sellValue - sellFee;
            binding.tvSellValue.setText(FormatUtils.formatRupiahMillions(valueAfterFee));
            binding.btnSell.setEnabled(true);
        } else {
            binding.tvSellValue.setText("Rp --");
            binding.btnSell.setEnabled(false);
        }
    }

    /**
     * Builds four preset buttons whose tags hold fractions of the available grams. Each button's
     * id is its index, which lets the check listener find it with getChildAt. Old views are
     * removed first, so a config reload does not duplicate the buttons.
     */
    private void initAmountPresets() {
        binding.flexBoxGroup.removeAllViews();
        List<Double> amountList = new ArrayList<>();
        amountList.add(0.1);
        amountList.add(0.2);
        amountList.add(0.3);
        amountList.add(1.0);
        for (int i = 0; i < amountList.size(); i++) {
            double value = amountList.get(i);
            GredemptionPurchaseAmountItemLayoutBinding itemBinding = GredemptionPurchaseAmountItemLayoutBinding.inflate(getLayoutInflater(), binding.flexBoxGroup, false);
            // The last preset, fraction 1.0, is labelled as sell-all. The other three show their
            // formatted fraction.
            if (i == amountList.size() - 1) {
                itemBinding.radioButton.setText(getString(R.string.gredemption_sell_all_amount));
            } else {
                itemBinding.radioButton.setText(FormatUtils.formatPercentOptions(value, false, false, false));
            }
            itemBinding.radioButton.setTag(value);
            itemBinding.radioButton.setId(i);
            binding.flexBoxGroup.addView(itemBinding.getRoot());
        }
    }

    private void bindListeners() {
        binding.amountEdit.setAmountChangeListener(new AmountDecimalEditText.AmountChangeListener() {
            @Override
            public void onAmountChanged(double amount) {
                // Every change in the typed amount is validated again, which keeps the button
                // state and payout text current.
                updateSellAmount(amount);
            }

            @Override
            public void onKeyboardStateChanged(boolean isVisible) {

            }
        });

        binding.amountEdit.setAmountFocusChangeListener((v, hasFocus) -> {
            // Gaining focus sends a focus event; losing focus sends a blur event carrying the
            // current amount.
            if (hasFocus) {
                trackSellFocus("0002");
            } else {
                trackSellFocusInput("0002", binding.amountEdit.getAmount() + "");
            }
        });

        binding.flexBoxGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Relies on initAmountPresets having set each id equal to its child index. The button
            // is unchecked at once, so presets act as one-shot taps and none stays selected.
            View child = binding.flexBoxGroup.getChildAt(checkedId);
            ((RadioButton) child).setChecked(false);
            if (sellConfig == null) {
                return;
            }
            Double amount = (Double) child.getTag();
            // The fraction times the available grams at scale 4. Example: 0.3 × 2.5 g = 0.75 g.
            // Results longer than 15 characters, the field's maximum length, are skipped.
            Double grAmount = BigDecimalUtils.multiplyWithScale(amount, sellConfig.getAvaliableGram(), 4);
            trackSellInput("0003", String.valueOf(grAmount));
            if (String.valueOf(grAmount).length() <= 15) {
                binding.amountEdit.setAmountWithDecimals(grAmount, false, 4);
                updateSellAmount(grAmount);
            }
        });

        binding.ivGoldProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Status 1 means the agreement box was ticked, and status 2 means it was cleared.
                if (isChecked) {
                    trackSellStatus("0004", 1);
                } else {
                    trackSellStatus("0004", 2);
                }
            }
        });


        binding.btnSell.setOnClickListener(v -> {
            // First-time sellers, flagged by isFirstSell == 1, must tick the agreement box, which
            // bindSellConfig shows only for them. The presenter then refreshes the price using the
            // current one, with argument 2.
            if (sellConfig.isFirstSell() == 1 && !binding.ivGoldProtocol.isChecked()) {
                ToastUtil.showShortToast(getString(R.string.gredemption_tick_the_agreement));
                trackSellInput("0005", getString(R.string.gredemption_tick_the_agreement));
                return;
            }
            if (sellConfig != null) {
                getPresenter().refreshPriceAndSell(this, productId, sellConfig.getPrice(), 2);
            }
        });
    }

    private void showAgreement(String preString, String protocolUrl, String highlight) {
        Spanned string = new AgreementTextBuilder().buildProtocolText(activity, R.color.common_color_e8bd70, preString, protocolUrl, highlight);
        // LinkMovementMethod lets the clickable span in the built text react to taps. A
        // transparent highlight stops the tap from painting a background.
        binding.tvGoldProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvGoldProtocol.setHighlightColor(getResources().getColor(R.color.common_transparency));
        binding.tvGoldProtocol.setText(string);
    }

    private Boolean isDialogShowing(DialogFragment dialogFragment) {
        // Short-circuits so that a null fragment, or a fragment whose dialog has not been created
        // yet, reports as not showing.
        return (dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing());
    }

    private void onForgotPassword() {
        // Closes the password entry before opening forgot-password with "2". Once verification
        // succeeds, the returned code goes to a fresh password dialog.
        pwdFragment.dismiss();
        ForgotPasswordDialog forgotDialog = ForgotPasswordDialog.newInstance("2");
        forgotDialog.show(getChildFragmentManager(), "forgot_pwd");
        forgotDialog.setOnVerifiedListener(verifyCode -> {
            showPasswordRetry(verifyCode);
        });
    }

    /**
     * Runs when the user acts on the error notice and logs "0015" with status 2. The password
     * dialog is closed unless the code is exactly "401", in which case it stays open.
     */
    private void handlePayError(String errorCode) {
        trackSellAction("0015", 2);
        if (TextUtils.isEmpty(errorCode) || !String.valueOf(401).equals(errorCode)) {
            if (pwdFragment != null) {
                pwdFragment.dismissAllowingStateLoss();
            }
        }
    }

    private void showPasswordRetry(String verifyCode) {
        // Replaces pwdFragment, so later success or result calls reach this retry dialog.
        pwdFragment = PayAndWithdrawPwdFragment.newInstanceWithVerifyCode(false, PayAndWithdrawPwdFragment.SOURCE_OTHER, verifyCode);
        pwdFragment.setPasswordCallback(passwordStr -> onPasswordEntered(passwordStr));
        pwdFragment.show(getChildFragmentManager(), "set_password");
    }

    /**
     * Sends a popup event with a status. 1 marks a dialog or notice being shown, and 2 marks it
     * being cancelled or acted on.
     */
    private void trackSellAction(String actionCode, int actionType) {
        SensorsDataPoster.newBuilderWithPageId(5006)
                .setElementId(actionCode)
                .setStatus(actionType)
                .setProductId(productId)
                .popup()
                .send();
    }

    /**
     * Sends a click event with a status value, used here for the agreement checkbox.
     */
    private void trackSellStatus(String actionCode, int statusType) {
        SensorsDataPoster.newBuilderWithPageId(5006)
                .setElementId(actionCode)
                .setStatus(statusType)
                .setProductId(productId)
                .click()
                .send();
    }

    /**
     * Sends a click event carrying text content, such as a preset weight or a toast message.
     */
    private void trackSellInput(String inputCode, String inputValue) {
        SensorsDataPoster.newBuilderWithPageId(5006)
                .setElementId(inputCode)
                .setElementContent(inputValue)
                .setProductId(productId)
                .click()
                .send();
    }

    private void trackSellTap(String tapCode) {
        SensorsDataPoster.newBuilderWithPageId(5006)
                .setElementId(tapCode)
                .setProductId(productId)
                .click()
                .send();
    }

    /**
     * Focus and blur events for the amount field, with the blur event also carrying the typed
     * amount.
     */
    private void trackSellFocus(String focusCode) {
        SensorsDataPoster.newBuilderWithPageId(5006)
                .setElementId(focusCode)
                .setProductId(productId)
                .focus()
                .send();
    }

    private void trackSellFocusInput(String focusCode, String focusValue) {
        SensorsDataPoster.newBuilderWithPageId(5006)
                .setElementId(focusCode)
                .setElementContent(focusValue)
                .setProductId(productId)
                .blur()
                .send();
    }

    /**
     * Fills the header, fee label and recipient bank from the config. The fee starts as the free
     * label until an amount is entered. The bank text changes only when a non-empty label can be
     * built, and the presets are rebuilt on every load.
     */
    private void bindSellConfig(GoldProductSellConfigBean config) {

        binding.tvGoldProductName.setText(config.getProductName());
        binding.tvGoldPrice.setText(FormatUtils.formatPricePerGram(config.getPrice()));
        binding.tvDateTime.setText(FormatUtils.formatDateTime(config.getPriceTime()));

        binding.llSellFee.setVisibility(View.VISIBLE);
        binding.tvSellInputValue.setVisibility(View.GONE);

        // 初始化手续费和手续费比例
        binding.tvFee.setText(getString(R.string.gredemption_free));
        binding.ivGoldProtocol.setVisibility(config.isFirstSell() == 1 ? View.VISIBLE : View.GONE);

        binding.amountEdit.setAmountHintTextColor(getResources().getColor(R.color.common_color_d6d6d6));
        // The hint shows the available grams, so the user sees the upper limit before typing.
        binding.amountEdit.setAmountHint(getString(R.string.gredemption_avaliable_gr, FormatUtils.formatGram(config.getAvaliableGram())));
        String bank = FeeFormatter.formatBankCardLabel(config.getBankName(), config.getBankNo());
        if (!TextUtils.isEmpty(bank)) {
            binding.tvRecipientBank.setText(bank);
        }

        initAmountPresets();
    }

    /**
     * Tells the password dialog about success first, which needs pwdFragment to be set by the
     * password flow. Navigation happens only when an order id comes back; otherwise the screen
     * stays open.
     */
    @Override
    public void onSellSuccess(GoldSellBean bean) {
        PasswordResultBean passwordResultBean = new PasswordResultBean();
        passwordResultBean.setSuccess(true);
        pwdFragment.onPasswordResult(passwordResultBean);

        if (bean != null && bean.getOrderId() != null) {
            EventBus.getDefault().post(new CancelOrderEvent());
            EventBus.getDefault().post(new RefreshGoldDetail());
            // finish only schedules the end of the activity, so it can still start the result
            // screen with the order id.
            activity.finish();
            GoldSellResultActivity.open(activity, bean.getOrderId());
        }
    }

    @Override
    public void onSellError(String errorCode, String errorInfo) {
        // When both values are empty, the password dialog is closed. When only the code is
        // present, it becomes the message text.
        if (TextUtils.isEmpty(errorInfo) && TextUtils.isEmpty(errorCode)) {
            if (pwdFragment != null) {
                pwdFragment.dismissAllowingStateLoss();
            }
        } else if (TextUtils.isEmpty(errorInfo) && !TextUtils.isEmpty(errorCode)) {
            errorInfo = errorCode;
        }
        NoticeHelper.showMessageTextWithAction(activity, errorInfo, () -> {
            handlePayError(errorCode);
        });
        // Logged with status 1 as the notice appears, and handlePayError later logs status 2 when
        // the user acts on it.
        trackSellAction("0015", 1);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShortToast(message);
        // Switches to the network-error view, whose refresh calls onRefreshClick to load the
        // config again.
        showNetworkError();
    }

    /**
     * Opens a bottom sheet with the weight, price, fee, payout and bank. It uses the same scale-0
     * formulas as updateSellAmount at the config's current price. Showing it logs "0006" with
     * status 1, and cancelling logs status 2.
     */
    @Override
    public void showSellConfirmDialog() {
        final CustomDialog customDialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity).inflate(R.layout.gredemption_confirm_sell_dialog_layout, null)).setWidthPercent(100).setCancelable(true).setWindowAnimations(R.style.BottomInOutAnimation).setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM);
        View view = customDialog.getContentView();
        ImageView closeTitle = view.findViewById(R.id.iv_close);
        Button btnConfirm = view.findViewById(R.id.bt_sell_confirm);
        TextView tvSellUnit = view.findViewById(R.id.tv_sell_amount_unit);
        TextView tvSpotPrice = view.findViewById(R.id.tv_spot_price);
        TextView tvSellFee = view.findViewById(R.id.tv_sell_fee);
        TextView tvSellAmount = view.findViewById(R.id.tv_sell_amount);
        TextView tvRecipientBank = view.findViewById(R.id.tv_recipient_bank);

        tvSellUnit.setText(FormatUtils.formatGram(sellGram));
        tvSpotPrice.setText(FormatUtils.formatPricePerGram(sellConfig.getPrice()));

        double value = BigDecimalUtils.multiplyWithScale(sellGram, sellConfig.getPrice(), 0);
        Double fee = BigDecimalUtils.multiplyWithScale(value, sellConfig.getSaleRate() / 100.0, 0);
        double valueAfterFee = value - fee;
        tvSellFee.setText(FeeFormatter.formatFeeText(activity, fee));
        tvSellAmount.setText(FormatUtils.formatRupiahPlain(valueAfterFee));
        String bank = FeeFormatter.formatBankCardLabel(sellConfig.getBankName(), sellConfig.getBankNo());
        if (!TextUtils.isEmpty(bank)) {
            tvRecipientBank.setText(bank);
        }

        // 设置标题栏监听
        closeTitle.setOnClickListener(v -> customDialog.dismiss());


        // The sheet closes before the checks run. With no valid session, login starts if a login
        // service is registered. A frozen account gets its dialog, and only otherwise does the
        // password step begin.
        btnConfirm.setOnClickListener(v -> {
            trackSellTap("0007");
            customDialog.dismiss();
            if (!UserHelper.hasValidSession()) {
                LoginService loginService = ServiceLocator.getService(LoginService.class);
                if (loginService != null) {
                    loginService.startLogin(activity);
                }
                return;
            }
            if (UserHelper.isFrozen()) {
                UserStatusDialogHelper.getInstance().showUserFrozenDialog(activity);
                return;
            }
            checkPasswordAndSell();
        });

        customDialog.setOnCancelListener(dialog -> {
            trackSellAction("0006", 2);
        });
        customDialog.show();
        trackSellAction("0006", 1);
    }

    /**
     * Posts RefreshGoldDetail before building the sheet, then shows the new price with the old one
     * struck through. The fee and payout use newPrice, while the rate still comes from the config.
     */
    @Override
    public void showPriceChangeDialog(double newPrice) {
        EventBus.getDefault().post(new RefreshGoldDetail());
        final CustomDialog customDialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity).inflate(R.layout.gredemption_confirm_sell_dialog_layout2, null)).setWidthPercent(100).setCancelable(true).setWindowAnimations(R.style.BottomInOutAnimation).setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM);
        View view = customDialog.getContentView();
        ImageView closeTitle = view.findViewById(R.id.iv_close);
        Button btnConfirm = view.findViewById(R.id.bt_sell_confirm);
        TextView tvSellUnit = view.findViewById(R.id.tv_sell_amount_unit);
        TextView tvNewPrice = view.findViewById(R.id.tv_new_price);
        TextView tvOldPrice = view.findViewById(R.id.tv_old_price);
        TextView tvSellFee = view.findViewById(R.id.tv_sell_fee);
        TextView tvSellAmount = view.findViewById(R.id.tv_sell_amount);
        TextView tvRecipientBank = view.findViewById(R.id.tv_recipient_bank);

        tvSellUnit.setText(FormatUtils.formatGram(sellGram));
        tvNewPrice.setText(FormatUtils.formatPricePerGram(newPrice));
        tvOldPrice.setText(FormatUtils.formatPricePerGram(sellConfig.getPrice()));
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Example: 0.5 g at a new price of 1,020,000 gives 510,000. With a rate of 1, the fee is
        // 5,100 and the payout is 504,900.
        Double value = BigDecimalUtils.multiplyWithScale(sellGram, newPrice, 0);
        Double fee = BigDecimalUtils.multiplyWithScale(value, sellConfig.getSaleRate() / 100.0, 0);
        tvSellFee.setText(FeeFormatter.formatFeeText(activity, fee));
        Double amount = value - fee;
        tvSellAmount.setText(FormatUtils.formatRupiahPlain(amount));
        String bank = FeeFormatter.formatBankCardLabel(sellConfig.getBankName(), sellConfig.getBankNo());
        if (!TextUtils.isEmpty(bank)) {
            tvRecipientBank.setText(bank);
        }

        // 设置标题栏监听
        closeTitle.setOnClickListener(v -> customDialog.dismiss());


        btnConfirm.setOnClickListener(v -> {
            trackSellTap("0009");
            customDialog.dismiss();
            // Takes in the new price before the login and frozen checks, so the config carries it
            // whichever path follows. Cancelling the sheet takes it in too.
            onPriceUpdated(newPrice);
            if (!UserHelper.hasValidSession()) {
                LoginService loginService = ServiceLocator.getService(LoginService.class);
                if (loginService != null) {
                    loginService.startLogin(activity);
                }
                return;
            }
            if (UserHelper.isFrozen()) {
                UserStatusDialogHelper.getInstance().showUserFrozenDialog(activity);
                return;
            }
            checkPasswordAndSell();
        });

        customDialog.setOnCancelListener(dialog -> {
            trackSellAction("0008", 2);
            onPriceUpdated(newPrice);
        });
        customDialog.show();
        trackSellAction("0008", 1);
    }

    @Override
    protected GoldSellPresenter createPresenter() {
        return new GoldSellPresenter(this);
    }

    /**
     * Clears pwdFragment, then shows password entry with a forgot-password action if a payment
     * password exists. Otherwise it opens the set-password dialog, and both routes end in
     * onPasswordEntered.
     */
    public void checkPasswordAndSell() {
        pwdFragment = null;
        if (UserHelper.isPaymentPwdSet()) {
            pwdFragment = PayAndWithdrawPwdFragment.newInstance(true, 2);
            pwdFragment.show(getChildFragmentManager(), "gold_sell");
            pwdFragment.setPasswordCallback(passwordStr -> onPasswordEntered(passwordStr));
            pwdFragment.setActionListener(() -> onForgotPassword());
        } else {
            showSetPasswordDialog();
        }
    }


    private void onPasswordEntered(String passwordStr) {
        // Silently ignores an empty password. Anything other than exactly 6 characters gets a
        // toast, and so does a missing network, before sellGold is called.
        if (TextUtils.isEmpty(passwordStr)) {
            return;
        }

        if (passwordStr.length() != 6) {
            ToastUtil.showShortToast(getString(R.string.base_toast_payment_password_invalid));
            return;
        }

        if (!(NetworkUtil.isConnected())) {
            ToastUtil.showShortToast(getString(R.string.base_networks_unavailable));
            return;
        }
        // Sends the config's current price, which may be the one taken in by onPriceUpdated.
        getPresenter().sellGold(this, sellGram, passwordStr, productId, sellConfig.getPrice());
    }

    /**
     * Saves the new price into the config, updates the header, and revalidates the stored weight
     * so the payout and button reflect that price.
     */
    private void onPriceUpdated(Double newPrice) {
        if (sellConfig == null) {
            return;
        }
        sellConfig.setPrice(newPrice);
        binding.tvGoldPrice.setText(FormatUtils.formatPricePerGram(sellConfig.getPrice()));

        updateSellAmount(sellGram);
    }

    @Override
    public void onPasswordResult(PasswordResultBean passwordResultBean) {
        pwdFragment.onPasswordResult(passwordResultBean);
    }

    @Override
    public void onConfigLoaded(GoldProductSellConfigBean config) {
        // The config is stored even when null. A null config leaves the content view hidden and
        // nothing bound.
        sellConfig = config;
        if (sellConfig == null) {
            return;
        }
        showContentView();
        bindSellConfig(sellConfig);
    }

    @Override
    protected GredemptionFragmentSellBinding createBinding() {
        return GredemptionFragmentSellBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Starts the config load and sets the agreement text, whose link appends the agreement
        // path to the management base URL.
        getPresenter().loadSellConfig(this, productId);
        String preString = getString(R.string.gredemption_read_and_agree);
        String highlight = getString(R.string.gredemption_gold_agreement);
        String protocolUrl = ApiHelper.getInstance().getManagementUrl() + "gold/goldtrading/agreement";
        showAgreement(preString, protocolUrl, highlight);
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorsDataPoster.newBuilderWithPageId(5006)
                .pageLeave()
                .send();
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataPoster.newBuilderWithPageId(5006)
                .pageView()
                .send();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        activity.setTitleRes(R.string.gredemption_sell_gold);

        // Four decimals and 15 characters match the scale-4 preset values and their length check.
        binding.amountEdit.setMaxDecimalLength(4);
        binding.amountEdit.setRightTextVisibly(true);
        binding.amountEdit.setMaxNumLength(15);
        KeyboardUtils.setupKeyboard(activity, binding.amountEdit.getEtAmount());
        binding.amountEdit.getEtAmount().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardFragment == null) {
                    keyboardFragment = new NumberKeyboardDialogFragment();
                    keyboardFragment.bindEditText(binding.amountEdit.getEtAmount());
                }
                // The ready listener is set on every touch and recolours the keypad action key
                // once the keyboard is ready.
                keyboardFragment.setOnReadyListener(() -> showKeyboard());
                // The visibility check stops a second show of a dialog that is already showing.
                // The dialog uses the activity's fragment manager, not the child one.
                if (!isDialogShowing(keyboardFragment)) {
                    keyboardFragment.show(activity.getSupportFragmentManager(), "GoldSellFragment");
                }
                // Returning false leaves the touch to the edit text itself, for focus and cursor
                // placement.
                return false;
            }

            private void showKeyboard() {
                keyboardFragment.setKeyColor(R.id.keypad_ime_opt, ContextCompat.getColor(activity, R.color.common_color_e8bd70));
            }
        });
        // Shows the placeholder payout until a valid amount is entered.
        binding.tvSellValue.setText("Rp --");

        if (getArguments() != null) {
            productId = getArguments().getString("gold_product_id", "1");
        }
        bindListeners();
    }

    @Override
    protected void onRefreshClick(View v) {
        getPresenter().loadSellConfig(this, productId);
    }
}
