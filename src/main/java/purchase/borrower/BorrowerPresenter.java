/*
 * Presenter that issues borrower and purchase requests through BorrowerRequests and
 * PurchaseRequests and turns each ApiObserver callback into a call on the BorrowerView returned by
 * getView(). Before the request, the loads show the shared NoticeHelper progress, except
 * loadMandatoryList when showLoading is false. Error callbacks dismiss that progress and report
 * the message, through handleError for the borrower loads and as a plain toast for
 * loadAmountQuote. Data callbacks hand the body to the view.
 */
package purchase.borrower;

import android.view.View;

import com.finance.oneaset.base.BaseToolBarActivity;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.entity.BorrowerListMandatoryBean;
import com.finance.oneaset.purchase.entity.BorrowerSelectTipsBean;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.NetworkUtil;

import dialog.NoticeHelper;

import app.purchase.request.BorrowerRequests;
import app.purchase.request.PurchaseRequests;

import ui.common.BasePresenter;

public class BorrowerPresenter extends BasePresenter<BorrowerView> {

    public BorrowerPresenter(BorrowerView baseView) {
        super(baseView);
    }

    public void loadSelectTips(BaseToolBarActivity context, long id, boolean needCheck) {
        // Each load calls NoticeHelper.showProgress before the request. Both the error and the data callbacks
        // then call NoticeHelper.dismiss().
        NoticeHelper.showProgress();
        // needCheck is sent as 1 or 0, and the same value is passed on to showTipsDialog.
        BorrowerRequests.requestSelectTips(context, id, needCheck ? 1 : 0, new ApiObserver<BorrowerSelectTipsBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                NoticeHelper.dismiss();
                handleError(code, msg);
            }

            @Override
            protected void onData(BorrowerSelectTipsBean list) {
                NoticeHelper.dismiss();
                // A null body ends the call after the progress is dismissed, without reaching the
                // view.
                if (list == null) {
                    return;
                }
                getView().showTipsDialog(needCheck ? 1 : 0, list);
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    public void loadSelectTipsForPeriod(BaseToolBarActivity context, View anchorView, long borrowerId,
                                        long periodId, int type, int position) {
        NoticeHelper.showProgress();
        BorrowerRequests.requestBorrowerTips(context, borrowerId, periodId, type, new ApiObserver<BorrowerSelectTipsBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                NoticeHelper.dismiss();
                handleError(code, msg);
            }

            @Override
            protected void onData(BorrowerSelectTipsBean list) {
                NoticeHelper.dismiss();
                if (list == null) {
                    return;
                }
                // anchorView, type and position come unchanged from the caller, so the view can
                // place the tips for the item that asked.
                getView().showSelectTips(anchorView, type, list, position);
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    public void loadMandatoryList(BaseToolBarActivity context, long productId, String date, int type, boolean showLoading) {
        // showLoading only decides whether NoticeHelper.showProgress runs before the request.
        if (showLoading) {
            NoticeHelper.showProgress();
        }
        BorrowerRequests.requestMandatoryList(context, productId, date, type, new ApiObserver<BorrowerListMandatoryBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                NoticeHelper.dismiss();
                handleError(code, msg);
            }

            @Override
            protected void onRequestStarted() {
                getView().onBorrowerListFailed();
            }

            @Override
            protected void onData(BorrowerListMandatoryBean list) {
                getView().showMandatoryList(list);
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    /**
     * The network check comes first, so with no connection even code ASSET.SELECT.1001 goes to
     * showMessage. Only with a connection does that code reach showSelectError, and any other code
     * becomes a short centered toast.
     */
    private void handleError(String code, String msg) {
        if (!NetworkUtil.isNetworkAvailable()) {
            getView().showMessage(msg);
        } else if ("ASSET.SELECT.1001".equals(code)) {
            getView().showSelectError(msg);
        } else {
            ToastUtil.showShortCenterToast(msg);
        }
    }

    /**
     * Uses a raw ApiObserver and ignores the result body, so a response only triggers onSuccess.
     */
    public void loadAmountQuote(BaseToolBarActivity context, double amount, long selectId) {
        NoticeHelper.showProgress();
        PurchaseRequests.requestFundExpected(context, amount, selectId, new ApiObserver() {
            @Override
            protected void onApiError(String code, String msg) {
                NoticeHelper.dismiss();
                // Errors here skip handleError, so neither the network check nor the
                // ASSET.SELECT.1001 case applies.
                ToastUtil.showShortToast(msg);
            }

            @Override
            protected void onData(Object result) {
                NoticeHelper.dismiss();
                getView().onSuccess();
            }

            @Override
            protected void handleComplete() {

            }
        });
    }
}
