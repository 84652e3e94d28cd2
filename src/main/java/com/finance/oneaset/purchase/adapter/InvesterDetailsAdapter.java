/*
 * Lists investment records with no header and exactly one footer. Each data row casts its dataList
 * entry to InvesterDetailBean and fills in the time, the investor name and the amount. The footer
 * shows a tips string built from the investerId passed to the constructor. All data rows share
 * view type 0, so createItemViewHolder always builds a FundRecordViewHolder and bindItemViewHolder
 * can cast without checking.
 */
package com.finance.oneaset.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.entity.InvesterDetailBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class InvesterDetailsAdapter extends BaseRecyclerAdapter {
    /**
     * Used both to inflate data rows and to resolve the footer's format string.
     */
    private Context hostContext;

    /**
     * Assigned only in the constructor and formatted into the footer tips text.
     */
    private long investerId;

    public InvesterDetailsAdapter(Context hostContext, long investerId) {
        this.hostContext = hostContext;
        this.investerId = investerId;
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public int getFootCount() {
        // One footer is reported however many records there are, so the tips row is still counted
        // when dataList is empty.
        return 1;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * The holder is the FooterViewHolder from createFootViewHolder, and investerId fills the
     * placeholder of the tips string resource.
     */
    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FooterViewHolder) holder).tvBottomTips.setText(hostContext.getString(R.string.melmenix_invester_list_bottom_tips, investerId));
    }

    @Override
    public int getDataCount() {
        return dataList.size();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is used directly as an index into dataList, so it is a data position, and every
        // entry must be an InvesterDetailBean.
        final InvesterDetailBean data = (InvesterDetailBean) dataList.get(position);

        FundRecordViewHolder fundRecordViewHolder = (FundRecordViewHolder) holder;
        fundRecordViewHolder.tvInvestTime.setText(data.formatTime);
        fundRecordViewHolder.tvInvesterName.setText(data.userName);
        fundRecordViewHolder.tvFundAmount.setText(data.formatAmount);
        // The divider is hidden only for the row whose position equals getItemCount() - 1 and
        // shown for the others. Both branches set visibility because recycled holders keep the
        // state from their last binding.
        if (position == getItemCount() - 1) {
            fundRecordViewHolder.viewDivider.setVisibility(View.GONE);
        } else {
            fundRecordViewHolder.viewDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int headType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int footType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.melmenix_item_invester_detail_bottom, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Data rows inflate from hostContext, while the footer inflates from the parent's context.
        return new FundRecordViewHolder(LayoutInflater.from(hostContext).inflate(R.layout.melmenix_item_fund_record, parent, false));
    }

    /**
     * Finds the four row views once in the constructor so that binding avoids repeated lookups.
     */
    static class FundRecordViewHolder extends RecyclerView.ViewHolder {
        public TextView tvInvesterName;
        public TextView tvInvestTime;
        public TextView tvFundAmount;
        public View viewDivider;

        public FundRecordViewHolder(View view) {
            super(view);
            tvInvesterName = (TextView) view.findViewById(R.id.tv_invester_name);
            tvInvestTime = (TextView) view.findViewById(R.id.tv_invest_time);
            tvFundAmount = (TextView) view.findViewById(R.id.tv_fund_amount);
            viewDivider = view.findViewById(R.id.view_divider);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBottomTips;

        public FooterViewHolder(View view) {
            super(view);
            tvBottomTips = (TextView) view.findViewById(R.id.tv_bottom_tips);
        }
    }

    @Override
    public void refresh() {

    }

}
