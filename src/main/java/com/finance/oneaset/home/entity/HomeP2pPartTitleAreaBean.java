/*
 * Title row for the finance-management section; jump opens the P2P product list, then posts a
 * click event for page 1010.
 */
package com.finance.oneaset.home.entity;

import android.content.Context;

import com.finance.oneaset.home.R;
import com.finance.oneaset.router.P2pRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

public class HomeP2pPartTitleAreaBean extends HomePageTitleAreaBean {

  public HomeP2pPartTitleAreaBean() {
    setShowRightIcon(true);
    setShowSubTitle(false);
    setTitleRes(R.string.home_finance_management);
  }

  @Override
  public void jump(Context context) {
    // Navigation is started first, so the event is posted only after the launch call has returned.
    P2pRouterUtil.launchP2pProductList(context);
    SensorsDataPoster.newBuilderWithPageId(1010)
        .setEventCode("0401")
        .click()
        .post();
  }
}
