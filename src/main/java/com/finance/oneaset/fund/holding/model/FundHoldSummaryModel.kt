/*
 * Drives the fund holdings screen: the ViewModel exposes LiveData for the summary, the paged
 * holdings list, the privacy flag, a shared loading state and error messages, while the nested
 * HoldListLoader makes the network calls and writes the results back into them. A list request
 * with an empty page index starts over and replaces the list, and one carrying the cursor from the
 * previous response appends to it. The list and summary requests both write the same loadingState,
 * so whichever callback runs last decides what the UI sees.
 */
package com.finance.oneaset.fund.holding.model

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.SpHelper
import com.finance.oneaset.base.BaseApplication
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean
import com.finance.oneaset.fund.holding.entity.FundHoldBean
import com.finance.oneaset.fund.holding.entity.FundHoldingSummaryBean
import com.finance.oneaset.fund.holding.model.RecyclerViewLoadingStates.LOADING_STATE_LOAD_ERROR
import com.finance.oneaset.fund.holding.model.RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA
import com.finance.oneaset.fund.holding.model.RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA
import com.finance.oneaset.fund.holding.model.RecyclerViewLoadingStates.LOADING_STATE_ON_LOAD_MORE
import com.finance.oneaset.fund.holding.model.RecyclerViewLoadingStates.LOADING_STATE_ON_REFRESHING
import com.finance.oneaset.fund.holding.model.RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH
import fundholdingapi.FundHoldingApi
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver

class FundHoldSummaryModel : ViewModel() {
    class HoldListLoader(
            val model: FundHoldSummaryModel) {
        /**
         * Cursor from the last successful list response; load-more passes it back, and it becomes
         * null or empty once a response carries no further page.
         */
        private var nextPage: String? = null

        /**
         * Holds only the most recent page's content, not the accumulated list; onApiError checks
         * it to decide whether an error should switch to the error state.
         */
        private var holds: MutableList<FundHoldBean>? = null

        // An empty pageIndex loads the first page; otherwise the page is appended.
        fun loadHolds(lifecycleOwner: LifecycleOwner, pageIndex: String?) {
            // If the API returns no call object, nothing is sent and no loading state changes.
            val call = RetrofitClient.create(FundHoldingApi::class.java)
                    .holdListRequest(pageIndex)
            if (call != null) {
                ApiHelper.getInstance().subscribeData(lifecycleOwner, call,
                        object : ApiObserver<BaseListWrapBean<FundHoldBean>?>() {
                            override fun handleComplete() {}
                            override fun onStart() {
                                super.onStart()
                                // An empty index means a first-page load, so the refreshing state
                                // is shown rather than the load-more state.
                                if (TextUtils.isEmpty(pageIndex)) {
                                    setLoadingState(LOADING_STATE_ON_REFRESHING)
                                } else {
                                    setLoadingState(LOADING_STATE_ON_LOAD_MORE)
                                }
                            }

                            override fun onApiError(errorCode: String?, message: String?) {
                                model.errorMessage.value = message
                                // The full error state is set only when the last loaded page held
                                // nothing; when that page had items, only the message is posted,
                                // so the list stays visible.
                                if (holds.isNullOrEmpty()) {
                                    setLoadingState(LOADING_STATE_LOAD_ERROR)
                                }
                            }

                            override fun onData(bean: BaseListWrapBean<FundHoldBean>?) {
                                nextPage = bean?.nextPage
                                holds = bean?.content
                                // Example: the first request returns 10 items and a non-empty
                                // nextPage, so the list is replaced with those 10 and the state
                                // becomes HAS_MORE_DATA; the next load-more appends its page to
                                // give 20 items.
                                if (TextUtils.isEmpty(pageIndex)) {
                                    model.holdList.value = holds as ArrayList<FundHoldBean>?
                                } else {
                                    val value = model.holdList.value
                                    if (value == null) {
                                        model.holdList.value = holds as ArrayList<FundHoldBean>?
                                    } else {
                                        // Appends into the existing list object, then posts it so
                                        // observers are notified even though the reference is
                                        // unchanged.
                                        value.addAll(holds.orEmpty())
                                        model.holdList.postValue(value)
                                    }
                                }
                                // The state comes from this response's own nextPage: a non-empty
                                // cursor means more pages remain.
                                setLoadingState(if (!TextUtils.isEmpty(bean?.nextPage)) {
                                    LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA
                                } else {
                                    LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA
                                })}})}}

        /**
         * Requests the page named by nextPage; when nextPage is null or empty the call takes the
         * first-page path and replaces the list.
         */
        fun refresh(lifecycleOwner: LifecycleOwner) {
            loadHolds(lifecycleOwner, nextPage)}

        fun loadSummary(lifecycleOwner: LifecycleOwner) {
            val call = RetrofitClient.create(FundHoldingApi::class.java)
                    .holdSummaryRequest()
            if (call != null) {
                ApiHelper.getInstance().subscribeData(lifecycleOwner, call,
                        object : ApiObserver<FundHoldingSummaryBean?>() {
                            override fun handleComplete() {}
                            override fun onStart() {
                                super.onStart()
                            }

                            override fun onApiError(errorCode: String?, message: String?) {
                                // A summary error always sets the error state, even when holdings
                                // are already shown.
                                setLoadingState(LOADING_STATE_LOAD_ERROR)
                                model.errorMessage.value = message
                            }

                            override fun onData(bean: FundHoldingSummaryBean?) {
                                model.summary.value = bean
                                // Summary success sets REFRESH_FINISH on the same loadingState the
                                // list uses, which can overwrite a list state set earlier.
                                setLoadingState(LOADING_STATE_REFRESH_FINISH)
                            }})}}

        fun setLoadingState(loadingState: RecyclerViewLoadingStates) {
            model.loadingState.value = loadingState
        }
    }

    val summary = MutableLiveData<FundHoldingSummaryBean>()

    val holdList = MutableLiveData<ArrayList<FundHoldBean>?>()

    /**
     * Read once from shared preferences under "assets_privacy" when the model is created,
     * defaulting to false; nothing in this class reads it again.
     */
    val privacy = MutableLiveData(SpHelper.getBooleanByKey(BaseApplication.getInstance(),
            "assets_privacy", false))
    private val helper = HoldListLoader(this)

    val loadingState = MutableLiveData<RecyclerViewLoadingStates>()

    val errorMessage = MutableLiveData<String>()

    fun refreshHoldList(lifecycleOwner: LifecycleOwner) {
        // A null page index forces the first-page path, replacing any list already shown.
        helper.loadHolds(lifecycleOwner, null)
    }

    fun loadSummary(lifecycleOwner: LifecycleOwner) {
        helper.loadSummary(lifecycleOwner)
    }

    fun loadMoreHoldList(lifecycleOwner: LifecycleOwner) {
        // Delegates to refresh, which continues from the stored nextPage cursor.
        helper.refresh(lifecycleOwner)
    }
}
