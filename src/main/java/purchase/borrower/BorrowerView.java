/*
 * Screen callbacks driven by BorrowerPresenter: tips, lists and quotes arrive through the show
 * methods and onSuccess, and errors through showMessage or showSelectError.
 */
package purchase.borrower;

import android.view.View;

import com.finance.oneaset.purchase.entity.BorrowerListMandatoryBean;
import com.finance.oneaset.purchase.entity.BorrowerSelectTipsBean;

public interface BorrowerView {
    void onBorrowerListFailed();

    void showMandatoryList(BorrowerListMandatoryBean list);

    /**
     * anchorView and position are passed through from the presenter's caller.
     */
    void showSelectTips(View anchorView, int type, BorrowerSelectTipsBean list, int position);

    /** 网络不可用时的提示 */
    void showMessage(String msg);

    /** 错误码为 ASSET.SELECT.1001 时的提示 */
    void showSelectError(String msg);

    void onSuccess();

    void showTipsDialog(int type, BorrowerSelectTipsBean bean);
}
