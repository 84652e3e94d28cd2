/*
 * Abstract list adapter that keeps its rows in an in-memory list and leaves row content to
 * subclasses through bindItem. Each data row is an icon-and-text item view held by
 * IconTextViewHolder. There are no header rows, and there is one empty-state footer that exists
 * only while the list is empty. addItems and clear change the list and send the matching change
 * notice. A click on a row passes the view, its index and the item at that index to the registered
 * OnItemClickListener.
 */
package com.finance.oneaset.community.dynamicpublish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.community.base.EmptyViewHolder;
import com.finance.oneaset.community.dynamicpublish.databinding.CommunityDynamicPublishIconTextItemBinding;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础adapter
 */
public abstract class SimpleTextAdapter<T> extends BaseRecyclerAdapter<SimpleTextAdapter.IconTextViewHolder, EmptyViewHolder, SimpleTextAdapter.IconTextViewHolder> {

    /**
     * Rows shown by the adapter; addItems copies the given elements into this list, so later
     * changes to the caller's list are not seen here.
     */
    protected final List<T> items = new ArrayList<>();
    protected final Context context;

    protected OnItemClickListener<T> itemClickListener;

    public SimpleTextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bindHeadViewHolder(@NonNull IconTextViewHolder headVH, int headIndex) {

    }

    @Override
    public void bindFootViewHolder(@NonNull EmptyViewHolder footVH, int footIndex) {

    }

    @Override
    public void bindItemViewHolder(@NonNull IconTextViewHolder dataVH, int dataIndex) {
        // The subclass fills the row first, and then the click listener is set again on every
        // bind, so a recycled holder never keeps the index of the row it showed before.
        bindItem(dataVH, dataIndex);
        //条目点击
        dataVH.itemView.setOnClickListener(view -> dispatchItemClick(dataIndex, view));
    }

    @Override
    public void bindItemViewHolderWithPayloads(@NonNull IconTextViewHolder dataVH, int dataIndex, @NonNull List<Object> payloads) {

    }

    protected abstract void bindItem(@NonNull IconTextViewHolder dataVH, int dataIndex);

    @Nullable
    @Override
    public IconTextViewHolder createHeadViewHolder(@NonNull ViewGroup headGroup, int headIndex) {
        return null;
    }

    @Override
    public EmptyViewHolder createFootViewHolder(@NonNull ViewGroup footGroup, int footIndex) {
        return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.community_dynamic_publsih_empty_layout, footGroup, false));
    }

    @Override
    public IconTextViewHolder createItemViewHolder(@NonNull ViewGroup dataGroup, int dataIndex) {
        return new IconTextViewHolder(CommunityDynamicPublishIconTextItemBinding.inflate(LayoutInflater.from(context), dataGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    private void dispatchItemClick(int position, View view) {
        itemClickListener.onItemClick(view, position, items.get(position));
    }

    public void addItems(List<T> items) {
        if (items != null && !items.isEmpty()) {
            int oldCount = this.items.size();
            int newCount = items.size();
            this.items.addAll(items);
            // When the list was empty, the footer also goes away, because getFootCount drops from
            // 1 to 0, so a full refresh is used. Otherwise, for example with 3 rows plus 2 new
            // ones, notifyItemRangeInserted(3, 2) announces just the appended rows.
            if (oldCount == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(oldCount, newCount);
            }
        }
    }

    public void clear() {
        this.items.clear();
        // A full refresh also covers the empty-state footer, which comes back because getDataCount
        // is now 0.
        notifyDataSetChanged();
    }

    @Override
    public int getFootCount() {
        return getDataCount() == 0 ? 1 : 0;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getDataViewType(int dataIndex) {
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public void refresh() {

    }

    public static class IconTextViewHolder extends RecyclerView.ViewHolder {
        public final CommunityDynamicPublishIconTextItemBinding binding;

        public IconTextViewHolder(CommunityDynamicPublishIconTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener<T> {

        void onItemClick(View view, int position, T param);
    }
}
