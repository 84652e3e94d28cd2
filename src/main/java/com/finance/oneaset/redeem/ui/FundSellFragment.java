/*
 * A fund sell screen: it loads a fund's redeemable holding, lets the user choose how many units to
 * sell, checks that choice against the fund's limits, and submits the sale after a confirmation
 * sheet and a payment-password step. initView reads the fund id and wires the amount field, and
 * initData asks the presenter for the sell detail, which comes back through showSellDetail and
 * builds the header, quick-pick buttons and rule timeline. Typing or tapping a quick pick feeds
 * refreshSellState, which records sellShare and enables the sell button. The button leads through
 * the confirm sheet, session and frozen checks, and a password dialog to submitSell. The presenter
 * then answers with showRedeemResult or onError. fundDetail, sellShare and passwordFragment are
 * shared across these steps, and analytics events are posted along the way.
 */
package com.finance.oneaset.redeem.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.NetworkUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.entity.PasswordResultBean;
import com.finance.oneaset.redeem.R;
import com.finance.oneaset.redeem.databinding.RedeemFragmentSellBinding;
import com.finance.oneaset.redeem.databinding.RedeemPurchaseAmountItemLayoutBinding;
import com.finance.oneaset.redeem.databinding.RedeemTradeRuleItemLayoutBinding;
import com.finance.oneaset.redeem.entity.FundProductSellDetailBean;
import com.finance.oneaset.redeem.entity.RedeemBean;
import com.finance.oneaset.redeem.entity.TradeRuleBean;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.util.UserStatusDialogHelper;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.NumberKeyboardDialogFragment;
import com.finance.oneaset.view.eidttext.AmountDecimalEditText;
import com.finance.oneaset.view.password.ForgotPasswordDialog;
import com.finance.oneaset.view.password.PayAndWithdrawPwdFragment;

import app.common.ImageLoader;
import app.common.ServiceLocator;
import app.events.OptionalFlag;
import app.events.TextOnlyEntity;
import app.input.KeyboardUtils;
import app.redeem.view.RedeemView;
import app.session.UserHelper;
import dialog.NoticeHelper;
import fund.presenter.RedeemPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 卖出基金
 */
public class FundSellFragment extends BaseFinanceMvpFragment<RedeemPresenter, RedeemFragmentSellBinding> implements RedeemView {
    /**
     * Replaced in initView by the argument "fund_purchase_fund_id"; if arguments exist without
     * that key, Bundle.getString yields null. Sent as the product id with every analytics event
     * and passed to both the detail load and the redeem request.
     */
    private String fundId = "-1";

    /**
     * Last unit count given to refreshSellState, stored even when it fails validation; read by the
     * confirm sheet, the focus-lost event and submitSell.
     */
    private double sellShare;

    /**
     * Null until showSellDetail delivers a bean; while null, validation, quick picks and the sell
     * button do nothing.
     */
    private FundProductSellDetailBean fundDetail;
    /**
     * Whichever password dialog is current; each verification path replaces it, and
     * onPasswordResult, showRedeemResult and the error handlers call into it.
     */
    private PayAndWithdrawPwdFragment passwordFragment;
    /**
     * Created on the first touch of the amount field and reused afterwards.
     */
    private NumberKeyboardDialogFragment keyboardFragment;

