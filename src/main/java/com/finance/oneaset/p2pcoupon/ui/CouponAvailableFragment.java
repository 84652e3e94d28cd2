/*
 * Available-coupons tab: it asks BaseCouponFragment for status 1, shows the pages in a
 * CouponAvailableAdapter, and reports the total to the activity's counter and the title of tab 0.
 * Tapping a coupon posts an analytics event and then opens a screen for it. Type 10 coupons open a
 * reservation page, and other coupons open a product screen chosen by their channel.
 */
package com.finance.oneaset.p2pcoupon.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.finance.oneaset.Logger;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.p2pcoupon.R;
import com.finance.oneaset.p2pcoupon.adapter.CouponAvailableAdapter;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.FundRankRouterUtil;
import com.finance.oneaset.router.P2pRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CouponAvailableFragment extends BaseCouponFragment implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView availableRecycler;
    private CouponAvailableAdapter availableAdapter;

    @Override
    public int getStatus() {
        return 1;
    }

    @Override
    public int getListLayoutId() {
        return R.layout.coupon_fragment_available;
    }

    @Override
    public void onCountLoaded(int total) {
        // Without a counter, that is outside a CouponActivity, neither the count nor the tab title
        // is updated.
        if (getCouponCounter() == null) return;
        getCouponCounter().setAvailableCount(total);
        couponActivity.setTabTitle(0);
    }

    @Override
    public void updateCouponList(boolean refresh, List<CouponBean> contentBeans) {
        Logger.logVerbose("updateCoupon>>>>" + refresh);
        // Appending adds to the adapter's own list and notifies it here; a refresh passes the list
        // to setNewData instead.
        if (!refresh) {
            if (contentBeans != null) {
                availableAdapter.getData().addAll(contentBeans);
                availableAdapter.notifyDataSetChanged();
            }
        } else {
            availableAdapter.setNewData(contentBeans);
        }
        // Rows show their channel only while the all-channels tab is active.
        availableAdapter.setShowChannel(allChannels);
        // The adapter's whole list is counted, so an empty appended page keeps the earlier rows
        // visible.
        updateEmptyState(availableAdapter.getData().size());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's list, which holds every page loaded so far.
        CouponBean couponBean = availableAdapter.getData().get(position);
        SensorsDataPoster.newBuilderWithPageId(1024)
                .setElementId("0004")
                .build()
                .post();
        // Type 10 is checked before channel, and its URL carries the coupon id as bookingCouponId.
        // Channels 1, 2 and 4 open the P2P product list, the fund ranking and the gold detail
        // page. Any other channel does nothing after the analytics post.
        if (couponBean.type == 10) {
            String url = ApiHelper.getInstance().getForwardBaseUrl() + "/management/v2/Reservation/Product?bookingCouponId=" + couponBean.id;
            FinancialH5RouterUtil.launchFinancialH5Activity(getContext(), url);
        } else if (couponBean.channel == Integer.parseInt("1")) {//P2P
            P2pRouterUtil.launchCouponP2pProductList(activity, couponBean);
        } else if (couponBean.channel == Integer.parseInt("2")) {//基金
            FundRankRouterUtil.jumpFundRankActivity(activity);
        } else if (couponBean.channel == Integer.parseInt("4")) {//黄金
            String url = ApiHelper.getInstance().getGoldDetailUrl();
            FinancialH5RouterUtil.launchFinancialH5Activity(getContext(), url);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super.onViewCreated must run first, because it adds the list layout that holds
        // coupon_available_recycleview.
        super.onViewCreated(view, savedInstanceState);

        availableRecycler = view.findViewById(R.id.coupon_available_recycleview);
        ArrayList<CouponBean> list = new ArrayList<>();
        // The adapter starts with an empty list that later pages are added to.
        availableAdapter = new CouponAvailableAdapter(0, list);
        availableRecycler.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        availableRecycler.setAdapter(availableAdapter);
        availableAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
