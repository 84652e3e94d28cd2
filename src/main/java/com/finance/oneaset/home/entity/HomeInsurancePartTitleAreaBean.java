/*
 * Title row for the recommended-insurance section; tapping it opens an H5 page instead of the base
 * class's empty jump.
 */
package com.finance.oneaset.home.entity;

import android.content.Context;

import com.finance.oneaset.home.R;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;

public class HomeInsurancePartTitleAreaBean extends HomePageTitleAreaBean {

  public HomeInsurancePartTitleAreaBean() {
    setShowRightIcon(true);
    setShowSubTitle(false);
    setTitleRes(R.string.home_recommended_insurance);
  }

  @Override
  public void jump(Context context) {
    // The target address is the ApiHelper management base URL with a fixed insurance path
    // appended.
    FinancialH5RouterUtil.launchFinancialH5Activity(context,
        ApiHelper.getInstance().getManagementUrl() + "/insurance/Insurance/service");
  }
}
