/*
 * Maps a view type to the factory that builds its view holder. The static initializer fills the
 * map once, and forViewType only reads it afterwards.
 */
package app.community.adapter;

import androidx.collection.ArrayMap;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;

import java.util.Map;

import factory.ViewHolderFactory;

public class ViewHolderFactoryRegistry {

    private static final Map<Integer, ViewHolderFactory<? extends AbstractViewHolder<? extends AdapterElementBean>>> FACTORIES =
            new ArrayMap<>();

    static {
        FACTORIES.put(RecommendViewHolderFactory.LAYOUT_ID,   new RecommendViewHolderFactory());
        FACTORIES.put(FollowViewHolderFactory.LAYOUT_ID,      new FollowViewHolderFactory());
        FACTORIES.put(DiscoverViewHolderFactory.LAYOUT_ID,    new DiscoverViewHolderFactory());
        // All four financial tag factories inflate the same binding, so a layout id cannot tell
        // them apart and fixed keys are used. A key equal to an earlier one would replace that
        // factory.
        FACTORIES.put(    1000,new P2pFinancialTagViewHolderFactory());
        FACTORIES.put(    2000,new InsuranceFinancialTagViewHolderFactory());
        FACTORIES.put(    3000,new FundFinancialTagViewHolderFactory());
        FACTORIES.put(    4000,new GoldFinancialTagViewHolderFactory());
    }

    public static ViewHolderFactory<? extends AbstractViewHolder<? extends AdapterElementBean>> forViewType(
            int viewType) {
        // Returns null for a view type that was never registered.
        return FACTORIES.get(viewType);
    }
}
