/*
 * Binds a home-page section title row. Title and subtitle come from the bean's text, falling back
 * to its string resources when that text is empty. Subtitle and right-arrow visibility follow the
 * bean's flags, and a tap anywhere on the row calls the bean's own jump. The view binding is
 * created once per holder in the constructor and reused on every bind call.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeItemHomePageTitleBinding;
import com.finance.oneaset.home.entity.HomePageTitleAreaBean;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

public class HomeTitleViewHolder extends AbstractViewHolder<HomePageTitleAreaBean> {
    @LayoutRes
    public static final int layout = R.layout.home_item_home_page_title;
    /**
     * Resolved once from itemView, so binding views on each bind does no lookups.
     */
    private final HomeItemHomePageTitleBinding binding;

    public HomeTitleViewHolder(View itemView) {
        super(itemView);
        binding = HomeItemHomePageTitleBinding.bind(itemView);
    }

    private static void onRootClick(HomePageTitleAreaBean item, Context context, View v) {
        item.jump(context);
    }

    @Override
    public void bind(Context context, HomePageTitleAreaBean item, ItemClickListener click) {
        String title = item.getTitle();
        // A null or empty title uses the resource id instead, e.g. title "" with a valid titleRes
        // shows that resource string.
        if (TextUtils.isEmpty(title))
            title = context.getString(item.getTitleRes());

        String subTitle = item.getSubTitle();
        // The resource fallback runs only when the subtitle is shown, so a hidden subtitle never
        // resolves its resource id.
        if (item.isShowSubTitle() && TextUtils.isEmpty(subTitle))
            subTitle = context.getString(item.getSubTitleRes());

        binding.homePageTitleTv.setText(title);
        binding.homePageSubtitleTv.setText(subTitle);
        binding.homePageTitleRightArrowImg.setVisibility(item.isShowRightIcon() ? View.VISIBLE : View.GONE);
        binding.homePageSubtitleTv.setVisibility(item.isShowSubTitle() ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind, so a recycled row jumps for the item bound now,
        // not an earlier one.
        binding.getRoot().setOnClickListener(v -> onRootClick(item, context, v));
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback position) {
        return null;
    }
}
