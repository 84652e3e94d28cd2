/*
 * Binds borrower list entries to rows of four text fields, with no header or footer rows and a
 * single view type. Rows come from the base adapter's dataList. A tap on a row is passed to the
 * base class's itemClickListener with that row's ContentBean and position. Refresh, payload
 * binding and header or footer binding do nothing.
 */
package com.finance.oneaset.module.borrowerDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.R;
import com.finance.oneaset.entity.BorrowerListBean.ContentBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class BorrowerDetailsAdapter extends BaseRecyclerAdapter {

    private Context context;

    public BorrowerDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getHeadCount() {
        // No header rows are reported, which is why bindItemViewHolder can use position directly
        // as an index into dataList.
        return 0;
    }

    @Override
    public int getDataCount() {
        // The count follows dataList as it stands; a null list would throw here.
        return dataList.size();
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_borrower_details_item, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each element is cast to ContentBean, so dataList must hold only ContentBean objects, as
        // BorrowerListFragment supplies.
        ContentBean itemBean = (ContentBean) dataList.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.periodText.setText(itemBean.getPeriodDesc());
        itemViewHolder.orderIdText.setText(itemBean.getOrderId());
        itemViewHolder.categoryText.setText(itemBean.getCategoryDesc());
        itemViewHolder.amountText.setText(itemBean.getAmountDesc());
        // A new listener is set on every bind. It captures the bean and position from that bind,
        // so a tap reports the values from the row's most recent binding.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null entry in dataList would already have thrown on the getters above, so this
                // check only guards the click path.
                if (itemClickListener != null && itemBean != null) {
                    itemClickListener.onItemClick(itemViewHolder.itemView, itemBean, position);
                }
            }
        });

    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {

    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView orderIdText;
        public TextView periodText;
        public TextView categoryText;
        public TextView amountText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            orderIdText = (TextView) itemView.findViewById(R.id.orderId);
            periodText = (TextView) itemView.findViewById(R.id.period);
            categoryText = (TextView) itemView.findViewById(R.id.category);
            // The amount text goes into the view with id term.
            amountText = (TextView) itemView.findViewById(R.id.term);
            TextView typeText = (TextView) itemView.findViewById(R.id.type);
        }

    }


}