    /**
     * Checks a candidate unit count in a fixed order and updates the tip, tick icon, underline
     * colour, estimated value and sell button; the first failing check picks the tip. Example with
     * holding 100, NAV 2, minRedemptionUnit 10, minRedemptionAmount 50, minRedemptionAmountUnit
     * 10: selling 95 passes 95 ≥ 10 and 190 ≥ 50 but leaves 5 units, below 10, so the
     * remaining-units tip shows. Selling all 100 passes.
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void refreshSellState(double sellAmount) {
        // Returns before sellShare is written, so input made before the detail arrives is not
        // recorded.
        if (fundDetail == null) return;
        sellShare = sellAmount;
        // Estimated proceeds are units times NAV, e.g. 10 units at NAV 1500 give 15000.
        double sellAmountAll = sellAmount * fundDetail.getNav();
        boolean sellPass = true;
        if (sellAmount == 0) {
            sellPass = false;
            binding.minSellTips.setVisibility(View.VISIBLE);
            binding.checkAmountIcon.setVisibility(View.GONE);
            binding.lineView.setBackground(getResources().getDrawable(R.color.common_color_ff7d0f));
            binding.minSellTips.setText(getString(R.string.redeem_sell_unit_may_not_zero));
        } else if (sellAmount > fundDetail.getHoldRedeemShare()) {
            sellPass = false;
            binding.minSellTips.setVisibility(View.VISIBLE);
            binding.checkAmountIcon.setVisibility(View.GONE);
            binding.lineView.setBackground(getResources().getDrawable(R.color.common_color_ff7d0f));
            binding.minSellTips.setText(getString(R.string.redeem_unit_too_max));
        } else {
            // An exact match with the redeemable holding counts as selling everything, so none of
            // the minimum checks below apply.
            if (sellAmount == fundDetail.getHoldRedeemShare()) {
                // 全部卖出
                sellPass = true;
                binding.minSellTips.setVisibility(View.GONE);
                binding.checkAmountIcon.setVisibility(View.VISIBLE);
                binding.lineView.setBackground(getResources().getDrawable(R.color.common_color_eff2f7));
            } else {
                // 部分卖出
                double leftShare = fundDetail.getHoldRedeemShare() - sellAmount;
                double sellAmountLeft = leftShare * fundDetail.getNav();
                if (sellAmount < fundDetail.getMinRedemptionUnit()) {
                    sellPass = false;
                    binding.minSellTips.setVisibility(View.VISIBLE);
                    binding.checkAmountIcon.setVisibility(View.GONE);
                    binding.lineView.setBackground(getResources().getDrawable(R.color.common_color_ff7d0f));
                    binding.minSellTips.setText(getString(R.string.redeem_less_than_min_unit));
                } else if (sellAmountAll < fundDetail.getMinRedemptionAmount()) {
                    sellPass = false;
                    binding.minSellTips.setVisibility(View.VISIBLE);
                    binding.checkAmountIcon.setVisibility(View.GONE);
                    binding.lineView.setBackground(getResources().getDrawable(R.color.common_color_ff7d0f));
                    binding.minSellTips.setText(getString(R.string.redeem_less_than_min_amount));
                } else if (leftShare < fundDetail.getMinRedemptionAmountUnit()) {
                    sellPass = false;
                    binding.minSellTips.setVisibility(View.VISIBLE);
                    binding.checkAmountIcon.setVisibility(View.GONE);
                    binding.lineView.setBackground(getResources().getDrawable(R.color.common_color_ff7d0f));
                    binding.minSellTips.setText(getString(R.string.redeem_remaining_unit_too_low));
                } else if (sellAmountLeft < fundDetail.getMinRedemptionAmount()) {
                    sellPass = false;
                    binding.minSellTips.setVisibility(View.VISIBLE);
                    binding.checkAmountIcon.setVisibility(View.GONE);
                    binding.lineView.setBackground(getResources().getDrawable(R.color.common_color_ff7d0f));
                    binding.minSellTips.setText(getString(R.string.redeem_remaining_amount_too_low));
                } else {
                    sellPass = true;
                    binding.minSellTips.setVisibility(View.GONE);
                    binding.checkAmountIcon.setVisibility(View.VISIBLE);
                    binding.lineView.setBackground(getResources().getDrawable(R.color.common_color_eff2f7));
                }
            }
        }
        // The value and button are shown only when validation passed and isRedemption() returns 1;
        // otherwise a valid amount still shows "--" and the button stays disabled.
        if (sellPass && 1 == fundDetail.isRedemption()) {
            binding.sellValue.setText(FormatUtils.formatCompactRupiah(sellAmountAll));
            binding.sellButton.setEnabled(true);
        } else {
            binding.sellValue.setText("--");
            binding.sellButton.setEnabled(false);
        }
        // A failed check posts an exposure event carrying the tip text that was just set above.
        if (!sellPass) {
            SensorsDataPoster.newBuilderWithPageId(1166)
                    .exposure()
                    .elementId("0003")
                    .content(binding.minSellTips.getText().toString())
                    .productId(fundId)
                    .post();
        }
    }

    /**
     * Adds four quick-pick buttons for ratios 0.2, 0.6, 0.8 and 1.0. Each button's index becomes
     * its view id because the checked listener fetches group.getChildAt(checkedId), so the ids
     * must match the children's positions in the group.
     */
    private void addQuickAmountButtons() {
        List<Double> childItems=new ArrayList<>();
        childItems.add(0.2);
        childItems.add(0.6);
        childItems.add(0.8);
        childItems.add(1.0);
        for (int i = 0; i < childItems.size(); i++) {
            Double key=childItems.get(i);

            RedeemPurchaseAmountItemLayoutBinding amountItemBinding = RedeemPurchaseAmountItemLayoutBinding.inflate(getLayoutInflater(), binding.flexBoxGroup, false);
            // The last ratio, 1.0, is labelled with the sell-all string instead of a percentage.
            if(i==childItems.size()-1){
                amountItemBinding.amountButton.setText(getString(R.string.redeem_sell_all_amount));

            }else{
                amountItemBinding.amountButton.setText(FormatUtils.formatPercentOptions(key,false,true,false));

            }
            // The ratio is stored as a Double tag, which the checked listener unboxes to compute
            // the share.
            amountItemBinding.amountButton.setTag(key);
            amountItemBinding.amountButton.setId(i);
            binding.flexBoxGroup.addView(amountItemBinding.getRoot());
        }
    }

