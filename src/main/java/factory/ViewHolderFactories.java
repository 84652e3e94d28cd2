/*
 * getFactory maps a view type to a Factory lambda, and each call of that lambda inflates a fresh
 * binding and wraps it in the matching holder. The class keeps no state, so factories can be asked
 * for and called any number of times. Discussions and opinions share one item layout, the five
 * product cards share the finance tag layout, and every other type uses the unknown-post layout.
 */
package factory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.community.home.databinding.CommunityHomeDynamicItemBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeFinanceTagItemBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeUnknowDynamicItemBinding;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder.CommunityHomeViewHolder;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder.DefaultViewHolder;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder.DiscussViewHolder;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder.FundProductViewHolder;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder.GoldProductViewHolder;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder.InsuranceProductViewHolder;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder.LinkedInsuranceProductViewHolder;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder.OpinionViewHolder;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder.P2pProductViewHolder;

/**
 * The holders of the community feed by view type (DynamicBean.getViewHolderFactoryType()): 10 a
 * discussion, 20 an opinion, and for a product card (element type 30) its product type: 1000 P2P,
 * 2000 insurance, 2100 linked insurance, 3000 fund, 4000 gold. Any other type gets the holder of an
 * unknown post.
 */
public final class ViewHolderFactories {

    /**
     * Called once per holder to be built; each call inflates a new view, so one factory can be
     * kept and reused for its view type.
     */
    public interface Factory {
        CommunityHomeViewHolder<? extends ViewBinding> create(LayoutInflater inflater, ViewGroup parent);
    }

    private ViewHolderFactories() {
    }

    /**
     * A new lambda comes back on each call. A type missing from the switch, such as 30 itself or
     * 5000, falls to the default branch and gets DefaultViewHolder rather than an exception.
     */
    public static Factory getFactory(int viewType) {
        switch (viewType) {
            case 10:
                // attachToRoot is false: parent only supplies the layout params, and adding the
                // view to a parent is left to the caller.
                return (inflater, parent) -> new DiscussViewHolder(CommunityHomeDynamicItemBinding.inflate(inflater, parent, false));
            case 20:
                // Opinions reuse the discussion item layout; only the holder class that binds it
                // differs.
                return (inflater, parent) -> new OpinionViewHolder(CommunityHomeDynamicItemBinding.inflate(inflater, parent, false));
            case 1000:
                // Every product type below inflates the same finance tag layout and differs only
                // in the holder that fills it.
                return (inflater, parent) -> new P2pProductViewHolder(CommunityHomeFinanceTagItemBinding.inflate(inflater, parent, false));
            case 2000:
                return (inflater, parent) -> new InsuranceProductViewHolder(CommunityHomeFinanceTagItemBinding.inflate(inflater, parent, false));
            case 2100:
                return (inflater, parent) -> new LinkedInsuranceProductViewHolder(CommunityHomeFinanceTagItemBinding.inflate(inflater, parent, false));
            case 3000:
                return (inflater, parent) -> new FundProductViewHolder(CommunityHomeFinanceTagItemBinding.inflate(inflater, parent, false));
            case 4000:
                return (inflater, parent) -> new GoldProductViewHolder(CommunityHomeFinanceTagItemBinding.inflate(inflater, parent, false));
            default:
                return (inflater, parent) -> new DefaultViewHolder(CommunityHomeUnknowDynamicItemBinding.inflate(inflater, parent, false));
        }
    }
}
