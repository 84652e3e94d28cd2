/*
 * Fetches one page of message details of the type given at construction, ten per request, and
 * reports to a ResultCallback. loadData builds an ApiObserver and subscribes it to the request
 * through ApiHelper. That observer sets the loading state at start and forwards API errors through
 * onResult. It hands the returned contents, the server's next-page token and the refresh flag to
 * pickItem.
 */
package messagecenter.data

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.loading.ResultCallback
import app.net.retrofit.RetrofitClient
import app.repository.ListRepository
import com.finance.oneaset.entity.MessageDetailBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import messagecenter.api.MessageApi

class MessageDetailDataSource(private val msgType: String) : ListRepository() {

    override fun loadData(
        isRefresh: Boolean,
        nextPage: String?,
        owner: LifecycleOwner?,
        callback: ResultCallback
    ) {
        val detailCallback = object : ApiObserver<MessageDetailBean>() {
            override fun onStart() {
                super.onStart()
                // TextUtils.isEmpty is true for a null or empty nextPage, the first-page case, and
                // false once a token from an earlier response is passed in.
                callback.setLoading(TextUtils.isEmpty(nextPage))
            }

            override fun handleComplete() {

            }

            override fun onApiError(errCode: String?, message: String?) {
                callback.onResult(true, errCode, message)
            }

            override fun onData(messageDetailBean: MessageDetailBean?) {
                // A null bean sends null for both the token and the contents through the safe
                // calls.
                callback.pickItem(isRefresh, messageDetailBean?.nextPage, messageDetailBean?.contents)
            }
        }
        ApiHelper.getInstance().subscribeData(
            owner, RetrofitClient.create(MessageApi::class.java).getMessageDetails(msgType, nextPage, 10), detailCallback
        )
    }

}
