/*
 * Builds the ranking section's holder; unlike the head and picks factories, it passes the hosting
 * fragment on.
 */
package market;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.fund.entrance.R;
import com.finance.oneaset.fund.entrance.adpter.viewholders.FundsReturnRankingViewHolder;
import com.finance.oneaset.fund.entrance.databinding.EntranceMarketFundsReturnRankingAreaItemBinding;

/**
 * The market's top-return ranking section; its pages live in the fragment's child fragments.
 */
public class FundsReturnRankingFactory implements ViewHolderFactoryRegistry.Factory {
    /**
     * Also the registry key, so it must differ from the other sections' ids: a shared id would
     * make the later put in the registry replace the earlier factory.
     */
    public static final int layoutResId = R.layout.entrance_market_funds_return_ranking_area_item;

    @Override
    public AbstractViewHolder<?> create(LayoutInflater inflater, ViewGroup parent, Fragment fragment) {
        // The fragment goes to the holder with the binding, which is inflated without attaching to
        // parent.
        return new FundsReturnRankingViewHolder(EntranceMarketFundsReturnRankingAreaItemBinding.inflate(inflater, parent, false), fragment);
    }
}
