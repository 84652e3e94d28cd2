/*
 * Shows the fund ranking list, one card per FundRankListData entry. The constructor fixes whether
 * cards show the fund type name, and updateData sets the sort mode and either replaces or appends
 * a page of data. bindItemViewHolder picks between a single right-hand value chosen by sortType
 * and a bottom block with the increase, period name and aum. Tapping a card opens the fund's
 * detail H5 page and then notifies the inherited itemClickListener.
 */
package com.finance.oneaset.fund.ranking.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.fund.ranking.R;
import com.finance.oneaset.fund.ranking.databinding.RankItemViewBinding;
import com.finance.oneaset.fund.ranking.entity.FundRankListEntity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.view.RoundOutlineProvider;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageLoader;
import app.common.IncreaseTextUtil;

public class FundRankingItemAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * Fixed at construction; adds the fund type name after the risk level label.
     */
    private boolean hasTypeName;
    /**
     * False only when the last updateData call passed -1. It selects the compact right-hand value
     * layout over the bottom block.
     */
    private boolean valueCondition;
    /**
     * Last page type from updateData; 200, 300 and other codes choose which value the compact
     * layout shows.
     */
    private int sortType;

    public FundRankingItemAdapter(Context context, int pageType) {
        this.context = context;
        // Example: pageType 0 or 1000 gives true, so cards list both risk level and type name; any
        // other value shows only risk level.
        this.hasTypeName = pageType == 0 || pageType == 1000 ? true : false;
    }

    public void updateData(boolean isFirstPage, int pageType, List<FundRankListEntity.FundRankListData> dataList) {
        // Both flags come from the same pageType, so the layout mode and sort mode change together
        // with each page loaded.
        valueCondition = pageType == -1 ? false : true;
        sortType = pageType;
        Logger.logVerbose("isValueCondition>>>" + valueCondition);
        // The first page replaces the list; later pages are appended for paging.
        if (isFirstPage) {
            setData(dataList);
        } else {
            addData(dataList);
        }
    }

    @Override
    public void refresh() {

    }


    @Override
    public int getDataCount() {
        return dataList.size();
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final FundRankListEntity.FundRankListData data = (FundRankListEntity.FundRankListData) dataList.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemViewHolder.binding.itemLayout.getLayoutParams();
        // Only the first card sits flush at the top; every later card is spaced 16dp, converted to
        // pixels, from the one above.
        if (position == 0) {
            params.topMargin = 0;
        } else {
            params.topMargin = DensityUtil.dip2px(context, 16.0F);
        }

        itemViewHolder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail URL is the fund detail base URL with the fund id appended. The page
                // opens before the listener is called.
                String url = ApiHelper.getInstance().getFundDetailUrl() + data.id;
                FinancialH5RouterUtil.launchFinancialH5Activity(context, url);

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, data, position);
                }

            }
        });
        ImageLoader.loadCircle(context, itemViewHolder.binding.ivFundIcon, data.icon, R.drawable.rank_ic_default_bank, R.drawable.rank_ic_default_bank, null);


        itemViewHolder.binding.tvFundName.setText(data.name);
        // The label list belongs to the holder and is reused across binds. Clearing it keeps
        // labels from a recycled card out of this one.
        itemViewHolder.labels.clear();
        itemViewHolder.labels.add(data.riskLevelName);
        if (hasTypeName) {
            itemViewHolder.labels.add(data.typeName);
        }
        itemViewHolder.binding.fundLableView.setLabels(itemViewHolder.labels);


        if (valueCondition) {

            itemViewHolder.binding.tvFundRateH.setVisibility(View.VISIBLE);

            // Sort 200 shows aum, sort 300 shows the first minimum purchase amount, and any other
            // code shows the increase, each with its own text style. The bottom block and
            // separator are hidden in all these cases.
            if (sortType == 200) {
                itemViewHolder.binding.tvFundRateH.setTextAppearance(context, R.style.style_000_14_bold);
                itemViewHolder.binding.tvFundRateH.setText(data.aum);
            } else if (sortType == 300) {
                itemViewHolder.binding.tvFundRateH.setTextAppearance(context, R.style.style_14b34c_14_bold);
                itemViewHolder.binding.tvFundRateH.setText(data.minPurchaseAmountFirst);
            } else if (sortType != -1) {
                itemViewHolder.binding.tvFundRateH.setTextAppearance(context, R.style.style_14b34c_14_bold);
                IncreaseTextUtil.setIncreaseText(context, itemViewHolder.binding.tvFundRateH, data.increases);
            } else {
                itemViewHolder.binding.tvFundRateH.setVisibility(View.GONE);
            }
            itemViewHolder.binding.llRankItemBottom.setVisibility(View.GONE);
            itemViewHolder.binding.viewSeperator.setVisibility(View.GONE);
        } else {
            // Full layout: the increase moves to the bottom block with its period name and the aum
            // under the total-sum title.
            itemViewHolder.binding.tvFundRateH.setVisibility(View.GONE);
            itemViewHolder.binding.llRankItemBottom.setVisibility(View.VISIBLE);
            itemViewHolder.binding.viewSeperator.setVisibility(View.VISIBLE);

            IncreaseTextUtil.setIncreaseText(context, itemViewHolder.binding.tvFundRateV, data.increases);
            itemViewHolder.binding.tvFundDay.setText(data.increaseNameFormat);
            itemViewHolder.binding.tvFundReturn.setText(data.aum);
            itemViewHolder.binding.tvReturnTitle.setText(context.getString(R.string.rank_total_sum));
        }


    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder viewHolder, int position, List payloads) {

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
    public void bindHeadViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rank_item_view, parent, false);
        return new ItemViewHolder(view);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        RankItemViewBinding binding;

        List<String> labels = new ArrayList<>();

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = RankItemViewBinding.bind(itemView);
            // From Lollipop on, the card is clipped to a 9dp rounded outline. Older versions use a
            // rounded background drawable instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                RoundOutlineProvider roundOutlineProvider = new RoundOutlineProvider(DensityUtil.dip2px(itemView.getContext(), 9.0F));
                binding.itemLayout.setOutlineProvider(roundOutlineProvider);
                binding.itemLayout.setClipToOutline(true);
            } else {
                binding.itemLayout.setBackgroundResource(R.drawable.shape_bg_fff_radius_9);
            }
        }
    }
}
