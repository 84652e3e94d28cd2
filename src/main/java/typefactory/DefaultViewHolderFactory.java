/*
 * The three typeOf overloads return each holder's layoutId as the view type, so createViewHolder
 * can map a type back to its holder by comparing it with the same constants.
 */
package typefactory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.p2p.adpter.viewholders.P2pProductItemViewHolder;
import com.finance.oneaset.p2p.adpter.viewholders.ProductBannerViewHolder;
import com.finance.oneaset.p2p.adpter.viewholders.ProductTitleItemViewHolder;
import com.finance.oneaset.p2p.entity.P2pBannerBean;
import com.finance.oneaset.p2p.entity.ProductBean;
import com.finance.oneaset.p2p.entity.ProductTitleBean;

/** Products, titles and banners of the P2P list, each with the layout its holder declares. */
public class DefaultViewHolderFactory implements ViewHolderFactory {

    @Override
    public int typeOf(ProductBean product) {
        return P2pProductItemViewHolder.layoutId;
    }

    @Override
    public int typeOf(ProductTitleBean title) {
        return ProductTitleItemViewHolder.layoutId;
    }

    @Override
    public int typeOf(P2pBannerBean banner) {
        return ProductBannerViewHolder.layoutId;
    }

    /**
     * The first matching branch wins, so the three layout ids must differ. A type none of them
     * knows, such as one produced elsewhere, throws instead of returning null.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
        if (viewType == P2pProductItemViewHolder.layoutId) {
            return new P2pProductItemViewHolder(itemView);
        } else if (viewType == ProductTitleItemViewHolder.layoutId) {
            return new ProductTitleItemViewHolder(itemView);
        } else if (viewType == ProductBannerViewHolder.layoutId) {
            return new ProductBannerViewHolder(itemView);
        }
        throw new IllegalArgumentException("No holder for view type " + viewType);
    }
}
