/*
 * Carries one reply preview's data to a span tap: the holder, listener, position offset, comment
 * and reply, all fixed when the preview was built. onSpanTap passes them, with the tapped span and
 * its range, to CommentViewHolder.dispatchReplyClick, which reaches the holder's private handler.
 */
package com.finance.oneaset.community.dynamicdetails.dynamic.adapter;

import app.helper.OnItemActionListener;

import android.text.Spanned;

import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyBean;

import richtext.RichSpan;
import richtext.SpanTapListener;

public final class ReplySpanClickListener implements SpanTapListener {
    public final CommentViewHolder holder;
    public final OnItemActionListener<CommentBean> listener;
    /**
     * Offset subtracted from the adapter position, not a row index.
     */
    public final int position;
    public final CommentBean comment;
    public final ReplyBean reply;

    public ReplySpanClickListener(
            CommentViewHolder holder,
            OnItemActionListener<CommentBean> listener,
            int position,
            CommentBean comment,
            ReplyBean reply
    ) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        this.comment = comment;
        this.reply = reply;
    }

    @Override
    public final void onSpanTap(RichSpan span, Spanned rootSpanned, int spanStart, int spanEnd) {
        // The row position is read only when the handler runs, so a tap uses the holder's current
        // row.
        CommentViewHolder.dispatchReplyClick(
                holder,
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
