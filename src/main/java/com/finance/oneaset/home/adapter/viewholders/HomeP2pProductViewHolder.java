/*
 * Binds a P2P product row showing the rate, name, optional label, remaining amount, period and a
 * sold-percentage progress bar. Tapping the row opens the product detail page; unlike the other
 * home cards, no tracking event is posted. The row adds no guide step.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeP2pProductItemBinding;
import com.finance.oneaset.home.entity.NewProductBean;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

public class HomeP2pProductViewHolder extends AbstractViewHolder<NewProductBean> {

    @LayoutRes
    public static final int layoutId = R.layout.home_p2p_product_item;

    private final HomeP2pProductItemBinding binding;

    public HomeP2pProductViewHolder(View itemView) {
        super(itemView);
        binding = HomeP2pProductItemBinding.bind(itemView);
    }

    /**
     * Null means no guide step for this row.
     */
    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback params) {
        return null;
    }

    @Override
    public void bind(Context context, NewProductBean product, ItemClickListener itemClickListener) {
        // The rate is shown as-is with "%" appended.
        String rate = product.getRate() + "%";
        binding.rateTv.setText(rate);
        binding.productNameTv.setText(product.getName());

        String label = product.label;
        boolean isLabelEmpty = TextUtils.isEmpty(label);
        // An empty or null label is GONE, so the row collapses where the label would be.
        binding.productLabelTv.setVisibility(isLabelEmpty ? View.GONE : View.VISIBLE);
        binding.productLabelTv.setText(label);
        //剩余可投资
        String remainMoney = context.getString(R.string.home_page_remaining_amount, FormatUtils.formatRupiah(product.getRemain()));
        binding.productRemainAmountTv.setText(remainMoney);
        //投资项目期限
        binding.periodTv.setText(NumberUtil.formatPeriod(context, product.getPeriod(), product.getPeriodUnit()));
        //进度条
        updateProgress(product);

        binding.getRoot().setOnClickListener(v -> onProductClick(context, product, v));

    }

    private static void onProductClick(Context context, NewProductBean product, View v) {
        PurchaseRouterUtil.launchP2pProductDescFragment(context, product.getId());
    }

    /**
     * Sets the bar to the sold percentage, (total − remain) / total × 100, clamped to 0–100. A
     * total of 0 skips the division and shows 0. A remain of 0 gives 100, and a remain larger than
     * the total gives 0. The int cast drops any fraction, so 99.9 shows as 99.
     */
    private void updateProgress(NewProductBean product) {
        double hasSell = 0;
        if (product.getTotal() != 0) {
            hasSell = (product.getTotal() - product.getRemain()) / product.getTotal() * 100;
            Logger.logVerbose("hasSell>>>" + hasSell);
            if (hasSell <= 0) {
                hasSell = 0;
            } else if (hasSell >= 100) {
                hasSell = 100;
            }
        }
        binding.exclusiveForNewUserProgressBar.setProgress((int) hasSell);
    }
}
