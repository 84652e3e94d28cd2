/*
 * Binds one financial-tag list item as a P2P product. It hides the insurance and gold sub-layouts
 * and shows only the fund/P2P one. It fills that layout's coupon badge, title, rate and term, and
 * sends a tap to the P2P product description screen. The enabled flag and listener come from
 * CommunityBaseFinancialTagViewHolder. bindSubView clears enabled when the product status is 0,
 * and onTagClicked checks the flag before it navigates or reports anything.
 */
package com.finance.oneaset.community.personal.adapter.viewholders;

import android.content.Context;
import android.view.View;

import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalFinancialTagItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.PersonalFinancialTagListBean;
import com.finance.oneaset.router.PurchaseRouterUtil;

import callback.ElementCallback;

public class P2pFinancialTagViewHolder extends CommunityBaseFinancialTagViewHolder {
    public P2pFinancialTagViewHolder(CommunityPersonalFinancialTagItemBinding binding, ElementCallback<? extends AdapterElementBean> listener) {
        super(binding, listener);
    }

    @Override
    protected void bindSubView(Context context, PersonalFinancialTagListBean personalFinancialTagListBean) {
        this.binding.insuranceLayout.getRoot().setVisibility(View.GONE);
        this.binding.goldLayout.getRoot().setVisibility(View.GONE);
        this.binding.fundP2pLayout.getRoot().setVisibility(View.VISIBLE);
        // The coupon badge shows only when getCoupon() is exactly 1; any other value hides it.
        this.binding.fundP2pLayout.coupon.setVisibility(personalFinancialTagListBean.getCoupon() == 1? View.VISIBLE : View.GONE);
        this.binding.fundP2pLayout.aum.setVisibility(View.GONE);
        // Status 0 turns off clicks for this holder and shows the removeProduct view; any other
        // status leaves both as they were.
        if (personalFinancialTagListBean.getProductStatus() == 0) {
            enabled = false;
            this.binding.fundP2pLayout.removeProduct.setVisibility(View.VISIBLE);
        }
        // When the name is null or empty the title is left untouched, so the layout keeps whatever
        // text it already had.
        if (personalFinancialTagListBean.getName() != null && !personalFinancialTagListBean.getName().isEmpty()) {
            this.binding.fundP2pLayout.title.setText(personalFinancialTagListBean.getName());
        }
        // The rate is turned into text as is, with no unit or number formatting added.
        this.binding.fundP2pLayout.precent.setText("" + personalFinancialTagListBean.getRate());
        // A period unit of 1 picks the day string and any other value picks the month string; for
        // example period 30 with unit 1 gives "30 " followed by the day string.
        String periodUnit = context.getString(personalFinancialTagListBean.getPeriodUnit() == 1? R.string.community_personal_day : R.string.community_personal_month);
        this.binding.fundP2pLayout.term.setText(personalFinancialTagListBean.getPeriod() + " " + periodUnit);
        // The click listener sits on the P2P sub-layout root and keeps a reference to this bean,
        // so a tap always acts on the item that was bound last.
        this.binding.fundP2pLayout.getRoot().setOnClickListener( view -> {
            onTagClicked(context, personalFinancialTagListBean, view);
        });
    }


    /**
     * Does nothing while enabled is false; otherwise it opens the P2P product description for the
     * bean's product id and then tells the listener.
     */
    private void onTagClicked(Context context, PersonalFinancialTagListBean personalFinancialTagListBean, View view) {
        if (!enabled) {
            return;
        }
        PurchaseRouterUtil.launchP2pProductDescFragment(context, personalFinancialTagListBean.getP2pProductId());
        // report the click to the element listener
        if (listener != null) {
            // Passes the same sub-layout root and bean with the fixed arguments 96 and -1; this
            // runs only after the navigation call has returned.
            listener.onAction(this.binding.fundP2pLayout.getRoot(), personalFinancialTagListBean, 96, -1);
        }
    }
}
