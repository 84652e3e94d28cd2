/*
 * Shows a growing list of fund products in a RecyclerView and opens a product's detail page when a
 * row is tapped. Rows come only from productList, which addProducts appends to and then notifies;
 * the base adapter calls the create and bind methods, and head and foot counts of zero leave
 * product rows only. Each bind reads its product by position, and a tap builds the detail URL from
 * that product's id, launches it through FinancialH5RouterUtil, and posts a click event with the
 * product code and sourceType.
 */
package com.finance.oneaset.fund.select.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.fund.select.R;
import com.finance.oneaset.fund.select.databinding.SelectFundProductLoadMoreBinding;
import com.finance.oneaset.fund.select.databinding.SelectProductItemBinding;
import com.finance.oneaset.fund.select.entity.FundProductBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import app.common.ImageLoader;
import app.common.IncreaseTextUtil;

import java.util.ArrayList;
import java.util.List;

public class FundSelectProductAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, FundSelectProductAdapter.LoadMoreViewHolder, FundSelectProductAdapter.ProductViewHolder> {
    /**
     * Holds the footer binding, which the adapter reads through the static getter.
     */
    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private final SelectFundProductLoadMoreBinding binding;

        public LoadMoreViewHolder(SelectFundProductLoadMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static SelectFundProductLoadMoreBinding getBinding(LoadMoreViewHolder holder) {
            return holder.binding;
        }
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {
        private final SelectProductItemBinding binding;

        public ProductViewHolder(@NonNull SelectProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static SelectProductItemBinding getBinding(ProductViewHolder holder) {
            return holder.binding;
        }
    }

    private final Context context;
    /**
     * Backing rows for the data section; only addProducts changes it, and bindItemViewHolder reads
     * it with the position it receives.
     */
    private final List<FundProductBean> productList = new ArrayList<>();
    /**
     * Fixed per adapter; it decides whether the type label shows and is sent as the source of
     * every click event.
     */
    private final int sourceType;

    public FundSelectProductAdapter(Context context, int sourceType) {
        this.context = context;
        this.sourceType = sourceType;
    }

    /**
     * Leaves the end view as the only visible one of the three footer states by hiding the loading
     * and failure views.
     */
    private void showLoadingState(LoadMoreViewHolder holder) {
        LoadMoreViewHolder.getBinding(holder).loadEndView.setVisibility(View.VISIBLE);
        LoadMoreViewHolder.getBinding(holder).loadingView.setVisibility(View.GONE);
        LoadMoreViewHolder.getBinding(holder).loadFailView.setVisibility(View.GONE);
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
        // The data count is the list size alone, since head and foot counts are zero.
        return productList.size();
    }

    @Override
    public int getDataViewType(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public LoadMoreViewHolder createFootViewHolder(ViewGroup viewGroup, int i) {
        return new LoadMoreViewHolder(SelectFundProductLoadMoreBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void bindFootViewHolder(LoadMoreViewHolder loadMoreViewHolder, int i) {
        showLoadingState(loadMoreViewHolder);
    }

    @Override
    public ProductViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new ProductViewHolder(SelectProductItemBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void bindItemViewHolder(ProductViewHolder productViewHolder, int i) {
        // The type label shows only when sourceType is 0 or 1000 and is hidden for any other
        // value; visibility is set on every bind because RecyclerView reuses holders.
        ProductViewHolder.getBinding(productViewHolder).productTypeTv.setVisibility(sourceType == 0
                || sourceType == 1000 ? View.VISIBLE : View.GONE);
        FundProductBean fundProductBean = productList.get(i);
        ProductViewHolder.getBinding(productViewHolder).productNameTv.setText(fundProductBean.getName());
        ProductViewHolder.getBinding(productViewHolder).productTypeTv.setText(fundProductBean.getTypeName());
        ProductViewHolder.getBinding(productViewHolder).past1YearReturnsDesTv.setText(fundProductBean.getIncreaseNameFormat());
        IncreaseTextUtil.setIncreaseTextColor(context, ProductViewHolder.getBinding(productViewHolder).past1YearReturnsValueTv, fundProductBean.getIncreases());
        // The same placeholder drawable fills both drawable arguments, and the icon is loaded as a
        // circle.
        ImageLoader.loadCircle(context, ProductViewHolder.getBinding(productViewHolder).productLogoIv, fundProductBean.getIcon(),
                R.drawable.select_product_load_place_holder_icon, R.drawable.select_product_load_place_holder_icon, null);
        // The listener captures this row's bean and each bind replaces it, so a reused row opens
        // the product it now shows.
        ProductViewHolder.getBinding(productViewHolder).getRoot().setOnClickListener(v -> openProductDetail(fundProductBean, v));
    }

    private void openProductDetail(FundProductBean productBean, View v) {
        // The id is joined with no separator, so the base URL must already end where an id can
        // follow.
        String url = ApiHelper.getInstance().getFundDetailUrl() + productBean.getId();
        FinancialH5RouterUtil.launchFinancialH5Activity(context, url);
        // Posted after the page is launched; the product code and sourceType are turned into
        // strings by joining them with an empty string.
        SensorsDataPoster.newBuilderWithPageId(1157)
                .click()
                .elementId("0002")
                .productCode(productBean.getCode() + "")
                .source(sourceType+"")
                .post();
    }

    @Override
    public void bindItemViewHolderWithPayloads(ProductViewHolder productViewHolder, int i, List<Object> list) {

    }

    /**
     * Appends a page of products and notifies only the new range; null or empty input changes
     * nothing. With 10 rows held and 5 new ones, the size is read as 10 before addAll, then
     * notifyItemRangeInserted(10, 5) covers positions 10 to 14.
     */
    public void addProducts(List<FundProductBean> data) {
        if (data != null && !data.isEmpty()) {
            // The old size must be read before addAll, or the insert start would land after the
            // new rows.
            int itemCount = productList.size();
            int changeCount = data.size();
            productList.addAll(data);
            this.notifyItemRangeInserted(itemCount, changeCount);
        }
    }
}
