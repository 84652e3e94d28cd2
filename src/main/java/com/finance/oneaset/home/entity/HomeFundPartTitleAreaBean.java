/*
 * Title row for the fund section: the constructor shows the right icon, hides the subtitle and
 * sets the fund title, and jump opens the fund ranking screen.
 */
package com.finance.oneaset.home.entity;

import android.content.Context;

import com.finance.oneaset.home.R;
import com.finance.oneaset.router.FundRankRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

public class HomeFundPartTitleAreaBean extends HomePageTitleAreaBean {

    public HomeFundPartTitleAreaBean() {
        setShowRightIcon(true);
        setShowSubTitle(false);
        setTitleRes(R.string.home_fund_title);
    }

    @Override
    public void jump(Context context) {
        FundRankRouterUtil.jumpFundRankActivity(context);
        // Posted after navigation is requested, with a fixed page id and element id.
        SensorsDataPoster.newBuilderWithPageId(1010).clickEvent().setElementId("0901").post();
    }
}
