/*
 * Fills the shared financial-tag row with a gold product by hiding the fund and insurance layouts
 * and showing the gold layout with name, up to two selling points and an image. A tap opens the
 * gold detail page unless the inherited enabled flag has been cleared for a withdrawn product.
 */
package com.finance.oneaset.community.personal.adapter.viewholders;

import android.content.Context;
import android.view.View;

import com.finance.oneaset.Logger;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalFinancialTagItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.PersonalFinancialTagListBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;

import callback.ElementCallback;
import app.common.ImageLoader;

public class GoldFinancialTagViewHolder extends CommunityBaseFinancialTagViewHolder {

    public GoldFinancialTagViewHolder(CommunityPersonalFinancialTagItemBinding binding, ElementCallback<? extends AdapterElementBean> clickListener) {
        super(binding, clickListener);
    }

    @Override
    protected void bindSubView(Context context, PersonalFinancialTagListBean bean) {
        binding.fundP2pLayout.getRoot().setVisibility(View.GONE);
        binding.insuranceLayout.getRoot().setVisibility(View.GONE);
        binding.goldLayout.getRoot().setVisibility(View.VISIBLE);
        // 名称
        if (bean.getName() != null && !bean.getName().isEmpty()) {
            binding.goldLayout.title.setText(bean.getName());
        }
        // Status 0 clears the inherited enabled flag so later taps do nothing, and shows the
        // removed badge.
        if (bean.getProductStatus() == 0) {
            enabled = false;
            binding.goldLayout.removeProduct.setVisibility(View.VISIBLE);
        }
        try {
            // 标签
            if (bean.getSellingPoint() != null && !bean.getSellingPoint().isEmpty()) {
                // Only the first two selling points are shown; with a single entry the second view
                // gets an empty string, e.g. ["a"] gives "a" and "".
                binding.goldLayout.sellPoint1.setText(bean.getSellingPoint().size() >= 1 ? bean.getSellingPoint().get(0) : "");
                binding.goldLayout.sellPoint2.setText(bean.getSellingPoint().size() >= 2 ? bean.getSellingPoint().get(1) : "");
            }
        } catch (Exception e) {
            // Any exception while reading the selling points is logged at debug level, so the
            // image and click listener below are still bound.
            Logger.logDebugWithTag(TAG, e.getMessage());
        }
        // 图片
        if (bean.getImageUrl() != null && !bean.getImageUrl().isEmpty()) {
            // A null or empty URL skips loading entirely; otherwise the bank default drawable is
            // passed to the loader along with the URL.
            ImageLoader.load(context, binding.goldLayout.image, bean.getImageUrl(), R.drawable.ic_bank_default);
        }

        binding.goldLayout.getRoot().setOnClickListener(view -> openGoldDetail(context, bean, view));
    }


    private void openGoldDetail(Context context, PersonalFinancialTagListBean bean, View view) {
        if (!enabled) {
            return;
        }
        // Opens one gold detail URL that carries no product id, then reports code 144 with value
        // -1.
        FinancialH5RouterUtil.launchFinancialH5Activity(context, ApiHelper.getInstance().getGoldDetailUrl());
        if (listener != null) {
            listener.onAction(binding.goldLayout.getRoot(), bean, 144, -1);
        }
    }
}
