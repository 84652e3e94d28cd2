/*
 * Creates the view holder for the follow item layout. The container supplies only layout
 * parameters, since false leaves attaching to the caller. The element callback is handed to the
 * holder, and the extra args are ignored.
 */
package app.community.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.adapter.viewholders.CommunityFollowViewHolder;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalUserFollowItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;

import factory.ViewHolderFactory;
import callback.ElementCallback;

public class FollowViewHolderFactory implements ViewHolderFactory<CommunityFollowViewHolder> {
    /**
     * ViewHolderFactoryRegistry uses this as the view type key, so an adapter must report this
     * layout id to reach this factory.
     */
    public static final int LAYOUT_ID = R.layout.community_personal_user_follow_item;
    @Override
    public CommunityFollowViewHolder createViewHolder(LayoutInflater inflater, ElementCallback<? extends AdapterElementBean> elementCallback, ViewGroup container, Object... args) {
        return new CommunityFollowViewHolder(
                CommunityPersonalUserFollowItemBinding.inflate(inflater, container, false),
                elementCallback
        );
    }
}
