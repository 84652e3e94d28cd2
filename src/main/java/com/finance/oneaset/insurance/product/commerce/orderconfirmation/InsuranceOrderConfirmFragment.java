/*
 * Shows an insurance order's details and the choice of payment channel, then submits the payment.
 * It observes an activity-scoped view model. The order bean fills the detail rows and seeds
 * requestParams with the default bank's channel fields. The pay result opens the unpaid-order
 * screen and broadcasts refresh and cancel events, and the completion and error streams close the
 * progress dialog. A bank picked in the bank list arrives over EventBus and overwrites the payment
 * method fields in the same requestParams map that the pay button sends.
 */
package com.finance.oneaset.insurance.product.commerce.orderconfirmation;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.databinding.InsuranceFragmentLayoutInsuranceOrderConfirmBinding;
import com.finance.oneaset.insurance.databinding.InsuranceOrderConfirmBottomItemBinding;
import com.finance.oneaset.insurance.databinding.InsuranceOrderConfirmNormalItemBinding;
import com.finance.oneaset.insurance.entity.InsuranceOrderInformationConfirmBean;
import com.finance.oneaset.insurance.entity.InsurancePayResultBean;
import com.finance.oneaset.insurance.product.commerce.unpaidorder.InsuranceUnpaidOrderDetailsActivity;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.events.CancelOrderEvent;
import app.events.TopUpBankHolder;
import dialog.NoticeHelper;
import app.events.RefreshOrderEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceOrderConfirmFragment extends BaseFragment<InsuranceFragmentLayoutInsuranceOrderConfirmBinding> {

    private long orderId;
    private String productCode;
    private InsuranceOrderConfirmationViewModel viewModel;
    private AppCompatActivity activity;
    private InsuranceOrderConfirmBottomItemBinding channelBinding;
    /**
     * True while the default bank is the chosen channel; it decides both the row styling and
     * whether a pay result opens the unpaid-order screen.
     */
    private boolean useDefaultChannel = true;
    /**
     * Payment request body built up over the screen's life: orderId comes from the arguments, and
     * channelType, paymentMethodId and subId come from the default bank. The last two are replaced
     * when a bank is picked from the list.
     */
    private final Map<String, Object> requestParams = new ArrayMap<>();

    /**
     * Styles the two channel rows as a pair; styleChannelSelected applies the same resources with
     * the rows swapped, so there the bank card row gets the highlight.
     */
    private void styleChannelUnselected(InsuranceOrderConfirmBottomItemBinding methodBinding) {
        methodBinding.accountBalanceMethod.setBackgroundResource(R.drawable.shape_bg_stroke_f5f5ff_radius_4);
        methodBinding.balanceCheckTv.setTextAppearance(activity, R.style.style_644dff_14_medium);
        methodBinding.availableTv.setTextAppearance(activity, R.style.style_644dff_14_medium);
        methodBinding.bankCardMethod.setBackgroundResource(R.drawable.shape_bg_f0f0f2_radius_4);
        methodBinding.bankCheckTv.setTextAppearance(activity, R.style.style_000_14_medium);
        methodBinding.bankNameTv.setTextAppearance(activity, R.style.style_000_14_medium);
        methodBinding.arrowImg.setImageResource(R.drawable.insurance_arrow_right_uncheck);
    }

    private void styleChannelSelected(InsuranceOrderConfirmBottomItemBinding methodBinding) {
        methodBinding.accountBalanceMethod.setBackgroundResource(R.drawable.shape_bg_f0f0f2_radius_4);
        methodBinding.balanceCheckTv.setTextAppearance(activity, R.style.style_000_14_medium);
        methodBinding.availableTv.setTextAppearance(activity, R.style.style_000_14_medium);
        methodBinding.bankCardMethod.setBackgroundResource(R.drawable.shape_bg_stroke_f5f5ff_radius_4);
        methodBinding.bankCheckTv.setTextAppearance(activity, R.style.style_644dff_14_medium);
        methodBinding.bankNameTv.setTextAppearance(activity, R.style.style_644dff_14_medium);
        methodBinding.arrowImg.setImageResource(R.drawable.insurance_arrow_right);
    }

    private void showOrderDetails(InsuranceOrderInformationConfirmBean data) {
        // Seven label/value rows in display order; ids and counts become text by concatenation,
        // and amounts go through the rupiah formatter.
        List<Pair<String, String>> list = Arrays.asList(
                new Pair<>(getString(R.string.cm_order_id), data.getId() + ""),
                new Pair<>(getString(R.string.cm_product_name), data.getProductName()),
                new Pair<>(getString(R.string.insurance_for_name), data.getRecognizeeName()),
                new Pair<>(getString(R.string.insurance_id_number), data.getRecognizeeIdentification()),
                new Pair<>(getString(R.string.insurance_unit_price), FormatUtils.formatRupiah(data.getPrice())),
                new Pair<>(getString(R.string.insurance_quantity), data.getInsuranceCount() + ""),
                new Pair<>(getString(R.string.amount_to_be_paid), FormatUtils.formatRupiah(data.getInsurancePremium()))
        );
        for (int i = 0, size = list.size(); i < size; i++) {
            Pair<String, String> pair = list.get(i);
            InsuranceOrderConfirmNormalItemBinding itemBinding = InsuranceOrderConfirmNormalItemBinding.inflate(
                    getLayoutInflater(), binding.orderConfirmContainer, false);
            itemBinding.orderPropertyNameTv.setText(pair.first);
            itemBinding.orderPropertyValue.setText(pair.second);
            binding.orderConfirmContainer.addView(itemBinding.getRoot());
            // Only the final row drops its divider; with seven pairs that is i == 6, so the
            // channel row below follows without a separator.
            if (i == size - 1) {
                itemBinding.dividerView.setVisibility(View.GONE);
            }
        }
        binding.orderConfirmContainer.addView(channelBinding.getRoot());
        // The default bank is read through the disbursement channel without null checks, so the
        // bean must carry all three levels.
        InsuranceOrderInformationConfirmBean.DisbursementChannelBean.BankBean.DefaultBankBean defaultBankBean = data.getDisbursementChannel().getBank().getDefaultBank();
        String channel = defaultBankBean.getChannelCode();
        // The row starts out labelled with the default bank's channel code; onBankSelectedReceived
        // replaces this with a picked bank's name.
        channelBinding.bankNameTv.setText(channel);
        data.getInsurancePremium();
        // The account balance option is always hidden.
        channelBinding.accountBalanceMethod.setVisibility(View.GONE);

        // Channel fields are seeded only while the default channel is active; otherwise
        // requestParams keeps whatever it already held.
        if (useDefaultChannel) {
            requestParams.put("channelType", data.getDisbursementChannel().getBank().getChannelType());
            requestParams.put("paymentMethodId", defaultBankBean.getPaymentMethodId());
            requestParams.put("subId", defaultBankBean.getSubId());
            styleChannelSelected(channelBinding);
        } else {
            styleChannelUnselected(channelBinding);
        }

    }

    private void onOrderInfoLoaded(InsuranceOrderInformationConfirmBean data) {
        Logger.logVerboseWithTag("InsuranceOrderConfirmFragment", "receive insuranceOrderInformationConfirmBean data");
        showOrderDetails(data);
    }

    /**
     * The unpaid-order screen opens only while the default channel is selected, but both events
     * are posted for every result.
     */
    private void onPayResultReceived(InsurancePayResultBean data) {
        if (useDefaultChannel) {
            InsuranceUnpaidOrderDetailsActivity.launch(activity, orderId, productCode, true);
        }
        EventBus.getDefault().post(new RefreshOrderEvent());
        EventBus.getDefault().post(new CancelOrderEvent());
    }

    /**
     * Closes the progress that onConfirmClicked opened once the payment completes; an
     * ORDER_CONFIRMATION completion matches no case and does nothing.
     */
    private static void hideLoadingIfPayNow(DataProvider.RequestType type) {
        switch (type) {
            case PAY_NOW:
                NoticeHelper.dismiss();
                break;
        }
    }

    /**
     * Only payment failures are surfaced: the progress is closed, the message is shown and an
     * analytics click is posted. Order-confirmation errors are ignored here.
     */
    private void onRequestError(DataProvider.RequestError error) {
        switch (error.requestType) {
            case PAY_NOW: {
                NoticeHelper.dismiss();
                NoticeHelper.showMessageText(activity, error.message);
                SensorsDataPoster.newBuilderWithPageId(1106).click().elementId("0004").productCode(productCode).message(error.message).post();
            }
        }
    }

    /**
     * Wired to the account balance row, which showOrderDetails hides; it clears the default flag
     * and restyles the rows without touching requestParams.
     */
    private void onDefaultChannelDisabled(View view) {
        useDefaultChannel = false;
        styleChannelUnselected(channelBinding);
    }

    /**
     * With the default channel active, a tap opens the bank list, and the choice comes back
     * through onBankSelectedReceived; otherwise the tap re-selects the default channel.
     */
    private void onChannelRowClicked(View view) {
        if (useDefaultChannel) {
            PurchaseRouterUtil.launchBankListActivity(activity, "0");
            SensorsDataPoster.newBuilderWithPageId(1106).click().elementId("0002").productCode(productCode).post();
        } else {
            useDefaultChannel = true;
            styleChannelSelected(channelBinding);
        }
    }

    private void onConfirmClicked(View view) {
        // The progress shown here is dismissed by hideLoadingIfPayNow on completion or by
        // onRequestError on failure.
        NoticeHelper.showProgress();
        viewModel.payNow(this, requestParams);
        SensorsDataPoster.newBuilderWithPageId(1106).click().elementId("0003").productCode(productCode).post();
    }

    /**
     * Arguments use the keys that initData reads back.
     */
    public static InsuranceOrderConfirmFragment newInstance(long orderId, String productCode) {
        InsuranceOrderConfirmFragment fragment = new InsuranceOrderConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("order_id", orderId);
        bundle.putString("product_code", productCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onRefreshClick(View v) {

    }

    @Override
    protected InsuranceFragmentLayoutInsuranceOrderConfirmBinding createBinding() {
        return InsuranceFragmentLayoutInsuranceOrderConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Scoping the view model to the activity lets this fragment share one data provider, and
        // its retained LiveData values, with other fragments of the same activity.
        viewModel = new ViewModelProvider(activity,
                new ViewModelProvider.NewInstanceFactory()).get(InsuranceOrderConfirmationViewModel.class);
        viewModel.getOrderConfirmation().observe(this, this::onOrderInfoLoaded);
        viewModel.getPayResult().observe(this, this::onPayResultReceived);
        viewModel.getRequestType().observe(this, InsuranceOrderConfirmFragment::hideLoadingIfPayNow);
        viewModel.getErrors().observe(this, this::onRequestError);

        // Without arguments, orderId stays 0, productCode stays null and requestParams gets no
        // orderId.
        if (getArguments() != null) {
            orderId = getArguments().getLong("order_id");
            productCode = getArguments().getString("product_code");
            requestParams.put("orderId", orderId);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other context fails this cast.
        activity = (AppCompatActivity) context;
    }

    /**
     * Delivered on the main thread because it touches views. Null holders and holders without a
     * bank are ignored, and channelType keeps the value set from the default bank.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankSelectedReceived(TopUpBankHolder topUpBankHolder) {
        if (topUpBankHolder != null && topUpBankHolder.getBank() != null) {
            String channel = topUpBankHolder.getBank().name;
            channelBinding.bankNameTv.setText(channel);
            requestParams.put("paymentMethodId", topUpBankHolder.getBank().payMethodId);
            requestParams.put("subId", topUpBankHolder.getBank().subId);
            SensorsDataPoster.newBuilderWithPageId(1106).click().elementId("0102").productCode(productCode).itemId(topUpBankHolder.getBank().id + "").post();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering for the whole span from create to destroy keeps this fragment subscribed
        // while the bank list screen is in front, so the selection event still reaches it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Inflated against the container for layout parameters but not attached, because
        // showOrderDetails adds it after the detail rows.
        channelBinding = InsuranceOrderConfirmBottomItemBinding.inflate(getLayoutInflater(), binding.orderConfirmContainer, false);
        channelBinding.accountBalanceMethod.setOnClickListener(this::onDefaultChannelDisabled);
        channelBinding.bankCardMethod.setOnClickListener(this::onChannelRowClicked);
        binding.payNowTv.setOnClickListener(this::onConfirmClicked);
    }

}
