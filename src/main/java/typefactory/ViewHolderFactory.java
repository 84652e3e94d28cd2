package typefactory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.p2p.entity.P2pBannerBean;
import com.finance.oneaset.p2p.entity.ProductBean;
import com.finance.oneaset.p2p.entity.ProductTitleBean;

/**
 * The rows of the P2P product list: each row's view type is the layout id that shows it, and the
 * holder for a view type is made from the inflated layout.
 */
public interface ViewHolderFactory {

    int typeOf(ProductBean product);

    int typeOf(ProductTitleBean title);

    int typeOf(P2pBannerBean banner);

    RecyclerView.ViewHolder createViewHolder(View itemView, int viewType);
}
