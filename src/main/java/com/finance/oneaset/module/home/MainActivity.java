package com.finance.oneaset.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.base.ViewPagerFragmentAdapter;
import com.finance.oneaset.databinding.ActivityMainBinding;
import com.finance.oneaset.service.LocationService;
import com.finance.oneaset.service.community.FinanceCommunityFragmentProviderService;
import com.finance.oneaset.service.order.OrderService;
import com.finance.oneaset.service.p2p.HomePersonalService;
import com.finance.oneaset.service.p2p.HomeService;
import com.finance.oneaset.service.push.PushMessageManagerUtil;
import com.luojilab.router.facade.annotation.RouteNode;

import java.util.ArrayList;
import java.util.List;

import app.common.ServiceLocator;

/**
 * The main screen: the bottom tabs home, finance/community, portfolio and me. Each tab's fragment
 * comes from the service that its module registers; a tab whose module is not there shows an empty
 * page. "expect_main_tab" in the intent picks the tab, and "second_tab_content_index" is handed to
 * the finance/community tab as a fragment result under that same key.
 */
@RouteNode(path = "/main", desc = "主页")
public class MainActivity extends BaseFinanceActivity<ActivityMainBinding> {
    public static final String EXPECT_MAIN_TAB = "expect_main_tab";
    public static final String SECOND_TAB_CONTENT_INDEX = "second_tab_content_index";
    public static final int TAB_HOME = 0;
    public static final int TAB_FINANCE = 1;
    public static final int TAB_PROPERTY = 2;
    public static final int TAB_PERSONAL = 3;

    private final List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXPECT_MAIN_TAB, tab);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchWithTab(Context context, int tab) {
        launch(context, tab);
    }

    @Override
    protected ActivityMainBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragments.add(tabFragment(TAB_HOME));
        fragments.add(tabFragment(TAB_FINANCE));
        fragments.add(tabFragment(TAB_PROPERTY));
        fragments.add(tabFragment(TAB_PERSONAL));
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, null));
        binding.indicator.setViewPager(binding.viewPager);
        showTab(getIntent());
        // A notification tapped while the app wasn't running: the splash hands on its intent with the push's data.
        PushMessageManagerUtil.handlePushMsg(this, getIntent(), true);
        // One fix of the device's location for the home page's events (LocationService stops itself).
        startService(new Intent(this, LocationService.class));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(intent);
    }

    /**
     * The fragment of a tab from its module's service, or an empty one when the module is absent.
     */
    private Fragment tabFragment(int tab) {
        Fragment fragment = null;
        switch (tab) {
            case TAB_HOME:
                HomeService homeService = ServiceLocator.getService(HomeService.class);
                fragment = homeService == null ? null : homeService.getHomeFragment();
                break;
            case TAB_FINANCE:
                FinanceCommunityFragmentProviderService financeService =
                        ServiceLocator.getService(FinanceCommunityFragmentProviderService.class);
                fragment = financeService == null ? null : financeService.newCommunityFinanceManagerFragment();
                break;
            case TAB_PROPERTY:
                OrderService orderService = ServiceLocator.getService(OrderService.class);
                fragment = orderService == null ? null : orderService.getHomePortfolioFragment();
                break;
            case TAB_PERSONAL:
                HomePersonalService personalService = ServiceLocator.getService(HomePersonalService.class);
                fragment = personalService == null ? null : personalService.getHomePersonalFragment();
                break;
        }
        return fragment == null ? new Fragment() : fragment;
    }

    private void showTab(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras.containsKey(EXPECT_MAIN_TAB)) {
            binding.indicator.setTabCurrentItem(extras.getInt(EXPECT_MAIN_TAB));
        }
        if (extras.containsKey(SECOND_TAB_CONTENT_INDEX)) {
            Bundle result = new Bundle();
            result.putInt(SECOND_TAB_CONTENT_INDEX, extras.getInt(SECOND_TAB_CONTENT_INDEX));
            getSupportFragmentManager().setFragmentResult(SECOND_TAB_CONTENT_INDEX, result);
        }
    }
}
