/*
 * Untyped base for a head/data/foot RecyclerView adapter that also owns the shared view-type
 * constants and listener interfaces. Positions are laid out as heads, then data, then feet.
 * getItemViewType and both onBindViewHolder overloads turn an adapter position into a kind and an
 * index within that kind, and onCreateViewHolder picks the factory by type. It also carries an
 * enabled flag and refresh hooks: changing the flag or calling updateState runs the subclass's
 * refresh().
 */
package com.finance.oneaset.view.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<HeadViewHolder extends RecyclerView.ViewHolder, FootViewHolder extends RecyclerView.ViewHolder, ItemViewHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the reserved view types for head and foot rows. Any type from getDataViewType must
     * differ from both, or those data rows are created and bound as head or foot.
     */
    public static final int ITEM_TYPE_FOOT = 200;
    public static final int ITEM_TYPE_HEAD = 100;

    protected Context context;
    protected boolean enabledFlag = false;
    /**
     * A raw List, so any element type can be stored. setData and setDataNoNotify keep the caller's
     * list object itself, and later addData calls append into that same list.
     */
    protected List dataList = new ArrayList<>();
    protected OnAdapterItemClickListener itemClickListener;
    protected OnViewClickListener viewClickListener;

    public void addData(List<?> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the adapter position, so it moves with position rather than with the item.
        return position;
    }

    public abstract void bindFootViewHolder(FootViewHolder holder, int position);

    public abstract void bindHeadViewHolder(HeadViewHolder holder, int position);

    public abstract void bindItemViewHolder(ItemViewHolder holder, int position);

    public abstract void bindItemViewHolderWithPayloads(ItemViewHolder holder, int position, List<Object> payloads);

    public abstract FootViewHolder createFootViewHolder(ViewGroup parent, int viewType);

    public abstract HeadViewHolder createHeadViewHolder(ViewGroup parent, int viewType);

    public abstract ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public abstract int getDataCount();

    public abstract int getDataViewType(int position);

    public abstract int getFootCount();

    public abstract int getHeadCount();

    @Override
    public final int getItemCount() {
        return getHeadCount() + getFootCount() + getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headCount = getHeadCount();
        int dataCount = getDataCount();
        if (position < headCount) {
            return ITEM_TYPE_HEAD;
        }
        // With headCount 2 and dataCount 0, position 2 is past 2 + 0 - 1 = 1 and so is a foot; an
        // empty data section sends every non-head row to the feet.
        if (position > (headCount + dataCount - 1)) {
            return ITEM_TYPE_FOOT;
        }
        int dataPosition = position - headCount;

        return getDataViewType(dataPosition);
    }

    public boolean isEnabledFlag() {
        return this.enabledFlag;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headCount = getHeadCount();
        int dataCount = getDataCount();
        int itemViewType = getItemViewType(position);
        if (itemViewType != ITEM_TYPE_HEAD) {
            if (itemViewType != ITEM_TYPE_FOOT) {
                bindItemViewHolder((ItemViewHolder) holder, position - headCount);
                return;
            } else {
                // Subtracting both counts makes foot indexes start at 0: with 2 heads and 5 data
                // rows, position 7 binds foot 0.
                bindFootViewHolder((FootViewHolder) holder, (position - dataCount) - headCount);
                return;
            }
        }
        bindHeadViewHolder((HeadViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("BaseRecycleAdapter", "viewType>>>" + viewType);
        if (viewType != ITEM_TYPE_HEAD) {
            if (viewType != ITEM_TYPE_FOOT) {
                return createItemViewHolder(parent, viewType);
            } else {
                return createFootViewHolder(parent, viewType);
            }
        } else {
            return createHeadViewHolder(parent, viewType);
        }
    }

    public abstract void refresh();

    /**
     * Swaps the list without notifying RecyclerView, so nothing is redrawn until a notify call is
     * made.
     */
    public void setDataNoNotify(List<?> data) {
        dataList = data;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<?> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    public void setEmptyText(String emptyText) {
    }

    /**
     * The flag is stored before refresh() runs, so the subclass sees the new value when it
     * redraws.
     */
    public void setEnabledFlag(boolean flag) {
        enabledFlag = flag;
        refresh();
    }

    public void setRefreshable(boolean refreshable) {
    }

    /**
     * Calls refresh() whatever value isRefreshing holds.
     */
    public void updateState(boolean isRefreshing) {
        refresh();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.viewClickListener = onViewClickListener;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // super delegates to the two-argument overload, so payload updates still run the full
        // bind. Only data rows also receive the payload list.
        super.onBindViewHolder(holder, position, payloads);
        int headCount = getHeadCount();
        int dataCount = getDataCount();
        int itemViewType = getItemViewType(position);
        if (itemViewType != ITEM_TYPE_HEAD && itemViewType != ITEM_TYPE_FOOT) {
            bindItemViewHolderWithPayloads((ItemViewHolder) holder, position - headCount, payloads);
        }
    }

    public interface OnViewClickListener {
        void onViewClick(View v);
    }

    public interface OnAdapterItemClickListener {
        /**
         * The object and position are supplied by whichever subclass fires the click; nothing in
         * this class invokes the listener.
         */
        void onItemClick(View v, Object o, int position);
    }

}
