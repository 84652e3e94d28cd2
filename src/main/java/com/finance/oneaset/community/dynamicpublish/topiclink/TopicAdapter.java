/*
 * Lists topics as icon-and-text rows, with an optional header row that holds the "recommend"
 * label. The header count is 1 or 0, depending on showRecommend, which the caller sets. The header
 * reuses the item layout, with the icon hidden and a grey text style. Topic rows show a hot icon
 * or a regular topic icon.
 */
package com.finance.oneaset.community.dynamicpublish.topiclink;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.finance.oneaset.community.dynamicpublish.R;
import com.finance.oneaset.community.dynamicpublish.SimpleTextAdapter;
import com.finance.oneaset.community.dynamicpublish.databinding.CommunityDynamicPublishIconTextItemBinding;
import com.finance.oneaset.community.dynamicpublish.entity.TopicInfoBean;

public class TopicAdapter extends SimpleTextAdapter<TopicInfoBean> {
    private boolean showRecommend = false;

    public TopicAdapter(Context context) {
        super(context);
    }

    @Override public void bindHeadViewHolder(IconTextViewHolder iconTextViewHolder, int i) {
        super.bindHeadViewHolder(iconTextViewHolder, i);
        // The header shows a fixed string resource, whatever the position argument.
        iconTextViewHolder.binding.textTv.setText(R.string.community_dynamic_publish_topic_recomend);
    }

    @Override public IconTextViewHolder createHeadViewHolder(ViewGroup viewGroup, int i) {
        // The header inflates the same item binding as topic rows, so it can be returned as an
        // IconTextViewHolder.
        CommunityDynamicPublishIconTextItemBinding binding = CommunityDynamicPublishIconTextItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        binding.iconTv.setVisibility(View.GONE);
        binding.textTv.setTextAppearance(this.context, R.style.style_98a1b3_14);
        return new IconTextViewHolder(binding);
    }

    /**
     * This only sets the flag. The head count changes on screen once the adapter's rows are next
     * refreshed, as by clear or addItems.
     */
    public void setShowRecommend(boolean recommend) {
        this.showRecommend = recommend;
    }

    @Override
    public int getHeadCount() {
        return this.showRecommend ? 1 : 0;
    }

    @Override
    public void bindItem(@NonNull IconTextViewHolder iconTextViewHolder, int position) {
        TopicInfoBean topicInfoBean = items.get(position);
        // The start drawable is the hot icon when getIsHot is true, otherwise the plain topic
        // icon, and the other three sides get no drawable.
        iconTextViewHolder.binding.iconTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                topicInfoBean.getIsHot() ? R.drawable.community_dynamic_publish_topic_hot_icon : R.drawable.community_dynamic_details_topic_icon,
                0,
                0,
                0);
        iconTextViewHolder.binding.textTv.setText(topicInfoBean.getName());
    }
}
