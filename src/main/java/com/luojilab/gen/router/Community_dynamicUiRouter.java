/*
 * Registers one route, /details, to DynamicDetailsActivity under host community_dynamic, after the
 * base setup in super.initMap. It records the activity's two parameter names in paramsMapper, one
 * with code 8 and one with code 3.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.community.dynamicdetails.dynamic.DynamicDetailsActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class Community_dynamicUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/details",DynamicDetailsActivity.class );
    this.paramsMapper.put(DynamicDetailsActivity.class, new HashMap<String, Integer>() {
      {
        put("dynamic_details_id_key", 8); 
        put("dynamic_element_type_key", 3); 
      }
    });
  }

  @Override
  public String getHost() {
    return "community_dynamic";
  }
}
