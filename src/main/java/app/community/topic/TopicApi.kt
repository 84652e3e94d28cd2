/*
 * Wraps topic and discussion endpoints of topic.TopicApi for callers that supply a lifecycle owner
 * and an ApiObserver. Each method gets the service from RetrofitClient, calls one endpoint and
 * hands the call to ApiHelper together with the owner. The two load methods use subscribeData with
 * observers typed to the bean. The rest use subscribe with an observer of BaseBean<Any>. The
 * methods share no state, so they can be called in any order.
 */
package app.community.topic

import androidx.lifecycle.LifecycleOwner
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.community.topic.entity.TopicActionBean
import com.finance.oneaset.community.topic.entity.TopicDetailBean
import com.finance.oneaset.entity.BaseBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver

/**
 * Each method builds a topic.TopicApi service and subscribes only when the endpoint call is
 * non-null. Otherwise the subscriber is never called.
 */
class TopicApi {
    fun loadTopicAction(
        lifecycleOwner: LifecycleOwner,
        id: String,
        subscriber: ApiObserver<TopicActionBean>
    ) {
        RetrofitClient.create(topic.TopicApi::class.java)
            .getTopicScrollInfo(id)?.let {
                ApiHelper.getInstance().subscribeData(lifecycleOwner, it, subscriber)
            }
    }

    /**
     * Reads getTopicDetail for topicId, and the observer receives a TopicDetailBean.
     */
    fun loadTopicDetail(
        lifecycleOwner: LifecycleOwner,
        topicId: String,
        subscriber: ApiObserver<TopicDetailBean>
    ) {
        RetrofitClient.create(topic.TopicApi::class.java)
            .getTopicDetail(topicId)?.let {
                ApiHelper.getInstance().subscribeData(lifecycleOwner, it, subscriber)
            }
    }

    /**
     * Sends id to the deleteDiscussion endpoint, and the observer sees the whole BaseBean.
     */
    fun deleteTopic(
        lifecycleOwner: LifecycleOwner,
        id: String,
        subscriber: ApiObserver<BaseBean<Any>>
    ) {
        RetrofitClient.create(topic.TopicApi::class.java)
            .deleteDiscussion(id)?.let {
                ApiHelper.getInstance().subscribe(lifecycleOwner, it, subscriber)
            }
    }

    /**
     * Sends id and count to the favoriteDiscussion endpoint.
     */
    fun deleteDiscussion(
        lifecycleOwner: LifecycleOwner,
        id: String,
        count: Int,
         subscriber: ApiObserver<BaseBean<Any>>
    ) {
        RetrofitClient.create(topic.TopicApi::class.java)
            .favoriteDiscussion(id, count)?.let {
                ApiHelper.getInstance().subscribe(lifecycleOwner, it, subscriber)
            }
    }

    /**
     * Sends topicId and count to the praiseDiscussion endpoint.
     */
    fun setTopicStatus(
        lifecycleOwner: LifecycleOwner,
        topicId: String,
        count: Int,
        subscriber: ApiObserver<BaseBean<Any>>
    ) {
        RetrofitClient.create(topic.TopicApi::class.java)
            .praiseDiscussion(topicId, count)?.let {
                ApiHelper.getInstance().subscribe(lifecycleOwner, it, subscriber)
            }
    }

    /**
     * Sends id to the shareDiscussion endpoint.
     */
    fun cancelTopic(
        lifecycleOwner: LifecycleOwner,
        id: String,
        subscriber: ApiObserver<BaseBean<Any>>
    ) {
        RetrofitClient.create(topic.TopicApi::class.java)
            .shareDiscussion(id)?.let {
                ApiHelper.getInstance().subscribe(lifecycleOwner, it, subscriber)
            }
    }

    /**
     * Sends topicId and count to the favoriteTopic endpoint.
     */
    fun setTopicFlag(
        lifecycleOwner: LifecycleOwner,
        topicId: String,
        count: Int,
        subscriber: ApiObserver<BaseBean<Any>>
    ) {
        RetrofitClient.create(topic.TopicApi::class.java)
            .favoriteTopic(topicId, count)?.let {
                ApiHelper.getInstance().subscribe(lifecycleOwner, it, subscriber)
            }
    }

    /**
     * Sends topicId to the shareTopic endpoint.
     */
    fun followTopic(
        lifecycleOwner: LifecycleOwner,
        topicId: String,
        subscriber: ApiObserver<BaseBean<Any>>
    ) {
        RetrofitClient.create(topic.TopicApi::class.java)
            .shareTopic(topicId)?.let {
                ApiHelper.getInstance().subscribe(lifecycleOwner, it, subscriber)
            }
    }

}
