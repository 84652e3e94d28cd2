/*
 * Shows the user's coupons on three tabs (available, used, expired), each held by a fragment in a
 * ViewPager that is bound to a sliding tab layout. initData sets up the title bar, creates the
 * CouponService and builds the pager; the adapter and getCouponService share that one service
 * instance. afterInit asks the presenter for channel tabs, and showChannelTabs rebroadcasts them
 * on EventBus. Every page change bolds the current tab title and posts a click event for page
 * 1024. The title bar's right text opens ChangeCoponCodeActivity.
 */
package com.finance.oneaset.p2pcoupon;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import coupon.presenter.CouponChannelPresenter;

import com.finance.oneaset.base.BaseFinanceMvpActivity;
import com.finance.oneaset.p2pcoupon.adapter.CouponViewPagerAdapter;
import com.finance.oneaset.p2pcoupon.databinding.CouponActivityBinding;
import com.finance.oneaset.p2pcoupon.entity.CouponChannelTab;
import com.finance.oneaset.p2pcoupon.ui.CouponAvailableFragment;
import com.finance.oneaset.p2pcoupon.ui.CouponExpiredFragment;
import com.finance.oneaset.p2pcoupon.ui.CouponUsedFragment;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.luojilab.router.facade.annotation.RouteNode;

import coupon.CouponView;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

import org.greenrobot.eventbus.EventBus;

import coupon.CouponService;

@RouteNode(desc = "p2p优惠券列表", path = "/coupon/couponList")
public class CouponActivity extends BaseFinanceMvpActivity<CouponChannelPresenter, CouponActivityBinding> implements CouponView, OnTabSelectListener {
    /**
     * 不可用与可用的优惠券Fragment
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Built in initViewPager; setTabTitle reads page titles from it.
     */
    private CouponViewPagerAdapter pagerAdapter;
    /**
     * Created in initData before initViewPager so the adapter receives a live instance rather than
     * null.
     */
    private CouponService couponService;

    /**
     * The order the fragments are added fixes tab positions 0, 1 and 2, which onPageSelected and
     * onTabReselect rely on.
     */
    private void initViewPager() {
        fragments.add(new CouponAvailableFragment());
        fragments.add(new CouponUsedFragment());
        fragments.add(new CouponExpiredFragment());
        pagerAdapter = new CouponViewPagerAdapter(getSupportFragmentManager(), fragments, couponService);
        // With three pages, a limit of 3 keeps every fragment attached while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setOnTabSelectListener(this);
        // Bolds the first tab up front, so the starting page is highlighted before any page
        // change.
        onTabReselect(0);
    }

    @Override
    protected CouponActivityBinding createBinding() {
        return CouponActivityBinding.inflate(getLayoutInflater());
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Highlights the new tab, then posts a click event on page 1024: position 0 sends
            // click id 0001, 1 sends 0002 and 2 sends 0003. Any other position posts nothing.
            onTabReselect(position);
            switch (position) {
                case 0:
                    SensorsDataPoster.create(1024).setClickId("0001").asClick().post();
                    break;
                case 1:
                    SensorsDataPoster.create(1024).setClickId("0002").asClick().post();
                    break;
                case 2:
                    SensorsDataPoster.create(1024).setClickId("0003").asClick().post();
                    break;
                default:
                    break;
            }
        }
    };

    private void initTitleBar() {
        setFooterVisibility(View.GONE);
        setTitleRes(R.string.coupon_title_coupons);
        setCustomViewVisibility(View.VISIBLE);
        setRightText(getString(R.string.coupon_exchange));
        setRightTextColor(R.color.common_color_000000);
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeCoponCodeActivity.start(self);
            }
        });
    }

    /**
     * Replaces the title text at position with the adapter's current page title for that index.
     */
    public void setTabTitle(int position) {
        TextView textView = binding.tabLayout.getTitleView(position);
        textView.setText(pagerAdapter.getPageTitle(position));

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {
        int tabCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView textView = binding.tabLayout.getTitleView(i);
            if (position == i) {
                textView.getPaint().setFakeBoldText(true);
            } else {
                textView.getPaint().setFakeBoldText(false);
            }

        }
    }

    public CouponService getCouponService() {
        return couponService;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public CouponChannelPresenter createPresenter() {
        return new CouponChannelPresenter(this);
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void afterInit() {
        // The loaded tabs come back through showChannelTabs.
        getPresenter().loadChannelTabs(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: couponService must exist before initViewPager passes it to the adapter.
        initTitleBar();
        couponService = new CouponService();
        initViewPager();

    }

    @Override
    protected int getSensorsPageId() {
        // Same page id as the tab click events in pageChangeListener.
        return 1024;
    }

    @Override
    public void showChannelTabs(List<CouponChannelTab> tabs) {
        ArrayList<CouponChannelTab> channelTabs = (ArrayList<CouponChannelTab>) tabs;
        // Forwards the list unchanged on the default EventBus; the activity itself keeps nothing
        // from it.
        EventBus.getDefault().post(tabs);
    }
}
