/*
 * Shows unpaid-order content beans in a RecyclerView list, one row per bean. Each row shows the
 * amount formatted as Rupiah, the product name, the formatted creation time and the bean's status
 * text. Pages come in through appendData, which adds them to contentList and passes the whole
 * accumulated list to the base adapter's setData. getDataCount and bindItemViewHolder then read
 * the base class's dataList rather than contentList. The head and foot counts are zero, so item
 * positions map directly onto dataList indices.
 */
package com.finance.oneaset.order.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.order.databinding.OrderItemExpiredOrderLayoutBinding;
import com.finance.oneaset.order.entity.UnpaidOrderBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ExpiredOrderAdapter extends BaseRecyclerAdapter{

    private Context context;

    /**
     * Only appendData adds to this list and nothing in this class removes entries, so the list
     * handed to setData is the union of every page appended so far.
     */
    private List<UnpaidOrderBean.ContentBean> contentList = new ArrayList<>();

    /**
     * The context is kept so that createItemViewHolder can build a LayoutInflater from it.
     */
    public ExpiredOrderAdapter(Context context){
        this.context=context;
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Counts the base class's dataList, which setData fills, rather than contentList; a null
        // list counts as zero rows.
        return dataList==null?0:dataList.size();
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @NotNull
    @Override
    public ViewHolder createHeadViewHolder(@NotNull ViewGroup parent, int viewType) {
       return null;
    }

    @Override
    public void bindHeadViewHolder(@NotNull ViewHolder holder, int position) {

    }

    @NotNull
    @Override
    public ViewHolder createFootViewHolder(@NotNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(@NotNull ViewHolder holder, int position) {

    }

    @NotNull
    @Override
    public ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {

        // The row is inflated against parent for layout params but not attached to it (false),
        // because RecyclerView attaches item views itself.
        OrderItemExpiredOrderLayoutBinding binding = OrderItemExpiredOrderLayoutBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ItemViewBindingHolder(binding);
    }

    @Override
    public void bindItemViewHolder(@NotNull ViewHolder holder, int position) {

        // createItemViewHolder builds every item holder as an ItemViewBindingHolder, so this cast
        // matches. Its binding field is raw-typed, so each access below casts it to the concrete
        // binding.
        ItemViewBindingHolder itemViewBindingHolder = (ItemViewBindingHolder) holder;

        // With no header rows, the adapter position is used directly as the dataList index.
        UnpaidOrderBean.ContentBean contentBean = (UnpaidOrderBean.ContentBean) dataList.get(position);


        ((OrderItemExpiredOrderLayoutBinding) itemViewBindingHolder.binding).accountTv.setText(FormatUtils.formatRupiah(contentBean.getAmount()));

        ((OrderItemExpiredOrderLayoutBinding) itemViewBindingHolder.binding).nameTv.setText(contentBean.getProductName());

        ((OrderItemExpiredOrderLayoutBinding) itemViewBindingHolder.binding).timeTv.setText(FormatUtils.formatDateTime(contentBean.getCreateTime()));

        ((OrderItemExpiredOrderLayoutBinding) itemViewBindingHolder.binding).statusTv.setText(contentBean.statusText);

    }

    @Override
    public void bindItemViewHolderWithPayloads(@NotNull ViewHolder holder, int position, @NotNull List payloads) {

    }


    /**
     * A null page is ignored. Otherwise the page is appended and the full list is reinstalled; for
     * example, pages of 10 and then 5 beans give setData a 15-item list on the second call.
     */
    public void appendData(List<UnpaidOrderBean.ContentBean> list)
    {
        if (list==null){
            return;
        }

        contentList.addAll(list);
        setData(contentList);
    }
}
