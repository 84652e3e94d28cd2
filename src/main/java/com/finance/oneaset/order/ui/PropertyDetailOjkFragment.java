/*
 * Shows the detail screen for one investment order and manages its auto-reinvest setting. initView
 * reads the order id from the fragment arguments and takes the current user, then initData asks
 * the presenter to load the order. The presenter answers through the RecommendTemplateView
 * callbacks: onOrderDetailLoaded stores the order and fills the views through bindOrderDetail.
 * Touching the switch, picking a product (returned through onActivityResult with request code
 * 4133) or accepting a recommended template sends requests to the presenter. Their results come
 * back through onAutoInvestSwitchResult, onTemplateSelected and showRecommendTemplate, which
 * update the switch and the tip texts. orderDetail is shared by most handlers and stays null until
 * the first load completes; a MarkerEntity event or a refresh click loads it again.
 */
package com.finance.oneaset.order.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.ClickableSpanMovement;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.HighlightClickableSpan;
import com.finance.oneaset.Logger;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.SpHelper;
import com.finance.oneaset.SpanUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.OrderDetailBean;
import com.finance.oneaset.entity.SelectProductBean;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.order.R;
import com.finance.oneaset.order.databinding.OrderFragmentPropertyDetailOjkBinding;
import com.finance.oneaset.order.entity.RecommendTemplateBean;
import com.finance.oneaset.order.entity.SimpleHistoryBeanList;
import com.finance.oneaset.order.presenter.TransactionFlowBottomSheetDialogFragment;
import com.finance.oneaset.router.BorrowerDetailRouter;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.router.P2pRouterUtil;
import com.finance.oneaset.util.UserStatusDialogHelper;

import app.analytics.PersonalEventTracker;

import app.order.model.FlagHolder;

import app.net.support.TimeUtils;

import app.common.DialogHelper;
import app.common.H5Navigator;

import order.view.RecommendTemplateView;

import app.events.MarkerEntity;

import dialog.NoticeHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import order.presenter.RecommendTemplatePresenter;

import app.session.UserHelper;

/**
 * Serves as the presenter's view and as the single click listener for most controls on the screen;
 * onClick picks the action by view id.
 */
public class PropertyDetailOjkFragment extends BaseFinanceMvpFragment<RecommendTemplatePresenter, OrderFragmentPropertyDetailOjkBinding> implements RecommendTemplateView, View.OnClickListener {

    /**
     * Read in initView from the "orderItemId" argument and is 0 when that argument is absent.
     * Presenter calls and the product selector use it even after the detail has loaded.
     */
    private long orderId;
    /**
     * Null until the presenter delivers the first detail; bindOrderDetail returns at once while it
     * is null.
     */
    private OrderDetailBean orderDetail;
    /**
     * Taken once in initView; supplies the masked bank account label and the frozen-user check on
     * the continue button.
     */
    private UserBean userBean;
    /**
     * The last non-null template from showRecommendTemplate; the pick-it and close-recommendation
     * clicks read its name and id.
     */
    private RecommendTemplateBean itemData;

    /**
     * The presenter replies asynchronously, and a loaded detail arrives through
     * onOrderDetailLoaded.
     */
    private void loadOrderDetail(LifecycleOwner owner, long orderId) {
        getPresenter().loadOrderDetail(owner, orderId);
    }

