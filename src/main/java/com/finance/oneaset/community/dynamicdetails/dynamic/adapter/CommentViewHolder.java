/*
 * Binds one comment row: the author header, time, reply and praise counts, the comment text or its
 * deleted placeholder, up to two reply previews and a total-replies line. bindComment wires each
 * tappable part to a private handler. The handler forwards to the shared OnItemActionListener with
 * a view, the comment, an action code and the row position minus level1Position. Codes 0 to 8 go
 * to praise, reply count, menu, content, the whole row, the reply list, the avatar, a product in
 * the content and a product in a reply. The position is read when the tap happens, so it follows
 * rows that have moved. Reply previews are new views on every bind, and their span taps come back
 * through ReplySpanClickListener and dispatchReplyClick.
 */
package com.finance.oneaset.community.dynamicdetails.dynamic.adapter;

import app.helper.CommunityActionHelper;
import app.helper.CountFormatter;
import app.helper.OnItemActionListener;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.SpanUtils;
import com.finance.oneaset.community.base.CustomViewHolder;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.base.entity.UserInfoBean;
import com.finance.oneaset.community.base.praise.CommentPraiseTaskProcessor;
import com.finance.oneaset.community.base.view.EllipsizeTextView;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.dynamicdetails.R;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsCommentItemBinding;
import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyBean;

import listener.UserClickListener;

import java.util.List;

import richtext.ProductSpan;
import richtext.RichSpan;
import richtext.UserMentionSpan;

import app.session.UserHelper;

class CommentViewHolder extends CustomViewHolder<CommentBean> {
    /**
     * Views of the row layout. bindComment resets their text, visibility and listeners on each
     * bind because holders are recycled.
     */
    final CommunityDynamicDetailsCommentItemBinding binding;

