/*
 * Creates the view holder for the discover item layout. It inflates the generated binding against
 * the container without attaching it and hands the element callback to the holder. The extra args
 * are ignored.
 */
package app.community.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.adapter.viewholders.CommunityDiscoverViewHolder;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalUserDiscoverItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;

import factory.ViewHolderFactory;
import callback.ElementCallback;

public class DiscoverViewHolderFactory implements ViewHolderFactory<CommunityDiscoverViewHolder> {
    /**
     * Used as this factory's key in ViewHolderFactoryRegistry, so the layout resource id doubles
     * as the view type.
     */
    public static final int LAYOUT_ID = R.layout.community_personal_user_discover_item;
    @Override
    public CommunityDiscoverViewHolder createViewHolder(LayoutInflater inflater, ElementCallback<? extends AdapterElementBean> elementCallback, ViewGroup container, Object... args) {
        return new CommunityDiscoverViewHolder(
                CommunityPersonalUserDiscoverItemBinding.inflate(inflater, container, false),
                elementCallback
        );
    }
}
