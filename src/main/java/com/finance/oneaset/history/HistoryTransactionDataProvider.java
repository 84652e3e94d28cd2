/*
 * Loads one page of transactions for a given type and publishes the results through LiveData: the
 * raw response, a list derived from its contents, errors, a loading flag and the next-page token.
 * load picks one of three API calls by time mode and subscribes through ApiHelper with the
 * caller's lifecycle owner. It then returns the contents LiveData, which recomputes whenever a
 * response is set. dataState holds the outcome of the latest error or mapped response, and callers
 * read it by polling.
 */
package com.finance.oneaset.history;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.net.retrofit.RetrofitClient;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.history.entity.HistoryBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import error.ErrorInfo;
import app.history.service.TransactionApi;
import app.net.ApiCall;

import java.util.Collections;
import java.util.List;

public class HistoryTransactionDataProvider {
    private final MutableLiveData<HistoryBean> rawData = new MutableLiveData<>();
    /**
     * Transformations.map runs mapContents only while contentsData has an active observer, so
     * dataState moves to NO_DATA or GOT_DATA only then.
     */
    private final LiveData<List<HistoryBean.HistoryContent>> contentsData =
            Transformations.map(rawData, (input) -> mapContents(input));
    private final MutableLiveData<ErrorInfo> errorData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    private final MutableLiveData<String> nextPageData = new MutableLiveData<>();

    private DataState dataState = DataState.NO_DATA;

    /**
     * Reads rawData's current value, which is the same value map passes in as input. A null
     * response or empty contents give an empty list and NO_DATA; otherwise the response's own list
     * is passed on with GOT_DATA.
     */
    private List mapContents(HistoryBean input) {
        if (rawData.getValue() == null || rawData.getValue().getContents().isEmpty()) {
            dataState = DataState.NO_DATA;
            return Collections.emptyList();
        }

        List<HistoryBean.HistoryContent> result = rawData.getValue().getContents();
        dataState = DataState.GOT_DATA;
        return result;
    }

    protected LiveData<Boolean> getLoadingData() {
        return loadingData;
    }

    protected LiveData<ErrorInfo> getErrorData() {
        return errorData;
    }

    /**
     * Mode 1 sends only end and mode 2 sends start and end; in both, end goes out as end + 1, so
     * 1000 becomes 1001. Any other mode ignores both times. Every call returns the same
     * contentsData object, so an observer added once sees each later page.
     */
    protected LiveData<List<HistoryBean.HistoryContent>> load(LifecycleOwner owner, String pageIndex,
            int pageSize, TransactionType type, long start, long end, int mode) {
        Logger.logVerboseWithTag("HistoryTransactionDataProvider" + type.index,
                FormatUtils.formatDateTime(end));
        Logger.logVerboseWithTag("HistoryTransactionDataProvider" + type.index,
                "add one " + FormatUtils.formatDateTime(end + 1L));
        // mode 1: up to the end time, mode 2: between start and end, otherwise no time filter
        ApiCall apiCall;
        if (mode == 1) {
            apiCall = RetrofitClient.create(TransactionApi.class).getTransactionsUntil(pageIndex,
                    pageSize, type.type, end + 1L);
        } else if (mode == 2) {
            apiCall = RetrofitClient.create(TransactionApi.class).getTransactionsBetween(pageIndex,
                    pageSize, type.type, start, end + 1L);
        } else {
            apiCall = RetrofitClient.create(TransactionApi.class).getTransactions(pageIndex,
                    pageSize, type.type);
        }
        ApiHelper.getInstance().subscribeData(owner, apiCall, new ApiObserver<HistoryBean>() {
            @Override
            protected void onRequestStarted() {
                loadingData.setValue(true);
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                // rawData is left unchanged, so contentsData keeps its previous list; only
                // errorData and dataState report the failure.
                dataState = DataState.NET_ERROR;
                loadingData.setValue(false);
                errorData.setValue(new ErrorInfo(errorCode, errorMsg));
            }

            @Override
            protected void onData(HistoryBean bean) {
                // The token is set before rawData, so when contents observers run they already
                // find the new token.
                nextPageData.setValue(bean.getNextPage());
                rawData.setValue(bean);
            }

            @Override
            protected void handleComplete() {
                // Loading is also cleared in onApiError.
                loadingData.setValue(false);
            }
        });
        return contentsData;
    }

    protected DataState getDataState() {
        return dataState;
    }

    protected LiveData<List<HistoryBean.HistoryContent>> getContentsData() {
        return contentsData;
    }

    public enum DataState {
        NET_ERROR,
        NO_DATA,
        GOT_DATA,
    }

    protected LiveData<String> getNextPageData() {
        return nextPageData;
    }
}
