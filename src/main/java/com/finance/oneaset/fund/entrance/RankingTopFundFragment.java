/*
 * Shows one ranking of funds, chosen by the orderBy value given to newInstance, as rows built by
 * hand inside a FrameLayout. It resizes both that container and the nearest enclosing ViewPager to
 * fit the rows. Data is requested through the activity-scoped MarketViewModel only on the first
 * onResume or when the user taps refresh. The result is kept in loadState and rankings, so
 * initView can restore the loading, empty, error or content view when the view is created again.
 * Tapping a row opens the fund's detail web page and posts a click event with the ranking type.
 */
package com.finance.oneaset.fund.entrance;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.common.IncreaseTextUtil;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.fund.entrance.databinding.EntranceFragmentTopRankingUnitBinding;
import com.finance.oneaset.fund.entrance.databinding.EntranceRankingProductItemBinding;
import com.finance.oneaset.fund.entrance.entity.RankingFundProductBean;
import com.finance.oneaset.fund.entrance.entity.RankingFundProductListBean;
import com.finance.oneaset.fund.entrance.viewmodel.MarketViewModel;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.util.List;

public class RankingTopFundFragment extends BaseFinanceFragment<EntranceFragmentTopRankingUnitBinding> {

    private static final String TAG = "RankingTopFundFragment";
    /**
     * Result codes for the last request. NONE also marks a request that is still in flight.
     */
    private static final int SUCCESS_NO_CONTENT = 0;
    private static final int FAIL = 1;
    private static final int SUCCESS_HAS_CONTENT = 2;
    private static final int NONE = 3;
    private List<RankingFundProductBean> rankings;
    private MarketViewModel viewModel;
    /**
     * Makes onResume request data only once for each fragment instance.
     */
    private boolean firstLoad = true;
    private int loadState = NONE;
    /**
     * Ranking option passed to the view model. onRankingClick maps the values 1, 3, 6 and 12 to
     * event types "0" to "3".
     */
    private int orderBy;

    private void renderRankings() {
        // Removes rows from an earlier render first, so repeated calls do not stack duplicate
        // rows.
        binding.getRoot().removeAllViews();

        int[] rankingIcons = new int[]{R.drawable.entrance_ranking_first, R.drawable.entrance_ranking_second, R.drawable.entrance_ranking_third};
        int totalHeight = 0;


        for (int i = 0; i < rankings.size(); i++) {
            RankingFundProductBean fundProductBean = rankings.get(i);

            EntranceRankingProductItemBinding itemBinding = EntranceRankingProductItemBinding.inflate(getLayoutInflater());
            IncreaseTextUtil.setIncreaseText(activity, itemBinding.pastOneYearReturnsValue, fundProductBean.getIncreases());
            itemBinding.productName.setText(fundProductBean.getName());
            itemBinding.productType.setText(fundProductBean.getTypeName());

            // The first three rows get an icon from rankingIcons. Later rows show their 1-based
            // rank in a grey oval; index 3, for example, shows "4".
            if (i < 3) {
                itemBinding.productLogo.setCompoundDrawablesWithIntrinsicBounds(rankingIcons[i], 0, 0, 0);
            } else {
                itemBinding.productLogo.setBackgroundResource(R.drawable.shape_bg_f0f0f2_oval);
                itemBinding.productLogo.setText(String.valueOf(i + 1));
            }

            binding.getRoot().addView(itemBinding.getRoot());

            // An AT_MOST bound of 2^29 px is far larger than any row, so each row measures to its
            // wrapped size in both directions.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(((int) Math.pow(2, 29)), View.MeasureSpec.AT_MOST);
            itemBinding.getRoot().measure(measureSpec, measureSpec);

            int itemHeight = itemBinding.getRoot().getMeasuredHeight();

            Logger.logVerboseWithTag(TAG, "itemHeight = " + itemHeight);
            // The row heights are summed for the container height; three rows of 200 px, for
            // example, give 600.
            totalHeight += itemHeight;

            itemBinding.getRoot().setOnClickListener(v -> onRankingClick(fundProductBean, v));
        }

        Logger.logVerboseWithTag(TAG, "containerHeight = " + totalHeight);

        setContainerHeight(totalHeight);
    }


