/*
 * Expired-coupons tab: it requests status 2 through BaseCouponFragment, lists the pages in a
 * CouponExpiredAdapter, and reports the total to the counter and the title of tab 2. Rows have no
 * click handling.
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
import com.finance.oneaset.p2pcoupon.adapter.CouponExpiredAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponExpiredFragment extends BaseCouponFragment {
    RecyclerView expiredRecycler;
    private CouponExpiredAdapter expiredAdapter;

    @Override
    public int getStatus() {
        return 2;
    }

    @Override
    public int getListLayoutId() {
        return R.layout.coupon_fragment_expired;
    }

    @Override
    public void onCountLoaded(int total) {
        if (getCouponCounter() == null) return;
        getCouponCounter().setExpiredCount(total);
        // Expired coupons use tab index 2, while the used tab uses 1.
        couponActivity.setTabTitle(2);
    }

    @Override
    public void updateCouponList(boolean refresh, List<CouponBean> contentBeans) {
        // Appending adds to the adapter's own list without a notify of its own. The
        // notifyDataSetChanged below covers both paths and also redraws for the setShowChannel
        // flag.
        if (!refresh) {
            if (contentBeans != null) {
                expiredAdapter.getData().addAll(contentBeans);
            }
        } else {
            expiredAdapter.setNewData(contentBeans);
        }
        expiredAdapter.setShowChannel(allChannels);
        expiredAdapter.notifyDataSetChanged();
        updateEmptyState(expiredAdapter.getData().size());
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

        // Runs after super.onViewCreated has added coupon_fragment_expired, which holds
        // coupon_expired_rv.
        expiredRecycler = view.findViewById(R.id.coupon_expired_rv);
        ArrayList<CouponBean> list = new ArrayList<>();
        expiredAdapter = new CouponExpiredAdapter(0, list);
        expiredRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        expiredRecycler.setAdapter(expiredAdapter);
    }
}
