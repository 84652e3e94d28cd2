package p2p.view;

import com.finance.oneaset.p2p.entity.BatchEnterBean;
import com.finance.oneaset.p2p.entity.P2pBannerBean;
import com.finance.oneaset.p2p.entity.P2pTypeInfoBean;
import com.finance.oneaset.p2p.entity.ProductBean;

import java.util.List;

public interface P2pHomeView {
    boolean isContinueOrder();

    void showBanner(P2pBannerBean bannerBean);

    void showBatchEnter(BatchEnterBean batchEnterBean);

    void showTypeList(List<P2pTypeInfoBean> p2pTypeBeans);

    /**
     * firstLoad separates the first page from later ones. cursor is passed along with the page,
     * category is the one the page was loaded for.
     */
    void showProducts(List<ProductBean> listFromPage, boolean firstLoad, String cursor, int category);

    void showMessage(String title, String message);

}
