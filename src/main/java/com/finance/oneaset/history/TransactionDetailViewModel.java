/*
 * Passes the detail repository's loading and error LiveData through to the screen, forwards detail
 * loads to it, and formats signed amounts.
 */
package com.finance.oneaset.history;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.history.entity.HistoryTransactionDetailBean;

import error.ErrorInfo;

public class TransactionDetailViewModel extends ViewModel {

    private final HistoryTransactionDetailRepository repository = new HistoryTransactionDetailRepository();

    public LiveData<Boolean> getLoadingState() {
        return repository.loadingLiveData;
    }

    public LiveData<ErrorInfo> getErrorState() {
        return repository.errorLiveData;
    }

    /**
     * Negative amounts get "-" and all others, zero included, get "+", in front of the rupiah text
     * of the absolute value; for example, -1500 becomes "-" followed by formatRupiah(1500).
     */
    public String formatSignedAmount(double amount) {
        StringBuilder builder = new StringBuilder();
        if (amount < 0) {
            builder.append("-").append(FormatUtils.formatRupiah(Math.abs(amount)));
        } else {
            builder.append("+").append(FormatUtils.formatRupiah(Math.abs(amount)));
        }
        return builder.toString();
    }

    public LiveData<HistoryTransactionDetailBean> loadDetail(LifecycleOwner owner, long id) {
        return repository.loadDetail(owner, id);
    }
}
