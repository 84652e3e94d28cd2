/*
 * Holds LiveData for a paged transaction-record screen and fills it from one Retrofit query.
 * loadTransactionRecords subscribes through ApiHelper, tied to the given LifecycleOwner. The
 * observer's callbacks then publish a loading-state code, paging flags, error text and the
 * accumulated record list. An empty page or page "1" starts the list over, while any other page
 * appends to the list already held.
 */
package transaction;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.config.CacheConfig;
import app.net.retrofit.RetrofitClient;
import app.order.api.FundOrderRecordsApi;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;
import com.finance.oneaset.fund.transaction.entity.TransactionRecordBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.support.TimeUtils;

import java.util.ArrayList;

import io.reactivex.Observable;
import com.finance.oneaset.entity.BaseBean;

public class TransactionRecordViewModel {
    /**
     * Loading-state code set only by the observer below. It is 1 or 3 when a request starts, 2, 4
     * or 5 after data arrives, and 6 after an error with no records loaded.
     */
    public MutableLiveData<Integer> integerState = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<ArrayList<TransactionRecordBean>> recordList = new MutableLiveData<>();
    public MutableLiveData<String> nextPage = new MutableLiveData<>();
    public MutableLiveData<String> totalAmount = new MutableLiveData<>(String.valueOf(FormatUtils.getMonthStart(TimeUtils.getNowMillis())));
    public MutableLiveData<String> availableAmount = new MutableLiveData<>(String.valueOf(FormatUtils.getCurrentMonthEnd(TimeUtils.getNowMillis())));
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    public MutableLiveData<String> emptyText = new MutableLiveData<>();
    public MutableLiveData<String> currencyUnit = new MutableLiveData<>(CacheConfig.AmountLimits.minAmount);
    public MutableLiveData<String> actionMessage = new MutableLiveData<>();

    public void loadTransactionRecords(LifecycleOwner lifecycleOwner, String startDate, String endDate, String functionId, String status, String productName, String page, boolean refresh) {
        Observable<BaseBean<BaseListWrapBean<TransactionRecordBean>>> apiCall = RetrofitClient.create(FundOrderRecordsApi.class).queryRecords(startDate, endDate, functionId, status, productName, page);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, new ApiObserver<BaseListWrapBean<TransactionRecordBean>>() {
            @Override
            protected void onRequestStarted() {
                super.onRequestStarted();
                // An empty or null page marks a first load (1). Anything else, including "1",
                // marks a further page (3), although onData later treats "1" as a first page.
                if (TextUtils.isEmpty(page)) {
                    integerState.postValue(1);
                } else {
                    integerState.postValue(3);
                }
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                errorMessage.setValue(errorMsg);
                // State 6 is set only when nothing is loaded, so a failed later page keeps the
                // current list on screen.
                if (null == recordList.getValue() || recordList.getValue().size() <= 0) {
                    integerState.setValue(6);
                }
            }

            @Override
            protected void onData(BaseListWrapBean<TransactionRecordBean> beanBaseBean) {
                // A refresh clears the list before the new page is applied.
                if (refresh) {
                    recordList.postValue(null);
                }
                // The content list must be an ArrayList; any other List type throws
                // ClassCastException on this cast.
                ArrayList<TransactionRecordBean> data = (ArrayList<TransactionRecordBean>) beanBaseBean.getContent();
                nextPage.postValue(beanBaseBean.getNextPage());
                // hasMore is true exactly when the server sent a non-empty next page.
                hasMore.setValue(!TextUtils.isEmpty(beanBaseBean.getNextPage()));

                if (!TextUtils.isEmpty(page) && !"1".equals(page)) {
                    // Appending changes the held ArrayList in place and then sets it again so
                    // observers are notified. When no records are held, the page's own list is
                    // used as it is.
                    ArrayList<TransactionRecordBean> values = recordList.getValue();
                    if (values != null && values.size() > 0) {
                        values.addAll(data);
                        recordList.setValue(values);
                    } else {
                        recordList.setValue(data);
                    }
                } else {
                    recordList.postValue(data);
                }

                int state;
                // Page "3" with an empty next page gives 4, page "3" with a next page gives 5, and
                // page "1" gives 2 whatever follows.
                if (TextUtils.isEmpty(page) || "1".equals(page)) {
                    state = 2;
                } else if (TextUtils.isEmpty(beanBaseBean.getNextPage())) {
                    state = 4;
                } else {
                    state = 5;
                }
                integerState.setValue(state);
            }

            // Overridden with an empty body and no super call, so nothing runs on completion from
            // this observer.
            @Override
            protected void handleComplete() {

            }
        });
    }
}
