/*
 * Builds the holder for the market's head section from its bound layout.
 */
package market;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.fund.entrance.R;
import com.finance.oneaset.fund.entrance.adpter.viewholders.HeadViewHolder;
import com.finance.oneaset.fund.entrance.databinding.EntranceMarketHeadAreaItemBinding;

/**
 * The market's head section: the entries to the curated picks and to the ranking.
 */
public class HeadFactory implements ViewHolderFactoryRegistry.Factory {
    /**
     * Used as the section's view type and as its key in ViewHolderFactoryRegistry.
     */
    public static final int layoutResId = R.layout.entrance_market_head_area_item;

    @Override
    public AbstractViewHolder<?> create(LayoutInflater inflater, ViewGroup parent, Fragment fragment) {
        // The fragment is ignored; the binding is inflated with parent only for layout params.
        return new HeadViewHolder(EntranceMarketHeadAreaItemBinding.inflate(inflater, parent, false));
    }
}