    /**
     * Wires the typed amount, the focus events, the quick picks and the sell button; initView
     * calls it once after the field is configured.
     */
    @SuppressLint("SetTextI18n")
    private void setupInputListeners() {

        // 输入金额监听
        binding.amountEdit.setAmountChangeListener(new AmountDecimalEditText.AmountChangeListener() {
            @Override
            public void onAmountChanged(double amount) {
                // Every amount change is checked again at once, which keeps the button state and
                // sellShare in step with the field.
                refreshSellState(amount);
            }

            @Override
            public void onKeyboardStateChanged(boolean visible) {
            }
        });

        // 输入焦点改变监听
        binding.amountEdit.setAmountFocusChangeListener((v, hasFocus) -> {
            // Focus gain posts an input-start event; focus loss posts input-end with sellShare,
            // the last value checked, as its content.
            if (hasFocus) {
                SensorsDataPoster.newBuilderWithPageId(1166)
                        .inputStart()
                        .elementId("0001")
                        .productId(fundId)
                        .post();
            } else {
                SensorsDataPoster.newBuilderWithPageId(1166)
                        .inputEnd()
                        .content(sellShare + "")
                        .elementId("0001")
                        .productId(fundId)
                        .post();
            }
        });


        // 金额FlexBoxGroup选中监听
        binding.flexBoxGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The reported position is 1-based: checkedId 0 is sent as "1".
            SensorsDataPoster.newBuilderWithPageId(1166)
                    .click()
                    .elementId("0002")
                    .position((checkedId+1) + "")
                    .productId(fundId)
                    .post();
            RadioButton radioButton = (RadioButton) group.getChildAt(checkedId);
            // The button is unchecked at once, so quick picks act as one-off actions rather than a
            // held selection.
            radioButton.setChecked(false);
            // The click event is posted even when no detail has loaded yet; only the amount logic
            // is skipped.
            if (fundDetail == null) return;
            double ratio = (double) radioButton.getTag();
            // This local shadows the field; refreshSellState below is what writes the field.
            double sellShare;
            if (ratio == 1) {
                // Selling all truncates the holding to 4 decimals, the field's decimal limit, e.g.
                // 123.45678 becomes 123.4567.
                sellShare = BigDecimal.valueOf(fundDetail.getHoldRedeemShare()).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
                binding.amountEdit.setAmountFormatted(sellShare, false);
            } else {
                // A partial pick truncates holding × ratio to whole units, e.g. 123.4567 × 0.6 =
                // 74.07402 becomes 74.
                sellShare = BigDecimal.valueOf(fundDetail.getHoldRedeemShare() * ratio).setScale(0, BigDecimal.ROUND_DOWN).doubleValue();
                binding.amountEdit.setAmountRaw(sellShare, false);
            }
            // The computed value is checked directly rather than waiting on the field's change
            // listener.
            refreshSellState(sellShare);
        });

        // 确定卖出
        binding.sellButton.setOnClickListener(v -> {
            // The tap is ignored until the detail has loaded; otherwise a click event is posted
            // and the confirm sheet opens.
            if (fundDetail != null) {
                SensorsDataPoster.newBuilderWithPageId(1166)
                        .click()
                        .elementId("0004")
                        .productId(fundId)
                        .post();
                showSellConfirmDialog(fundDetail);
            }
        });

    }


    /**
     * Builds the redemption-rule timeline, one item per rule showing its time and text; a null
     * list adds nothing.
     */
    private void addRedemptionRoles(List<TradeRuleBean> reductionRuleList) {
        if (reductionRuleList == null) {
            return;
        }
        for (int i = 0; i < reductionRuleList.size(); i++) {
            TradeRuleBean tradeRuleBean = reductionRuleList.get(i);
            RedeemTradeRuleItemLayoutBinding ruleBinding = RedeemTradeRuleItemLayoutBinding.inflate(getLayoutInflater(), binding.tradeRuleLayout, false);
            // Width 0 with weight 1 shares the row equally, e.g. three rules each take a third.
            ruleBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            ruleBinding.titleOne.setText(tradeRuleBean.getTime());
            ruleBinding.titleTwo.setText(tradeRuleBean.getText());
            // The first item aligns its title to the left edge and hides its left connector line.
            if (i == 0) {
                ConstraintSet set = new ConstraintSet();
                set.clone(ruleBinding.ruleLayout);
                set.setHorizontalBias(R.id.tv_title1, 0.0f);
                set.applyTo(ruleBinding.ruleLayout);
                ruleBinding.leftLine.setVisibility(View.GONE);
            }
            // A one-rule list enters both branches, so its bias ends at 1.0 and both connector
            // lines are hidden.
            if (i == reductionRuleList.size() - 1) {
                ConstraintSet set = new ConstraintSet();
                set.clone(ruleBinding.ruleLayout);
                set.setHorizontalBias(R.id.tv_title1, 1.0f);
                set.applyTo(ruleBinding.ruleLayout);
                ruleBinding.rightLine.setVisibility(View.GONE);
            }
            binding.tradeRuleLayout.addView(ruleBinding.getRoot());
        }
    }


    /**
     * True only when the fragment exists, its dialog has been created and that dialog is visible;
     * the touch handler uses it so the keyboard is not shown twice.
     */
    private Boolean isDialogShowing(DialogFragment dialog) {
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /**
     * 展示冻结提示弹窗并上报弹窗按钮点击
     */
    public void showSecurityDialog() {
        // Shows the frozen-account dialog through the shared helper, then maps its OK and contact
        // buttons to their own click events.
        UserStatusDialogHelper userStatusDialogHelper = UserStatusDialogHelper.getInstance();
        userStatusDialogHelper.postShowFrozenDialog(activity);
        userStatusDialogHelper.setListener(new UserStatusDialogHelper.DialogActionListener() {
            @Override
            public void onFrozenOkClicked(String location) {
                SensorsDataPoster.newBuilderWithPageId(1166)
                        .click()
                        .elementId("0010")
                        .productId(fundId)
                        .post();
            }

            @Override
            public void onContactUsClicked(String location) {
                SensorsDataPoster.newBuilderWithPageId(1166)
                        .click()
                        .elementId("0008")
                        .productId(fundId)
                        .post();
            }
        });
    }

    @Override
    public void onPasswordResult(PasswordResultBean result) {
        // Passes the result straight to the current password dialog, so a dialog must already have
        // been created.
        passwordFragment.onPasswordResult(result);
    }

    public void startSellVerification() {
        // Cleared first, so the dialog that stays in the field afterwards is the one for this
        // attempt.
        passwordFragment = null;
        if (UserHelper.isPaymentPwdSet()) {
            // 已设置支付密码，输入密码
            passwordFragment = PayAndWithdrawPwdFragment.newInstance(true, 2);
            passwordFragment.show(getChildFragmentManager(), "redeem_sell");
            passwordFragment.setPasswordCallback(this::submitSell);
            passwordFragment.setActionListener(this::showForgotPassword);
            passwordFragment.setSensorCancelListener(new PayAndWithdrawPwdFragment.SensorCancelListener() {
                @Override
                public void onSensorCancel() {
                    SensorsDataPoster.newBuilderWithPageId(1166)
                            .click()
                            .elementId("0011")
                            .productId(fundId)
                            .post();
                }
            });
        } else {
            // Without a payment password, the set-password dialog is shown instead; its value also
            // goes to submitSell.
            showSetPasswordDialog();
        }
    }

    /**
     * Closes the entry dialog and opens the forgot-password dialog; once verified, that dialog's
     * ticket opens a new password dialog.
     */
    private void showForgotPassword() {
        passwordFragment.dismiss();
        ForgotPasswordDialog resetPasswordDialog = ForgotPasswordDialog.newInstance("2");
        resetPasswordDialog.show(getChildFragmentManager(), "forgot_pwd");
        resetPasswordDialog.setOnVerifiedListener(ticket -> showVerifyPasswordDialog(ticket));
    }

    private void showVerifyPasswordDialog(String ticket) {
        // Replacing the field makes later results and dismissals reach this new dialog, whose
        // value is again sent to submitSell.
        passwordFragment = PayAndWithdrawPwdFragment.newInstanceWithVerifyCode(false, PayAndWithdrawPwdFragment.SOURCE_OTHER, ticket);
        passwordFragment.setPasswordCallback(this::submitSell);
        passwordFragment.setSensorCancelListener(new PayAndWithdrawPwdFragment.SensorCancelListener() {
            @Override
            public void onSensorCancel() {
                SensorsDataPoster.newBuilderWithPageId(1166)
                        .click()
                        .elementId("0011")
                        .productId(fundId)
                        .post();
            }
        });
        passwordFragment.show(getChildFragmentManager(), "set_password");
    }

    /**
     * Posts an event, then sends the redeem request only for a 6-character password while the
     * network is available; failures show a toast and leave the dialog open. The request uses the
     * current sellShare and fundId, and its outcome arrives in showRedeemResult or onError.
     */
    private void submitSell(String password) {
        SensorsDataPoster.newBuilderWithPageId(1166)
                .inputStart()
                .elementId("0012")
                .productId(fundId)
                .post();
        // For example, a 5-digit entry stops here with the invalid-password toast.
        if (password.length() != 6) {
            ToastUtil.showShortToast(getString(R.string.base_toast_payment_password_invalid));
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showShortToast(getString(R.string.base_networks_unavailable));
            return;
        }
        getPresenter().redeem(this, sellShare, password, fundId);
    }

    private void dismissPasswordDialog(String code) {
        // Closes the password dialog for any code other than the string "401", including a null or
        // empty code. It uses dismissAllowingStateLoss so the call does not fail after the
        // fragment's state has been saved.
        if (TextUtils.isEmpty(code) || !String.valueOf(401).equals(code)) {
            if (passwordFragment != null) {
                passwordFragment.dismissAllowingStateLoss();
            }
        }
    }


    /**
     * Set-password path: the entered value goes through onSetPasswordEntered to submitSell, so the
     * same length and network checks apply.
     */
    private void showSetPasswordDialog() {
        passwordFragment = PayAndWithdrawPwdFragment.newInstance(false,PayAndWithdrawPwdFragment.SOURCE_OTHER);
        passwordFragment.setSensorCancelListener(new PayAndWithdrawPwdFragment.SensorCancelListener() {
            @Override
            public void onSensorCancel() {
                SensorsDataPoster.newBuilderWithPageId(1166)
                        .click()
                        .elementId("0011")
                        .productId(fundId)
                        .post();
            }
        });
        passwordFragment.setPasswordCallback(password -> onSetPasswordEntered(password));
        passwordFragment.show(getChildFragmentManager(), "set_password");
    }
    private void onSetPasswordEntered(String password) {
        submitSell(password);
    }

    /**
     * 展示基金详情
     *
     * @param detail 基金详情
     */
    @SuppressLint("SetTextI18n")
    private void showProductDetail(FundProductSellDetailBean detail) {
        // Fills the header from the loaded detail; the amount hint shows the minimum unit count.
        ImageLoader.loadCircle(activity, binding.fundIcon, detail.getIcon(), R.drawable.ic_placeholder, R.drawable.ic_placeholder, null);
        binding.fundProductName.setText(detail.getName());

        binding.amountEdit.setAmountHint(getString(R.string.redeem_sell_min_s, FormatUtils.formatDecimalUnits(detail.getMinRedemptionUnit())));
        // A redemption rate of exactly 0 is shown as the free text instead of a percentage.
        if (detail.getRedemptionRate() != 0) {
            binding.rateText.setText(FormatUtils.formatPercent(detail.getRedemptionRate(), false));
        } else {
            binding.rateText.setText(getString(R.string.redeem_free));
        }

        // The bank label is the bank's first name plus the last four characters of the account
        // number, e.g. a number ending 5678 shows "(5678)". A number shorter than four is shown
        // whole, and the label stays unchanged if either value is empty.
        if (!TextUtils.isEmpty(detail.getBankNo()) && !TextUtils.isEmpty(detail.getBankFirstName())) {

            String BankNo = detail.getBankNo();

            binding.recipientBank.setText(detail.getBankFirstName() + "(" + (BankNo.length() >= 4 ? BankNo.substring(BankNo.length() - 4) : BankNo) + ")");
        }
        // The quick picks and rule timeline are built here, after the detail arrives, because both
        // depend on it.
        addQuickAmountButtons();
        addRedemptionRoles(detail.getRedemptionRuleList());

    }

    /**
     * 卖出确认弹窗
     */

    @SuppressLint("SetTextI18n")
    private void showSellConfirmDialog(FundProductSellDetailBean fund) {
        // Builds a bottom sheet that shows the product, the units from sellShare, the fee and the
        // receiving bank, and wires its close, confirm and cancel handling.
        if (fund == null) {
            return;
        }
        CustomDialog confirmSellDialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity)
                .inflate(R.layout.redeem_confirm_sell_dialog_layout, null))
                .setWidthPercent(100)
                .setCancelable(true)
                .setWindowAnimations(R.style.BottomInOutAnimation)
                .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM);
        View contentView = confirmSellDialog.getContentView();

        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        Button sellConfirmButton = contentView.findViewById(R.id.bt_sell_confirm);

        TextView productName = contentView.findViewById(R.id.tv_product_name);
        TextView amountUnit = contentView.findViewById(R.id.tv_amount_unit);
        TextView sellFee = contentView.findViewById(R.id.tv_sell_fee);
        TextView recipientBank = contentView.findViewById(R.id.tv_recipient_bank);

        productName.setText(fund.getName());
        amountUnit.setText(FormatUtils.formatUnit(sellShare));
        // The rate is treated as a percentage: 100 units × NAV 2000 × 0.5 / 100 gives a fee of
        // 1000.
        double feeAmount = sellShare * fund.getNav() * fund.getRedemptionRate() / 100;
        if (feeAmount == 0) {
            sellFee.setText(getString(R.string.redeem_free));
        } else {
            sellFee.setText(FormatUtils.formatRupiahPlain(feeAmount));
        }
        if (!TextUtils.isEmpty(fund.getBankNo()) && !TextUtils.isEmpty(fund.getBankFirstName())) {
            String bankNo = fund.getBankNo();
            recipientBank.setText(fund.getBankFirstName() + "(" + (bankNo.length() >= 4 ? bankNo.substring(bankNo.length() - 4) : bankNo) + ")");
        }
        // One-element arrays act as mutable flags the lambdas can share; they record whether close
        // or confirm was used so the cancel handler posts its event only when neither was.
        boolean[] closeViewIsClicked = {false};
        boolean[] confirmButtonIsClicked = {false};
        ivClose.setOnClickListener(view -> onConfirmDialogClose(closeViewIsClicked, confirmSellDialog, view));
        sellConfirmButton.setOnClickListener(view -> onSellConfirmClick(confirmButtonIsClicked, confirmSellDialog, view));
        confirmSellDialog.setOnCancelListener((dialog -> onConfirmDialogDismissed(closeViewIsClicked, confirmButtonIsClicked, dialog)));
        confirmSellDialog.show();

    }
    @Override
    protected void onRefreshClick(View view) {
    }

    /**
     * Marks the close flag before dismissing, so the cancel handler does not also post its event.
     */
    private void onConfirmDialogClose(boolean[] closeViewIsClicked, CustomDialog customDialog, View v) {
        closeViewIsClicked[0] = true;
        SensorsDataPoster.newBuilderWithPageId(1166)
                .click()
                .elementId("0005")
                .productId(fundId)
                .post();
        customDialog.dismiss();
    }

    /**
     * Marks the confirm flag and dismisses the sheet. A missing session starts login when a
     * LoginService is registered and stops. A frozen user gets the frozen dialog and stops.
     * Otherwise password verification begins.
     */
    private void onSellConfirmClick(boolean[] confirmButtonIsClicked, CustomDialog customDialog, View v) {
        confirmButtonIsClicked[0] = true;
        SensorsDataPoster.newBuilderWithPageId(1166)
                .click()
                .elementId("0007")
                .productId(fundId)
                .post();
        customDialog.dismiss();
        if (!UserHelper.hasValidSession()) {
            LoginService loginService = ServiceLocator.getService(LoginService.class);
            if (null != loginService) {
                loginService.startLogin(activity);
            }
            return;
        }
        if (UserHelper.isFrozen()) {
            UserStatusDialogHelper.getInstance().showUserFrozenDialog(activity);
            return;
        }
        startSellVerification();
    }

    private void onConfirmDialogDismissed(boolean[] closeViewIsClicked, boolean[] confirmButtonIsClicked, DialogInterface dialog) {
        // Posts the dismissal event only when the sheet was closed by neither of its two buttons.
        if (!closeViewIsClicked[0] && !confirmButtonIsClicked[0]) {
            SensorsDataPoster.newBuilderWithPageId(1166)
                    .click()
                    .elementId("0006")
                    .productId(fundId)
                    .post();
        }
    }

    @Override
    public void onError(String code, String msg) {
        // This error code closes any password dialog and shows the frozen-account dialog instead
        // of a message.
        if ("FUND.ORDER.1021".equals(code)) {

            if (passwordFragment != null) {
                passwordFragment.dismissAllowingStateLoss();
            }
            showSecurityDialog();
        } else {
            // An empty message with a code present is replaced by the code, e.g. code "E1" with no
            // message shows "E1". When both are empty, the password dialog closes at once.
            if (!TextUtils.isEmpty(msg) || !TextUtils.isEmpty(code)) {
                if (TextUtils.isEmpty(msg) && !TextUtils.isEmpty(code)) {
                    msg = code;
                }
            } else {
                if (passwordFragment != null) {
                    passwordFragment.dismissAllowingStateLoss();
                }
            }
            String finalCode = code;
            // The message's action later runs dismissPasswordDialog, which keeps the dialog open
            // only for code "401".
            NoticeHelper.showMessageTextWithAction(activity, msg, () -> dismissPasswordDialog(finalCode));
        }

    }

    @Override
    protected void initData() {
        // Requests the sell detail for fundId; the result arrives in showSellDetail.
        getPresenter().loadSellDetail(this, fundId);
    }

    @Override
    public void showSellDetail(FundProductSellDetailBean detail) {
        // Stored before the null check, so a null response leaves the screen in the not-loaded
        // state that makes input handling skip its work.
        this.fundDetail = detail;
        if (detail == null) return;

        showProductDetail(detail);
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        // Sets the title, reads the fund id, and limits the field to 4 decimals, matching the
        // sell-all truncation.
        activity.setTitleRes(R.string.redeem_sell);
        if (getArguments() != null) {
            fundId = getArguments().getString("fund_purchase_fund_id");
        }
        binding.amountEdit.alignTextRight();
        binding.amountEdit.setMaxDecimalLength(4);
        binding.amountEdit.setAmountHintTextColor(getResources().getColor(R.color.common_color_d6d6d6));
        KeyboardUtils.bindToEditText(activity, binding.amountEdit.getEtAmount());
        // Touching the field opens the custom number keyboard, created once and bound to the same
        // EditText.
        binding.amountEdit.getEtAmount().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (keyboardFragment == null) {
                    keyboardFragment = new NumberKeyboardDialogFragment();
                    keyboardFragment.bindEditText(binding.amountEdit.getEtAmount());
                }
                if (!isDialogShowing(keyboardFragment)) {
                    keyboardFragment.show(activity.getSupportFragmentManager(), "FundSellFragment");
                }
                // Returning false lets the EditText still handle the touch itself.
                return false;
            }
        });
        // Listeners are attached only after the field has been configured.
        setupInputListeners();
    }

    @Override
    protected RedeemFragmentSellBinding createBinding() {
        return RedeemFragmentSellBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showRedeemResult(RedeemBean redeemBean) {
        // Reports success to the current password dialog, then notifies EventBus subscribers with
        // two events.
        PasswordResultBean resultBean = new PasswordResultBean();
        resultBean.setSuccess(true);
        passwordFragment.onPasswordResult(resultBean);
        EventBus.getDefault().post(new TextOnlyEntity());
        EventBus.getDefault().post(new OptionalFlag());

        // With an order id, this screen finishes and the result screen opens for that order;
        // otherwise the screen stays as it is.
        if (redeemBean != null && redeemBean.getOrderId() != null) {
            activity.finish();
            SellResultActivity.launch(activity, redeemBean.getOrderId());
        }
    }

    @Override
    protected RedeemPresenter createPresenter() {
        return new RedeemPresenter(this);
    }

    @Override
    public void onResume() {
        // Posts the page-start event before the superclass runs; onPause below posts page-end the
        // same way.
        SensorsDataPoster.newBuilderWithPageId(1166)
                .pageStart()
                .productId(fundId)
                .post();
        super.onResume();
    }

    @Override
    public void onPause() {
        SensorsDataPoster.newBuilderWithPageId(1166)
                .pageEnd()
                .productId(fundId)
                .post();
        super.onPause();
    }


}
