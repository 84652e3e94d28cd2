/*
 * Loading is shown and hidden, showToast reports a message, and the pre-withdraw step and the
 * withdraw result each arrive as one bean.
 */
package order.view;

import com.finance.oneaset.order.entity.PreWithdrawResultBean;
import com.finance.oneaset.order.entity.WithdrawResultBean;

/**
 * The flexible withdrawal screen, fed by WithdrawPresenter.
 */
public interface WithdrawView {
    void showLoading();

    void hideLoading();

    void showToast(String message);

    void showPreWithdraw(PreWithdrawResultBean resultBean);

    void showWithdrawResult(WithdrawResultBean resultBean);
}
