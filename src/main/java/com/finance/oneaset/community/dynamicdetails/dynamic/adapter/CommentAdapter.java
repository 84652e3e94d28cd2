/*
 * Feeds a RecyclerView with the comments of a post detail page: hot comments fill the header rows,
 * ordinary comments fill the data rows after them, and a single footer row with the empty-comment
 * layout appears only while both lists are empty. An ordinary comment at list index i sits at
 * adapter row getHeadCount() + i, and each mutator below sends RecyclerView its change notices
 * using that offset. Hot rows are inflated as HotCommentViewHolder and ordinary rows as
 * CommentViewHolder from the same binding. Both kinds are bound through bindComment with the
 * shared click listener and a level offset of 0.
 */
package com.finance.oneaset.community.dynamicdetails.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.OnItemActionListener;

import com.finance.oneaset.community.dynamicdetails.R;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsCommentItemBinding;
import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseRecyclerAdapter<CommentViewHolder, RecyclerView.ViewHolder, CommentViewHolder> {
    private final Context context;
    /**
     * Ordinary comments; index i is shown at adapter row getHeadCount() + i.
     */
    private final List<CommentBean> comments = new ArrayList<>();
    /**
     * Hot comments; index i is adapter row i, ahead of every ordinary comment.
     */
    private final List<CommentBean> hotComments = new ArrayList<>();
    /**
     * May be null. Each bind hands the current value to the holder, which captures it, so a
     * listener set later reaches only rows bound after that.
     */
    private OnItemActionListener<CommentBean> clickListener;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bindHeadViewHolder(CommentViewHolder holder, int position) {
        // An offset of 0 makes the listener's position argument the absolute adapter row, header
        // rows included.
        holder.bindComment(context, hotComments.get(position), clickListener, 0);
    }

    @Override
    public void bindItemViewHolder(CommentViewHolder holder, int position) {
        holder.bindComment(context, comments.get(position), clickListener, 0);
    }

    @Override
    public void bindItemViewHolderWithPayloads(CommentViewHolder holder, int position, List<Object> payloads) {
    }

    @Override
    public CommentViewHolder createHeadViewHolder(ViewGroup parent, int headerType) {
        // Same layout as ordinary rows; only the nickname building differs in the subclass.
        return new HotCommentViewHolder(CommunityDynamicDetailsCommentItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public CommentViewHolder createItemViewHolder(ViewGroup parent, int headerType) {
        return new CommentViewHolder(CommunityDynamicDetailsCommentItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public int getFootCount() {
        //如果数量是0,就显示评论布局
        return getHeadCount() + getDataCount() == 0 ? 1 : 0;
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public int getHeadCount() {
        return hotComments.size();
    }

    @Override
    public int getDataCount() {
        return comments.size();
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int type) {
        return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.community_dynamic_comment_layout, parent, false));
    }

    /**
     * 获取评论内容
     * @implNote 如果 position 大于等于头部数量加数据数量，就会返回 null
     */
    public CommentBean getComment(int position) {
        // Example: with 2 hot and 3 ordinary comments, position 1 gives hotComments[1], position 3
        // gives comments[1], and position 5 falls through to null.
        int headCount = getHeadCount();
        int dataCount = getDataCount();
        if (position < headCount) {
            return hotComments.get(position);
        } else if (position < headCount + dataCount) {
            return comments.get(position - headCount);
        }
        //如果大于范围,就返回null
        return null;
    }

    /**
     * position indexes the ordinary list, not the adapter, and must lie in 0..getDataCount(), or
     * List.add throws.
     */
    public void addComment(int position, CommentBean commentBean) {
        comments.add(position, commentBean);
        //如果数量只有1的话,就直接刷新
        if (getDataCount() + getHeadCount() == 1) {
            // This is the first row, so the footer leaves as the comment arrives; a single insert
            // notice would not cover both changes.
            notifyDataSetChanged();
        } else {
            // Shifted past the header rows: inserting at 0 with 2 hot comments announces row 2.
            notifyItemInserted(position + getHeadCount());
        }
    }

    public void setHotComments(List<CommentBean> newComments) {
        // Null and an empty list both clear the hot rows, and nothing is sent if there were none.
        if (newComments == null || newComments.isEmpty()) {
            if (hotComments.isEmpty()) {
                return;
            }
            int removedCount = hotComments.size();
            hotComments.clear();
            // Rows 0..removedCount-1 go, and the ordinary rows move up by that many.
            notifyItemRangeRemoved(0, removedCount);
        } else {
            int prevcount = hotComments.size();
            hotComments.clear();
            int changeCount = newComments.size();
            hotComments.addAll(newComments);
            // A new count moves every row after the header rows (and may drop the footer), so the
            // whole list is refreshed as addComment does.
            if (prevcount == changeCount) {
                // Same count, so rows 0..changeCount-1 are rebound in place and nothing moves.
                notifyItemRangeChanged(0, changeCount);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public void appendComments(List<CommentBean> newComments) {
        if (newComments == null || newComments.isEmpty()) {
            return;
        }
        // Adapter row where the new comments start, after all hot and existing ordinary rows.
        int prevCount = comments.size() + hotComments.size();
        int changeCount = newComments.size();
        comments.addAll(newComments);
        // With no rows before, the footer row goes, so the whole list is refreshed as addComment does.
        if (prevCount == 0) {
            notifyDataSetChanged();
        } else {
            // Example: 2 hot and 3 ordinary comments plus 4 new ones announce rows 5 to 8.
            notifyItemRangeInserted(prevCount, changeCount);
        }
    }

    @Override
    public void refresh() {

    }

    public void setClickListener(OnItemActionListener<CommentBean> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 更新评论，局部刷新使用
     */
    public void updateComment(CommentBean comment) {
        if (comment == null) {
            return;
        }
        int index;
        // Looked up with indexOf, so matching uses CommentBean's equals. Hot comments are searched
        // first, and a match there returns, so a bean in both lists refreshes only its hot row.
        index = hotComments.indexOf(comment);
        if (index != -1) {
            hotComments.set(index, comment);
            notifyItemChanged(index);
            return;
        }

        index = comments.indexOf(comment);
        if (index != -1) {
            comments.set(index, comment);
            // Example: with 2 hot comments, a match at index 1 refreshes row 3.
            notifyItemChanged(getHeadCount() + index);
        }
    }

    public void refreshItem(int position) {
        // position is an adapter row, header rows included.
        notifyItemChanged(position);
    }
}
