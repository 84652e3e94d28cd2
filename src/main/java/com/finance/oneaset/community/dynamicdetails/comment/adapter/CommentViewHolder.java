/*
 * Binds one CommentBean into the header row of the comment detail list. That row shows the avatar
 * with a level badge, the styled user name, the rich content, the time, reply and praise counts,
 * and the praise icon. Clicks on the reply count, praise icon and menu are reported to an
 * OnItemActionListener with an action code and a position reduced by headCount. Clicks on the user
 * header and on product spans post SensorsDataPoster events instead. A praise click updates the
 * bean and the views at once and starts the animations that use a CommentPraiseTaskProcessor
 * created per bind.
 */
package com.finance.oneaset.community.dynamicdetails.comment.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.helper.CommunityActionHelper;
import app.helper.CountFormatter;
import app.helper.OnItemActionListener;
import com.finance.oneaset.community.base.CustomViewHolder;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.base.praise.CommentPraiseTaskProcessor;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.dynamicdetails.R;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsCommentWithDividerItemBinding;
import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.sensors.SensorsDataPoster;

import listener.UserClickListener;
import richtext.ProductSpan;
import richtext.RichSpan;

public class CommentViewHolder extends CustomViewHolder<CommentBean> {
    private final CommunityDynamicDetailsCommentWithDividerItemBinding binding;

    public CommentViewHolder(CommunityDynamicDetailsCommentWithDividerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * A null or empty title returns an empty SpannableString, so setSubTitle always receives a
     * non-null value. Otherwise the style covers the whole title, and EXCLUSIVE_EXCLUSIVE keeps it
     * from spreading to text inserted at either edge.
     */
    private Spanned buildTitleSpan(Context context, String title) {
        if (TextUtils.isEmpty(title)) return new SpannableString("");
        SpannableString spannableString = new SpannableString(title);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context, R.style.style_000_14_medium);
        spannableString.setSpan(textAppearanceSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Every listener is set again on each bind, so the captured commentBean matches the row being
     * shown. headCount is subtracted from the adapter position before positions are reported.
     */
    public void bind(Context context, CommentBean commentBean, OnItemActionListener<CommentBean> actionListener, int headCount) {
        HeadInfoView.HeadOption headOption = new HeadInfoView.HeadOption();
        int vipLevel = commentBean.getVipLevel();
        // KOL and official accounts get special level markers
        if (commentBean.isIsKol()) {
            // KOL is checked first, so a bean that is both KOL and official gets -2. Only official
            // gives -1; otherwise the server's vipLevel is kept.
            vipLevel = -2;
        } else if (commentBean.isOfficial()) {
            vipLevel = -1;
        }
        headOption.setLevel(vipLevel);
        headOption.setHeadImageSize(30.0F);
        headOption.setLevelImageSize(12.0F);
        headOption.setHeadUrl(commentBean.getAvatar());
        // The header image and the whole header view get separate listeners, and both post the
        // same analytics event.
        headOption.setHeadClickListener(new UserClickListener(commentBean.getUid(), commentBean.isOfficial()) {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                SensorsDataPoster.newBuilderWithPageId(7012)
                        .setElementId("0002")
                        .setCommentId(commentBean.getId())
                        .build()
                        .post();
            }
        });
        Spanned subTitle = buildTitleSpan(context, commentBean.getUserName());
        headOption.setSubTitle(subTitle);

        binding.headInfoView.setOption(headOption);
        binding.headInfoView.setOnClickListener(new UserClickListener(commentBean.getUid(), commentBean.isOfficial()) {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                SensorsDataPoster.newBuilderWithPageId(7012)
                        .setElementId("0002")
                        .setCommentId(commentBean.getId())
                        .build()
                        .post();
            }
        });
        CharSequence contentSpan = commentBean.getContentSpan();
        // SPANNABLE keeps the spans the repository attached, so product spans can be clicked
        // through the span listener.
        binding.contentTv.setText(contentSpan, TextView.BufferType.SPANNABLE);
        binding.contentTv.setOnDataBindingSpanClickListener((span, text, start, end) -> {
            onSpanClick(commentBean, span, text, start, end);
        });
        binding.timeTv.setText(CountFormatter.formatCountForContext(context, commentBean.getCreateTime()));
        binding.interactionTv.setText(CountFormatter.formatCount(commentBean.getReplyCount()));
        binding.applauseTv.setText(CountFormatter.formatCount(commentBean.getPraiseCount()));
        binding.interactionTv.setOnClickListener(v -> onCommentClick(actionListener, headCount, commentBean, v));
        // The context is cast to LifecycleOwner, so bind needs a context that implements it or the
        // cast throws. A new processor is built on every bind for this comment id.
        CommentPraiseTaskProcessor processor = new CommentPraiseTaskProcessor((LifecycleOwner) context, commentBean.getId());
        // A praise status of 30 installs no praise click listener.
        if (commentBean.getPraiseStatus() != 30) {
            binding.applauseIv.setOnClickListener(v -> onPraiseClick(actionListener, headCount, commentBean, context, processor, v));
        }
        // Only status 20 shows the coloured icon; any other value shows the plain one.
        binding.applauseIv.setImageResource(commentBean.getPraiseStatus() == 20 ? R.drawable.community_dynamic_details_applause_color : R.drawable.community_dynamic_details_applause_icon);
        binding.menuIv.setOnClickListener(v -> onShareClick(actionListener, headCount, commentBean, v));
    }

