/*
 * Transaction-record screen with a ViewPager of NewHistoryFragment pages, one for each entry of
 * the pt_transaction_tab string array, linked to a tab strip. Tab index i maps to
 * TransactionType.getType(i). Selecting a page bolds its tab title, and the first four pages also
 * send a click event with their own position id. afterInit gets the activity-scoped
 * HistoryViewModel and sets requestReason to INIT, which signals the first load to its observers.
 */
package com.finance.oneaset.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.history.adapter.HistoryViewPagerFragmentAdapter;
import com.finance.oneaset.pt.R;
import com.finance.oneaset.pt.databinding.PtHistoryActivityNewBinding;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.util.ArrayList;
import java.util.List;

/**
 * Transaction records page with one tab per transaction type.
 */
public class NewHistoryActivity extends BaseFinanceActivity<PtHistoryActivityNewBinding> {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected PtHistoryActivityNewBinding createBinding() {
        return PtHistoryActivityNewBinding.inflate(getLayoutInflater());
    }

    /**
     * Launches the screen with an explicit intent from the given activity and passes no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, NewHistoryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void afterInit() {
        // With this activity as the store owner, every caller scoped to this activity gets the
        // same HistoryViewModel instance, so the tabs share one filter and one requestReason.
        HistoryViewModel model = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory()).get(HistoryViewModel.class);
        Logger.logVerboseWithTag("HistoryActivity", "send request data");
        // LiveData keeps this value, so observers that are not yet active still receive INIT once
        // they start.
        model.requestReason.setValue(HistoryViewModel.RequestReason.INIT);
    }

    @Override
    protected void initListeners() {
        binding.historyContentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Styles are updated for any position, but a position of 4 or more sends no
                // tracking event.
                selectTab(position);
                switch (position) {
                    case 0:
                        trackTab("10890001");
                        break;
                    case 1:
                        trackTab("10890002");
                        break;
                    case 2:
                        trackTab("10890003");
                        break;
                    case 3:
                        trackTab("10890004");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        setFooterVisibility(View.GONE);
        setTitleAppearanceRes(R.string.pt_transaction_records, R.style.style_000_16_medium);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Titles and pages come from the same array, so their counts always match, and each tab's
        // index is used as its type index.
        String[] tabs = getResources().getStringArray(R.array.pt_transaction_tab);
        for (int i = 0; i < tabs.length; i++) {
            String tab = tabs[i];
            titles.add(tab);
            fragments.add(NewHistoryFragment.newInstance(
                    TransactionType.getType(i)));
        }
        HistoryViewPagerFragmentAdapter adapter = new HistoryViewPagerFragmentAdapter(
                getSupportFragmentManager(), fragments, titles);
        binding.historyContentVp.setAdapter(adapter);
        binding.historyTabStl.setViewPager(binding.historyContentVp);
        // The first tab is styled here because ViewPager does not call onPageSelected for the page
        // it starts on.
        selectTab(0);
    }

    @Override
    protected int getSensorsPageId() {
        // trackTab sends its click events under this same page id.
        return 1089;
    }

    private void trackTab(String positionId) {
        SensorsDataPoster.newBuilderWithPageId(1089).asClickEvent()
                .positionId(positionId).post();
    }

    private void selectTab(int position) {
        int count = binding.historyTabStl.getTabCount();
        // Skips positions the strip does not have; with 4 tabs, position 4 is ignored.
        if (position >= count) {
            return;
        }
        updateTabStyles(position, count);
    }

    /**
     * Restyles every tab: all of them get 5dp drawable padding and have their compound drawables
     * cleared, and only the selected tab gets fake-bold text.
     */
    private void updateTabStyles(int position, int count) {
        TextView titleView;
        for (int i = 0; i < count; i++) {
            titleView = binding.historyTabStl.getTitleView(i);
            titleView.setCompoundDrawablePadding(DensityUtil.dp2px(self, 5f));
            titleView.getPaint().setFakeBoldText(position == i);
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    protected void onVisible() {

    }
}
