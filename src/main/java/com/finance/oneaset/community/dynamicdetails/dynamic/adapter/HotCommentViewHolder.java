/*
 * Holder for hot-comment header rows. It binds exactly like CommentViewHolder but appends a hot
 * label after the nickname, drawn by a rounded outline span in an orange color. The label is added
 * whenever the nickname is built, so every hot row shows it.
 */
package com.finance.oneaset.community.dynamicdetails.dynamic.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.community.dynamicdetails.R;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsCommentItemBinding;
import com.finance.oneaset.view.RoundedBackgroundSpan;

/**
 * 热门评论ViewHolder
 */
class HotCommentViewHolder extends CommentViewHolder {
    /**
     * A single span per holder, restyled on every nickname build and set on each new label.
     */
    private final RoundedBackgroundSpan hotTagStyle = new RoundedBackgroundSpan();

    public HotCommentViewHolder(CommunityDynamicDetailsCommentItemBinding binding) {
        super(binding);
    }

    @Override
    protected Spanned buildNickname(Context context, String nickname) {
        Spanned nicknameSpan = super.buildNickname(context, nickname);
        String hot = context.getString(R.string.community_dynamic_details_comment_hot);
        SpannableStringBuilder builder = new SpannableStringBuilder(nicknameSpan);
        // Sizes are given in dp and converted to pixels for this context before drawing.
        hotTagStyle.setTextSize(DensityUtil.dpToPx(context, 11))
                .setTextColor(ContextCompat.getColor(context, R.color.common_color_ff7d0f))
                .setStrokeWidth(DensityUtil.dpToPx(context, 1))
                .setStyle(Paint.Style.STROKE)
                .setRadius(DensityUtil.dpToPx(context, 2))
                .setBgColor(ContextCompat.getColor(context, R.color.common_color_ff7d0f))
                .setBgLeftMargin(DensityUtil.dpToPx(context, 4))
                .setTextEndPadding(DensityUtil.dpToPx(context, 6))
                .setTextStartX(DensityUtil.dpToPx(context, 6))
                .setBgHeight(DensityUtil.dpToPx(context, 14));
        // The label range starts at the nickname length: a 4-character nickname and a 2-character
        // label put the span over 4..6, and an empty nickname starts it at 0.
        builder.append(hot).setSpan(hotTagStyle, nicknameSpan.length(), nicknameSpan.length() + hot.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
