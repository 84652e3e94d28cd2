/*
 * Registers five account pages under host user: bank card, personal info, login, registration and
 * referral code. Each put stores a path and activity class in routeMapper after super.initMap, and
 * no parameter tables are added. The login page is registered under host user with the path
 * /app/login.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.userinfo.activity.bank.BankCardActivity;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.activity.personal.PersonalInfoActivity;
import com.finance.oneaset.userinfo.activity.referral.ReferralCodeApplyActivity;
import com.finance.oneaset.userinfo.activity.register.RegisterActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

public class UserUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/bank/card",BankCardActivity.class );
    this.routeMapper.put("/personal/info",PersonalInfoActivity.class );
    this.routeMapper.put("/app/login",LoginActivity.class );
    this.routeMapper.put("/register",RegisterActivity.class );
    this.routeMapper.put("/referral/code",ReferralCodeApplyActivity.class );
  }

  @Override
  public String getHost() {
    return "user";
  }
}
