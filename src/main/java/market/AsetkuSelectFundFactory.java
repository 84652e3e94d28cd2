/*
 * Builds the holder for the curated-picks section from its bound layout.
 */
package market;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.fund.entrance.R;
import com.finance.oneaset.fund.entrance.adpter.viewholders.AsetkuSelectFundViewHolder;
import com.finance.oneaset.fund.entrance.databinding.EntranceMarketAsetkuSelectAreaItemBinding;

/**
 * The market's curated-picks section.
 */
public class AsetkuSelectFundFactory implements ViewHolderFactoryRegistry.Factory {
    /**
     * One id serves as the layout, the registry key and the view type of the section's bean.
     */
    public static final int layoutResId = R.layout.entrance_market_asetku_select_area_item;

    @Override
    public AbstractViewHolder<?> create(LayoutInflater inflater, ViewGroup parent, Fragment fragment) {
        // Inflated against parent for layout params but not attached; this section does not use
        // the fragment argument.
        return new AsetkuSelectFundViewHolder(EntranceMarketAsetkuSelectAreaItemBinding.inflate(inflater, parent, false));
    }
}
