/*
 * Recycler adapter that reuses the community follow list and adds one header row above it,
 * inflated from CommunityHomeFollowHeaderLayoutBinding. Item rows come from the parent adapter,
 * with a white background set on top.
 */
package com.finance.oneaset.community.home.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.community.home.adapter.CommunityFollowListAdapter;
import com.finance.oneaset.community.home.databinding.CommunityHomeFollowHeaderLayoutBinding;

public class HomeRecommendFollowAdapter extends CommunityFollowListAdapter {
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull CommunityHomeFollowHeaderLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
        }
    }

    public HomeRecommendFollowAdapter(Context context) {
        // The two boolean flags are passed straight to CommunityFollowListAdapter.
        super(context, true, false);
    }

    @Override
    public int getHeadCount() {
        // Exactly one header row comes before the items.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeaderViewHolder(CommunityHomeFollowHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        // Applied after the parent creates the holder, so it overrides any background the parent
        // set.
        holder.itemView.setBackgroundColor(Color.WHITE);
        return holder;
    }

}
