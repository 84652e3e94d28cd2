package app.purchase.view;

import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.purchase.entity.TopUpDetailBean;

import java.util.List;

/** The top-up bank list (BankListFragment) as TopUpBankPresenter drives it. */
public interface TopUpBankListView {

    void hideLoading();

    void showBankList(List<TopUpBankBeanNew> banks);

    void showTopUpDetail(TopUpDetailBean data);

    void showError(String errorMsg);

    void showErrorPage();
}
