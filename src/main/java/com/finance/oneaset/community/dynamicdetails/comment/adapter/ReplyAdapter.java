/*
 * A RecyclerView adapter with one header row, holding the comment shown by CommentViewHolder,
 * followed by one ReplyViewHolder row per entry in replies, and no footer rows. Indexes into
 * replies and adapter positions differ by getHeadCount(), which is 1. Every notify call adds that
 * offset, so callers pass reply indexes. Listeners and the comment are set from outside and read
 * at bind time.
 */
package com.finance.oneaset.community.dynamicdetails.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.OnItemActionListener;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsCommentWithDividerItemBinding;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsReplyItemBinding;
import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends BaseRecyclerAdapter<CommentViewHolder, RecyclerView.ViewHolder, ReplyViewHolder> {
    private final Context context;
    /**
     * The internal list is also returned by getReplies, so changing it directly skips the
     * RecyclerView notifications these methods send.
     */
    private final List<ReplyBean> replies = new ArrayList<>();
    private CommentBean comment;
    private OnItemActionListener<ReplyBean> replyListener;
    private OnItemActionListener<CommentBean> commentListener;

    public ReplyAdapter(Context context) {
        this.context = context;
    }

    /**
     * position is a reply index. For example, addReply(0, r) puts r first and notifies adapter
     * position 1, just below the comment.
     */
    public void addReply(int position, ReplyBean replyBean) {
        replies.add(position, replyBean);
        int headCount = getHeadCount();
        notifyItemInserted(position + headCount);
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getHeadCount() {
        return 1;
    }

    /** The adapter position of the first reply: the row after the comment. */
    public int getFirstReplyPosition() {
        return getHeadCount();
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getDataViewType(int position) {
        // Every data row shares view type 0.
        return 0;
    }

    @Override
    public void bindHeadViewHolder(CommentViewHolder holder, int position) {
        // Until setComment is called, the header row is left as inflated.
        if (comment == null) return;
        // headCount 0 is passed because the comment is the header itself, so its positions stay
        // absolute.
        holder.bind(context, comment, commentListener, 0);
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindItemViewHolder(ReplyViewHolder holder, int position) {
        // position is used directly as an index into replies.
        ReplyBean replyBean = replies.get(position);
        // getHeadCount() is passed so the holder turns its absolute position back into a reply
        // index; for example, absolute 3 becomes reply 2.
        holder.bind(context, replyBean, replyListener, getHeadCount());
    }

    @Override
    public void bindItemViewHolderWithPayloads(ReplyViewHolder holder, int position, List<Object> payloads) {

    }

    @Override
    public CommentViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        CommunityDynamicDetailsCommentWithDividerItemBinding binding = CommunityDynamicDetailsCommentWithDividerItemBinding.inflate(
                LayoutInflater.from(context), parent, false
        );
        return new CommentViewHolder(binding);
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public ReplyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        CommunityDynamicDetailsReplyItemBinding binding = CommunityDynamicDetailsReplyItemBinding.inflate(
                LayoutInflater.from(context), parent, false
        );
        return new ReplyViewHolder(binding);
    }

    public void notifyReplyChanged(int position) {
        int headCount = getHeadCount();
        notifyItemChanged(position + headCount);
    }

    public void setCommentListener(OnItemActionListener<CommentBean> commentListener) {
        this.commentListener = commentListener;
    }

    public void setReplyListener(OnItemActionListener<ReplyBean> replyListener) {
        this.replyListener = replyListener;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
        // Row 0 is the header, so only the comment row is rebound.
        notifyItemChanged(0);
    }

    /**
     * Null or empty input changes nothing and sends no notification.
     */
    public void appendReplies(List<ReplyBean> contentData) {
        if (contentData == null || contentData.isEmpty()) return;
        int headCount = getHeadCount();
        // The insert position is taken before addAll. With 5 replies, 3 new ones are reported at
        // adapter positions 6 to 8.
        int position = replies.size() + headCount;
        replies.addAll(contentData);
        notifyItemRangeInserted(position, contentData.size());
    }

    @Override
    public int getDataCount() {
        return replies.size();
    }

    public ReplyBean getReply(int position) {
        return replies.get(position);
    }

    public List<ReplyBean> getReplies() {
        return replies;
    }
}
