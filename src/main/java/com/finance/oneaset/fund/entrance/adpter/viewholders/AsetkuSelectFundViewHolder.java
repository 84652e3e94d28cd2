/*
 * Renders the select-fund area of the market list. The area has a title that opens a separate
 * screen, plus either a horizontal list of fund cards or a no-data view when the bean has no
 * product list. bind rebuilds the inner RecyclerView's layout manager, adapter, padding and
 * spacing decoration on every call. It keeps the last decoration in a field so that the next bind
 * can remove it first. The nested FundListAdapter turns each SelectFundProductBean into a card.
 * Tapping a card opens a web detail page, built from the base fund URL plus the product id, and
 * posts a click event.
 */
package com.finance.oneaset.fund.entrance.adpter.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.fund.entrance.adpter.SimpleItemDecoration;
import com.finance.oneaset.fund.entrance.databinding.EntranceMarketAsetkuSelectAreaItemBinding;
import com.finance.oneaset.fund.entrance.databinding.EntranceSelectProductItemBinding;
import com.finance.oneaset.fund.entrance.entity.MarketAsetkuSelectBean;
import com.finance.oneaset.fund.entrance.entity.SelectFundProductBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.AsetKuSelectRouterUtil;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.util.List;

import app.common.IncreaseTextUtil;

public class AsetkuSelectFundViewHolder extends AbstractViewHolder<MarketAsetkuSelectBean> {

    public final EntranceMarketAsetkuSelectAreaItemBinding binding;

    public AsetkuSelectFundViewHolder(EntranceMarketAsetkuSelectAreaItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Context contextP, MarketAsetkuSelectBean item, ItemClickListener itemClickListener) {
        binding.titleContainer.setOnClickListener((view -> launchSelectFund(contextP, view)));
        // The title image is enabled only when LanguageUtils returns the id 123 for this context;
        // any other id disables it.
        binding.selectTitleImage.setEnabled(LanguageUtils.getLanguageId(contextP) == 123L);
        // Only a null list shows the no-data view. An empty but non-null list takes the normal
        // path and shows an empty horizontal list.
        if (item.getSelectFundProductBeans() == null) {
            binding.noDataBinding.getRoot().setVisibility(View.VISIBLE);
            binding.selectContainerRecyclerView.setVisibility(View.GONE);
            return;
        }
        binding.noDataBinding.getRoot().setVisibility(View.GONE);
        binding.selectContainerRecyclerView.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are set on every bind, so a recycled holder never shows
        // the funds of the item it held before.
        binding.selectContainerRecyclerView.setLayoutManager(new LinearLayoutManager(contextP, LinearLayoutManager.HORIZONTAL, false));
        FundListAdapter fundListAdapter = new FundListAdapter(contextP, item.getSelectFundProductBeans());
        binding.selectContainerRecyclerView.setAdapter(fundListAdapter);
        // dp10 pads the list's start and end, and dp6 is the gap on each side of a card, so
        // neighbouring cards sit 12 dp apart.
        int dp10 = DensityUtil.dp2px(contextP, 10.0F), dp6 = DensityUtil.dp2px(contextP, 6.0F);
        binding.selectContainerRecyclerView.setPadding(dp10, 0, dp10, 0);
        // Without clip-to-padding, cards can scroll into the 10 dp padding instead of being cut
        // off at its edge.
        binding.selectContainerRecyclerView.setClipToPadding(false);
        // Decorations build up on a RecyclerView. If the previous one were not removed, each
        // rebind would add another 6 dp on each side of every card.
        if (itemDecoration != null) {
            binding.selectContainerRecyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new SimpleItemDecoration(dp6);
        binding.selectContainerRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback guideCallback) {
        return null;
    }

    /**
     * Holds the decoration added by the most recent bind that had products; it stays null until
     * the first such bind.
     */
    private SimpleItemDecoration itemDecoration;

    /**
     * Opens the select screen first, then posts the click event for page 1156 and element "0003".
     */
    private static void launchSelectFund(Context context, View view) {
        AsetKuSelectRouterUtil.launchAsetKuSelectActivity(context);
        SensorsDataPoster
                .newBuilderWithPageId(1156)
                .click()
                .elementId("0003")
                .post();
    }

    /**
     * Adapter with a single view type for the fund cards; the bean list is held by reference and
     * its size is the item count.
     */
    private static class FundListAdapter extends RecyclerView.Adapter<FundListAdapter.FundItemViewHolder> {
        private final List<SelectFundProductBean> beans;
        private final Context context;

        public FundListAdapter(Context context, List<SelectFundProductBean> beans) {
            this.beans = beans;
            this.context = context;
        }

        @NonNull
        @Override
        public FundItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            EntranceSelectProductItemBinding entranceSelectProductItemBinding =
                    EntranceSelectProductItemBinding.inflate(LayoutInflater.from(context),
                            parent,
                            false);
            return new FundItemViewHolder(entranceSelectProductItemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull FundItemViewHolder holder, int position) {
            // Each bind replaces the card's texts and click listener, and the listener captures
            // this position's bean. A recycled card therefore always opens the fund it is
            // currently showing.
            SelectFundProductBean selectFundProductBean = beans.get(position);
            holder.binding.fundNameTv.setText(selectFundProductBean.getName());
            holder.binding.fundTypeTv.setText(selectFundProductBean.getTypeName());
            holder.binding.oneYearReturnDesTv.setText(selectFundProductBean.getIncreaseNameFormat());
            // The raw one-year return value is handed to IncreaseTextUtil, which writes it into
            // the value view.
            IncreaseTextUtil.setIncreaseText(context, holder.binding.oneYearReturnValueTv, selectFundProductBean.getYearIncreases());
            holder.binding.getRoot().setOnClickListener((view) -> onItemClick(selectFundProductBean, view));
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }

        /**
         * The id is appended to the base URL by plain string concatenation, with no separator
         * added here. The event's product code uses "" + so a null code is sent as the text
         * "null".
         */
        private void onItemClick(SelectFundProductBean selectFundProductBean, View view) {
            String url = ApiHelper.getInstance().getFundDetailUrl() + selectFundProductBean.getId();
            FinancialH5RouterUtil.launchFinancialH5Activity(context, url);
            SensorsDataPoster
                    .newBuilderWithPageId(1156)
                    .click()
                    .elementId("0002")
                    .productCode("" + selectFundProductBean.getCode())
                    .post();
        }

        /**
         * Holds the card binding so that onBindViewHolder can reach the card's views directly.
         */
        static class FundItemViewHolder extends RecyclerView.ViewHolder {
            private final EntranceSelectProductItemBinding binding;

            public FundItemViewHolder(EntranceSelectProductItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
