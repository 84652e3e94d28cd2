/*
 * Renders the news-flash card: a fixed icon and one single-line text row per news item, rebuilt
 * from scratch on every bind. Each item's content is parsed as HTML, so inline markup shows as
 * styled text. A single listener on the whole container opens the finance tab and posts a click
 * event. The block adds no onboarding guide step.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeItemHomeFinanceNewsFlashBinding;
import com.finance.oneaset.home.entity.FreshNews;
import com.finance.oneaset.home.entity.HomeFinanceNewsFlashAreaBean;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.util.List;

/**
 * @des 资讯快讯
 */
public class HomeFinanceNewsFlashViewHolder extends AbstractViewHolder<HomeFinanceNewsFlashAreaBean> {
    /**
     * Layout this holder is bound to.
     */
    public static final int layoutId = R.layout.home_item_home_finance_news_flash;
    private final HomeItemHomeFinanceNewsFlashBinding binding;

    public HomeFinanceNewsFlashViewHolder(View itemView) {
        super(itemView);
        binding = HomeItemHomeFinanceNewsFlashBinding.bind(itemView);
    }


    @Override
    public void bind(Context context, HomeFinanceNewsFlashAreaBean contentBean, ItemClickListener itemClickListener) {
        // Only logs a language check; nothing shown depends on it.
        Logger.logVerboseWithTag("HomeNewsFlashViewHolder", "englishLanguage = " + (LanguageUtils.getLanguageId(context) == 102L));
        // The same icon is set whatever the language.
        binding.newsFlashIconImg.setImageResource(R.drawable.home_page_news_flash_indonesia);
        List<FreshNews> newsBeans = contentBean.getFreshNews();
        // The container is reused across binds, so old rows must be cleared or they would pile up;
        // an empty news list leaves the container empty.
        binding.newsItemContainer.removeAllViews();

        for (FreshNews newsBean : newsBeans) {
            AppCompatTextView textView = new AppCompatTextView(context);
            // Long headlines stay on one line and end in an ellipsis.
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // Legacy-mode HTML parsing turns markup in the content into spans.
            textView.setText(HtmlCompat.fromHtml(newsBean.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            textView.setTextAppearance(context, R.style.style_000_12);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_bg_ff7d0f_oval_3_dp);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textView.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 5));
            // Full-width rows with 5dp top and bottom margins; LinearLayout does not merge
            // margins, so adjacent rows sit 10dp apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtil.dpToPx(context, 5);
            params.bottomMargin = DensityUtil.dpToPx(context, 5);

            binding.newsItemContainer.addView(textView, params);
        }

        // One listener covers the container, so tapping any row leads to the same place.
        binding.newsItemContainer.setOnClickListener((v) -> {
            onNewsClick(context, v);
        });
    }

    /**
     * Null means this block contributes no guide step.
     */
    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback params) {
        return null;
    }

    /**
     * Opens the finance tab and posts the "0602" click event.
     */
    private static void onNewsClick(Context context, View v) {
        MainAppRouterUtil.launchFinanceTab(context);
        SensorsDataPoster.newBuilderWithPageId(1010).setEventId("0602").setClickEvent().post();
    }
}
