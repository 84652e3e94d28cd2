/*
 * Maps /personal/page to CommunityPersonalPageActivity under host personal, after the base class's
 * initMap. It also registers that activity's parameter table, whose one key,
 * CommunityPersonalPage_key_uid, has code 8.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.community.personal.activity.CommunityPersonalPageActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class PersonalUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/personal/page",CommunityPersonalPageActivity.class );
    this.paramsMapper.put(CommunityPersonalPageActivity.class, new HashMap<String, Integer>() {
      {
        put("CommunityPersonalPage_key_uid", 8); 
      }
    });
  }

  @Override
  public String getHost() {
    return "personal";
  }
}
