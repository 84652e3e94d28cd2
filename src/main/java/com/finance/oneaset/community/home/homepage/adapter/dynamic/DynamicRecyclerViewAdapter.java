/*
 * Shows a list of DynamicBean posts in a RecyclerView, with a single "no record" footer row that
 * appears only while the list is empty. Each bean's factory type picks the view type, and
 * ViewHolderFactories turns that type into a CommunityHomeViewHolder, which is then bound with the
 * shared click listener and sourceType. The list is changed only through removeItem, appendItems,
 * insertItem and clear. Each of these sends a full refresh whenever the list moves between empty
 * and non-empty, because the footer (or a subclass header) must appear or vanish at that moment.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.helper.OnItemActionListener;

import com.finance.oneaset.community.base.EmptyViewHolder;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder.CommunityHomeViewHolder;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import factory.ViewHolderFactories;

import java.util.ArrayList;
import java.util.List;

public class DynamicRecyclerViewAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, CommunityHomeViewHolder<? extends ViewBinding>> {
    /**
     * Backing store for the data rows. Subclasses read its size to decide whether their
     * empty-state rows show.
     */
    protected final List<DynamicBean> dataList = new ArrayList<>();
    protected final Context context;
    private OnItemActionListener<DynamicBean> itemClickListener;
    private final int sourceType;

    public DynamicRecyclerViewAdapter(Context context, int sourceType, int pageType, String topicName) {
        this.context = context;
        this.sourceType = sourceType;
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getDataViewType(int position) {
        // The returned value is the viewType that createItemViewHolder later hands to
        // ViewHolderFactories, so each bean chooses its own holder class.
        return dataList.get(position).getViewHolderFactoryType();
    }

    @Override
    public int getFootCount() {
        // The footer is the empty-state row. Its count is 1 with zero items and 0 otherwise.
        return dataList.isEmpty() ? 1 : 0;
    }

    @Override
    public int getDataCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent but not attached (false), as RecyclerView requires.
        View footView = LayoutInflater.from(context).inflate(R.layout.base_layout_no_record_bg, viewGroup, false);
        footView.setVisibility(View.VISIBLE);
        return new EmptyViewHolder(footView);
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder emptyViewHolder, int position) {

    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder headerViewHolder, int position) {

    }

    @Override
    public void bindItemViewHolder(CommunityHomeViewHolder<? extends ViewBinding> viewHolder, int position) {
        // Passes 0 as viewPosition. dispatchEvent subtracts it from the absolute adapter position,
        // so listeners receive that position unchanged.
        viewHolder.bind(context, dataList.get(position), itemClickListener, 0, sourceType);
    }

    @Override
    public void bindItemViewHolderWithPayloads(CommunityHomeViewHolder<? extends ViewBinding> viewHolder, int position, List<Object> payloads) {

    }

    @Override
    public CommunityHomeViewHolder<? extends ViewBinding> createItemViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType here is the value getDataViewType took from the bean.
        return ViewHolderFactories.getFactory(viewType).create(LayoutInflater.from(context), viewGroup);
    }

    /**
     * When the last item goes, the footer count changes from 0 to 1, so a full refresh is used
     * instead of a single removal. For example, removing index 0 from a one-item list shows the
     * empty row.
     */
    public void removeItem(int position) {
        dataList.remove(position);
        if (dataList.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position);
    }

    public void setItemClickListener(OnItemActionListener<DynamicBean> listener) {
        this.itemClickListener = listener;
    }

    public void appendItems(List<DynamicBean> items) {
        // Null or empty input changes nothing and sends no notification.
        if (items == null || items.isEmpty()) {
            return;
        }
        // Read before addAll, because afterwards the list is never empty.
        boolean wasEmpty = dataList.isEmpty();
        dataList.addAll(items);
        if (wasEmpty) {
            notifyDataSetChanged();
            return;
        }
        // The inserted range starts at the old size. With 5 items and 3 appended, the size becomes
        // 8, the start is 8 - 3 = 5 and the count is 3.
        notifyItemRangeInserted(dataList.size() - items.size(), items.size());
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public List<DynamicBean> getItems() {
        // Returns the backing list itself, so changes made through it send no notification.
        return dataList;
    }

    public void insertItem(int position, DynamicBean item) {
        // Checked before adding. If the empty state row is showing it must disappear as well, so a
        // full refresh replaces the single insert.
        if (dataList.isEmpty()) {
            dataList.add(position, item);
            notifyDataSetChanged();
            return;
        }
        dataList.add(position, item);
        // The head offset is 0 in this class and in any subclass whose header shows only when the
        // list is empty.
        notifyItemInserted(position + getHeadCount());
    }


}
