/*
 * Loads fund return records page by page, for all holdings or for one fund code, and publishes the
 * list, loading state and error message through LiveData. The model's four public calls all go to
 * one PageLoader, which keeps the cursor for the next page and the last page received. A null
 * cursor starts from the first page, while the default argument reuses the stored cursor. Each
 * request gets a subscriber that stores the new cursor, replaces or extends fundReturnList, and
 * sets the loading state. Both kinds of load share one PageLoader, so one kind can pick up the
 * cursor left by the other.
 */
package fundholding

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean
import com.finance.oneaset.fund.holding.api.HoldingApiService
import com.finance.oneaset.fund.holding.entity.FundReturnBean
import com.finance.oneaset.fund.holding.model.RecyclerViewLoadingStates
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver

class FundReturnDetailModel {

    /**
     * PageLoader holds this model so its subscribers can write to the LiveData fields below.
     */
    private val pageLoader = PageLoader(this)

    // 加载状态，主动加载更多数据、被动下拉刷新、第一次打开数据页面加载（显示加载图）
    val loadingState: MutableLiveData<RecyclerViewLoadingStates> = MutableLiveData()
    /**
     * Set by onApiError in either subscriber with the server message, which may be null.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    // 回报记录list
    val fundReturnList: MutableLiveData<ArrayList<FundReturnBean>> = MutableLiveData()

    //加载更多
    fun loadMore(lifecycleOwner: LifecycleOwner) {
        // The cursor defaults to the stored nextPage, which is null before any response, so the
        // first call loads the first page.
        pageLoader.loadPage(lifecycleOwner)
    }

    //下拉刷新
    fun refresh(lifecycleOwner: LifecycleOwner) {
        // An explicit null overrides the stored cursor, so the subscriber treats the response as a
        // refresh and replaces the list.
        pageLoader.loadPage(lifecycleOwner, null)
    }

    //按基金code加载下一页回报记录
    fun loadFundByCode(
        lifecycleOwner: LifecycleOwner,
        code: String?
    ) {
        // The stored cursor is used whatever set it, including an earlier loadPage call or a
        // request for another code.
        pageLoader.loadFundPage(lifecycleOwner, code)
    }

    //按基金code从第一页重新加载回报记录
    fun loadFundPageByCode(
        lifecycleOwner: LifecycleOwner,
        code: String?
    ) {
        pageLoader.loadFundPage(lifecycleOwner, code, null)
    }

    /**
     * The class is nested, not inner, so it takes the model explicitly in order to reach its
     * LiveData.
     */
    class PageLoader(val fundReturnDetailModel: FundReturnDetailModel) {
        //请求下一页接口传过来的索引依据
        private var nextPage: String? = null

        // 当前页回报记录list
        private var contentList: List<FundReturnBean>? = null

        // 请求回报记录分页数据，
        fun loadPage(
            lifecycleOwner: LifecycleOwner,
            next: String? = nextPage
        ) {
            val apiService = RetrofitClient.create(HoldingApiService::class.java)
            val retrofitFlow =
                apiService.getFundReturnList(next)
            retrofitFlow?.let {
                // The subscriber captures the cursor this request used. When the response arrives
                // it can then tell a refresh from a load-more, even if nextPage has changed since.
                ApiHelper.getInstance().subscribeData(
                    lifecycleOwner,
                    it,
                    RefreshListSubscriber(
                        next,this
                    )
                )
            }
        }

        // 按基金code请求回报记录分页数据，
        fun loadFundPage(
            lifecycleOwner: LifecycleOwner,
            code: String?,
            next: String? = nextPage
        ) {
            val apiService = RetrofitClient.create(HoldingApiService::class.java)
            val retrofitFlow =
                    apiService.getFundReturnListByCode(code, next)
            retrofitFlow?.let {
                ApiHelper.getInstance().subscribeData(
                    lifecycleOwner,
                    it,
                    SecondaryPageSubscriber(
                        next,this
                    )
                )
            }
        }

        //设置加载状态
        fun setLoadingState(loadingState: RecyclerViewLoadingStates) {
            // Assigns value directly, so it must run on the main thread, as LiveData.setValue
            // requires.
            fundReturnDetailModel.loadingState.value = loadingState
        }

        //分页加载观察者
        class RefreshListSubscriber(
            private val page: String?,
            private val pageLoader: PageLoader
        ) :
            ApiObserver<BaseListWrapBean<FundReturnBean>>() {
            override fun onStart() {
                super.onStart()
                // A null or empty cursor counts as a refresh; any other value is a load-more.
                if (TextUtils.isEmpty(page)) {
                    pageLoader.setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_ON_REFRESHING)
                } else {
                    pageLoader.setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_ON_LOAD_MORE)
                }
            }

