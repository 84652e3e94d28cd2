/*
 * Requests one borrower's details through BorrowerApi and routes the outcome to the view held by
 * ValueHolder.
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BorrowerDetailsBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.Map;

import app.borrower.BorrowerDetailsView;
import app.net.retrofit.RetrofitClient;
import ui.common.ValueHolder;

/**
 * Loads one borrower's details from the product or order path and hands them, or the error, to
 * the view; the loading notice ends either way.
 */
public class BorrowerDetailsPresenter extends ValueHolder<BorrowerDetailsView> {

    public BorrowerDetailsPresenter(BorrowerDetailsView view) {
        super(view);
    }

    public void loadBorrowerDetails(LifecycleOwner owner, String url, Map<String, Object> params) {
        // url chooses the product or order endpoint, and params become its query; owner is handed
        // to ApiHelper together with the call.
        ApiHelper.getInstance().subscribeData(owner,
                RetrofitClient.create(BorrowerApi.class).fetchBorrowerDetails(url, params),
                new ApiObserver<BorrowerDetailsBean>() {
                    @Override
                    protected void onData(BorrowerDetailsBean data) {
                        // value is the held view; each callback checks it for null, so no result
                        // reaches a view that is no longer held.
                        if (value != null) {
                            value.showDetails(data);
                        }
                    }

                    @Override
                    protected void handleComplete() {
                        if (value != null) {
                            value.hideLoading();
                        }
                    }

                    @Override
                    protected void onApiError(String errorCode, String errorMsg) {
                        if (value != null) {
                            // Only the message is shown: the error code is dropped, and null is
                            // passed as the first argument.
                            value.showMessage(null, errorMsg);
                        }
                    }
                });
    }
}
