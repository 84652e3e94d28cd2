package contract;

import com.finance.oneaset.entity.PasswordResultBean;
import com.finance.oneaset.gredemption.entity.GoldProductSellConfigBean;
import com.finance.oneaset.gredemption.entity.GoldSellBean;

/**
 * The gold sell page as GoldSellPresenter drives it.
 */
public interface GoldSellView {

    void onSellSuccess(GoldSellBean bean);

    void onSellError(String errorCode, String errorInfo);

    /** The sell configuration could not be loaded. */
    void showMessage(String message);

    /** The price still stands: the sale is confirmed. */
    void showSellConfirmDialog();

    void showPriceChangeDialog(double newPrice);

    /** A wrong or locked payment PIN. */
    void onPasswordResult(PasswordResultBean passwordResultBean);

    void onConfigLoaded(GoldProductSellConfigBean config);
}
