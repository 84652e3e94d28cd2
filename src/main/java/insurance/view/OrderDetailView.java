package insurance.view;

import com.finance.oneaset.insurance.entity.InsuranceOrderBean;

/**
 * The policy detail screen as OrderDetailPresenter drives it.
 */
public interface OrderDetailView {

    void showOrderDetail(InsuranceOrderBean insuranceOrder);

    void onError(String errorCode, String message);
}
