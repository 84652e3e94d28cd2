/*
 * Binds one ReplyBean into a reply row. The row shows a header with level badge and styled name, a
 * mention of the replied-to user followed by the content, the time, the praise count and icon, and
 * a deleted state that swaps the content for a notice. Each clickable part reports to an
 * OnItemActionListener with an action code and the reply index, worked out as absolute adapter
 * position minus headCount. A praise click updates the bean and views at once and runs animations
 * tied to a ReplyPraiseTaskProcessor built for this reply on each bind.
 */
package com.finance.oneaset.community.dynamicdetails.comment.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.helper.CommunityActionHelper;
import app.helper.CountFormatter;
import app.helper.OnItemActionListener;
import app.session.UserHelper;
import com.finance.oneaset.community.base.CustomViewHolder;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.base.entity.UserInfoBean;
import com.finance.oneaset.community.base.praise.ReplyPraiseTaskProcessor;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.dynamicdetails.R;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsReplyItemBinding;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyBean;

import listener.UserClickListener;
import richtext.ProductSpan;
import richtext.RichSpan;
import richtext.UserMentionSpan;

class ReplyViewHolder extends CustomViewHolder<ReplyBean> {
    private final CommunityDynamicDetailsReplyItemBinding binding;

    public ReplyViewHolder(CommunityDynamicDetailsReplyItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Listeners capture replyBean and headCount, so they are reinstalled on every bind to match
     * the row being shown.
     */
    public void bind(Context context, ReplyBean replyBean, OnItemActionListener<ReplyBean> actionListener, int headCount) {
        HeadInfoView.HeadOption headOption = new HeadInfoView.HeadOption();
        int vipLevel = replyBean.getVipLevel();
        // KOL and official accounts get special level markers
        if (replyBean.isIsKol()) {
            // KOL is checked before official, so a reply marked as both gets -2.
            vipLevel = -2;
        } else if (replyBean.isOfficial()) {
            vipLevel = -1;
        }
        headOption.setLevel(vipLevel);
        headOption.setHeadImageSize(30.0F);
        headOption.setLevelImageSize(12.0F);
        headOption.setHeadUrl(replyBean.getAvatar());
        // Unlike the comment holder's title helper, buildContentSpan has no empty check and styles
        // the whole name.
        Spanned subTitle = buildContentSpan(context, replyBean.getUserName());
        headOption.setSubTitle(subTitle);
        headOption.setHeadClickListener(new UserClickListener(replyBean.getUid(), replyBean.isOfficial()) {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                if (actionListener != null) {
                    int adapterPosition = getAbsoluteAdapterPosition() - headCount;
                    // Header clicks report action code 6, passing interactionTv as the anchor
                    // view.
                    actionListener.onItemAction(binding.interactionTv, replyBean, 6, adapterPosition);
                }
            }
        });
        binding.headInfoView.setOption(headOption);
        binding.headInfoView.setOnClickListener(new UserClickListener(replyBean.getUid(), replyBean.isOfficial()) {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                if (actionListener != null) {
                    int adapterPosition = getAbsoluteAdapterPosition() - headCount;
                    actionListener.onItemAction(binding.interactionTv, replyBean, 6, adapterPosition);
                }
            }
        });
        // The text starts with a mention span for the target user. The colon is added only when
        // that span is non-empty, and the parsed content comes after it.
        SpannableStringBuilder reply2Span = new SpannableStringBuilder();
        UserInfoBean toUserInfo = new UserInfoBean(replyBean.getToUserName(), replyBean.getToUid());
        reply2Span.append(new UserMentionSpan(toUserInfo).createSpan());
        if (reply2Span.length() > 0) {
            reply2Span.append(":");
        }
        reply2Span.append(replyBean.getContentSpan());
        binding.timeTv.setText(CountFormatter.formatCountForContext(context, replyBean.getCreateTime()));
        binding.applauseTv.setText(CountFormatter.formatCount(replyBean.getPraiseCount()));
        // The context is cast to LifecycleOwner, so the adapter's context must implement it.
        ReplyPraiseTaskProcessor processor = new ReplyPraiseTaskProcessor((LifecycleOwner) context, replyBean.getId());
        if (replyBean.getPraiseStatus() != 30) {
            binding.applauseIv.setOnClickListener(v -> onPraiseClick(actionListener, headCount, replyBean, context, processor, v));
        } else {
            binding.applauseIv.setOnClickListener(null);
            binding.applauseIv.setClickable(false);
        }
        // Only status 20 shows the coloured icon.
        binding.applauseIv.setImageResource(replyBean.getPraiseStatus() == 20 ? R.drawable.community_dynamic_details_applause_color : R.drawable.community_dynamic_details_applause_icon);
        boolean banned = false;
        if (UserHelper.getUserBean() != null) {
            banned = UserHelper.getUserBean().enterCommunity;
        }
        binding.menuIv.setAlpha(1.0F);
        binding.menuIv.setOnClickListener(v -> onReplyClick(actionListener, headCount, replyBean, v));
        binding.interactionTv.setOnClickListener(v -> onMoreClick(actionListener, headCount, replyBean, v));
        // Status 2 marks a deleted reply. deleteGroup becomes INVISIBLE and keeps its space, the
        // notice shows the bean's raw content, and the rich content view is removed.
        boolean deleted = replyBean.getStatus() == 2;
        binding.deleteGroup.setVisibility(deleted ? View.INVISIBLE : View.VISIBLE);
        binding.deleteTv.setVisibility(deleted ? View.VISIBLE : View.GONE);
        binding.contentTv.setVisibility(deleted ? View.GONE : View.VISIBLE);
        if (deleted) {
            binding.deleteTv.setText(replyBean.getContent());
        } else {
            binding.contentTv.setText(reply2Span, TextView.BufferType.SPANNABLE);
        }
        // The span listener is set even for deleted replies, though their rich content view is
        // GONE.
        binding.contentTv.setOnDataBindingSpanClickListener((span, text, start, end) -> {
            onSpanClick(actionListener, headCount, replyBean, span, text, start, end);
        });
    }

    /**
     * The listener is told first, then the views update without waiting for a server answer.
     */
    private void onPraiseClick(OnItemActionListener<ReplyBean> actionListener, int headCount, ReplyBean data, Context context, ReplyPraiseTaskProcessor taskProcessor, View view) {
        if (actionListener != null) {
            int adapterPosition = getAbsoluteAdapterPosition() - headCount;
            actionListener.onItemAction(binding.applauseTv, data, 0, adapterPosition);
        }
        binding.applauseIv.setImageResource(R.drawable.community_dynamic_details_applause_color);
        CommunityActionHelper.showPraiseAnimation(binding.praiseAnimatorContainer, context, taskProcessor);
        CommunityActionHelper.startPulseAnimation(binding.applauseIv);
        CommunityActionHelper.playFadeOutAnimation(binding.applauseAnimateTv);
        int praiseCount = data.getPraiseCount();
        praiseCount += 1;
        // The count and status are written into the bean, so a rebind keeps the praised look. For
        // example, 0 praises become 1 with status 20.
        data.setPraiseCount(praiseCount);
        data.setPraiseStatus(20);
        binding.applauseTv.setText(CountFormatter.formatCount(praiseCount));
        // The floating label shows the processor's retry count.
        binding.applauseAnimateTv.setText(String.valueOf(taskProcessor.getRetryCount()));
    }

    /**
     * userName is used with no empty check, and the style covers its full length.
     */
    private Spanned buildContentSpan(Context context, String userName) {
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context, R.style.style_000_14_medium);
        SpannableString spannableString = new SpannableString(userName);
        spannableString.setSpan(textAppearanceSpan, 0, userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void onReplyClick(OnItemActionListener<ReplyBean> actionListener, int headCount, ReplyBean replyBean, View view) {
        if (actionListener != null) {
            int adapterPosition = getAbsoluteAdapterPosition() - headCount;
            // The menu icon reports action code 2, which the adapter's reply listener receives
            // with menuIv as the anchor.
            actionListener.onItemAction(binding.menuIv, replyBean, 2, adapterPosition);
        }
    }

    private void onMoreClick(OnItemActionListener<ReplyBean> actionListener, int headCount, ReplyBean replyBean, View view) {
        if (actionListener != null) {
            int adapterPosition = getAbsoluteAdapterPosition() - headCount;
            // The interaction text reports action code 1.
            actionListener.onItemAction(binding.interactionTv, replyBean, 1, adapterPosition);
        }
    }

    /**
     * Forwards clicks on product spans in the reply content to the listener.
     */
    private void onSpanClick(OnItemActionListener<ReplyBean> actionListener, int headCount, ReplyBean replyBean, RichSpan richSpan, Spanned spanned, int start, int end) {
        // The product info is passed as an extra argument with action code 8. Clicks on any other
        // span type, or with no listener, do nothing.
        if (richSpan instanceof ProductSpan && actionListener != null) {
            int adapterPosition = getAbsoluteAdapterPosition() - headCount;
            ProductSpan productSpan = (ProductSpan) richSpan;
            ProductInfoBean productBean = productSpan.productInfo;
            actionListener.onItemAction(binding.menuIv, replyBean, 8, adapterPosition, productBean);
        }
    }
}