    /**
     * Only ProductSpan clicks produce an event, carrying both the product id and the comment id;
     * other span types are ignored.
     */
    private static void onSpanClick(CommentBean commentBean, RichSpan richSpan, Spanned spanned, int start, int end) {
        if (richSpan instanceof ProductSpan) {
            ProductSpan productSpan = (ProductSpan) richSpan;
            ProductInfoBean productBean = productSpan.productInfo;
            SensorsDataPoster.newBuilderWithPageId(7011)
                    .setElementId("0013")
                    .setProductId(productBean.getId())
                    .setCommentId(commentBean.getId())
                    .build()
                    .post();
        }
    }

    private void onCommentClick(OnItemActionListener<CommentBean> actionListener, int headCount, CommentBean commentBean, View  view) {
        if (actionListener != null) {
            // ReplyAdapter binds this holder with headCount 0, so the reported position is the
            // absolute one, for example 0 for the header row.
            int adapterPosition = getAbsoluteAdapterPosition() - headCount;
            actionListener.onItemAction(binding.interactionTv, commentBean, 1, adapterPosition);
        }
    }

    /**
     * The listener is told first, then the UI updates without waiting for a server answer.
     */
    private void onPraiseClick(OnItemActionListener<CommentBean> actionListener, int headCount, CommentBean commentBean, Context context, CommentPraiseTaskProcessor processor, View view) {
        if (actionListener != null) {
            int adapterPosition = getAbsoluteAdapterPosition() - headCount;
            actionListener.onItemAction(binding.applauseTv, commentBean, 0, adapterPosition);
        }
        binding.applauseIv.setImageResource(R.drawable.community_dynamic_details_applause_color);
        CommunityActionHelper.showPraiseAnimation(binding.praiseAnimatorContainer, context, processor);
        CommunityActionHelper.startPulseAnimation(binding.applauseIv);
        CommunityActionHelper.playFadeOutAnimation(binding.applauseAnimateTv);
        int praiseCount = commentBean.getPraiseCount();
        praiseCount += 1;
        // The count and status are written back into the bean, so a later rebind shows the praised
        // state. For example, 9 praises become 10 and the icon stays coloured.
        commentBean.setPraiseCount(praiseCount);
        commentBean.setPraiseStatus(20);
        binding.applauseTv.setText(CountFormatter.formatCount(praiseCount));
        // The floating label shows the processor's retry count, not the praise total.
        binding.applauseAnimateTv.setText(String.valueOf(processor.getRetryCount()));
    }

    private void onShareClick(OnItemActionListener<CommentBean> actionListener, int headCount, CommentBean commentBean, View view) {
        if (actionListener != null) {
            int adapterPosition = getAbsoluteAdapterPosition() - headCount;
            // Reports action code 2 with the menu view as the anchor.
            actionListener.onItemAction(binding.menuIv, commentBean, 2, adapterPosition);
        }
    }
}
