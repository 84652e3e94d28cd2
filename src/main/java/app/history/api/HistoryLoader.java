/*
 * Fetches one page of a user's transaction history. It builds the Retrofit call for the uid and
 * offset, then hands it to ApiHelper, which subscribes it against the activity and delivers the
 * HistoryBean or the error to the observer.
 */
package app.history.api;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.history.entity.HistoryBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.retrofit.RetrofitClient;

import app.history.service.TransactionApi;

import app.net.ApiCall;

public class HistoryLoader {
    public static void loadHistory(final BaseFinanceFragmentActivity activity, String uid, int offset, final ApiObserver<HistoryBean> apiObserver) {
        ApiCall call = RetrofitClient.create(TransactionApi.class).queryHistory(uid, offset);
        final ApiHelper apiHelper = ApiHelper.getInstance();
        apiHelper.subscribeData(activity, call, apiObserver);
    }
}
