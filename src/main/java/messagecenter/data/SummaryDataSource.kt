/*
 * Fetches the whole message summary list in one request and passes it to a ResultCallback. The
 * observer flags loading at start, forwards API errors through onResult, and hands the list to
 * pickItem. No page token is sent with the request or taken from its reply.
 */
package messagecenter.data

import androidx.lifecycle.LifecycleOwner
import app.loading.ResultCallback
import app.repository.ListRepository
import com.finance.oneaset.entity.MessageSummaryBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import android.text.TextUtils
import app.net.retrofit.RetrofitClient
import messagecenter.api.MessageApi

class SummaryDataSource : ListRepository() {

    override fun loadData(
        isRefresh: Boolean,
        nextPage: String?,
        owner: LifecycleOwner?,
        callback: ResultCallback
    ) {
        val summaryCallback = object : ApiObserver<List<MessageSummaryBean>>() {
            override fun onStart() {
                super.onStart()
                // Uses the same rule as the detail source: loading is flagged as a first page
                // whenever nextPage is null or empty.
                callback.setLoading(TextUtils.isEmpty(nextPage))
            }

            override fun handleComplete() {

            }

            override fun onApiError(errCode: String?, msg: String?) {
                callback.onResult(true, errCode, msg)
            }

            override fun onData(messageSummaryBean: List<MessageSummaryBean>?) {
                // The next-page argument is always null here, because getMessageSummary takes no
                // paging parameter.
                callback.pickItem(isRefresh, null, messageSummaryBean)
            }
        }
        ApiHelper.getInstance().subscribeData(
            owner, RetrofitClient.create(MessageApi::class.java).getMessageSummary(), summaryCallback
        )
    }
}
