/*
 * Shows an unpaid insurance order's payment details and counts down to its payment deadline.
 * initData reads the arguments the activity wrote, obtains an UnpaidOrderViewModel, starts the
 * first request and observes its details, error and loading LiveData. Arrivals on those streams
 * switch the page between loading, content and network-error states, and arriving details are
 * bound into the payment and insured sections. The CountDownHelper created in initData is started
 * when payment details bind and cancelled in onDestroy. Copy, guideline and records clicks each
 * post a click event tagged with the order id and product code.
 */
package com.finance.oneaset.insurance.product.commerce.unpaidorder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.common.FragmentNavigator;
import app.common.ImageLoader;

import com.finance.oneaset.CountDownHelper;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.databinding.InsuranceFragmentInsuranceUnpaidOrderDetailBinding;
import com.finance.oneaset.insurance.entity.InsuranceUnpaidOrderDetailsBean;
import com.finance.oneaset.insurance.product.commerce.productdetails.InsuranceProductType;
import com.finance.oneaset.router.TransactionRecordsCenterRouter;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.PaymentGuideLineFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class InsuranceUnpaidOrderDetailsFragment extends BaseFinanceFragment<InsuranceFragmentInsuranceUnpaidOrderDetailBinding> {

    private long orderId;
    private boolean showConfirm;
    private CountDownHelper countDownHelper;
    private UnpaidOrderViewModel viewModel;
    private String productCode;

    @Override
    protected InsuranceFragmentInsuranceUnpaidOrderDetailBinding createBinding() {
        return InsuranceFragmentInsuranceUnpaidOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Created first because bindPaymentDetail starts it and onDestroy cancels it without a
        // null check.
        countDownHelper = new CountDownHelper();
        if (getArguments() != null) {
            // Bundle.getLong returns 0 and getBoolean false for absent keys, so without arguments
            // the confirm area is hidden.
            orderId = getArguments().getLong(InsuranceUnpaidOrderDetailsActivity.ORDER_ID_KEY);
            showConfirm = getArguments().getBoolean(InsuranceUnpaidOrderDetailsActivity.SHOW_CONFIRM_KEY);
            productCode = getArguments().getString(InsuranceUnpaidOrderDetailsActivity.PRODUCT_CODE_KEY);
        }
        binding.confirmFl.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        // Scoped to this fragment, so the view model and its repository's LiveData outlive a
        // configuration change and the last value is redelivered to new observers;
        // NewInstanceFactory builds it through its no-argument constructor.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(UnpaidOrderViewModel.class);
        // The fragment is the lifecycle owner, so these observers are removed when it is
        // destroyed.
        viewModel.getDetails().observe(this, this::onDetailsLoaded);
        loadDetails();
        viewModel.getError().observe(this, this::onErrorReceived);
        viewModel.getLoading().observe(this, this::onLoadingChanged);
    }

    @Override
    public void onDestroy() {
        countDownHelper.cancel();
        super.onDestroy();
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        binding.unpaidOrderSubmitBtn.setOnClickListener(this::onViewRecordsClick);
    }

    /**
     * Retries the same order id, for example after the network-error state.
     */
    @Override
    protected void onRefreshClick(View view) {
        loadDetails();
    }

    private void loadDetails() {
        // The loading state lasts until details, an error or a loading update arrives on one of
        // the observed streams.
        showLoading();
        viewModel.loadDetails(this, orderId);
    }

    private void onDetailsLoaded(InsuranceUnpaidOrderDetailsBean details) {
        showContentView();
        bindDetails(details);
    }

    private void onErrorReceived(UnpaidOrderRepository.RequestError e) {
        showNetworkError();
    }

    private void onLoadingChanged(Boolean loading) {
        // Any loading update switches to content whatever its value; the repository posts true
        // when the request completes.
        showContentView();
    }

    private void bindDetails(InsuranceUnpaidOrderDetailsBean details) {
        // A null body leaves the views as laid out, although showContentView has already run.
        if (details == null) return;
        bindPaymentDetail(details.getPaymentDetail());
        bindInsuredDetail(details.getInsuredDetail());
        List bankExplains = details.getBankExplains();
        // The guideline link appears only when there is at least one entry; otherwise it keeps its
        // layout visibility.
        if (bankExplains != null && !bankExplains.isEmpty()) {
            binding.paymentGuidelineTv.setVisibility(View.VISIBLE);
            binding.paymentGuidelineTv.setOnClickListener(v -> showBankExplains(bankExplains, v));
        }
    }

    private void bindInsuredDetail(InsuranceUnpaidOrderDetailsBean.InsuredDetailBean insuredDetail) {
        if (insuredDetail == null) return;
        binding.productNameCl.propertyNameTv.setText(R.string.cm_product_name);
        binding.productNameCl.propertyValueTv.setText(insuredDetail.getProductName());
        binding.insuredCl.propertyNameTv.setText(R.string.insurance_for_name);
        binding.insuredCl.propertyValueTv.setText(insuredDetail.getRecognizeeName());
        binding.premiumCl.propertyNameTv.setText(R.string.amount_to_be_paid);
        binding.premiumCl.propertyValueTv.setText(FormatUtils.formatRupiah(insuredDetail.getInsurancePremium()));
        binding.orderCreateTimeCl.propertyNameTv.setText(R.string.insurance_order_create_time);
        binding.orderCreateTimeCl.propertyValueTv.setText(FormatUtils.getDateFormat().format(insuredDetail.getCreateTime()));
        // The same premium fills both the summary row and the payment amount at the top.
        binding.unpaidOrderPaymentAmountTv.setText(FormatUtils.formatRupiah(insuredDetail.getInsurancePremium()));
        boolean isLinkedInsurance = insuredDetail.getProductType()
                == InsuranceProductType.LINKED_INSURANCE_PRODUCT.type;
        // The row is hidden explicitly for other product types, so a row shown by an earlier
        // binding does not linger.
        binding.orderEstimatedReturnCl.getRoot().setVisibility(isLinkedInsurance ? View.VISIBLE : View.GONE);
        if (isLinkedInsurance) {
            binding.orderEstimatedReturnCl.propertyNameTv.setText(getString(R.string.insurance_estimated_return));
            // Rounds the rate half-up to two decimals and appends a percent sign; a rate of 3.5
            // becomes "3.50%".
            String yearReturn = BigDecimal.valueOf(insuredDetail.getRate()).setScale(2, RoundingMode.HALF_UP) + "%";
            binding.orderEstimatedReturnCl.propertyValueTv.setText(yearReturn);
        }
    }

    private void bindPaymentDetail(InsuranceUnpaidOrderDetailsBean.PaymentDetailBean paymentDetail) {
        if (paymentDetail == null) return;
        ImageLoader.load(activity, binding.unpaidOrderBankIcon, paymentDetail.getImage(), R.drawable.ic_bank_default);
        binding.unpaidOrderBankNameTv.setText(paymentDetail.getBankName());
        // Produces the bank name, a space, then the virtual account label, by appending to the
        // text just set.
        binding.unpaidOrderBankNameTv.append(" ");
        binding.unpaidOrderBankNameTv.append(getString(R.string.virtual_account));
        binding.bankVirtualAccountTv.setText(StringFormatUtils.spaceEveryFive(paymentDetail.getVacode()));
        binding.virtualAccountCopy.setOnClickListener(this::copyVirtualAccount);
        countDownHelper.startTimer(paymentDetail.getExpiredMs(), new CountDownHelper.CountDownCallback() {
            @Override
            public void onTickTimeLeft(String day, String hour, String minute, String second) {
                // The day value is not shown, only hours, minutes and seconds.
                binding.remainPaymentTimeTv.setText(hour + ":" + minute + ":" + second);
            }

            @Override
            public void onFinish() {
                binding.remainPaymentTimeTv.setText("00:00:00");
            }
        });
        // Posted so it runs after the container has been laid out and getHeight returns its
        // measured height rather than 0.
        binding.topContainerLl.post(this::updateCountdownBackground);

    }

    private void showBankExplains(List bankExplains, View v) {
        Bundle args = new Bundle();
        // The raw list is cast to ArrayList, so getBankExplains must return an ArrayList of
        // Parcelable items or this throws ClassCastException.
        args.putParcelableArrayList("bank_info", (ArrayList) bankExplains);
        FragmentNavigator.show(getParentFragmentManager(), PaymentGuideLineFragment.Companion.newInstance(args), true);
        SensorsDataPoster.newBuilderWithPageId(1016).click().elementId("0005").clickType("2").orderId(orderId + "").productCode(productCode).post();
    }

    private void copyVirtualAccount(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text as displayed, which is the spaceEveryFive output, not the raw getVacode
        // value.
        ClipData clip = ClipData.newPlainText("Label", binding.bankVirtualAccountTv.getText());
        clipboard.setPrimaryClip(clip);
        ToastUtil.showShortToast(getString(R.string.copy_success));
        SensorsDataPoster.newBuilderWithPageId(1016).click().elementId("0001").clickType("2").orderId(orderId + "").productCode(productCode).post();

    }

    private void onViewRecordsClick(View v) {
        SensorsDataPoster.newBuilderWithPageId(1016).click().elementId("0002").clickType("2").orderId(orderId + "").productCode(productCode).post();
        TransactionRecordsCenterRouter.launchTransactionRecordsCenterActivity(requireContext(), 1, 1,
                1, -1);
        // Finishes the host activity so going back from the records screen does not land on this
        // unpaid order again.
        activity.finish();
    }

    // Pin the measured height before swapping in the countdown background
    private void updateCountdownBackground() {
        // The cast requires topContainerLl to sit inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.topContainerLl.getLayoutParams();
        params.height = binding.topContainerLl.getHeight();
        binding.topContainerLl.setLayoutParams(params);
        binding.topContainerLl.setBackgroundResource(R.drawable.bg_order_countdown);
    }
}
