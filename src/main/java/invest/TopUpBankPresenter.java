/*
 * Drives a top-up bank list view. loadBankList fetches banks through PurchaseRequests, sends
 * errors or results to the view held by the ValueHolder base, and caches a non-empty result so
 * getBank can look banks up by position. prepareTopUp copies an order item's bank and amount into
 * a detail bean for the view.
 */
package invest;

import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.entity.OrderItemNew;
import com.finance.oneaset.purchase.entity.TopUpDetailBean;

import java.util.List;

import app.purchase.request.PurchaseRequests;

import app.purchase.view.TopUpBankListView;

import ui.common.ValueHolder;

public class TopUpBankPresenter extends ValueHolder<TopUpBankListView> {

    /**
     * Holds the last non-empty list from loadBankList and stays null until one arrives.
     */
    List<TopUpBankBeanNew> banks;

    public TopUpBankPresenter(TopUpBankListView value) {
        super(value);
    }

    public void loadBankList(LifecycleOwner owner) {
        PurchaseRequests.requestTopUpBankList(owner, new ApiObserver<List<TopUpBankBeanNew>>() {
            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void onApiError(String code, String msg) {
                getValue().showErrorPage();
                getValue().showError(msg);
            }

            @Override
            protected void onData(List<TopUpBankBeanNew> banks) {
                getValue().hideLoading();
                // A null or empty reply hides loading but leaves the view and the cached list
                // unchanged.
                if (banks == null || banks.isEmpty()) return;
                getValue().showBankList(banks);
                TopUpBankPresenter.this.banks = banks;
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    public TopUpBankBeanNew getBank(int position) {
        if (banks == null || banks.isEmpty()) return null;
        // position must lie within the cached list, else get throws IndexOutOfBoundsException.
        return banks.get(position);
    }

    // Builds the top-up details from an order item and hands them to the view.
    public void prepareTopUp(Parcelable item) {
        OrderItemNew orderItem = (OrderItemNew) item;
        TopUpDetailBean bean = new TopUpDetailBean();
        bean.bankName = orderItem.bankName;
        bean.virtualAccount = orderItem.bankVacctNo;
        // A non-numeric amount throws NumberFormatException, and a null one throws
        // NullPointerException.
        bean.topupAmount = Double.parseDouble(orderItem.amount);
        bean.bankId = orderItem.bankId;
        getValue().showTopUpDetail(bean);
    }
}
