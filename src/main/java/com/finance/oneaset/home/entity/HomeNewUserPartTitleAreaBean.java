/*
 * Title row for the new-user section, with right icon and subtitle hidden; jump stays the base
 * no-op.
 */
package com.finance.oneaset.home.entity;

import com.finance.oneaset.home.R;

public class HomeNewUserPartTitleAreaBean extends HomePageTitleAreaBean {

  public HomeNewUserPartTitleAreaBean() {
    setShowRightIcon(false);
    setShowSubTitle(false);
    setTitleRes(R.string.home_exclusive_for_new_user);
  }
}
