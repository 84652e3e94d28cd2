/*
 * Title row for the finance section; jump runs the base no-op, posts a click event for page 1010,
 * then switches to the finance tab.
 */
package com.finance.oneaset.home.entity;

import android.content.Context;

import com.finance.oneaset.home.R;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

public class HomePageFinanceTitleAreaBean extends HomePageTitleAreaBean {

  public HomePageFinanceTitleAreaBean() {
    setShowRightIcon(true);
    setShowSubTitle(false);
    setTitleRes(R.string.home_page_finance);
    setSubTitleRes(R.string.home_finance_more);
  }

  @Override
  public void jump(Context context) {
    // super.jump is empty in HomePageTitleAreaBean, so the event post and tab switch are the only
    // effects here.
    super.jump(context);
    SensorsDataPoster.newBuilderWithPageId(1010)
        .setEventCode("0601")
        .click()
        .post();
    MainAppRouterUtil.launchFinanceTab(context);
  }
}
