package insurance.view;

import com.finance.oneaset.insurance.entity.InsuranceOrderBean;
import com.finance.oneaset.insurance.entity.InsuranceOrderListWrap;

/**
 * One tab of the policy list as OrderListPresenter drives it.
 */
public interface InsuranceOrderListView {

    /**
     * @param isRefresh true when the page replaces the list, false when it is appended
     */
    void onOrderListLoaded(InsuranceOrderListWrap<InsuranceOrderBean> insuranceOrderListWrap, boolean isRefresh);

    void onOrderListFailed(String code, String message);
}