    public CommentViewHolder(CommunityDynamicDetailsCommentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Applies a like locally at once: it shows the liked icon, calls scheduleTask, runs the
     * praise, pulse and fade animations, adds one to the count, marks the bean liked (20) and
     * shows the new count. The bean is changed in place, so a later rebind of the same object
     * keeps the new count and icon.
     */
    private void onPraiseClick(OnItemActionListener<CommentBean> clickListener, int level1Position, CommentBean comment, CommentPraiseTaskProcessor taskProcessor, Context context, View v) {
        if (clickListener != null) {
            // Fired before the local update, so the listener still sees the old count and status.
            clickListener.onItemAction(binding.applauseTv, comment, 0, getAbsoluteAdapterPosition() - level1Position);
        }
        //添加后要立马显示动效
        binding.applauseIv.setImageResource(R.drawable.community_dynamic_details_applause_color);
        taskProcessor.scheduleTask();
        CommunityActionHelper.showPraiseAnimation(binding.praiseAnimatorContainer, context, taskProcessor);
        CommunityActionHelper.startPulseAnimation(binding.applauseIv);
        CommunityActionHelper.playFadeOutAnimation(binding.applauseAnimateTv);
        comment.setPraiseCount(comment.getPraiseCount() + 1);
        //修改成已点赞
        comment.setPraiseStatus(20);
        binding.applauseTv.setText(CountFormatter.formatCount(comment.getPraiseCount()));
        // The animated label shows the processor's retry count as read after scheduleTask.
        binding.applauseAnimateTv.setText(String.valueOf(taskProcessor.getRetryCount()));
    }

    private void onReplyCountClick(OnItemActionListener<CommentBean> clickListener, int level1Position, CommentBean comment, View v) {
        if (clickListener != null) {
            clickListener.onItemAction(binding.interactionTv, comment, 1,
                    getAbsoluteAdapterPosition() - level1Position);
        }
    }

    private void onMoreClick(OnItemActionListener<CommentBean> clickListener, int level1Position, CommentBean comment, View v) {
        if (clickListener != null) {
            clickListener.onItemAction(binding.menuIv, comment, 2,
                    getAbsoluteAdapterPosition() - level1Position);
        }
    }

    /**
     * Only product spans report (action 8, with the product info and the tapped reply); other span
     * types fire no action from here.
     */
    private void onReplyItemClick(OnItemActionListener<CommentBean> clickListener, int level1Position, CommentBean comment, ReplyBean replyBean, RichSpan span, Spanned rootSpanned, int spanStart, int spanEnd) {
        if (clickListener != null) {
            if (span instanceof ProductSpan) {
                ProductInfoBean productInfo = ((ProductSpan) span).productInfo;
                clickListener.onItemAction(binding.contentTv, comment, 8,
                        getAbsoluteAdapterPosition() - level1Position, productInfo, replyBean);
            }
        }
    }

    private void onReplyListClick(OnItemActionListener<CommentBean> clickListener, int level1Position, CommentBean comment, View v) {
        if (clickListener != null) {
            clickListener.onItemAction(binding.replyContainer, comment, 5,
                    getAbsoluteAdapterPosition() - level1Position);
        }
    }

    private void onContentClick(OnItemActionListener<CommentBean> clickListener, int level1Position, CommentBean comment, View v) {
        // Both ends are -1 only when the TextView has no selection, so a tap made while text is
        // selected is not reported as a content click.
        if (binding.contentTv.getSelectionStart() == -1 && binding.contentTv.getSelectionEnd() == -1) {
            if (clickListener != null) {
                clickListener.onItemAction(binding.contentTv, comment, 3,
                        getAbsoluteAdapterPosition() - level1Position);
            }
        }
    }

    private void onCommentClick(OnItemActionListener<CommentBean> clickListener, int level1Position, CommentBean comment, View v) {
        if (clickListener != null) {
            clickListener.onItemAction(binding.contentTv, comment, 4,
                    getAbsoluteAdapterPosition() - level1Position);
        }
    }

    /**
     * Builds one reply line: the replier's name plus ": " in black, then the text. Type 2 puts a
     * mention span for the replied-to user between them, type 1 shows plain content, and other
     * types set no text.
     */
    private void bindReplyText(Context context, ReplyBean replyBean, EllipsizeTextView contentTv) {
        String user = replyBean.getUserName() + ": ";
        int userColor = ContextCompat.getColor(context, R.color.common_color_000000);
        contentTv.setTextAppearance(context, R.style.style_636D80_14);
        // Pixel font size for the name in type 1 replies.
        int textSize = DensityUtil.dpToPx(context, 14);

        if (replyBean.getReplyType() == 2) {
            UserInfoBean userInfo = new UserInfoBean(replyBean.getToUserName(), replyBean.getToUid());
            UserMentionSpan userMentionSpan = new UserMentionSpan(userInfo);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Example: the name Ann gives "Ann: ", colored over 0..5. The mention span is then set
            // from 5 to the builder's length after its text is appended, so it ends before the
            // reply content.
            spannableStringBuilder.append(user).setSpan(new ForegroundColorSpan(userColor), 0, user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(userMentionSpan.createSpan()).setSpan(userMentionSpan, user.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(replyBean.getContentSpan());
            Logger.logVerboseWithTag("qwerty", "spannableStringBuilder = " + spannableStringBuilder);
            contentTv.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else if (replyBean.getReplyType() == 1) {
            SpanUtils.with(contentTv)
                    .append(user)
                    .setFontSize(textSize)
                    .setForegroundColor(userColor)
                    .append(replyBean.getContent())
                    .create();
        }
    }

    /**
     * level1Position is subtracted from the adapter position in every callback; CommentAdapter
     * always passes 0. context must be a LifecycleOwner, because the praise processor is built
     * with it cast to one.
     */
    public void bindComment(Context context, CommentBean itemBean,
                            OnItemActionListener<CommentBean> clickListener, int level1Position) {
        HeadInfoView.HeadOption headInfoOption = new HeadInfoView.HeadOption();
        //设置昵称
        headInfoOption.setTitle(buildNickname(context, itemBean.getUserName()));
        //KOL的话level显示-2,官方是-1,否则为VIP等级
        int level = itemBean.getVipLevel();
        if (itemBean.isIsKol()) {
            level = -2;
        } else if (itemBean.isOfficial()) {
            level = -1;
        }
        headInfoOption.setLevel(level);
        headInfoOption.setType(4);
        headInfoOption.setHeadUrl(itemBean.getAvatar());
        headInfoOption.setHeadImageSize(30f);
        headInfoOption.setLevelImageSize(12f);
        // The avatar option and the header view each fire action 6 after UserClickListener's own
        // handling.
        headInfoOption.setHeadClickListener(new UserClickListener(itemBean.getUid(), itemBean.isOfficial()) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                if (clickListener != null) {
                    clickListener.onItemAction(binding.interactionTv, itemBean, 6,
                            getAbsoluteAdapterPosition() - level1Position);
                }
            }
        });
        binding.headInfoView.setOption(headInfoOption);
        binding.headInfoView.setOnClickListener(new UserClickListener(itemBean.getUid(), itemBean.isOfficial()) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                if (clickListener != null) {
                    clickListener.onItemAction(binding.interactionTv, itemBean, 6,
                            getAbsoluteAdapterPosition() - level1Position);
                }
            }
        });

        CharSequence contentSpan = itemBean.getContentSpan();


        binding.timeTv.setText(CountFormatter.formatCountForContext(context, itemBean.getCreateTime()));
        binding.interactionTv.setText(CountFormatter.formatCount(itemBean.getReplyCount()));
        binding.applauseTv.setText(CountFormatter.formatCount(itemBean.getPraiseCount()));

        binding.applauseIv.setImageResource(itemBean.getPraiseStatus() == 20 ?
                R.drawable.community_dynamic_details_applause_color :
                R.drawable.community_dynamic_details_applause_icon);

        // Status 2 marks a deleted comment: the action group is hidden but keeps its space, and
        // the text moves to deleteTv.
        boolean isDeleted = itemBean.getStatus() == 2;
        binding.deleteGroup.setVisibility(isDeleted ? View.INVISIBLE : View.VISIBLE);
        binding.deleteTv.setVisibility(isDeleted ? View.VISIBLE : View.GONE);
        binding.contentTv.setVisibility(isDeleted ? View.GONE : View.VISIBLE);

        //设置评论内容的点击事件
        binding.contentTv.setOnDataBindingSpanClickListener((span, rootSpanned, spanStart, spanEnd) -> {
            // Action 7 carries the tapped product; other span types in the content fire nothing
            // from here.
            if (span instanceof ProductSpan) {
                ProductInfoBean productInfo = ((ProductSpan) span).productInfo;
                if (clickListener != null) {
                    clickListener.onItemAction(binding.interactionTv, itemBean,
                            7,
                            getAbsoluteAdapterPosition() - level1Position, productInfo);
                }
            }
        });

        if (isDeleted) {
            // Deleted rows show the same content span in deleteTv, while contentTv is hidden.
            binding.deleteTv.setText(contentSpan);
        } else {
            binding.contentTv.setText(contentSpan, TextView.BufferType.SPANNABLE);
        }



        // The praise tap area grows by 16dp on each side. It is posted so that it runs after
        // layout, when getHitRect returns real bounds.
        final int applauseExtendPx = DensityUtil.dpToPx(context, 16);
        binding.applauseIv.post(() -> expandTouchArea(applauseExtendPx));
        // A new processor is made for each bind, tied to this comment's id and to the context as
        // lifecycle owner, and the praise handler uses it.
        CommentPraiseTaskProcessor praiseClickProcessor = new CommentPraiseTaskProcessor((LifecycleOwner) context,
                itemBean.getId());
        // Praise status 30 gets no click listener; any other status, including already liked (20),
        // stays tappable.
        if (itemBean.getPraiseStatus() != 30) {
            binding.applauseIv.setOnClickListener(v -> onPraiseClick(clickListener, level1Position, itemBean, praiseClickProcessor, context, v));
        } else {
            binding.applauseIv.setOnClickListener(null);
        }
        binding.interactionTv.setOnClickListener(v -> onReplyCountClick(clickListener, level1Position, itemBean, v));

        //如果是已点赞，就用已点过赞的图片
        binding.applauseIv.setImageResource(itemBean.getPraiseStatus() == 20 ?
                R.drawable.community_dynamic_details_applause_color : R.drawable.community_dynamic_details_applause_icon);

        final boolean notForbidden = UserHelper.getUserBean() == null || UserHelper.getUserBean().enterCommunity;
        // Reset on every bind because recycled rows share this view.
        binding.menuIv.setAlpha(1f);
        binding.menuIv.setOnClickListener(v -> onMoreClick(clickListener, level1Position, itemBean, v));

        List<ReplyBean> replyBeans = itemBean.getReplyList();
        if (replyBeans == null || replyBeans.isEmpty()) {
            binding.replyContainer.setVisibility(View.GONE);
        } else {
            binding.replyContainer.setVisibility(View.VISIBLE);

            // Cleared first so a recycled holder drops the previous comment's reply views.
            binding.replyContainer.removeAllViews();

            int itemVerticalMargin = DensityUtil.dpToPx(context, 7);
            int itemHorizontalMargin = DensityUtil.dpToPx(context, 16);
            int itemVerticalPadding = DensityUtil.dpToPx(context, 3);
            // At most two previews: five replies in the list show the first two.
            int childCount = Math.min(2, replyBeans.size());
            // The bean's reply count, not the list size, decides the layout. Above 2, the bottom
            // padding grows from 3dp to 9dp and a total line is added below the previews.
            if (itemBean.getReplyCount() <= 2) {
                binding.replyContainer.setPadding(itemHorizontalMargin, itemVerticalPadding,
                        itemHorizontalMargin, itemVerticalPadding);
            } else {
                binding.replyContainer.setPadding(itemHorizontalMargin, itemVerticalPadding,
                        itemHorizontalMargin, DensityUtil.dpToPx(context, 9));
            }

            for (int i = 0; i < childCount; i++) {
                EllipsizeTextView contentTv = new EllipsizeTextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = itemVerticalMargin;
                params.bottomMargin = itemVerticalMargin;
                binding.replyContainer.addView(contentTv, params);
                ReplyBean reply = replyBeans.get(i);
                bindReplyText(context, reply, contentTv);
                // Each preview gets its own listener holding this holder, the comment and that
                // reply, so a span tap reports which reply it came from.
                contentTv.setOnDataBindingSpanClickListener(new ReplySpanClickListener(
                        this,
                        clickListener,
                        level1Position,
                        itemBean,
                        reply
                ));
            }

            // Example: a reply count of 12 adds the line with the formatted count, while a count
            // of 2 adds nothing.
            if (itemBean.getReplyCount() > 2) {
                AppCompatTextView totalCommentTv = new AppCompatTextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = itemVerticalMargin;
                params.bottomMargin = itemVerticalMargin;
                totalCommentTv.setTextAppearance(context, R.style.style_4099ff_14);
                totalCommentTv.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 2));
                totalCommentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.community_dynamic_details_comment_expand_icon, 0);
                binding.replyContainer.addView(totalCommentTv, params);
                totalCommentTv.setText(String.format(context.getString(R.string.community_dynamic_details_total_comments),
                        CountFormatter.formatCountWithZero(itemBean.getReplyCount(), true)));
            }
        }

        // Deleted rows drop the listeners a previous bind may have left and skip the ones below;
        // the reply previews above are still built.
        if (isDeleted) {
            binding.replyContainer.setOnClickListener(null);
            binding.contentTv.setOnClickListener(null);
            binding.getRoot().setOnClickListener(null);
            return;
        }
        binding.replyContainer.setOnClickListener(v -> onReplyListClick(
                clickListener,
                level1Position,
                itemBean,
                v
        ));
        binding.contentTv.setOnClickListener(v -> onContentClick(
                clickListener,
                level1Position,
                itemBean,
                v
        ));
        binding.getRoot().setOnClickListener(v -> onCommentClick(
                clickListener,
                level1Position,
                itemBean,
                v
        ));
    }

    /**
     * getHitRect gives the icon's bounds in its parent's coordinates. Example: extendPx 48 on an
     * icon 60 px wide gives a target 156 px wide. The delegate replaces any the root view already
     * held.
     */
    private void expandTouchArea(int extendPx) {
        Rect applauseRect = new Rect();
        binding.applauseIv.getHitRect(applauseRect);
        applauseRect.left -= extendPx;
        applauseRect.right += extendPx;
        applauseRect.top -= extendPx;
        applauseRect.bottom += extendPx;
        TouchDelegate applauseTouchDelegate = new TouchDelegate(applauseRect, binding.applauseIv);
        binding.getRoot().setTouchDelegate(applauseTouchDelegate);
    }

    /**
     * A null or empty name gives an empty span; otherwise the whole name gets the medium 14 style.
     * The subclass appends to this result.
     */
    protected Spanned buildNickname(Context context, String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(nickname);
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.style_000_14_medium), 0,
                nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Static entry that lets ReplySpanClickListener reach the private onReplyItemClick.
     */
    public static void dispatchReplyClick(CommentViewHolder holder, OnItemActionListener<CommentBean> listener, int position, CommentBean comment, ReplyBean reply, RichSpan span, Spanned rootSpanned, int spanStart, int spanEnd) {
        holder.onReplyItemClick(
                listener,
                position,
                comment,
                reply,
                span,
                rootSpanned,
                spanStart,
                spanEnd
        );
    }
}
