/*
 * Hosts the mutual-fund entry screen: a two-page ViewPager2, with the market list at page 0 and
 * fund holdings at page 1, driven by a RadioGroup of two buttons instead of swipes. initData
 * checks and shows the tab requested through the "tab_key" extra. After that, checking a button
 * moves the pager, and each page selection restyles the status bar and toolbar and checks the
 * matching button. Holdings need a valid session: without one the activity starts login with
 * request code 4118 and falls back to the market tab, and onActivityResult switches to holdings
 * once the session is valid.
 */
package com.finance.oneaset.fund.entrance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.common.ServiceLocator;
import app.session.UserHelper;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.fund.entrance.adpter.EntranceViewPagerAdapter;
import com.finance.oneaset.fund.entrance.databinding.EntranceActivityLayoutBinding;
import com.finance.oneaset.router.FundHoldRouterUtil;
import com.finance.oneaset.service.p2p.LoginService;
import com.gyf.immersionbar.ImmersionBar;
import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/entrance", desc = "基金入口")
public class FundEntranceActivity extends BaseFinanceActivity<EntranceActivityLayoutBinding> {

    /**
     * The tab to open: 0 for market, 1 for holdings. It is filled by the router injector and read
     * again in initData, where it defaults to 0.
     */
    @Autowired(name = "tab_key")
    int tabIndex;

    /**
     * Any checked ID other than market is treated as holdings.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.market) {
            binding.pager.setCurrentItem(0, true);
        } else {
            // Request code 4118 links the login screen's result back to onActivityResult.
            if (!UserHelper.hasValidSession()) {
                // 未登录
                ServiceLocator.getService(LoginService.class).launch4Result(this, 4118);
                // Rechecks market so the buttons and the pager agree while login runs. This check
                // re-enters onTabChecked with the market ID and selects page 0.
                binding.marketHoldingContainer.check(R.id.market);
            } else {
                binding.pager.setCurrentItem(1, true);
            }
        }
    }

    /**
     * Opens the activity on the given tab index, 0 for market or 1 for holdings.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, FundEntranceActivity.class);
        intent.putExtra("tab_key", index);
        context.startActivity(intent);
    }

    @Override
    protected EntranceActivityLayoutBinding createBinding() {
        return EntranceActivityLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the login started from this screen. Checking holdings fires onTabChecked,
        // which now finds a valid session and moves the pager to page 1.
        if (4118 == requestCode) {
            if (UserHelper.hasValidSession()) {
                // 登录成功
                binding.marketHoldingContainer.check(R.id.holding);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        setTitleAppearanceRes(R.string.entrance_mutual_fund, R.style.style_000_16_medium);
    }

    @Override
    protected void initListeners() {
        binding.marketHoldingContainer.setOnCheckedChangeListener(this::onTabChecked);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Overrides any injected value. The index is then used as a child position in the
        // RadioGroup, so it must be 0 or 1.
        tabIndex = getIntent().getIntExtra("tab_key", 0);
        binding.marketHoldingContainer.clearCheck();
        ((AppCompatRadioButton) binding.marketHoldingContainer.getChildAt(tabIndex)).setChecked(true);

        FundMarketFragment fundMarketFragment = new FundMarketFragment();
        Fragment fund = FundHoldRouterUtil.getFundHoldSummaryFragment(this);

        EntranceViewPagerAdapter adapter = new EntranceViewPagerAdapter(this, fundMarketFragment, fund);
        binding.pager.setAdapter(adapter);
        // With swiping disabled, pages change only through the radio buttons or setCurrentItem.
        binding.pager.setUserInputEnabled(false);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 gets a tinted status bar and a gradient toolbar, and any other page gets
                // white. Checking the button keeps the group in step when the page changes from
                // code. The listener then calls setCurrentItem for the page already shown.
                if (position == 1) {
                    setStatusBarTheme(true, ContextCompat.getColor(FundEntranceActivity.this, R.color.common_color_fef2e8));
                    setToolbarBackgroundRes(R.drawable.bg_color_gradient_top_fff4ea);
                    binding.marketHoldingContainer.check(R.id.holding);
                } else {
                    setStatusBarTheme(true, ContextCompat.getColor(FundEntranceActivity.this, R.color.white));
                    setToolbarBackgroundRes(R.color.white);
                    binding.marketHoldingContainer.check(R.id.market);
                }
                super.onPageSelected(position);
            }
        });
        // Opens the page that matches the requested tab. As in onTabChecked, a logged-out user asking
        // for holdings is sent to login and stays on the market page meanwhile.
        if (tabIndex == 1 && !UserHelper.hasValidSession()) {
            ServiceLocator.getService(LoginService.class).launch4Result(this, 4118);
            binding.pager.setCurrentItem(0);
            binding.marketHoldingContainer.check(R.id.market);
        } else {
            // Reached for tab 0, or for tab 1 with a valid session, so the requested page is shown
            // directly.
            binding.pager.setCurrentItem(tabIndex);
        }
    }
}
