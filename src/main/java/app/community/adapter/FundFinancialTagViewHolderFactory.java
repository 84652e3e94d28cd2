/*
 * Builds the fund financial tag holder from the shared financial tag binding, inflated with the
 * parent for layout parameters but not attached. The callback is passed through unchanged and
 * extra args are ignored. The registry serves it for view type 3000.
 */
package app.community.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.finance.oneaset.community.personal.adapter.viewholders.FundFinancialTagViewHolder;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalFinancialTagItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;

import factory.ViewHolderFactory;
import callback.ElementCallback;

public class FundFinancialTagViewHolderFactory implements ViewHolderFactory<FundFinancialTagViewHolder> {

    @Override
    public FundFinancialTagViewHolder createViewHolder(LayoutInflater inflater, ElementCallback<? extends AdapterElementBean> ec, ViewGroup p, Object... args) {
        return new FundFinancialTagViewHolder(CommunityPersonalFinancialTagItemBinding.inflate(inflater,p,false),ec);
    }
}
