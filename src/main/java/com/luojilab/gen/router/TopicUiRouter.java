/*
 * Registers the topic list, summary and detail pages under host topic, each on a path starting
 * with /topic/. Only CmtTopicDetailActivity gets a parameter table, put right after its route,
 * with the single key topicId at code 8.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.community.topic.activity.CmtTopicDetailActivity;
import com.finance.oneaset.community.topic.activity.CmtTopicListActivity;
import com.finance.oneaset.community.topic.activity.CmtTopicSummaryActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class TopicUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/topic/topicList",CmtTopicListActivity.class );
    this.routeMapper.put("/topic/topicSummary",CmtTopicSummaryActivity.class );
    this.routeMapper.put("/topic/topicDetail",CmtTopicDetailActivity.class );
    this.paramsMapper.put(CmtTopicDetailActivity.class, new HashMap<String, Integer>() {
      {
        put("topicId", 8); 
      }
    });
  }

  @Override
  public String getHost() {
    return "topic";
  }
}
