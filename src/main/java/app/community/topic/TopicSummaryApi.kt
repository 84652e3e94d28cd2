/*
 * Reads multi-topic summary data from topic.TopicApi. Each method gets the service, calls one
 * endpoint and subscribes the observer through ApiHelper.subscribeData only when the call is
 * non-null. Otherwise the observer is never called.
 */
package app.community.topic

import androidx.lifecycle.LifecycleOwner
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.community.topic.entity.TopicActionBean
import com.finance.oneaset.community.topic.entity.TopicSummaryBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver

class TopicSummaryApi {
    /**
     * Uses the getMultiTopicScrollInfo endpoint with the summary id.
     */
    fun loadTopicSummaryAction(
        lifecycleOwner: LifecycleOwner,
        topicSummaryId: String,
        subscriber: ApiObserver<TopicActionBean>
    ) {
        RetrofitClient.create(topic.TopicApi::class.java)
            .getMultiTopicScrollInfo(topicSummaryId)?.let {
                ApiHelper.getInstance().subscribeData(lifecycleOwner, it, subscriber)
            }
    }

    /**
     * Uses getMultiTopicDetail, and the observer receives a TopicSummaryBean.
     */
    fun loadTopicSummary(
        lifecycleOwner: LifecycleOwner,
        topicSummaryId: String,
        subscriber: ApiObserver<TopicSummaryBean>
    ) {
        RetrofitClient.create(topic.TopicApi::class.java)
            .getMultiTopicDetail(topicSummaryId)?.let {
                ApiHelper.getInstance().subscribeData(lifecycleOwner, it, subscriber)
            }
    }
}
