/*
 * Loads the topic list for a SimpleRecyclerModel and keeps no state of its own. Each load calls
 * listTopics and passes the results through TopicListCallback into the ListCallback.
 */
package app.community.topic

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.community.topic.entity.TopicListItemBean
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.template.widget.simplerecycler.SimpleRecyclerModel
import net.ListCallback

class TopicListModel : SimpleRecyclerModel.Repository<TopicListItemBean>() {
    override fun load(
        keyword: String?,
        owner: LifecycleOwner?,
        onListDataResult: ListCallback<TopicListItemBean>
    ) {
        // The keyword is sent together with a fixed second argument of 100.
        ApiHelper.getInstance().subscribeData(
            owner,
            RetrofitClient.create(topic.TopicApi::class.java)
                .listTopics(keyword, 100),
            TopicListCallback(onListDataResult, keyword)
        )
    }

    class TopicListCallback(
        private val onListDataResult: ListCallback<TopicListItemBean>,
        private val keyword: String?
    ) : ApiObserver<BaseListWrapBean<TopicListItemBean>>() {
        /**
         * Reports onComplete before any data arrives. The flag is true when keyword is null or
         * empty, so null gives true and "a" gives false.
         */
        override fun onStart() {
            super.onStart()
            onListDataResult.onComplete(TextUtils.isEmpty(keyword))
        }

        override fun onData(wrapBean: BaseListWrapBean<TopicListItemBean>?) {
            onListDataResult.onDataLoaded(
                TextUtils.isEmpty(keyword),
                wrapBean?.nextPage,
                wrapBean?.content
            )
        }

        override fun handleComplete() {}

        /**
         * Errors always pass true as the first flag. Because handleComplete does nothing, no
         * further step runs after onData.
         */
        override fun onApiError(errorCode: String?, message: String?) {
            onListDataResult.onFailure(true, errorCode, message)
        }
    }
}
