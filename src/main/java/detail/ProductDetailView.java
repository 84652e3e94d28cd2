package detail;

import android.os.Bundle;

import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.purchase.entity.InvesterDetailBean;

import java.util.List;

import ui.common.RequestCallback;

/**
 * The P2P product page (ProductDescFragment) as ProductDetailPresenter drives it: onRequestEnded
 * when the product failed to load, onRequestStarted before it loads, showProgress once it has.
 */
public interface ProductDetailView extends RequestCallback {

    void hideProgress();

    void showProgress();

    void reportError(String title, String msg);

    void showProductDesc(String desc);

    void bindProductDetail(ProductDetailBean product);

    void showInvesters(List<InvesterDetailBean> investorInfo);

    /** Opens the amount input that leads to the borrower selection. */
    void openBorrowerSelect(Bundle bundle);

    /** The tax id (NPWP) is missing: asks the user to submit it. */
    void promptTaxId(Bundle bundle);

    /** The tax id is under review: shows the tax notice. */
    void showTaxIdReview(Bundle bundle);
}
