/*
 * Reuses DynamicRecyclerViewAdapter for search and profile feeds, replacing the empty-state footer
 * with an empty-state header. The header shows only while there are no items. Its text and image
 * depend on the page type and on whether the page belongs to the current user. Flags set in the
 * constructor pick the text each time the header is bound.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeSearchDynamicHeaderItemBinding;

public class SearchDynamicRvAdapter extends DynamicRecyclerViewAdapter {
    private boolean isOwnPage;
    /**
     * Once set in the constructor, this flag takes priority over isOwnPage when the header text is
     * chosen.
     */
    private boolean searchResultMode = false;

    public SearchDynamicRvAdapter(Context context, int sourceType, boolean isOwnPage, int pageType, String topicName) {
        super(context, sourceType, pageType, topicName);
        this.isOwnPage = isOwnPage;
        // Only these two page types turn on search-result mode. Every other pageType keeps the
        // own-page or other-user wording.
        if (pageType == 7022 || pageType == 7028) {
            searchResultMode = true;
        }
    }

    @Override
    public int getHeadCount() {
        // Mirrors the parent's footer rule: one header row with zero items, none otherwise.
        return dataList.size() > 0 ? 0 : 1;
    }

    @Override
    public SearchHeaderViewHolder createHeadViewHolder(ViewGroup viewGroup, int viewType) {
        CommunityHomeSearchDynamicHeaderItemBinding itemBinding = CommunityHomeSearchDynamicHeaderItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new SearchHeaderViewHolder(itemBinding);
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast, because createHeadViewHolder is the only source of head holders here.
        SearchHeaderViewHolder viewHolder = (SearchHeaderViewHolder) holder;
        String content;
        // Search-result mode shows the "none" image with the search-empty text. Otherwise the
        // image is hidden, and the text depends on whether the page is the user's own.
        if (searchResultMode) {
            SearchHeaderViewHolder.getBinding(viewHolder).noneIv.setVisibility(View.VISIBLE);
            content = context.getResources().getString(R.string.community_home_activity_search_result_empty);
        } else {
            SearchHeaderViewHolder.getBinding(viewHolder).noneIv.setVisibility(View.GONE);
            if (isOwnPage) {
                content = context.getResources().getString(R.string.community_home_activity_empty);
            } else {
                content = context.getResources().getString(R.string.community_home_other_activity_empty);
            }
        }
        SearchHeaderViewHolder.getBinding(viewHolder).tip.setText(content);
    }


    @Override
    public int getFootCount() {
        // No footer at all, so the parent's empty row never shows and the header takes its place.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    static class SearchHeaderViewHolder extends RecyclerView.ViewHolder {
        private final CommunityHomeSearchDynamicHeaderItemBinding binding;

        public SearchHeaderViewHolder(@NonNull CommunityHomeSearchDynamicHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A static accessor, which lets the adapter reach the private binding.
         */
        static CommunityHomeSearchDynamicHeaderItemBinding getBinding(SearchHeaderViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }
}