    private void loadRankings() {
        showLoading();
        // Reset so that initView shows the loading view if the view is recreated before the
        // response arrives.
        loadState = NONE;
        viewModel.getRankingFundList(this, orderBy).observe(this, this::handleRankingResponse);
    }

    private void onRankingClick(RankingFundProductBean fundProductBean, View v) {

        String fundDetailUrl = ApiHelper.getInstance().getFundDetailUrl() + fundProductBean.getId();
        FinancialH5RouterUtil.launchFinancialH5Activity(activity, fundDetailUrl);

        // Stays "0" for any orderBy outside the four listed values.
        String rankType = "0";

        switch (orderBy) {
            case 1:
                rankType = "0";
                break;
            case 3:
                rankType = "1";
                break;
            case 6:
                rankType = "2";
                break;

            case 12:
                rankType = "3";
                break;
        }

        SensorsDataPoster.obtain(1156).click().elementId("0005").elementContent(rankType).productCode(fundProductBean.getCode() + "").post();
    }

    private void handleRankingResponse(ResponseWrapperBean responseWrapperBean) {
        Logger.logVerboseWithTag(TAG, "getRankingFundList");

        if (responseWrapperBean.success()) {
            showContentView();

            RankingFundProductListBean map = (RankingFundProductListBean) responseWrapperBean.getNetResponseBean();
            rankings = map.getContent();
            // A null or empty content list counts as a success with no records.
            if (rankings == null || rankings.size() == 0) {
                loadState = SUCCESS_NO_CONTENT;
                showNoRecord();
                return;
            }

            loadState = SUCCESS_HAS_CONTENT;

            renderRankings();
        } else {
            // Rankings from an earlier success are kept, but FAIL makes initView show the error
            // view instead of them.
            loadState = FAIL;
            showNetworkError();
        }
    }

    /**
     * orderBy travels in the arguments Bundle, which onCreate reads back.
     */
    public static RankingTopFundFragment newInstance(int orderBy) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_by_key", orderBy);

        RankingTopFundFragment homeRankingFragment = new RankingTopFundFragment();
        homeRankingFragment.setArguments(bundle);
        return homeRankingFragment;
    }

    private void setContainerHeight(int height) {
        // 设置容器的高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
        layoutParams.height = height;
        binding.getRoot().setLayoutParams(layoutParams);

        ViewParent parent = binding.getRoot().getParent();

        // Walks up the view tree to the nearest ViewPager and gives it the same height, so the
        // pager fits this page's rows. The casts assume the container sits in a FrameLayout and
        // the pager in a LinearLayout.
        while (parent != null && !(parent instanceof ViewPager)) {
            Logger.logVerboseWithTag(TAG, "parent = " + parent);
            parent = parent.getParent();
        }
        // With no enclosing ViewPager, only the container is resized.
        if (parent == null) {
            return;
        }
        ViewPager viewPager = (ViewPager) parent;
        LinearLayout.LayoutParams viewPagerLayoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        viewPagerLayoutParams.height = height;
        viewPager.setLayoutParams(viewPagerLayoutParams);
    }

    @Override
    protected EntranceFragmentTopRankingUnitBinding createBinding() {
        return EntranceFragmentTopRankingUnitBinding.inflate(getLayoutInflater(), containerLayout, false);
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(MarketViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 1 when the key is missing. With no arguments at all, orderBy stays 0.
            orderBy = getArguments().getInt("order_by_key", 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Later resumes keep the loaded data; a new request happens only through refresh.
        if (firstLoad) {
            firstLoad = false;
            loadRankings();
        }
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {

        noResultIcon.setImageResource(R.drawable.fund_cm_no_data);

        // Rebuilds the view that matches the last load result when the view is created again.
        switch (loadState) {
            case SUCCESS_NO_CONTENT:
                showNoRecord();
                break;
            case FAIL:
                showNetworkError();
                break;
            case SUCCESS_HAS_CONTENT:

                if (rankings == null || rankings.isEmpty()) {
                    showNoRecord();
                    return;
                }

                showContentView();
                renderRankings();
                return;
            case NONE:
                showLoading();
                break;
        }
        // The content case returns above, so the container keeps the summed row height there.
        // Other states get 1200 px.
        setContainerHeight(1200);

    }

    @Override
    protected void onRefreshClick(View view) {

        // Runs the same request again, which resets loadState to NONE and shows the loading view
        // first.
        loadRankings();
    }
}
