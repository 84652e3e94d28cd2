/*
 * Maps each of the five product-description beans to a view type and back to a holder. A row calls
 * its type method, which returns the layout resource its holder declares as layoutRes. The same
 * number later comes to create with the view inflated from that layout, and create builds the
 * holder whose layoutRes matches.
 */
package itemtype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.purchase.adapter.viewholder.ProductDescBottomItemViewHolder;
import com.finance.oneaset.purchase.adapter.viewholder.ProductDescDetailItemViewHolder;
import com.finance.oneaset.purchase.adapter.viewholder.ProductDescRulesItemViewHolder;
import com.finance.oneaset.purchase.adapter.viewholder.ProductDescTitleItemViewHolder;
import com.finance.oneaset.purchase.adapter.viewholder.ProductDescTopItemViewHolder;
import com.finance.oneaset.purchase.entity.ProductDescBottomBean;
import com.finance.oneaset.purchase.entity.ProductDescDetailBean;
import com.finance.oneaset.purchase.entity.ProductDescRulesBean;
import com.finance.oneaset.purchase.entity.ProductDescTitleBean;
import com.finance.oneaset.purchase.entity.ProductDescTopBean;

/** The product page's rows, each on the layout its holder declares. */
public class DefaultViewHolderFactory implements ViewHolderFactory {

    @Override
    public int topType(ProductDescTopBean top) {
        // The bean is not read, so every top row shares one type; the other type methods follow
        // the same rule.
        return ProductDescTopItemViewHolder.layoutRes;
    }

    @Override
    public int titleType(ProductDescTitleBean title) {
        return ProductDescTitleItemViewHolder.layoutRes;
    }

    @Override
    public int detailType(ProductDescDetailBean detail) {
        return ProductDescDetailItemViewHolder.layoutRes;
    }

    @Override
    public int rulesType(ProductDescRulesBean rules) {
        return ProductDescRulesItemViewHolder.layoutRes;
    }

    @Override
    public int bottomType(ProductDescBottomBean bottom) {
        return ProductDescBottomItemViewHolder.layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder create(View itemView, int viewType) {
        // Checks run in the order top, title, detail, rules, bottom, so if two holders declared
        // the same layoutRes the earlier one would always be built.
        if (viewType == ProductDescTopItemViewHolder.layoutRes) {
            return new ProductDescTopItemViewHolder(itemView);
        } else if (viewType == ProductDescTitleItemViewHolder.layoutRes) {
            return new ProductDescTitleItemViewHolder(itemView);
        } else if (viewType == ProductDescDetailItemViewHolder.layoutRes) {
            return new ProductDescDetailItemViewHolder(itemView);
        } else if (viewType == ProductDescRulesItemViewHolder.layoutRes) {
            return new ProductDescRulesItemViewHolder(itemView);
        } else if (viewType == ProductDescBottomItemViewHolder.layoutRes) {
            return new ProductDescBottomItemViewHolder(itemView);
        }
        // A type that no holder here declares, such as one from another factory, ends here rather
        // than returning null.
        throw new IllegalArgumentException("No holder for view type " + viewType);
    }
}
