/*
 * Opens topic pages through UIRouter URIs: the detail page for one topic, the topic list, and a
 * topic summary, each id under its own key.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class CommunityTopicRouterUtil {

    public static void launchTopicDetail(Context context, String topicId) {
        Bundle bundle = new Bundle();
        // topicId is stored even when it is null, since Bundle.putString accepts null values.
        bundle.putString("topicId", topicId);
        UIRouter.getInstance().openUri(context, "DDComp://topic/topic/topicDetail", bundle);
    }

    public static void launchTopicList(Context context) {
        // The list takes no arguments, so null is passed instead of a bundle.
        UIRouter.getInstance().openUri(context, "DDComp://topic/topic/topicList", null);
    }

    public static void launchTopicSummary(Context context, String summaryTopicId) {
        Bundle bundle = new Bundle();
        // The summary page uses the key summaryTopicId, not topicId.
        bundle.putString("summaryTopicId", summaryTopicId);
        UIRouter.getInstance().openUri(context, "DDComp://topic/topic/topicSummary", bundle);
    }

}
