/*
 * Shows a list of borrower entries with no header or footer rows, binding each ContentBean from
 * dataList into one row layout. Two listeners are used. A tap on the row goes to the
 * itemClickListener inherited from the base adapter. A tap on the check image goes to
 * checkClickListener, set through setItemClickListener, and also posts an analytics click event.
 * The check image's selected state is redrawn from the bean's chooseStatus on every bind, so the
 * listener must change chooseStatus and refresh the row for a tap to stay visible.
 */
package com.finance.oneaset.purchase.borrowdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.entity.BorrowerListMandatoryBean;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class ProductDescBorrowerDetailsAdapter extends BaseRecyclerAdapter {

    private final Context context;
    /**
     * Handles check image taps only; row taps use the inherited itemClickListener, which this
     * class never assigns.
     */
    private ItemClickListener checkClickListener;


    public ProductDescBorrowerDetailsAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener listener) {
        checkClickListener = listener;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int headPosition) {

    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int footPosition) {
        //底部没有任何东西
    }

    @Override
    public int getDataCount() {
        return dataList.size();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int realPosition) {
        // The cast means every element of dataList must be a ContentBean.
        BorrowerListMandatoryBean.ContentBean contentBean = (BorrowerListMandatoryBean.ContentBean) dataList.get(realPosition);
        BorrowerViewHolder finalHolder = (BorrowerViewHolder) holder;
        //信用分
        finalHolder.creditScoreTV.setText(contentBean.getCreditScoreDesc());
        //姓名
        finalHolder.userNameTV.setText(contentBean.getUserName());
        //借款类目
        finalHolder.categoryTV.setText(contentBean.getCategoryDesc());
        //借款额度
        finalHolder.amountTV.setText(contentBean.getAmountDesc());
        //借款期限
        finalHolder.periodTV.setText(contentBean.getPeriodDesc());
        //借款编号
        finalHolder.orderIdTV.setText(contentBean.getOrderId());
        // 点击事件
        finalHolder.container.setOnClickListener(v -> onItemClick(finalHolder, contentBean, realPosition, v));

        finalHolder.checkBox.setOnClickListener(v -> {
            onCheckClick( realPosition, contentBean, finalHolder, v);
        });
        // Only chooseStatus 1 shows as checked; any other value, including 0, shows as unchecked.
        finalHolder.checkBox.setSelected(contentBean.chooseStatus == 1);
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {

    }

    private void onItemClick(BorrowerViewHolder holder, BorrowerListMandatoryBean.ContentBean contentBean, int realPosition, View view) {
        // Nothing happens if the base adapter's itemClickListener was never set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.itemView, contentBean, realPosition);
        }
    }

    private void onCheckClick(int realPosition, BorrowerListMandatoryBean.ContentBean contentBean, BorrowerViewHolder holder, View view) {
        if (checkClickListener != null) {

            checkClickListener.onItemClicked(view, realPosition, contentBean);
        }
        // The status is read after the listener has run: an unselected image gives 1, a selected
        // one gives 2. It therefore reflects the state at posting time, not the state before the
        // tap.
        SensorsDataPoster.newBuilderWithPageId(1097).asClickEvent().elementId("0001")
                .status(!holder.checkBox.isSelected() ? 1 : 2).contentId(String.valueOf(contentBean.getId())).post();
    }

    @Override
    public void refresh() {

    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        // getHeadCount and getFootCount return 0, so no head or foot holder is asked for.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BorrowerViewHolder(LayoutInflater.from(context).inflate(R.layout.melmenix_borrower_details_adapter, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getDataViewType(int position) {
        // All rows share one view type, the one built by createItemViewHolder.
        return 0;
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    /**
     * Holds the row views, looked up once when the holder is created.
     */
    static class BorrowerViewHolder extends RecyclerView.ViewHolder {

        /**
         * 借款人姓名
         */
        public TextView userNameTV;
        /**
         * 信用分
         */
        public TextView creditScoreTV;
        /**
         * 借款类目
         */
        public TextView categoryTV;
        /**
         * 借款额度
         */
        public TextView amountTV;
        /**
         * 期限
         */
        public TextView periodTV;
        /**
         * 借款编号
         */
        public TextView orderIdTV;
        /**
         * 借款人数据视图
         */
        public View container;

        /**
         * An ImageView used as a check mark; its selected state shows whether the entry is chosen.
         */
        public ImageView checkBox;

        public BorrowerViewHolder(View itemView) {
            super(itemView);
            // Fields are tied to view ids by these lines, not by matching names, so change field
            // and id together.
            container = itemView.findViewById(R.id.item_view);
            userNameTV = itemView.findViewById(R.id.asset_id_TV);
            creditScoreTV = itemView.findViewById(R.id.borrower_dayTV);
            categoryTV = itemView.findViewById(R.id.comsumer_loanTV);
            amountTV = itemView.findViewById(R.id.loan_numTV);
            periodTV = itemView.findViewById(R.id.loan_nameTV);
            orderIdTV = itemView.findViewById(R.id.tv_loan_order_id);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    /**
     * Reports the view, position and bean of a check image tap.
     */
    public interface ItemClickListener {
        void onItemClicked(View view, int position, BorrowerListMandatoryBean.ContentBean bean);
    }
}
