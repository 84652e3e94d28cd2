/*
 * Callbacks a redeem screen implements to receive the sell detail, the redeem result and password
 * check results, plus errors as a code and message pair.
 */
package app.redeem.view;

import com.finance.oneaset.entity.PasswordResultBean;
import com.finance.oneaset.redeem.entity.FundProductSellDetailBean;
import com.finance.oneaset.redeem.entity.RedeemBean;

public interface RedeemView {
    void showSellDetail(FundProductSellDetailBean fundProductSellDetailBean);

    void showRedeemResult(RedeemBean redeemBean);

    void onError(String code, String message);

    void onPasswordResult(PasswordResultBean passwordResultBean);
}
