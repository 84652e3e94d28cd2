/*
 * Adapter that lists each data item plus one trailing add slot while it holds fewer than maxCount
 * items. A prototype holder of type U creates every holder, and each holder binds itself, getting
 * view type 1 for the add slot and 2 otherwise. Click and long-click listeners, when set, report
 * the holder's position at the moment of the click.
 */
package com.finance.oneaset.common.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.listener.OnItemClickListener;
import listener.OnItemLongClickListener;

public abstract class GridImageAdapter<T, U extends BaseViewHolder> extends RecyclerView.Adapter<U> {
    private U viewHolderFactory;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    private List<T> dataList;
    private int maxCount;

    /**
     * viewHolderFactory builds every holder; the grid shows dataList and an add slot while it
     * holds fewer than maxCount items.
     */
    public GridImageAdapter(U viewHolderFactory, List<T> dataList, int maxCount) {
        this.viewHolderFactory = viewHolderFactory;
        this.dataList = dataList;
        this.maxCount = maxCount;
    }

    private boolean isAddItem(int position) {
        return position == dataList.size();
    }

    public List<T> getData() {
        return dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    public int getItemCount() {
        // Example: maxCount 9 with 4 items gives 5 cells, the last being the add slot; with 9
        // items it gives 9 cells and no add slot.
        if (getData().size() < maxCount) {
            return getData().size() + 1;
        } else {
            return getData().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(U holder, int position) {
        holder.bindData(GridImageAdapter.this, holder, position, getItemViewType(position));
        if (onItemClickListener != null){
            holder.itemView.setOnClickListener(v -> {
                // Read at click time rather than from position, so it stays right after items
                // shift.
                int clickPosition = holder.getAbsoluteAdapterPosition();
                onItemClickListener.onItemClick(v, clickPosition);
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int clickPosition = holder.getAbsoluteAdapterPosition();
                onItemLongClickListener.onItemLongClick(holder, clickPosition, v);
                return true;
            });
        }
    }

    @Override
    public U onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unchecked cast: createViewHolder returns BaseViewHolder, so the prototype has to produce
        // holders of type U.
        return (U) viewHolderFactory.createViewHolder(parent, viewType);
    }
}
