/*
 * Base for order-confirmation screens that collect payment parameters and pay through the
 * activity-scoped InsuranceOrderConfirmationViewModel. initData registers the observers and seeds
 * params with orderId from the arguments. Confirmation data then fills in the channel and default
 * bank, and a bank chosen elsewhere arrives over EventBus and overwrites paymentMethodId and
 * subId. submitOrder sends the accumulated params. A pay result posts a RefreshOrderEvent and
 * calls onPayResultReady, while PAY_NOW failures dismiss the progress and show a message.
 */
package com.finance.oneaset.insurance.product;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.events.TopUpBankHolder;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.insurance.entity.InsuranceOrderInformationConfirmBean;
import com.finance.oneaset.insurance.entity.InsurancePayResultBean;
import com.finance.oneaset.insurance.product.commerce.orderconfirmation.DataProvider;
import com.finance.oneaset.insurance.product.commerce.orderconfirmation.InsuranceOrderConfirmationViewModel;
import com.finance.oneaset.sensors.SensorsDataPoster;

import dialog.NoticeHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.events.RefreshOrderEvent;

public abstract class OrderConfirmFragment<T extends ViewBinding> extends BaseFinanceFragment<T> {
    private InsuranceOrderConfirmationViewModel viewModel;

    protected long orderId;
    protected String productCode;
    /**
     * One shared map. A later put replaces the earlier value for the same key, so whichever of the
     * default bank or the user's selection arrives last is sent.
     */
    private final Map<String, Object> params = new ArrayMap<>();

    protected void fillPaymentParams(InsuranceOrderInformationConfirmBean.DisbursementChannelBean.BankBean bank) {
        InsuranceOrderInformationConfirmBean.DisbursementChannelBean.BankBean.DefaultBankBean targetBank = bank.getDefaultBank();
        params.put("channelType", bank.getChannelType());
        // Without a default bank only channelType is set, and any previously selected
        // paymentMethodId and subId stay in place.
        if (targetBank == null) return;
        params.put("paymentMethodId", targetBank.getPaymentMethodId());
        params.put("subId", targetBank.getSubId());
    }

    protected void submitOrder() {
        // The progress dialog stays up until the requestType or error observer dismisses it for
        // PAY_NOW. initData must have run first so that viewModel is set.
        NoticeHelper.showProgress();
        viewModel.payNow(this, params);
    }

    private void handleConfirmationBean(InsuranceOrderInformationConfirmBean bean) {
        Logger.logVerboseWithTag("OrderConfirmFragment", "receive insuranceOrderInformationConfirmBean data");
        // An incomplete bean skips both filling params and applyConfirmation, so subclasses are
        // only called with a bean that has a disbursement bank.
        if (bean == null) return;
        if (bean.getDisbursementChannel() == null) return;
        if (bean.getDisbursementChannel().getBank() == null) return;
        fillPaymentParams(bean.getDisbursementChannel().getBank());
        applyConfirmation(bean);
    }

    private void handlePayResult(InsurancePayResultBean bean) {
        // The result bean is not read; only the refresh event and the subclass callback follow.
        EventBus.getDefault().post(new RefreshOrderEvent());
        onPayResultReady();
    }

    private void handleProviderRequest(DataProvider.RequestError error) {
        // Only PAY_NOW errors are handled; errors of any other request type show nothing.
        switch (error.requestType) {
            case PAY_NOW:
                NoticeHelper.dismiss();
                NoticeHelper.showMessageText(getActivity(), error.message);
                // Records the failure message with the product code as an analytics click event.
                SensorsDataPoster.newBuilderWithPageId(1106)
                        .click()
                        .elementId("0004")
                        .productCode(productCode)
                        .message(error.message)
                        .post();
                break;
        }
    }

    private static void handleRequestType(DataProvider.RequestType type) {
        switch (type) {
            // Dismisses the progress dialog shown by submitOrder; other request types are ignored.
            case PAY_NOW:
                NoticeHelper.dismiss();
                break;
        }
    }

    protected abstract void onPayResultReady();

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    protected void initData() {
        // Scoped to the activity, so fragments in the same activity share one instance.
        // Confirmation data loaded by PlaceHolderFragment's request also reaches these observers.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(InsuranceOrderConfirmationViewModel.class);
        viewModel.getOrderConfirmation().observe(this, insuranceOrderInformationConfirmBean -> handleConfirmationBean(insuranceOrderInformationConfirmBean));
        viewModel.getPayResult().observe(this, bean->handlePayResult(bean));
        viewModel.getRequestType().observe(this, type-> handleRequestType(type));
        viewModel.getErrors().observe(this, error -> handleProviderRequest(error));

        // Without arguments, orderId stays 0 and params carries no orderId.
        if (getArguments()!=null) {
            orderId = getArguments().getLong("order_id");
            productCode = getArguments().getString("product_code");
            params.put("orderId", orderId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankSelectedReceived(TopUpBankHolder holder) {
        // A null holder or bank is ignored; channelType is never changed here.
        if (holder==null||holder.getBank() == null) return;
        params.put("paymentMethodId", holder.getBank().payMethodId);
        params.put("subId", holder.getBank().subId);

        // Subclass hook that runs after params already hold the new bank.
        onBankChanged(holder);

        SensorsDataPoster.newBuilderWithPageId(1106)
                .click()
                .elementId("0102")
                .productCode(productCode)
                .bankId(holder.getBank().id + "")
                .post();
    }

    protected void onBankChanged(TopUpBankHolder bankHolder) {

    }


    /**
     * Called only after params were filled from a bean that has a disbursement bank.
     */
    protected abstract void applyConfirmation(InsuranceOrderInformationConfirmBean bean);
}
