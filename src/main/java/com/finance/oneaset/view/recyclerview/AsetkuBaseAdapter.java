/*
 * Generic RecyclerView adapter base that splits the list into head rows, data rows and foot rows,
 * using the type constants and click-listener interface from BaseRecyclerAdapter. Subclasses
 * supply the three counts, the data view types, and the create and bind callbacks for each kind.
 * This class maps each adapter position to a kind and a position within that kind, then dispatches
 * to the matching callback. The typed dataList is held here, but row counts come only from
 * getDataCount, so a subclass decides whether they follow the list.
 */
package com.finance.oneaset.view.recyclerview;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AsetkuBaseAdapter<T, HeadViewHolder extends RecyclerView.ViewHolder, FootViewHolder extends RecyclerView.ViewHolder, ItemViewHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    /**
     * setData replaces this with a fresh copy and addData appends to it; both redraw the whole
     * list.
     */
    protected List<T> dataList = new ArrayList<>();
    protected BaseRecyclerAdapter.OnAdapterItemClickListener itemClickListener;

    public void addData(List<T> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return dataList;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the adapter position, so a row gets a different id once rows before it
        // are added or removed.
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
        // Rows are laid out as heads first, then data, then feet, whatever the order of this sum.
        return getHeadCount() + getFootCount() + getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headCount = getHeadCount();
        int dataCount = getDataCount();
        if (position < headCount) {
            return BaseRecyclerAdapter.ITEM_TYPE_HEAD;
        }
        // With 1 head, 3 data rows and 1 foot, position 0 is the head, positions 1 to 3 map to
        // data positions 0 to 2, and position 4 is past 1 + 3 - 1 = 3, so it is a foot.
        // getDataViewType must not return 100 or 200, because rows with those types are created
        // and bound as head or foot.
        if (position > (headCount + dataCount - 1)) {
            return BaseRecyclerAdapter.ITEM_TYPE_FOOT;
        } else {
            int dataPosition = position - headCount;
            return getDataViewType(dataPosition);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headCount = getHeadCount();
        int dataCount = getDataCount();
        int itemViewType = getItemViewType(position);
        if (itemViewType != BaseRecyclerAdapter.ITEM_TYPE_HEAD) {
            if (itemViewType != BaseRecyclerAdapter.ITEM_TYPE_FOOT) {
                bindItemViewHolder((ItemViewHolder) holder, position - headCount);
                return;
            } else {
                // The foot index counts from the first foot: in the example above, position 4
                // becomes 4 - 3 - 1 = 0.
                bindFootViewHolder((FootViewHolder) holder, (position - dataCount) - headCount);
                return;
            }
        }
        // Heads keep the raw adapter position, because they come first.
        bindHeadViewHolder((HeadViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("BaseRecycleAdapter", "viewType>>>" + viewType);
        if (viewType != BaseRecyclerAdapter.ITEM_TYPE_HEAD) {
            if (viewType != BaseRecyclerAdapter.ITEM_TYPE_FOOT) {
                return createItemViewHolder(parent, viewType);
            } else {
                return createFootViewHolder(parent, viewType);
            }
        } else {
            return createHeadViewHolder(parent, viewType);
        }
    }

    public void setData(List<T> data) {
        // Keeps a copy, so later addData calls neither write into the caller's list nor fail on a
        // read-only one.
        dataList = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnAdapterItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The base Adapter's version calls the two-argument onBindViewHolder, so every row gets a
        // full bind first, and data rows then also get the payload bind below.
        super.onBindViewHolder(holder, position, payloads);
        int headCount = getHeadCount();
        int dataCount = getDataCount();
        int itemViewType = getItemViewType(position);
        if (itemViewType != BaseRecyclerAdapter.ITEM_TYPE_HEAD && itemViewType != BaseRecyclerAdapter.ITEM_TYPE_FOOT) {
            bindItemViewHolderWithPayloads((ItemViewHolder) holder, position - headCount, payloads);
        }
    }
}
