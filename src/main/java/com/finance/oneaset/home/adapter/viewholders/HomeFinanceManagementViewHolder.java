/*
 * Binds the home page's finance-management block: a ViewPager2 of product cards plus a title row
 * that opens the full product list. Each bind builds a new ProductAdapter over the bean's product
 * list and resets the pager to its first page. Before that, it removes the page callback and item
 * decoration left by the previous bind, so a reused holder never carries more than one of each.
 * With more than one product, each page selection posts a tracking event that records the swipe
 * direction. Tapping a card opens that product's detail page and posts a click event.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.SpanUtils;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeItemHomeFinanceManagementBinding;
import com.finance.oneaset.home.databinding.HomeItemHomeFinanceManagementUnitBinding;
import com.finance.oneaset.home.entity.FinanceManagementAreaBean;
import com.finance.oneaset.home.entity.NewProductBean;
import com.finance.oneaset.router.P2pRouterUtil;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import guide.AboveGuideStyle;

import java.util.ArrayList;
import java.util.List;

public class HomeFinanceManagementViewHolder extends AbstractViewHolder<FinanceManagementAreaBean> {

    /**
     * Layout this holder is bound to; buildGuide also passes it to the guide builder.
     */
    public static final int layoutId = R.layout.home_item_home_finance_management;
    private final HomeItemHomeFinanceManagementBinding binding;
    /**
     * Decoration attached by the last bind, kept so the next bind can remove it; RecyclerView adds
     * up the offsets of every attached decoration, so stacking them would widen the gap on each
     * rebind.
     */
    private SpaceItemDecoration itemDecoration;
    /**
     * Set only when the last bind had more than one product; null otherwise.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Page selected before the current one, compared with each new selection to tell the swipe
     * direction.
     */
    private int currentPage = 0;

    public HomeFinanceManagementViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = HomeItemHomeFinanceManagementBinding.bind(itemView);
    }

    /**
     * Highlights the whole block with an above-style guide whose finish button is bt_finish, and
     * passes the right arrow's id in the list given to addHighlightWithHide.
     */
    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback params) {
        List<Integer> viewList = new ArrayList<>();
        viewList.add(binding.rightArrowImg.getId());
        return builder.addHighlightWithHide(binding.getRoot(), new AboveGuideStyle(R.layout.home_guide_finance_managememt, R.id.bt_finish, builder), layoutId, new Rect(28, 2, 28, 0), new Rect(0, 0, 0, 23), viewList);
    }


    /**
     * Replaces the pager contents with the bean's products and wires paging, spacing and the title
     * click.
     */
    @Override
    public void bind(Context context, FinanceManagementAreaBean contentBean, ItemClickListener itemClickListener) {
        // The old callback captured the previous product list; left registered, it would post
        // events with stale ids for the new pages.
        if (pageChangeCallback != null) {
            binding.productContainer.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
        }
        List<NewProductBean> products = contentBean.getFinanceManagementProducts();
        final ProductAdapter adapter = new ProductAdapter(context, products);
        binding.productContainer.setCurrentItem(0);
        binding.productContainer.setAdapter(adapter);

        // ViewPager2 hosts its pages in a RecyclerView child; turning off clipToPadding lets pages
        // draw into the padding, so a neighbouring card shows in the gap.
        RecyclerView recyclerView = (RecyclerView) binding.productContainer.getChildAt(0);
        recyclerView.setClipToPadding(false);

        // One product gets 8dp at the start and 16dp at the end; several products get a 44dp end
        // gap so the next card peeks in.
        int startSpace = DensityUtil.dpToPx(context, 8);
        int endSpaceWidth = DensityUtil.dpToPx(context, 44);

        // An empty list matches neither branch, so the padding from the previous bind stays.
        if (products.size() == 1) {
            recyclerView.setPadding(startSpace, 0, startSpace * 2, 0);
        }
        if (products.size() > 1) {
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Example: moving from page 2 to page 1 posts action "2"; moving to page 3, or
                    // reselecting page 2, posts "3".
                    String action = currentPage > position ? "2" : "3";
                    // Guards products.get against a position past the end of the list.
                    if (position < products.size()) {
                        SensorsDataPoster.newBuilderWithPageId(1010).setEventId("0402").setClickEvent().setAction(action).setProductId(products.get(position).getId() + "").post();
                    }
                    // Updated after the event is posted, so the comparison above always uses the
                    // previous page.
                    currentPage = position;
                }
            };
            binding.productContainer.registerOnPageChangeCallback(pageChangeCallback);
            recyclerView.setPadding(startSpace, 0, endSpaceWidth, 0);
        }

        if (itemDecoration != null) {
            binding.productContainer.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new SpaceItemDecoration();
        binding.productContainer.addItemDecoration(itemDecoration);


        // Tapping the title row opens the product list.
        binding.titleGroup.setOnClickListener(v -> openProductList(context, v));
    }


    /**
     * Opens the product list and posts the "0401" click event.
     */
    private static void openProductList(Context context, View view) {
        P2pRouterUtil.launchP2pProductList(context);
        SensorsDataPoster.newBuilderWithPageId(1010).setEventId("0401").setClickEvent().post();
    }

    /**
     * Gives every page an 8dp left offset and no other spacing; the size is taken once from system
     * density when the class loads.
     */
    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private static final int offset = DensityUtil.dpToPxBySystem(8);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(offset, 0, 0, 0);
        }
    }

    /**
     * Card adapter over the list reference passed in by bind; the item count follows that list.
     */
    private static class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.UnitViewHolder> {
        private final List<NewProductBean> products;
        private final Context context;

        public ProductAdapter(Context context, List<NewProductBean> products) {
            this.products = products;
            this.context = context;
        }

        @NonNull
        @Override
        public UnitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            HomeItemHomeFinanceManagementUnitBinding binding = HomeItemHomeFinanceManagementUnitBinding.inflate(LayoutInflater.from(context), parent, false);
            return new UnitViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull UnitViewHolder holder, int position) {
            final NewProductBean product = products.get(position);
            // Shows the rate with 34dp digits and a 24dp percent sign, e.g. rate 8.5 reads "8.5%".
            SpanUtils.with(holder.binding.financeManagementUnitGain).append(String.valueOf(product.getRate())).setFontSize(DensityUtil.dpToPx(context, 34)).append("%").setFontSize(DensityUtil.dpToPx(context, 24)).create();

            //加息
            if (product.raiseInterestRate > 0) {
                holder.binding.tvRaiseRate.setVisibility(View.VISIBLE);
                // Builds "+rate%" at 14dp throughout, e.g. 1.5 gives "+1.5%". The GONE branch
                // matters because recycled cards would otherwise keep an earlier product's extra
                // rate.
                SpanUtils.with(holder.binding.tvRaiseRate).append("+").setFontSize(DensityUtil.dpToPx(context, 14))
                        .append(String.valueOf(product.raiseInterestRate)).setFontSize(DensityUtil.dpToPx(context, 14))
                        .append("%").setFontSize(DensityUtil.dpToPx(context, 14)).create();
            } else {
                holder.binding.tvRaiseRate.setVisibility(View.GONE);
            }

            holder.binding.financeManagementUnitName.setText(product.getName());
            String label = product.label;
            boolean isLabelVisible = !TextUtils.isEmpty(label);
            // INVISIBLE rather than GONE keeps the label's space, so a card without a label keeps
            // its layout.
            holder.binding.financeFamilyGuarantee.setVisibility(isLabelVisible ? View.VISIBLE : View.INVISIBLE);
            holder.binding.financeFamilyGuarantee.setText(label);
            // Inserts the rupiah-formatted remaining amount into the string resource.
            String remainMoney = context.getString(R.string.home_page_remaining_amount, FormatUtils.formatRupiah(product.getRemain()));
            holder.binding.financeManagementUnitLeft.setText(remainMoney);

            holder.binding.periodTv.setText(NumberUtil.formatPeriod(context, product.getPeriod(), product.getPeriodUnit()));

            // Sold share of the total, computed as (total − remain) / total and handed to the bar
            // as a float.
            float progress = (float) ((product.getTotal() - product.getRemain()) / product.getTotal());
            // The bar's image, colours and progress are set on every bind because the holder may
            // be recycled.
            holder.binding.financeManagementUnitProgressbar.setGifImg(R.drawable.home_run_animator2);
            holder.binding.financeManagementUnitProgressbar.setBackColor(R.color.common_color_f2f2f2);
            holder.binding.financeManagementUnitProgressbar.setProgressColor(R.color.common_color_ff7d0f);
            holder.binding.financeManagementUnitProgressbar.setProgress(progress);

            // The listener captures this bind's product and position.
            holder.itemView.setOnClickListener((v) -> {
                onItemClick(product, position, v);
            });
        }

        /**
         * Opens the product's detail page and posts "0402" with action "1" and the product id.
         */
        private void onItemClick(NewProductBean product, int position, View v) {
            PurchaseRouterUtil.launchP2pProductDescFragment(context, product.getId());
            SensorsDataPoster.newBuilderWithPageId(1010).setEventId("0402").setClickEvent().setAction("1").setProductId(products.get(position).getId() + "").post();
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        /**
         * Keeps the card binding so onBindViewHolder can reach its views.
         */
        static class UnitViewHolder extends RecyclerView.ViewHolder {

            private final HomeItemHomeFinanceManagementUnitBinding binding;

            public UnitViewHolder(HomeItemHomeFinanceManagementUnitBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
