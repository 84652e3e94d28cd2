/*
 * Holds LiveData for a paged list of earning records, plus load state, error text and amount
 * values, and drives requests through its nested EarningsLoader. The loader calls
 * OrderApi.getFixedIncomeDetail with a page token. An empty or null token means the first page,
 * which replaces the list, while a non-empty token appends to it. Each ApiObserver callback writes
 * a plain integer code to loadState. Call loadFirstPage before loadNextPage, because the next
 * token is only filled in from a response.
 */
package app.property.order

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.order.entity.EarningBean
import order.api.OrderApi

class PropertyEarningsModel {
    private val loadState: MutableLiveData<Int>
    private val presenter: EarningsLoader
    private val errorMessage = MutableLiveData<String>()
    private val earningList = MutableLiveData<ArrayList<EarningBean>>()
    private val pendingAmount = MutableLiveData<Double>()
    private val totalAmount = MutableLiveData<Double>()
    private val hasMore = MutableLiveData(true)

    init {
        loadState = MutableLiveData()
        presenter = EarningsLoader(this)
    }

    /**
     * Keeps the paging cursor between calls and writes every result into the owning model's
     * LiveData fields, so one loader per model is expected.
     */
    class EarningsLoader(val model: PropertyEarningsModel) {
        /**
         * Overwritten by every successful response. A null or empty value here makes loadNextPage
         * behave like loadFirstPage.
         */
        private var nextPage: String? = null
        private var earnings: List<EarningBean>? = null

        /**
         * Builds the request for one page and subscribes it through ApiHelper bound to the owner's
         * lifecycle. Nothing is posted if the API returns no flowable.
         */
        private fun loadEarnings(owner: LifecycleOwner, pageToken: String?) {
            val o = RetrofitClient.create(
                OrderApi::class.java
            ).getFixedIncomeDetail(
                pageToken
            )
            if (o != null) {
                ApiHelper.getInstance()
                    .subscribeData(owner, o, object : ApiObserver<BaseListWrapBean<EarningBean>>() {
                        override fun onStart() {
                            super.onStart()
                            // Start codes: 1 for the first page, 3 for a later page.
                            if (TextUtils.isEmpty(pageToken)) {
                                setLoadState(1)
                            } else {
                                setLoadState(3)
                            }
                        }

                        override fun onApiError(code: String, message: String) {
                            model.errorMessage.value = message
                            // Checks only the page stored by the last onData, not the accumulated
                            // list. With no items it posts 6. Otherwise it posts 2 for a
                            // first-page error or 5 for a later-page error.
                            if (earnings == null || earnings!!.isEmpty()) {
                                setLoadState(6)
                            } else {
                                setLoadState(if (TextUtils.isEmpty(pageToken)) 2 else 5)
                            }
                        }

                        override fun onData(bean: BaseListWrapBean<EarningBean>?) {
                            // Example: a response with nextPage "p3" stores "p3". A null bean
                            // stores null, so the following loadNextPage asks for the first page
                            // again.
                            nextPage = bean?.nextPage
                            earnings = bean?.content
                            if (TextUtils.isEmpty(pageToken)) {
                                // First page: the received list replaces whatever was shown.
                                model.earningList.value = earnings as ArrayList<EarningBean>?
                            } else {
                                // not head, add to tail
                                val list = model.earningList.value
                                if (list == null) {
                                    model.earningList.value = earnings as ArrayList<EarningBean>?
                                } else {
                                    // orEmpty makes a null page append nothing. The existing list
                                    // instance is changed in place and then posted again so
                                    // observers are notified.
                                    list.addAll(earnings.orEmpty())
                                    model.earningList.postValue(list)
                                }
                            }
                            // Success codes: 2 for the first page, then 4 or 5 for later pages,
                            // depending on the response's next token.
                            if (TextUtils.isEmpty(pageToken)) {
                                // Head of page
                                setLoadState(2)
                            } else {
                                // Example: after requesting token "p2", an empty nextPage posts 4,
                                // while nextPage "p3" posts 5.
                                if (TextUtils.isEmpty(bean?.nextPage)) {
                                    setLoadState(4)
                                } else {
                                    setLoadState(5)
                                }
                            }
                        }

                        // Left empty, so the final state comes only from onData or onApiError.
                        override fun handleComplete() {}
                    })
            }
        }

        fun setTotalAmount(total: Double) {
            model.totalAmount.value = total
        }

        fun setPendingAmount(pending: Double) {
            model.pendingAmount.value = pending
        }

        fun setLoadState(state: Int) {
            model.loadState.value = state
        }

        fun loadFirstPage(lifecycleOwner: LifecycleOwner) {
            loadEarnings(lifecycleOwner, null)
        }

        /**
         * Sends the token saved from the previous response, so consecutive calls walk forward one
         * page at a time.
         */
        fun loadNextPage(lifecycleOwner: LifecycleOwner) {
            loadEarnings(lifecycleOwner, nextPage)
        }
    }

    val earnings: MutableLiveData<ArrayList<EarningBean>>
        get() = earningList

    fun getLoadState(): MutableLiveData<Int> {
        return loadState
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun getPresenter(): EarningsLoader {
        return presenter
    }

    fun getPendingAmount(): MutableLiveData<Double> {
        return pendingAmount
    }

    fun getTotalAmount(): MutableLiveData<Double> {
        return totalAmount
    }

    companion object
}