            override fun onData(bean: BaseListWrapBean<FundReturnBean>?) {
                // The cursor and the last page are stored before the list changes. A null bean
                // clears both, which the next default load then reads as a first-page request.
                pageLoader.nextPage = bean?.nextPage
                pageLoader.contentList = bean?.content
                if (TextUtils.isEmpty(page)) {
                    // A refresh replaces the whole list with this page. Null content sets the
                    // LiveData to null.
                    pageLoader.fundReturnDetailModel.fundReturnList.value = pageLoader.contentList as ArrayList<FundReturnBean>?
                } else {
                    val origin = pageLoader.fundReturnDetailModel.fundReturnList.value
                    if (origin != null) {
                        // Appends into the same ArrayList the LiveData already holds, for example
                        // 20 items plus 10 becomes 30. postValue then re-sends it so observers see
                        // the change; it is delivered later on the main thread.
                        origin.addAll(pageLoader.contentList.orEmpty())
                        pageLoader.fundReturnDetailModel.fundReturnList.postValue(origin)
                    } else {
                        // With no earlier list, this page becomes the list.
                        pageLoader.fundReturnDetailModel.fundReturnList.value = pageLoader.contentList as ArrayList<FundReturnBean>?
                    }
                }
                // An empty nextPage in the response marks the end; a refresh with more to come
                // ends in REFRESH_FINISH, which clears an earlier end of the list.
                val loadState = if (TextUtils.isEmpty(bean?.nextPage))
                    RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA
                else if (TextUtils.isEmpty(page))
                    RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH
                else
                    RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA
                pageLoader.setLoadingState(loadState)
            }

            /**
             * Left empty, so completion does nothing beyond what onData or onApiError set.
             */
            override fun handleComplete() {
            }

            override fun onApiError(code: String?, message: String?) {
                // The message is published in every case. The state check reads contentList, which
                // is the last page received, not the accumulated list. For example, a failed
                // load-more after a 10-item page with cursor "p2" ends in HAS_MORE_DATA.
                pageLoader.fundReturnDetailModel.errorMessage.value = message
                // The error state is set only when nothing has been loaded; with items already
                // shown, the load ends as a finished page, with or without more to come.
                if (pageLoader.contentList == null || pageLoader.contentList!!.isEmpty()) {
                    pageLoader.setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_ERROR)
                } else if (!TextUtils.isEmpty(pageLoader.nextPage)) {
                    pageLoader.setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA)
                } else {
                    pageLoader.setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA)
                }
            }
        }

        //按基金code分页加载观察者
        class SecondaryPageSubscriber(
            private val page: String?,
            private val pageLoader: PageLoader
        ) :
            ApiObserver<BaseListWrapBean<FundReturnBean>>() {
            override fun onStart() {
                super.onStart()
                // Same rule as RefreshListSubscriber: an empty cursor shows the refreshing state.
                if (TextUtils.isEmpty(page)) {
                    pageLoader.setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_ON_REFRESHING)
                } else {
                    pageLoader.setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_ON_LOAD_MORE)
                }
            }

            override fun onData(bean: BaseListWrapBean<FundReturnBean>?) {
                pageLoader.nextPage = bean?.nextPage
                // Same storing and list update as RefreshListSubscriber.onData, applied to
                // per-code pages.
                pageLoader.contentList = bean?.content
                if (TextUtils.isEmpty(page)) {
                    pageLoader.fundReturnDetailModel.fundReturnList.value = pageLoader.contentList as ArrayList<FundReturnBean>?
                } else {
                    val origin = pageLoader.fundReturnDetailModel.fundReturnList.value
                    if (origin != null) {
                        origin.addAll(pageLoader.contentList.orEmpty())
                        pageLoader.fundReturnDetailModel.fundReturnList.postValue(origin)
                    } else {
                        pageLoader.fundReturnDetailModel.fundReturnList.value = pageLoader.contentList as ArrayList<FundReturnBean>?
                    }
                }
                // A refresh with more to come ends in REFRESH_FINISH; any other page reports
                // whether more data exists.
                val loadState = if (TextUtils.isEmpty(page) && !TextUtils.isEmpty(bean?.nextPage)) //下拉刷新
                    // The tests run in a different order from RefreshListSubscriber, but every
                    // outcome matches. For example, a refresh whose response has an empty nextPage
                    // gives NO_MORE_DATA in both.
                    RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH
                else {
                    if (TextUtils.isEmpty(bean?.nextPage))
                        RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA
                    else
                        RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA
                }
                pageLoader.setLoadingState(loadState)
            }

            /**
             * Left empty, as in RefreshListSubscriber.
             */
            override fun handleComplete() {
            }

            override fun onApiError(code: String?, message: String?) {
                pageLoader.fundReturnDetailModel.errorMessage.value = message
                // Same error mapping as RefreshListSubscriber, driven by the last page and cursor
                // shared with the other loader.
                if (pageLoader.contentList == null || pageLoader.contentList!!.isEmpty()) {
                    pageLoader.setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_ERROR)
                } else if (!TextUtils.isEmpty(pageLoader.nextPage)) {
                    pageLoader.setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA)
                } else {
                    pageLoader.setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA)
                }
            }
        }

    }

}
