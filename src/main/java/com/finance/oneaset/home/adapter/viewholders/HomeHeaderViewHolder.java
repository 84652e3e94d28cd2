/*
 * Renders the home header as a row of quick-entry shortcuts, each with a Glide-loaded icon and a
 * caption, sharing the width equally. Each bind clears the row and rebuilds it from the bean's
 * QuickAreaBean list, hiding the row when there is nothing to show. A tap routes by the item's
 * quickProperty and originalPath to an H5 page or a native screen, then posts a click event with
 * the item id. buildGuide adds a below-style guide step with next and skip buttons.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeHeaderUnitItemBinding;
import com.finance.oneaset.home.databinding.HomeItemHomePageHederBinding;
import com.finance.oneaset.home.entity.HeaderAreaBean;
import com.finance.oneaset.home.entity.QuickAreaBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.FundHomeRouterUtil;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.router.P2pRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.util.GlideRequestBuilder;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import guide.BelowGuideStyle;

import app.common.GlideRequestProvider;

public class HomeHeaderViewHolder extends AbstractViewHolder<HeaderAreaBean> {

    @LayoutRes
    public static final int layoutId = R.layout.home_item_home_page_heder;

    private final HomeItemHomePageHederBinding binding;
    /**
     * Pixel sizes for 48dp and 4dp, computed once from the item view's context.
     */
    private final int itemSize;
    private final int spacing;

    public HomeHeaderViewHolder(View itemView) {
        super(itemView);
        binding = HomeItemHomePageHederBinding.bind(itemView);
        itemSize = DensityUtil.dpToPx(itemView.getContext(), 48);
        spacing = DensityUtil.dpToPx(itemView.getContext(), 4);
    }

    @Override
    public void bind(Context context, HeaderAreaBean contentBean, ItemClickListener itemClickListener) {
        // Cleared before the null check, so a hidden row is also empty.
        binding.headerItemUnitContainer.removeAllViews();
        // A null bean, a null list or an empty list all hide the row and skip the loop.
        if (contentBean == null || contentBean.getQuickAreaBeans() == null || contentBean.getQuickAreaBeans().isEmpty()) {
            binding.headerItemUnitContainer.setVisibility(View.GONE);
            return;
        }
        binding.headerItemUnitContainer.setVisibility(View.VISIBLE);


        Drawable placeholder = ContextCompat.getDrawable(context, R.drawable.home_quick_area_place_holder);

        if (placeholder != null) {
            placeholder.setBounds(0, 0, itemSize, itemSize);
        }

        int size = contentBean.getQuickAreaBeans().size();
        for (int i = 0; i < size; i++) {
            // Inflated without a parent; the layout params are applied when the view is added
            // below.
            HomeHeaderUnitItemBinding inflate = HomeHeaderUnitItemBinding.inflate(LayoutInflater.from(context));
            QuickAreaBean quickAreaBean = contentBean.getQuickAreaBeans().get(i);
            inflate.unitText.setText(quickAreaBean.getCopywriting());
            inflate.unitText.setGravity(Gravity.CENTER);
            inflate.unitText.setTextAppearance(context, R.style.style_98a1b3_12);

            // The placeholder resource shows while the thumbnail loads and stays if the load
            // fails.
            GlideRequestBuilder<Drawable> request = GlideRequestProvider.getRequests(context).load(quickAreaBean.getThumbnailUrl());
            int placeholderRes = R.drawable.home_quick_area_place_holder;
            request.placeholder(placeholderRes).error(placeholderRes).into(inflate.unitIcon);

            inflate.getRoot().setOnClickListener((v) -> {
                onQuickAreaClick(context, quickAreaBean, v);
            });

            // Zero width with weight 1 splits the space equally. With 4 items, each has 4dp
            // margins on both sides (8dp between icons), so each gets (container width − 32dp) /
            // 4.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = spacing;
            layoutParams.rightMargin = spacing;
            layoutParams.weight = 1;
            binding.headerItemUnitContainer.addView(inflate.getRoot(), layoutParams);
        }
    }

    private void onQuickAreaClick(Context context, QuickAreaBean quickAreaBean, View v) {
        handleQuickArea(context, quickAreaBean);
    }

    /**
     * quickProperty 1 opens the item's URL in the H5 screen. Value 2 picks a native target by
     * originalPath: 1 the product list, 2 the finance tab, 3 the fund home, 4 the gold detail
     * page. Any other value navigates nowhere.
     */
    private void handleQuickArea(Context context, QuickAreaBean quickAreaBean) {
        int jumpType = quickAreaBean.getQuickProperty();
        switch (jumpType) {
            case 1:
                FinancialH5RouterUtil.launchFinancialH5Activity(context, quickAreaBean.getUrl());
                break;
            case 2:
                int originalPath = quickAreaBean.getOriginalPath();
                if (originalPath == 1) {
                    P2pRouterUtil.launchP2pProductList(context);
                } else if (originalPath == 2) {
                    MainAppRouterUtil.launchFinanceTab(context);
                } else if (originalPath == 3) {
                    FundHomeRouterUtil.launchFundHomeActivity(context);
                } else if (originalPath == 4) {
                    FinancialH5RouterUtil.launchFinancialH5Activity(context, ApiHelper.getInstance().getGoldDetailUrl());
                }
                break;
            default:
                break;
        }
        // Posted after the switch, so a click is tracked even when no navigation happened.
        SensorsDataPoster.newBuilderWithPageId(1010)
                .setClickEvent()
                .setEventId("0101")
                .setContentId(quickAreaBean.getId() + "")
                .post();
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback params) {
        // This padding goes to the guide highlight, and the last argument is null.
        Rect paddingRect = new Rect(28, 5, 28, 50);
        return builder.addHighlight(binding.getRoot(),
            new BelowGuideStyle(R.layout.home_guide_home_head, R.id.bt_next, R.id.bt_skip, builder), layoutId, paddingRect, null);
    }
}
