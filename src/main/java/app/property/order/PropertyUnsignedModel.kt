/*
 * Holds LiveData for a paged list of unsigned contracts, with load state, error text and a
 * has-more flag. The nested UnsignedLoader calls OrderApi.getUnsignedContracts with a page token.
 * An empty token loads the first page and replaces the list, while a non-empty token appends to
 * it. Unlike onData, handleComplete writes the success load state, and onData updates hasMore from
 * the response's next token.
 */
package app.property.order

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.order.entity.UnSignedBean
import order.api.OrderApi

class PropertyUnsignedModel {
    private val loadState: MutableLiveData<Int>
    private val presenter: UnsignedLoader
    private val hasMore = MutableLiveData(true)
    private val errorMessage = MutableLiveData<String>()
    private val unsignedList = MutableLiveData<ArrayList<UnSignedBean>>()

    init {
        loadState = MutableLiveData()
        presenter = UnsignedLoader(this)
    }

    /**
     * Keeps the paging cursor and the last received page, and writes all results into the owning
     * model's LiveData.
     */
    class UnsignedLoader(val model: PropertyUnsignedModel) {
        private var nextPage: String? = null
        private var unsignedBeans: List<UnSignedBean>? = null

        private fun loadUnsigned(owner: LifecycleOwner, pageToken: String?) {
            val o = RetrofitClient.create(
                OrderApi::class.java
            ).getUnsignedContracts(
                pageToken
            )
            if (o != null) {
                ApiHelper.getInstance()
                    .subscribeData(owner, o, object : ApiObserver<BaseListWrapBean<UnSignedBean>>() {

                        // Completion codes: 2 after a first-page request and 4 after a later-page
                        // request.
                        override fun handleComplete() {
                            if (TextUtils.isEmpty(pageToken)) {
                                setLoadState(2)
                            } else {
                                setLoadState(4)
                            }
                        }

                        // Start codes: 1 for the first page, 3 for a later page.
                        override fun onStart() {
                            super.onStart()
                            if (TextUtils.isEmpty(pageToken)) {
                                setLoadState(1)
                            } else {
                                setLoadState(3)
                            }
                        }

                        override fun onApiError(code: String, message: String) {
                            model.errorMessage.value = message
                            // Checks only the last page stored by onData. With none it posts 5.
                            // Otherwise it posts 2 or 4, the same codes handleComplete uses.
                            if (unsignedBeans == null || unsignedBeans!!.isEmpty()) {
                                setLoadState(5)
                            } else {
                                setLoadState(if (TextUtils.isEmpty(pageToken)) 2 else 4)
                            }
                        }

                        override fun onData(bean: BaseListWrapBean<UnSignedBean>?) {
                            nextPage = bean?.nextPage
                            // Example: nextPage "x" sets hasMore to true, while a null or empty
                            // nextPage sets it to false.
                            model.hasMore.value = !TextUtils.isEmpty(bean?.nextPage)
                            unsignedBeans = bean?.content
                            if (TextUtils.isEmpty(pageToken)) {
                                // First page: the received list replaces the current one.
                                model.unsignedList.value = unsignedBeans as ArrayList<UnSignedBean>?
                            } else {
                                // not head, add to tail
                                val list: MutableList<UnSignedBean>? =
                                    model.unsignedList.value
                                if (list == null) {
                                    model.unsignedList.value =
                                        unsignedBeans as ArrayList<UnSignedBean>?
                                } else {
                                    // A null page appends nothing. The same list instance is
                                    // extended in place and then posted again so observers see the
                                    // change.
                                    list.addAll(unsignedBeans.orEmpty())
                                    model.unsignedList.postValue(list as ArrayList<UnSignedBean>?)
                                }
                            }
                        }
                    })
            }
        }

        /**
         * Lets callers override the flag that onData otherwise derives from the next token.
         */
        fun setHasMore(hasMore: Boolean) {
            model.hasMore.value = hasMore
        }

        fun setLoadState(state: Int) {
            model.loadState.value = state
        }

        fun loadFirstPage(lifecycleOwner: LifecycleOwner) {
            loadUnsigned(lifecycleOwner, null)
        }

        /**
         * Reuses the token from the last response. If that token was empty, this reloads the first
         * page.
         */
        fun loadNextPage(lifecycleOwner: LifecycleOwner) {
            loadUnsigned(lifecycleOwner, nextPage)
        }
    }

    fun getHasMore(): MutableLiveData<Boolean> {
        return hasMore
    }

    fun getLoadState(): MutableLiveData<Int> {
        return loadState
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun getPresenter(): UnsignedLoader {
        return presenter
    }

    fun getUnsignedList(): MutableLiveData<ArrayList<UnSignedBean>> {
        return unsignedList
    }

    companion object
}
