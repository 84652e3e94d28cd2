/*
 * Supplies pages of discussions for one topic to a SimpleRecyclerModel list. Callers set the topic
 * and search mode first. Each load then reads both fields, picks an endpoint and routes the
 * response through TopicDiscussCallback into the ListCallback.
 */
package app.community.topic

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.community.topic.entity.TopicDiscussBean
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.template.widget.simplerecycler.SimpleRecyclerModel
import net.ListCallback

class TopicDiscussListModel : SimpleRecyclerModel.Repository<TopicDiscussBean>() {
    /**
     * True makes load use listHotDiscussions, while false (the default) makes it use
     * listLatestDiscussions.
     */
    private var searchMode = false

    /**
     * Sent as it is on every load, and stays null until setTopicId is called.
     */
    private var topicId: String? = null

    override fun load(
        keyword: String?,
        owner: LifecycleOwner?,
        onListDataResult: ListCallback<TopicDiscussBean>
    ) {
        val list = if (searchMode) {
            RetrofitClient.create(topic.TopicApi::class.java)
                .listHotDiscussions(topicId, keyword)
        } else {
            RetrofitClient.create(topic.TopicApi::class.java)
                .listLatestDiscussions(topicId, keyword)
        }
        ApiHelper.getInstance().subscribeData(owner,
            list,
            TopicDiscussCallback(onListDataResult, keyword))
    }

    fun setSearchMode(mode:Boolean){
        searchMode = mode
    }

    fun setTopicId(topicId: String?){
        this.topicId = topicId
    }

    class TopicDiscussCallback(
        private val onListDataResult: ListCallback<TopicDiscussBean>,
        private val keyword: String?
    ) : ApiObserver<BaseListWrapBean<TopicDiscussBean>>() {
        /**
         * The first flag is true when keyword is null or empty, so null or "" gives true and "2"
         * gives false. onData applies the same rule.
         */
        override fun onStart() {
            super.onStart()
            onListDataResult.onComplete(TextUtils.isEmpty(keyword))
        }

        override fun onData(wrapBean: BaseListWrapBean<TopicDiscussBean>?) {
            onListDataResult.onDataLoaded(TextUtils.isEmpty(keyword),
                wrapBean?.nextPage,
                wrapBean?.content)
        }

        override fun handleComplete() {}

        /**
         * Failures always report true as the first flag, whatever the keyword is.
         */
        override fun onApiError(errorCode: String?, message: String?) {
            onListDataResult.onFailure(true, errorCode, message)
        }
    }
}
