/*
 * Holds one time filter for every transaction tab and sends each tab's requests and LiveData to
 * that type's provider in the registry. Views watch requestReason to know when to reload:
 * NewHistoryActivity sets INIT, and setTimeRange sets SET_TIME when the filter actually changes.
 * requestData hands the filter to the provider at call time, so a reload uses whatever filter is
 * set at that moment.
 */
package com.finance.oneaset.history;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.history.entity.HistoryBean;
import error.ErrorInfo;

import java.util.List;

/**
 * Time filter mode: 0 = none, 1 = up to the end time, 2 = between start and end time.
 */
public class HistoryViewModel extends ViewModel {
    private final HistoryProviderRegistry providers;
    /**
     * Stays 0 until setTimeRange is first called and is then always 1 or 2, because toTimeMode
     * never returns 0.
     */
    private int timeMode;
    private long startTime;
    private long endTime;

    public enum RequestReason {
        INIT,
        SET_TIME,
    }

    /**
     * Public and mutable so the activity can set INIT on it directly.
     */
    public final MutableLiveData<RequestReason> requestReason = new MutableLiveData<>();


    public LiveData<Boolean> getLoadingData(TransactionType type) {
        return providers.getProvider(type).getLoadingData();
    }

    public LiveData<ErrorInfo> getErrorData(TransactionType type) {
        return providers.getProvider(type).getErrorData();
    }

    public HistoryTransactionDataProvider.DataState getDataState(TransactionType type) {
        return providers.getProvider(type).getDataState();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void requestData(LifecycleOwner owner, String pageIndex, int pageSize,
            TransactionType type) {
        HistoryTransactionDataProvider provider = providers.getProvider(type);
        provider.load(owner, pageIndex, pageSize, type, startTime, endTime, timeMode);
    }

    public int getTimeMode() {
        return timeMode;
    }

    public LiveData<List<HistoryBean.HistoryContent>> getContents(TransactionType type) {
        HistoryTransactionDataProvider provider = providers.getProvider(type);
        return provider.getContentsData();
    }

    public boolean isTimeSet() {
        return timeMode != 0;
    }

    public boolean isRangeMode() {
        return timeMode == 2;
    }

    public LiveData<String> getNextPage(TransactionType type) {
        HistoryTransactionDataProvider provider = providers.getProvider(type);
        return provider.getNextPageData();
    }

    public HistoryViewModel() {
        providers = new HistoryProviderRegistry();
        timeMode = 0;
    }

    /**
     * Sets the time filter and requests a reload when it changed.
     *
     * @param isRangeMode whether set start time. false means set end_time
     * @param startTime   start time
     * @param endTime     end time
     */
    public void setTimeRange(boolean isRangeMode, long startTime, long endTime) {
        int mode = toTimeMode(isRangeMode);
        // No reload when the mode and both times are unchanged; calling with the same range twice
        // sets SET_TIME only once.
        if (mode == timeMode && this.startTime == startTime && this.endTime == endTime) {
            return;
        }

        timeMode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
        // The fields are updated first because setValue notifies active observers immediately, and
        // any observer that reads the times must see the new values.
        requestReason.setValue(RequestReason.SET_TIME);
    }

    /**
     * true gives 2 (between start and end) and false gives 1 (up to end), the two modes that load
     * filters by time.
     */
    private int toTimeMode(boolean isRangeMode) {
        return isRangeMode ? 2 : 1;
    }
}
