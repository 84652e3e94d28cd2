/*
 * Registers the app module's pages with the component router. initMap puts path-to-activity
 * entries into the inherited routeMapper. For the two activities that take named parameters, it
 * also puts a table of parameter names and integer codes into the inherited paramsMapper. getHost
 * supplies the host string this router reports. In this class initMap is the only place entries
 * are added, so both maps hold none of these routes until it has run.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.module.borrowerDetails.BorrowerDetailsActivity;
import com.finance.oneaset.module.exclusiveRM.ContactRmActivity;
import com.finance.oneaset.module.exclusiveRM.RMInfoActivity;
import com.finance.oneaset.module.exclusiveRM.RmButlerActivity;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.module.messagecenter.MessageCenterActivity;
import com.finance.oneaset.module.messagecenter.MessageCenterMainPageActivity;
import com.finance.oneaset.module.messagecenter.MessageCenterSecondPageActivity;
import com.finance.oneaset.module.messagecenter.MessageDetailsActivity;
import com.finance.oneaset.module.validation.ui.ChooseBankActivity;
import com.finance.oneaset.module.validation.ui.ValidationActivity;
import com.finance.oneaset.module.validation.ui.ValidationSupplyActivity;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;
import com.finance.oneaset.utils.headClip.ClipImageActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class AppUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    // Runs the base class's initMap first, so its setup comes before the entries added below.
    super.initMap();
    this.routeMapper.put("/app/clip/image",ClipImageActivity.class );
    this.routeMapper.put("/app/h5/financial",FinancialH5Activity.class );
    // The double-brace form builds an anonymous HashMap subclass whose instance initializer adds
    // the keys, so the table is already full when it is stored. Here title and url share code 8.
    this.paramsMapper.put(FinancialH5Activity.class, new HashMap<String, Integer>() {
      {
        put("title", 8); 
        put("url", 8); 
      }
    });
    this.routeMapper.put("/app/message/center",MessageCenterActivity.class );
    this.routeMapper.put("/app/message/detail",MessageDetailsActivity.class );
    this.routeMapper.put("/app/exclusive/rm",RMInfoActivity.class );
    this.routeMapper.put("/main",MainActivity.class );
    // MainActivity gets one parameter, expect_main_tab, with code 3. The other app routes have no
    // paramsMapper entry.
    this.paramsMapper.put(MainActivity.class, new HashMap<String, Integer>() {
      {
        put("expect_main_tab", 3); 
      }
    });
    this.routeMapper.put("/app/borrowerdetail",BorrowerDetailsActivity.class );
    this.routeMapper.put("/app/validation/supply",ValidationSupplyActivity.class );
    this.routeMapper.put("/app/validation",ValidationActivity.class );
    this.routeMapper.put("/choose/bank",ChooseBankActivity.class );
    this.routeMapper.put("/app/message/secondPage",MessageCenterSecondPageActivity.class );
    this.routeMapper.put("/app/message/main",MessageCenterMainPageActivity.class );
    this.routeMapper.put("/app/contactRm",ContactRmActivity.class );
    this.routeMapper.put("/app/rm/butler",RmButlerActivity.class );
  }

  @Override
  public String getHost() {
    return "app";
  }
}
