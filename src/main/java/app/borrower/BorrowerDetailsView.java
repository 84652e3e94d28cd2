/*
 * Callbacks a borrower details screen implements to show data, show messages and end loading.
 */
package app.borrower;

import com.finance.oneaset.entity.BorrowerDetailsBean;

public interface BorrowerDetailsView {

    void showDetails(BorrowerDetailsBean resp);

    void hideLoading();

    void showMessage(String title, String msg);
}