    /**
     * Fills the whole screen from orderDetail and wires the listeners. It runs from initView, when
     * there is normally no detail yet, and again for each loaded detail, so the listeners are set
     * again on every reload.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindOrderDetail() {
        if (null == orderDetail) {
            return;
        }
        activity.setPlainTitle(orderDetail.name);
        // Investment service agreement
        final String allAgreement = getString(R.string.order_invest_service_agreement_left);
        final String agreementExchange = getString(R.string.tc_agree);


        // The text is built as "<left text> <link text>". The grey span covers only the left part,
        // while the clickable span and the dark color start at allAgreement.length() + 1 to skip
        // the space. For a 10-character left text, the link covers index 11 to the end.
        final SpannableStringBuilder agreementBuilder = new SpannableStringBuilder(allAgreement);
        agreementBuilder.append(" ").append(agreementExchange);
        int colorResId = R.color.common_color_a8aab4;
        // Set agreement hyperlink
        agreementBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorResId)),
                0, allAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementBuilder.setSpan(
                new HighlightClickableSpan(getResources().getColor(colorResId)) {
                    @Override
                    public void onClick(View widget) {
                        // Opens the terms page on the management site with the link text as its
                        // title, then reports the click if an order is loaded.
                        H5Navigator.openH5ForResult(getActivity(),
                                ApiHelper.getInstance().getManagementUrl() + "v2/Agreement/TncLendingAndBorrowing",
                                PropertyDetailOjkFragment.this.getString(R.string.tc_agree));

                        if (null != orderDetail) {
                            PersonalEventTracker.trackClickWithOrder("0005", String.valueOf(orderDetail.id), String.valueOf(orderDetail.productId));
                        }
                    }
                }, allAgreement.length() + 1, agreementBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        agreementBuilder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_color_3e4a5a)),
                allAgreement.length() + 1,
                agreementBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        binding.tvInvestmentAgreementExchange.setText(agreementBuilder);
        // Without this movement method the clickable span would not receive taps.
        binding.tvInvestmentAgreementExchange.setMovementMethod(new ClickableSpanMovement());


        if (!TextUtils.isEmpty(orderDetail.name)) {
            binding.productName.setText(orderDetail.name);
        }
        // Initialize auto-reinvest state
        if (orderDetail.autoBtn
                && (TextUtils.isEmpty(orderDetail.autoStatus) || orderDetail.autoContinue != 0)
                && (!TextUtils.isEmpty(orderDetail.autoTmplName) || TextUtils.isEmpty(orderDetail.autoStatus))) {
            // Reached only when autoBtn is set and either no autoStatus exists yet, or
            // autoContinue is nonzero and a template name is present.
            binding.oneClickLayout.setVisibility(View.VISIBLE);
        } else {
            binding.oneClickLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderDetail.autoTmplName)) {
            showAutoTemplateName(orderDetail.autoTmplName);
        }
        // Checks or unchecks closeSwitch from autoContinue == 1. The status branches below read
        // the switch, so this call has to come before them.
        setAutoInvestState(orderDetail.autoContinue == 1);

        // Initialize auto-reinvest switch if needed
        if (TextUtils.isEmpty(orderDetail.autoStatus) && orderDetail.autoBtn) {
            // With no status yet and the button enabled, the presenter fills the continue-product
            // name view.
            getPresenter().initView(this, binding.continueProductNameTV);
        }

        // Update UI based on auto-reinvest status
        if (!TextUtils.isEmpty(orderDetail.autoStatus) && binding.closeSwitch.isChecked()) {
            // A status with the switch on shows the investing badge and hides the switch and its
            // label, so the setting can no longer be toggled here. The title moves down 9dp to
            // make room for the badge.
            binding.autoInvestStatusTv.setText(orderDetail.autoStatus);
            binding.autoInvestStatusTv.setBackgroundResource(R.drawable.order_bg_order_investing);
            binding.autoInvestStatusTv.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.productTitleLayout.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dpToPx(requireContext(), 9.0F);
            binding.productTitleLayout.setLayoutParams(layoutParams);

            binding.closeSwitch.setVisibility(View.GONE);
            binding.continueProductNameTV.setTextColor(ContextCompat.getColor(activity, R.color.common_color_000000));
            binding.switchTV.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(orderDetail.autoStatus) && !binding.closeSwitch.isChecked()) {
            // A status with the switch off shows the matured badge and hides the whole one-click
            // section.
            binding.autoInvestStatusTv.setText(orderDetail.autoStatus);
            binding.autoInvestStatusTv.setBackgroundResource(R.drawable.order_bg_order_matured);
            binding.autoInvestStatusTv.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.productTitleLayout.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dpToPx(requireContext(), 9.0F);
            binding.productTitleLayout.invalidate();
            binding.productTitleLayout.setLayoutParams(layoutParams);
            binding.oneClickLayout.setVisibility(View.GONE);
        } else {
            // With no status the badge is hidden, the title margin goes back to 4dp and the
            // product name becomes tappable.
            binding.autoInvestStatusTv.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.productTitleLayout.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dpToPx(requireContext(), 4.0F);
            binding.productTitleLayout.invalidate();
            binding.productTitleLayout.setLayoutParams(layoutParams);
            binding.continueProductNameTV.setOnClickListener(this);
        }

        // Handle OJK coupons and rates
        binding.couponMinus5IV.setVisibility(View.GONE);
        // Both coupon icons are hidden on every bind, whether or not a coupon exists.
        binding.userMaturityIV.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(orderDetail.couponFormat)) {
            binding.userCouponsLayout.setVisibility(View.VISIBLE);
            binding.couponRateTV.setText(orderDetail.couponFormat);
            // Earnings line: grey label, then a green "+" and a green rupiah amount. The line is
            // hidden when no income value is present.
            if (null != orderDetail.couponIncome) {
                SpanUtils.with(binding.couponEarningsTV)
                        .append(getString(R.string.order_earning_form_coupon))
                        .setForegroundColor(getResources().getColor(R.color.common_color_98a1b3))
                        .append("+").setForegroundColor(getResources().getColor(R.color.common_color_02c95a))
                        .append(FormatUtils.formatRupiah(orderDetail.couponIncome))
                        .setForegroundColor(getResources().getColor(R.color.common_color_02c95a))
                        .create();
            } else {
                binding.couponEarningsTV.setVisibility(View.GONE);
            }
        } else {
            binding.userCouponsLayout.setVisibility(View.GONE);
        }

        // Bind order details
        binding.endBalanceTV.setText(FormatUtils.formatRupiah(orderDetail.remainAmount));
        binding.tvContractAmount.setText(FormatUtils.formatRupiah(orderDetail.principal));
        binding.tvForecastIncome.setText(FormatUtils.formatRupiah(orderDetail.totalIncome));

        // Shown as "<label>:<id>" with no space, for example "<label>:12345".
        binding.orderNumberTV.setText(String.format("%s:%s", getString(R.string.order_transaction_number), String.valueOf(orderDetail.id)));

        binding.orderCreationTime.setText(FormatUtils.formatDateTime(orderDetail.createTime));
        binding.tvCurrencyCode.setText(String.format("%d", orderDetail.id));
        binding.orderContractNumber.setText(orderDetail.wdLabel);

        // An endTime of 0 is shown as "--" with an info icon, whose tap in onClick opens a tip
        // dialog.
        if (orderDetail.endTime == 0) {
            binding.maturityDateTV.setText("--");
            binding.maturityDateIV.setVisibility(View.VISIBLE);
        } else {
            binding.maturityDateIV.setVisibility(View.GONE);
            binding.maturityDateTV.setText(FormatUtils.formatDate(orderDetail.endTime));
        }
        binding.tvContractTime.setText(orderDetail.expectIncomeFormat);
        // The rate is formatted to one decimal, and "%" is passed as the second format argument of
        // the string resource.
        binding.tvReturnRateRate.setText(getString(R.string.rate, FormatUtils.formatOneDecimal(orderDetail.rate), "%"));
        // Only accounts longer than four characters are shown, with their last four digits in
        // parentheses after the bank name. Bank "X" with account "1234567890" gives "X(7890)".
        if (!TextUtils.isEmpty(userBean.bankAccount) && userBean.bankAccount.length() > 4) {
            binding.userBankNameTV.setText(userBean.bankName.concat("(" + userBean.bankAccount.substring(userBean.bankAccount.length() - 4) + ")"));
        }

        binding.continueInvestBtn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // A frozenStatus of 1 opens the frozen-user dialog instead of continuing.
                 if (null != userBean && userBean.frozenStatus == 1) {
                     UserStatusDialogHelper.getInstance().showUserFrozenDialog(getActivity());
                 } else {
                     if (null != orderDetail) {
                         PersonalEventTracker.trackClickWithOrder("0006", String.valueOf(orderDetail.id) , String.valueOf(orderDetail.productId));
                     }
                     // Type 1 carries this order's id and interest setting. continueMoney is set
                     // only when usableAmount is non-null and otherwise keeps its default.
                     ContinueOrder orderBean = new ContinueOrder();
                     orderBean.continueOrderType = 1;
                     orderBean.orderID = orderDetail.id;
                     orderBean.continueInterest = orderDetail.continueInterest;
                     if (null != orderDetail.usableAmount) {
                         orderBean.continueMoney = orderDetail.usableAmount;
                     }
                     P2pRouterUtil.launchP2pContinueProductList(requireContext(), orderBean);
                 }
             }
        });

        // A touch listener is used instead of a click listener so onSwitchTouch can consume every
        // event. The checked state then changes only through setChecked calls made by this class.
        binding.closeSwitch.setOnTouchListener((view, event) -> PropertyDetailOjkFragment.this.onSwitchTouch(view, event));
        binding.goRecommendTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the field orderId, not orderDetail.id.
                presenter.continueInvestment(getActivity(), orderId);
            }
        });

        // periodUnit 1 selects days and any other value selects months. Period 30 with unit 1
        // gives "30 <days>".
        binding.tvContractPeriod.setText(String.format("%s %s", orderDetail.period, getString(orderDetail.periodUnit == 1 ? R.string.days : R.string.months)));
        // Each cashback row is shown only for a positive amount.
        if (orderDetail.cashBack > 0) {
            binding.firstCashbackLayout.setVisibility(View.VISIBLE);
            binding.firstCashbackTitle.setText(orderDetail.cashBackLabel);
            binding.firstCashbackNumber.setText(FormatUtils.formatRupiahPlain(orderDetail.cashBack));
        } else {
            binding.firstCashbackLayout.setVisibility(View.GONE);
        }
        if (orderDetail.totalBack > 0) {
            binding.totalCashbackLayout.setVisibility(View.VISIBLE);
            binding.totalCashbackTitle.setText(orderDetail.totalBackLabel);
            binding.totalCashbackNumber.setText(FormatUtils.formatRupiahPlain(orderDetail.totalBack));
        } else {
            binding.totalCashbackLayout.setVisibility(View.GONE);
        }

        // All of these go to this class's onClick, which matches them by view id.
        binding.endBalanceLayout.setOnClickListener(this);
        binding.tvContractAmountLayout.setOnClickListener(this);
        binding.conTractTimeLayout.setOnClickListener(this);
        binding.tvForecastIncomeLayout.setOnClickListener(this);
        binding.maturityDateIV.setOnClickListener(this);
        binding.detailTipLayout.setOnClickListener(this);
        binding.couponLayout.setOnClickListener(this);
        binding.cashbackEntryLayout.setOnClickListener(this);
        binding.pickItButton.setOnClickListener(this);
        binding.creditToBank.setOnClickListener(this);
        binding.borrowerDetails.setOnClickListener(this);
        binding.contractLayout.setOnClickListener(this);
        binding.autoWithdraw.setOnClickListener(this);
        binding.continueFundTip.setOnClickListener(this);
        binding.closeRecommendProduct.setOnClickListener(this);
        binding.autoContinueProductRefresh.setOnClickListener(this);
    }

    /**
     * The document counts as printable when its "containType" query parameter is "pdf". The
     * countdown tag is passed only while signEndTime is still later than TimeUtils' current time,
     * that is, while the difference is positive.
     */
    private void openContract(String contractUrl, long signEndTime) {
        final Uri uri = Uri.parse(contractUrl);
        boolean printable = "pdf".equals(uri.getQueryParameter("containType"));
        Bundle bundles = new Bundle();
        bundles.putLong("signEndTime", signEndTime);
        bundles.putString("orderId", "" + orderDetail.id);
        long second = signEndTime - TimeUtils.getCurrentTime();
        H5Navigator.openH5WithSign(requireActivity(),
                contractUrl, "",
                second > 0 ? "ojk_property_Detail_show_count_down" : "", bundles, printable, 0);
    }

