/*
 * Shows the fund market as a vertical RecyclerView of three sections in a fixed order: a header, a
 * selected-funds section and a return-ranking section. The sections are held in a list shared with
 * MarketRecyclerViewAdapter. The fund list for the selected-funds section is requested through the
 * activity-scoped MarketViewModel as soon as the fragment is created. A successful response fills
 * that section, or removes it if the list is empty, and a failure shows the error message. Page
 * start and end events are posted on resume and pause.
 */
package com.finance.oneaset.fund.entrance;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.fund.entrance.adpter.MarketRecyclerViewAdapter;
import com.finance.oneaset.fund.entrance.databinding.EntranceFragmentMarketLayoutBinding;
import com.finance.oneaset.fund.entrance.entity.MarketAsetkuSelectBean;
import com.finance.oneaset.fund.entrance.entity.MarketElementBean;
import com.finance.oneaset.fund.entrance.entity.MarketFundsReturnRankingBean;
import com.finance.oneaset.fund.entrance.entity.MarketHeadBean;
import com.finance.oneaset.fund.entrance.viewmodel.MarketViewModel;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.gyf.immersionbar.ImmersionBar;
import dialog.NoticeHelper;
import market.AsetkuSelectFundFactory;

import java.util.ArrayList;
import java.util.List;

public class FundMarketFragment extends BaseFinanceFragment<EntranceFragmentMarketLayoutBinding> {
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance that other fragments
     * of this activity get when they ask for MarketViewModel this way.
     */
    private MarketViewModel viewModel;
    /**
     * The adapter renders this same list, so every change here needs the matching notify call to
     * keep the adapter in step.
     */
    private final List<MarketElementBean> elements = new ArrayList<>();
    private MarketRecyclerViewAdapter adapter;

    /**
     * Linear search for the first element whose factory type matches; returns -1 when none does.
     */
    private int indexOfViewHolderType(int viewHolderFactoryType) {
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).getViewHolderFactoryType() == viewHolderFactoryType) {
                return i;
            }
        }

        return -1;
    }

    private void observeFunds() {

        // Observed with the fragment as lifecycle owner, so responses arrive only while the
        // fragment is at least started.
        viewModel.getSelectFundList(this).observe(this, this::handleFundsResponse);

    }

    private void handleFundsResponse(ResponseWrapperBean responseWrapperBean) {

        if (responseWrapperBean.success()) {

            // The selected-funds section is found by the layout resource ID that serves as its
            // factory type.
            int position = indexOfViewHolderType(AsetkuSelectFundFactory.layoutResId);

            MarketAsetkuSelectBean selectBean = (MarketAsetkuSelectBean) elements.get(position);

            List list = (List) responseWrapperBean.getNetResponseBean();
            // A null or empty list removes the whole section instead of showing it blank. The
            // section's index is passed to notifyItemRemoved so the adapter drops that row.
            if (list == null || list.isEmpty()) {
                elements.remove(position);
                adapter.notifyItemRemoved(position);
                return;
            }

            selectBean.setSelectFundProductBeans((List) responseWrapperBean.getNetResponseBean());
            adapter.notifyItemChanged(position);
        } else {
            // On failure the section stays as it was, and the server's error text is shown.
            NoticeHelper.showMessageText(activity, responseWrapperBean.getResponseError().errorMsg);
        }
    }

    @Override
    protected EntranceFragmentMarketLayoutBinding createBinding() {
        return EntranceFragmentMarketLayoutBinding.inflate(getLayoutInflater(), containerLayout, false);
    }

    @Override
    protected void initData() {

        // The order of the adds sets the positions: header at 0, selected funds at 1, ranking at
        // 2.
        MarketElementBean headBean = new MarketHeadBean();
        MarketElementBean selectFundBean = new MarketAsetkuSelectBean();
        MarketElementBean rankingFund = new MarketFundsReturnRankingBean();
        elements.add(headBean);
        elements.add(selectFundBean);
        elements.add(rankingFund);


        binding.getRoot().setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MarketRecyclerViewAdapter(activity, this, elements);
        binding.getRoot().setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(MarketViewModel.class);
        observeFunds();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Event 1156 brackets the time the page is visible: it ends on pause and starts on resume.
        SensorsDataPoster.obtain(1156).pageEnd().post();
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataPoster.obtain(1156).pageStart().post();
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).keyboardEnable(true).init();

    }

    @Override
    protected void onRefreshClick(View view) {

    }
}
