/*
 * Thin ViewModel over a TransactionRecordViewModel: each getter hands back one of the repository's
 * MutableLiveData fields, so views observe and write the same objects the loaders read. The three
 * load methods read the current values exposed as product id, trade type, fund code and the two
 * dates, and forward them to loadTransactionRecords. The first two ask for page "1" with the last
 * flag true; loadRecords continues from the repository's nextPage with the flag false.
 */
package com.finance.oneaset.fund.transaction.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.fund.transaction.entity.TransactionRecordBean;

import transaction.TransactionRecordViewModel;

import java.util.ArrayList;

public class FundTransactionRecordsModel extends ViewModel {

    /**
     * Created along with this ViewModel, so the repository and its LiveData live as long as the
     * ViewModel, across configuration changes.
     */
    private TransactionRecordViewModel repository = new TransactionRecordViewModel();

    public MutableLiveData<String> getEndDate() {
        return this.repository.availableAmount;
    }

    public MutableLiveData<String> getSortOrder() {
        return this.repository.errorMessage;
    }

    public MutableLiveData<Boolean> isLoading() {
        return this.repository.hasMore;
    }

    public MutableLiveData<Integer> getPageIndex() {
        return this.repository.integerState;
    }

    public MutableLiveData<String> getProductId() {
        return this.repository.currencyUnit;
    }

    public MutableLiveData<String> getFundCode() {
        return this.repository.actionMessage;
    }

    public MutableLiveData<ArrayList<TransactionRecordBean>> getRecords() {
        return this.repository.recordList;
    }

    public MutableLiveData<String> getTradeType() {
        return this.repository.emptyText;
    }

    public MutableLiveData<String> getStartDate() {
        return this.repository.totalAmount;
    }

    public MutableLiveData<Boolean> hasMore() {
        return this.repository.refreshing;
    }

    // "300" stands for all types, so no type filter is passed on
    public void loadFirstPage(LifecycleOwner lifecycleOwner) {
        TransactionRecordViewModel transactionRecordViewModel = this.repository;
        // Both date arguments are null here. For example, trade type "100" and fund code "F1" give
        // the call (currencyUnit value, "100", "F1", null, null, "1", true).
        transactionRecordViewModel.loadTransactionRecords(lifecycleOwner, transactionRecordViewModel.currencyUnit.getValue(), "300".equals(this.repository.emptyText.getValue()) ? null : this.repository.emptyText.getValue(), this.repository.actionMessage.getValue(), null, null, "1", true);
    }

    public void loadByDateRange(LifecycleOwner lifecycleOwner) {
        TransactionRecordViewModel transactionRecordViewModel = this.repository;
        // Same as loadFirstPage, but passes the values exposed by getStartDate and getEndDate;
        // either is null if it was never set.
        transactionRecordViewModel.loadTransactionRecords(lifecycleOwner, transactionRecordViewModel.currencyUnit.getValue(), "300".equals(this.repository.emptyText.getValue()) ? null : this.repository.emptyText.getValue(), this.repository.actionMessage.getValue(), this.repository.totalAmount.getValue(), this.repository.availableAmount.getValue(), "1", true);
    }

    public void loadRecords(LifecycleOwner lifecycleOwner, boolean isAll) {
        TransactionRecordViewModel transactionRecordViewModel = this.repository;
        // When isAll is false, both date arguments drop to null. The page argument is read from
        // the repository's nextPage LiveData rather than being "1".
        transactionRecordViewModel.loadTransactionRecords(lifecycleOwner, transactionRecordViewModel.currencyUnit.getValue(), "300".equals(this.repository.emptyText.getValue()) ? null : this.repository.emptyText.getValue(), this.repository.actionMessage.getValue(), isAll ? this.repository.totalAmount.getValue() : null, isAll ? this.repository.availableAmount.getValue() : null, this.repository.nextPage.getValue(), false);
    }

}