    /**
     * Switches the switch, the renewal layout and both tip texts between auto-fund and
     * auto-withdraw wording. Each wording embeds matureDays and the maturity date in red.
     */
    private void setAutoInvestState(boolean goOn) {
        if (goOn) {
            binding.closeSwitch.setChecked(true);
            binding.autoRenewalLayout.setVisibility(View.VISIBLE);

            // The recommendation card appears only when no template is chosen and the stored
            // dismissal time is not today. The close click stores that time, and the default 0
            // never counts as today.
            if (TextUtils.isEmpty(orderDetail.autoTmplName) &&
                    !FormatUtils.isSameDay(SpHelper.getLongByKey(requireContext(), "auto_recommend_time", 0L))) {
                setRecommendVisibility(View.VISIBLE);
            }

            binding.continueTipTV.setText(getString(R.string.order_to_auto_funding_tip, "" + orderDetail.matureDays));
            SpanUtils.with(binding.recommendTV)
                    .append(getString(R.string.order_auto_fund_des_prefix))
                    .append(" ")
                    .append(FormatUtils.formatDate(orderDetail.endTime))
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.common_color_ff3f3f))
                    .append(getString(R.string.order_auto_fund_des_suffix))
                    .create();

            // Asks for a recommendation only with autoBtn set and no template and no status; the
            // answer comes back through showRecommendTemplate.
            if (orderDetail.autoBtn && TextUtils.isEmpty(orderDetail.autoTmplName) && TextUtils.isEmpty(orderDetail.autoStatus)) {
                getPresenter().loadRecommendTemplate(this, orderId);
            }

        } else {
            binding.closeSwitch.setChecked(false);
            binding.autoRenewalLayout.setVisibility(View.GONE);
            // Turning auto-invest off also hides the recommendation card.
            setRecommendVisibility(View.GONE);

            binding.continueTipTV.setText(getString(R.string.order_to_auto_withdraw_tip, "" + orderDetail.matureDays));
            SpanUtils.with(binding.recommendTV)
                    .append(getString(R.string.order_auto_withdraw_des_prefix))
                    .append(" ")
                    .append(FormatUtils.formatDate(orderDetail.endTime))
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.common_color_ff3f3f))
                    .append(getString(R.string.order_auto_withdraw_des_suffix))
                    .create();
        }
    }

    private void setRecommendVisibility(int visibility) {
        binding.recommendBtnLayoutL.setVisibility(visibility);
    }

    /**
     * Shows the chosen template name and the switch label and removes the name's end drawables. It
     * hides the recommendation card because a template is now chosen.
     */
    private void showAutoTemplateName(String tmpName) {
        binding.continueProductNameTV.setText(tmpName);
        binding.switchTV.setVisibility(View.VISIBLE);
        binding.continueProductNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        setRecommendVisibility(View.GONE);
    }

    /**
     * Acts only on ACTION_DOWN and returns true for every event, so the switch never toggles
     * itself. The order id is taken from the loaded detail when present, and from the field
     * otherwise.
     */
    private boolean onSwitchTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long orderId = null == orderDetail ? this.orderId : orderDetail.id;
            // When the switch is on, a confirmation dialog offers to turn it off. Confirming calls
            // cancelAutoInvest and the other button only reports the click.
            if (binding.closeSwitch.isChecked()) {

                final String title = activity.getString(R.string.base_tv_tips);
                final String message = activity.getString(R.string.order_close_auto_invest_button);

                DialogHelper.createDialog(activity,
                        title,
                        message,
                        activity.getString(R.string.order_confirm),
                        activity.getString(R.string.cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPresenter().cancelAutoInvest(PropertyDetailOjkFragment.this, orderId);

                                PersonalEventTracker.trackClickWithOrder("0009", String.valueOf(orderId), "");
                            }
                        },
                        (v) -> onAutoInvestPromptClick(orderId, v),
                        null,
                        null);

                // Reports the touch with 2 while the switch is on and with 1 while it is off.
                PersonalEventTracker.trackClick1019("0007", 2, orderId + "");
            } else {
                PersonalEventTracker.trackClick1019("0007", 1, orderId + "");

                // With no template, a toast asks the user to pick one and the selector opens with
                // request code 4133; onActivityResult handles the answer.
                if (TextUtils.isEmpty(orderDetail.autoTmplName)) {
                    ToastUtil.showLongToast(getString(R.string.order_auto_select_product));
                    P2pRouterUtil.launchSelectProductActivityForResult(this, this.orderId + "", 4133, false, null);
                } else {
                    final String title = activity.getString(R.string.base_tv_tips);

                    // The styled message is built in a throwaway TextView and its text is passed
                    // to the dialog: prefix in tip color, template name in red, suffix in tip
                    // color.
                    final TextView textView = new TextView(requireContext());
                    SpanUtils.with(textView)
                            .append(getString(R.string.open_auto_invest_button_prefix))
                            .setForegroundColor(getResources().getColor(R.color.base_text_tips_color))
                            .append(getString(R.string.open_auto_invest_button_inner, orderDetail.autoTmplName))
                            .setForegroundColor(getResources().getColor(R.color.common_color_ff3f3f))
                            .append(getString(R.string.open_auto_invest_button_suffix))
                            .setForegroundColor(getResources().getColor(R.color.base_text_tips_color))
                            .create();

                    DialogHelper.createDialog(activity,
                            title,
                            textView.getText(),
                            activity.getString(R.string.order_confirm),
                            activity.getString(R.string.cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getPresenter().cancelAutoInvest(PropertyDetailOjkFragment.this, orderId);
                                }
                            },
                            (v) -> onAutoInvestTipClick(orderId, v),
                            null,
                            null);
                }

            }
        }

        return true;
    }

    /**
     * Reports the second dialog button together with the order id.
     */
    private static void onAutoInvestTipClick(long orderId, View v) {
        PersonalEventTracker.trackClickWithOrder("0008", "" + orderId, "");
    }

    /**
     * Reports the second dialog button of the turn-off dialog together with the order id.
     */
    private static void onAutoInvestPromptClick(long orderId, View v) {
        PersonalEventTracker.trackClickWithOrder("0008", "" + orderId, "");
    }

    /**
     * Cancel handler for the pick-it dialog; dismissing that dialog has no further effect.
     */
    private static void onPromptCancel(View v) {
    }

    @Override
    protected RecommendTemplatePresenter createPresenter() {
        return new RecommendTemplatePresenter(this);
    }

    @Override
    protected OrderFragmentPropertyDetailOjkBinding createBinding() {
        return OrderFragmentPropertyDetailOjkBinding.inflate(getLayoutInflater());
    }

    /**
     * Stores the detail before binding because bindOrderDetail reads the field. It then reports
     * the page as shown; onDestroy reports it hidden.
     */
    @Override
    public void onOrderDetailLoaded(OrderDetailBean detailBean) {
        orderDetail = detailBean;
        showContentView();
        bindOrderDetail();

        PersonalEventTracker.trackPage1019Shown(String.valueOf(orderDetail.productId), String.valueOf(orderDetail.id));
    }

    @Override
    public void onOperationFailed(boolean isInvest, String errCode, String errorDesc) {
        // Switches to the network error view and shows the server message.
        showNetworkError();

        NoticeHelper.showMessageText(activity, errorDesc);
    }

    @Override
    public void showTransactionFlow(SimpleHistoryBeanList historyBeanList) {
        // Closes any open notice before showing the sheet of incoming and outgoing history. The
        // sheet is tagged with the loaded order's id.
        NoticeHelper.dismiss();

        final TransactionFlowBottomSheetDialogFragment fragment = TransactionFlowBottomSheetDialogFragment.newInstance(
                historyBeanList.getIn(),
                historyBeanList.getOut(),
                "" + orderDetail.id);
        fragment.show(getChildFragmentManager(), "transaction_fragment_sheet");
    }

    @Override
    public void onCommandError(String errCode, String errMsg) {
        NoticeHelper.showMessageText(activity, errMsg);
    }

    /**
     * Turns the switch on, posts FlagHolder(true) to EventBus subscribers, and stores the name in
     * orderDetail so later autoTmplName checks see a chosen template.
     */
    @Override
    public void onTemplateSelected(String targetName) {
        binding.closeSwitch.setChecked(true);
        EventBus.getDefault().post(new FlagHolder(true));
        showAutoTemplateName(targetName);
        orderDetail.autoTmplName = targetName;
    }

    @Override
    protected void initData() {
        // Starts the first load with the id that initView read.
        loadOrderDetail(activity, orderId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An empty result, for example when the selector closes without a pick, changes nothing.
        if (null == data) return;

        // Matches the 4133 launches of the product selector. A non-empty product name becomes the
        // template and turns the switch on, but unlike onTemplateSelected it posts no FlagHolder.
        if (requestCode == 4133) {
            SelectProductBean selectProductBean = data.getParcelableExtra("SELECT_PRODUCT_BEAN");
            if (null != selectProductBean && !TextUtils.isEmpty(selectProductBean.name)) {
                showAutoTemplateName(selectProductBean.name);
                binding.closeSwitch.setChecked(true);
                if (null != orderDetail) {
                    orderDetail.autoTmplName = selectProductBean.name;
                }
            }
        }
    }

    @Override
    public void onAutoInvestSwitchResult(Integer newStatus) {
        // Status 1 turns auto-invest on and any other value turns it off. The matching FlagHolder
        // is posted before the UI is updated.
        if (newStatus == 1) {
            EventBus.getDefault().post(new FlagHolder(true));
            binding.closeSwitch.setChecked(true);
            setAutoInvestState(true);

        } else {
            EventBus.getDefault().post(new FlagHolder(false));
            binding.closeSwitch.setChecked(false);
            setAutoInvestState(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onEmptyCallback() {

    }

    /**
     * Each block tests one view id, so a tap runs only the branch for its own view.
     */
    @Override
    public void onClick(View view) {
        //Linked casa/bank card
        if (view.getId() == R.id.credit_to_bankLL) {
            MainAppRouterUtil.jumpBankCard(getActivity());
            if (orderDetail != null) {
                PersonalEventTracker.trackClickWithOrder("0002", String.valueOf(orderDetail.id), String.valueOf(orderDetail.productId));
            }
        }
        //borrower Details
        if (view.getId() == R.id.borrower_detailsLL) {
            Bundle bundles = new Bundle();
            // Passes the whole order as "continueOrder" with type 2 to the borrower screen.
            bundles.putParcelable("continueOrder", orderDetail);
            bundles.putInt("type", 2);
            BorrowerDetailRouter.launchBorrowerDetailActivity(getActivity(), bundles);
            if (orderDetail != null) {
                PersonalEventTracker.trackClickWithOrder("0003", String.valueOf(orderDetail.id), String.valueOf(orderDetail.productId));
            }
        }
        //contract
        if (view.getId() == R.id.contractLL) {
            openContract(orderDetail.contractUrl, orderDetail.signEndTime);
            if (orderDetail != null) {
                PersonalEventTracker.trackClickWithOrder("0018", String.valueOf(orderDetail.id), String.valueOf(orderDetail.productId));
            }
        }
        //automatic withdrawal
        if (view.getId() == R.id.auto_withdraw) {
            // Explains automatic withdrawal with the order's wdContent text.
            DialogHelper.createSingleButtonDialog(this.activity,
                    getString(R.string.base_tv_tips),
                    orderDetail.wdContent,
                    getString(R.string.ok),
                    null,
                    null,
                    null);
            if (orderDetail != null) {
                PersonalEventTracker.trackClickWithOrder("0001", String.valueOf(orderDetail.id), String.valueOf(orderDetail.productId));
            }
        }
        if (view.getId() == R.id.maturity_dateIV) {
            DialogHelper.createSingleButtonDialog(this.activity,
                    getString(R.string.base_tv_tips),
                    getString(R.string.order_invest_time_tip),
                    getString(R.string.ok),
                    null,
                    null,
                    null);
        }
        if (view.getId() == R.id.continue_fund_tipTV) {
            // The dialog title and body come from the order's auto Q&A fields.
            DialogHelper.createSingleButtonDialog(this.activity,
                    orderDetail.autoQaTitle,
                    orderDetail.autoQaContent,
                    getString(R.string.ok),
                    null,
                    null,
                    null);
        }

        // Asks for confirmation, naming the recommended template in red; confirming asks the
        // presenter to apply that template's id to this order.
        if (view.getId() == R.id.pick_itBtn) {
            final String title = activity.getString(R.string.base_tv_tips);
            final TextView textView = new TextView(requireContext());
            SpanUtils.with(textView)
                    .append(getString(R.string.open_auto_invest_button_prefix))
                    .setForegroundColor(getResources().getColor(R.color.base_text_tips_color))
                    .append(getString(R.string.open_auto_invest_button_inner, itemData.getName()))
                    .setForegroundColor(getResources().getColor(R.color.common_color_ff3f3f))
                    .append(getString(R.string.open_auto_invest_button_suffix))
                    .setForegroundColor(getResources().getColor(R.color.base_text_tips_color))
                    .create();

            DialogHelper.createDialog(activity,
                    title,
                    textView.getText(),
                    activity.getString(R.string.order_confirm),
                    activity.getString(R.string.cancel),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPresenter().loadAutoContinue(PropertyDetailOjkFragment.this, orderId, itemData.getId());

                            PersonalEventTracker.trackClickWithInfo("0011", "" + itemData.getId(), "" + orderId);
                        }
                    },
                    (v) -> onPromptCancel(v),
                    null,
                    null);
        }

        if (view.getId() == R.id.close_recommend_productIV) {
            setRecommendVisibility(View.GONE);

            // Stores the dismissal time, so setAutoInvestState hides the card until a later day.
            SpHelper.putObjectByKey(requireContext(), "auto_recommend_time", System.currentTimeMillis());

            PersonalEventTracker.trackClickWithInfo("0012", "" + itemData.getId(), "" + orderId);
        }

        // Opens the selector with request code 4133. When a template already exists, it passes
        // true together with the current template name.
        if (view.getId() == R.id.auto_continue_product_refreshTV) {
            if (TextUtils.isEmpty(orderDetail.autoTmplName)) {
                P2pRouterUtil.launchSelectProductActivityForResult(this,
                        "" + orderId,
                        4133, false, null);
            } else {
                P2pRouterUtil.launchSelectProductActivityForResult(this,
                        "" + orderId,
                        4133, true, orderDetail.autoTmplName);
            }

            PersonalEventTracker.trackClickWithOrder("0010", String.valueOf(orderDetail.id), "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != orderDetail) {
            PersonalEventTracker.trackPage1019Hidden(String.valueOf(orderDetail.productId),
                    String.valueOf(orderDetail.id));
        }
    }

    /**
     * Reloads the order on the main thread whenever a MarkerEntity is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MarkerEntity entity) {
        loadOrderDetail(activity, orderId);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Falls back to 0 when the argument is missing.
        this.orderId = getArguments().getLong("orderItemId", 0L);
        Logger.logInfo("mOrderId is:" + orderId);

        userBean = UserHelper.getUserBean();

        // Binds whatever detail is held. On first creation there is none, so the real binding
        // waits for onOrderDetailLoaded.
        bindOrderDetail();
    }

    @Override
    public void showRecommendTemplate(RecommendTemplateBean templateBean) {
        // No recommendation hides the card and keeps the previous itemData.
        if (null == templateBean) {
            setRecommendVisibility(View.GONE);
            return;
        }

        this.itemData = templateBean;

        binding.recommendProductNameTV.setText(templateBean.getName());
        // Both rates are shown with one decimal and a "%" sign.
        binding.recommendRateTV.setText(FormatUtils.formatOneDecimal(templateBean.getRate()) + "%");
        binding.recommendAddRateTV.setText(FormatUtils.formatOneDecimal(templateBean.getAddRate()) + "%");

        // A period of 0 hides the period label.
        if (templateBean.getPeriod() == 0) {
            binding.periodTV.setVisibility(View.GONE);
        } else {
            binding.periodTV.setVisibility(View.VISIBLE);
            binding.periodTV.setText(NumberUtil.formatPeriod(activity, templateBean.getPeriod(), templateBean.getPeriodUnit()));
        }
    }

    @Override
    protected void onRefreshClick(View v) {
        // Prefers the argument id and falls back to the loaded order's id when the field is not
        // positive.
        if (orderId > 0) {
            loadOrderDetail(activity, orderId);
        } else if (orderDetail != null) {
            loadOrderDetail(activity, orderDetail.id);
        }
    }
}
