/*
 * Used-coupons tab: it requests status 3 through BaseCouponFragment, lists the pages in a
 * CouponUsedAdapter, and reports the total to the counter and the title of tab 1.
 */
package com.finance.oneaset.p2pcoupon.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.p2pcoupon.R;
import com.finance.oneaset.p2pcoupon.adapter.CouponUsedAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponUsedFragment extends BaseCouponFragment {
    RecyclerView usedRecycler;
    private CouponUsedAdapter usedAdapter;


    @Override
    public int getStatus() {
        return 3;
    }

    @Override
    public int getListLayoutId() {
        return R.layout.coupon_fragment_used;
    }

    @Override
    public void onCountLoaded(int total) {
        if (getCouponCounter() == null) return;
        getCouponCounter().setUsedCount(total);
        // Tab index 1 belongs to used coupons, between available at 0 and expired at 2.
        couponActivity.setTabTitle(1);
    }

    @Override
    public void updateCouponList(boolean refresh, List<CouponBean> contentBeans) {
        // Pages after the first are appended to the adapter's list. The notify below redraws on
        // either path, including the setShowChannel change.
        if (!refresh) {
            if (contentBeans != null) {
                usedAdapter.getData().addAll(contentBeans);
            }
        } else {
            usedAdapter.setNewData(contentBeans);
        }
        usedAdapter.setShowChannel(allChannels);
        usedAdapter.notifyDataSetChanged();
        // Example: appending 10 rows to the 10 already shown gives 20, so the list stays visible.
        updateEmptyState(usedAdapter.getData().size());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // coupon_used_rv comes from the coupon_fragment_used layout that super.onViewCreated
        // inflates, so the super call must come first.
        usedRecycler = view.findViewById(R.id.coupon_used_rv);
        ArrayList<CouponBean> list = new ArrayList<>();
        usedAdapter = new CouponUsedAdapter(0, list);
        usedRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        usedRecycler.setAdapter(usedAdapter);
    }
}
