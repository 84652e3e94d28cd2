/*
 * Hosts the fund ranking screen reached at the /fund/ranking route. The base fragment activity
 * shows FundRankingManagerFragment as its first fragment. afterInit sets up the title bar with a
 * left information icon and hides the right text. onVisible sets the title text.
 */
package com.finance.oneaset.fund.ranking;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.fund.ranking.ui.FundRankingManagerFragment;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(desc = "基金排行页面", path = "/fund/ranking")
public class FundRankingActivity extends BaseFinanceFragmentActivity {


    @Override
    protected int getSensorsPageId() {
        return super.getSensorsPageId();
    }

    @Override
    protected BaseFragment createFirstFragment(Bundle extra) {
        return FundRankingManagerFragment.newInstance();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void afterInit() {
        setCustomViewVisibility(View.VISIBLE);
        setLeftIcon(R.drawable.rank_ic_information);
        setRightTextVisible(false);

        // The left icon opens the glossary H5 page, whose URL is the management base URL followed
        // by the fixed glossary path. It then posts a click event with this screen's page and
        // control ids.
        setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = ApiHelper.getInstance().getManagementUrl() + "fund/Fund/Glossary";
                FinancialH5RouterUtil.launchFinancialH5Activity(self, url);

                SensorsDataPoster.newBuilderWithPageId(1158)
                        .eventClick()
                        .controlId("0002")
                        .post();
            }
        });

    }

    @Override
    protected void onVisible() {

        setTitleRes(R.string.rank_title);
    }

}
