/*
 * Fills the shared financial-tag row with a fund product by hiding the insurance and gold layouts
 * and showing the fund layout with name, yearly increase, amount and tag text. A tap opens the
 * fund detail page unless the inherited enabled flag has been cleared for a withdrawn product.
 */
package com.finance.oneaset.community.personal.adapter.viewholders;

import android.content.Context;
import android.view.View;

import com.finance.oneaset.community.personal.databinding.CommunityPersonalFinancialTagItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.PersonalFinancialTagListBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;

import callback.ElementCallback;

public class FundFinancialTagViewHolder extends CommunityBaseFinancialTagViewHolder {

    public FundFinancialTagViewHolder(CommunityPersonalFinancialTagItemBinding binding, ElementCallback<? extends AdapterElementBean> clickListener) {
        super(binding, clickListener);
    }

    @Override
    protected void bindSubView(Context context, PersonalFinancialTagListBean bean) {
        binding.insuranceLayout.getRoot().setVisibility(View.GONE);
        binding.goldLayout.getRoot().setVisibility(View.GONE);
        binding.fundP2pLayout.getRoot().setVisibility(View.VISIBLE);
        binding.fundP2pLayout.aum.setVisibility(View.VISIBLE);
        // Status 0 clears the inherited enabled flag so taps are ignored and shows the removed
        // badge; other statuses set neither.
        if (bean.getProductStatus() == 0) {
            enabled = false;
            binding.fundP2pLayout.removeProduct.setVisibility(View.VISIBLE);
        }
        // 产品名称
        if (bean.getName() != null && !bean.getName().isEmpty()) {
            // A null or empty name keeps whatever text the title view already holds.
            binding.fundP2pLayout.title.setText(bean.getName());
        }
        // 收益率
        binding.fundP2pLayout.precent.setText(bean.getYearIncreases() + "");
        // 产品金额
        if (bean.getAum() != null && !bean.getAum().isEmpty()) {
            // A null or empty amount keeps the current text of the amount view.
            binding.fundP2pLayout.aum.setText(bean.getAum());
        }
        // 产品标签
        if (bean.getType() != null && !bean.getType().isEmpty()) {
            binding.fundP2pLayout.term.setText(bean.getType() + "");
        }
        binding.fundP2pLayout.getRoot().setOnClickListener(view -> openFundDetail(bean, context, view));
    }

    /**
     * Appends the product id to the fund detail base URL, e.g. id 57 gives the base followed by
     * "57", then reports code 112 with value -1 to the optional listener.
     */
    private void openFundDetail(PersonalFinancialTagListBean bean, Context context, View view) {
        if (!enabled) {
            return;
        }
        FinancialH5RouterUtil.launchFinancialH5Activity(context, ApiHelper.getInstance().getFundDetailUrl() + bean.getProductId());
        if (listener != null) {
            listener.onAction(binding.fundP2pLayout.getRoot(), bean, 112, -1);
        }
    }
}
