/*
 * Callbacks a borrower list screen implements for list data, errors and loading.
 */
package app.borrower;

import com.finance.oneaset.entity.BorrowerListBean;

public interface BorrowerListView {

    void showBorrowers(BorrowerListBean result);

    void showError(String errorMessage);

    void showLoading();
}
