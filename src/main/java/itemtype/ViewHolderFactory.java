package itemtype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.purchase.entity.ProductDescBottomBean;
import com.finance.oneaset.purchase.entity.ProductDescDetailBean;
import com.finance.oneaset.purchase.entity.ProductDescRulesBean;
import com.finance.oneaset.purchase.entity.ProductDescTitleBean;
import com.finance.oneaset.purchase.entity.ProductDescTopBean;

/**
 * The rows of the P2P product page (ProductDescAdapter): each row's view type is the layout that
 * shows it, and the holder for a view type is made from the inflated layout.
 */
public interface ViewHolderFactory {

    int topType(ProductDescTopBean top);

    int titleType(ProductDescTitleBean title);

    int detailType(ProductDescDetailBean detail);

    int rulesType(ProductDescRulesBean rules);

    int bottomType(ProductDescBottomBean bottom);

    RecyclerView.ViewHolder create(View itemView, int viewType);
}
