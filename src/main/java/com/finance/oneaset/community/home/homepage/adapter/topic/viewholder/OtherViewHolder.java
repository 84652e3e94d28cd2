/*
 * Binds an ordinary topic card that shows the topic name with an icon and, when one exists, the
 * first discussion reply with the author's head info. bind first resets the reply area and then
 * fills it from the first discussion entry. Card clicks always open the topic detail. Clicks on
 * the reply text open it only when the TextView reports no selection.
 */
package com.finance.oneaset.community.home.homepage.adapter.topic.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeVpOtherTopicItemBinding;
import com.finance.oneaset.community.home.entity.RecommendTopicBean;
import com.finance.oneaset.router.CommunityTopicRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CenteredImageSpan;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.util.List;

import richtext.ContentSpanParser;

import listener.UserClickListener;

/**
 * 不是第一位，普通类型
 */
public class OtherViewHolder extends AbstractViewHolder<RecommendTopicBean> {

    private final CommunityHomeVpOtherTopicItemBinding binding;

    public OtherViewHolder(CommunityHomeVpOtherTopicItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Context context, RecommendTopicBean item, ItemClickListener listener) {
        //add topic image icon
        SpannableString builder = new SpannableString(" " + item.getName());
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.community_dynamic_details_topic_icon);
        int dimens = DensityUtil.dpToPx(context, 14);
        if (drawable != null) {
            drawable.setBounds(0, 0, dimens, dimens);
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            imageSpan.setRightMargin(DensityUtil.dpToPx(context, 4f));
            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.topicNameTv.setText(builder);
        List<RecommendTopicBean.DiscussionListBean> discussionList = item.getDiscussionList();
        // Reset before the optional fill so a recycled holder never shows the previous topic's
        // reply. INVISIBLE keeps the head view's layout space when there is no discussion.
        binding.headInfoView.setVisibility(View.INVISIBLE);
        binding.topicReplyTv.setText("");
        binding.getRoot().setOnClickListener(view -> {
            openTopicDetail(context, item, view);
        });
        binding.topicReplyTv.setOnClickListener((view) -> {
            onTopicTextClick(context, item, view);
        });

        // Only the first discussion entry is shown. A null or empty list leaves the reset state in
        // place.
        if (discussionList != null && !discussionList.isEmpty()) {
            final RecommendTopicBean.DiscussionListBean bean = discussionList.get(0);
            binding.headInfoView.setVisibility(View.VISIBLE);

            int level = bean.getVipLevel();
            // KOL status wins over official status. For example, an entry that is both KOL and
            // official with VIP level 5 gets -2, and an official non-KOL entry gets -1.
            level = bean.isIsKol() ? -2 : bean.isOfficial() ? -1 : level;

            HeadInfoView.HeadOption option = new HeadInfoView.HeadOption();
            option.setLevel(level);
            option.setHeadImageSize(24);
            option.setLevelImageSize(8);
            option.setHeadUrl(bean.getAvatar());
            option.setTitle(bean.getUserName());
            // The second argument passes the author's official flag through to the click listener.
            option.setHeadClickListener(new UserClickListener(bean.getUid(),bean.isOfficial()));
            binding.headInfoView.setOption(option);
            Spanned content = new ContentSpanParser().parse(bean.getContent());
            binding.topicReplyTv.setText(content);
        }
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback callback) {
        return null;
    }

    private static void openTopicDetail(Context context, RecommendTopicBean item, View view) {
        CommunityTopicRouterUtil.launchTopicDetail(context, item.getId());
        SensorsDataPoster.newBuilderWithPageId(7004)
                .setElementId("0002")
                .setTopicId(item.getId())
                .post();
    }

    /**
     * TextView.getSelectionStart and getSelectionEnd both return -1 when there is no selection or
     * cursor. In that case a tap opens the topic detail; when a selection exists, the click does
     * nothing.
     */
    private void onTopicTextClick(Context context, RecommendTopicBean item, View view) {
        int selectionStart = binding.topicReplyTv.getSelectionStart();
        int selectionEnd = binding.topicReplyTv.getSelectionEnd();
        if (selectionStart == -1 && selectionEnd == -1) {
            CommunityTopicRouterUtil.launchTopicDetail(context, item.getId());
            SensorsDataPoster.newBuilderWithPageId(7004)
                    .setElementId("0002")
                    .setTopicId(item.getId())
                    .post();
        }
    }
}
