/*
 * Loads and holds the state of a paged, filterable list of transaction records for the screen that
 * observes this view model. The nested repository sends requests through the Retrofit client and
 * ApiHelper, and every result is written back into the view model's LiveData fields. Paging
 * depends on a cursor that the repository keeps between calls: each successful page stores the
 * server's next-page value, and the next call without arguments sends it. Loading-state codes, the
 * has-more flag, error text and the record list are all updated from the request callbacks, so
 * observers only need to watch LiveData.
 */
package com.finance.oneaset.pt.model

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger as LogUtil3
import com.finance.oneaset.base.BaseApplication
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver as RequestSubscriber
import com.finance.oneaset.pt.R
import com.finance.oneaset.pt.entity.ExistHistoryRecordBean
import com.finance.oneaset.pt.entity.RecordsFilterBean
import com.finance.oneaset.pt.entity.TransactionRecordBean
import app.net.support.TimeUtils
import app.net.retrofit.RetrofitClient as RxRetrofitClient
import trade.TradeApi as TransactionApiService

/**
 * Every field is a LiveData, and the repository reads the filter fields as request parameters and
 * writes the result fields.
 */
class TransactionRecordsModel : ViewModel() {
    /**
     * The repository holds a reference back to its owning view model rather than a copy of its
     * values, so filter changes made on the model are seen by the next request.
     */
    class TransactionRecordsRepository(val recordsModel: TransactionRecordsModel) {
        /**
         * This is the paging cursor taken from the last successful response, and a null or empty
         * value means the next request starts from the first page.
         */
        private var nextPage: String? = null
        private var recordList: List<TransactionRecordBean>? = null

        /**
         * Default arguments are evaluated at each call, so a call with only the lifecycle owner
         * sends the current filter values and the stored cursor. Passing nextPage = null reloads
         * from the first page.
         */
        fun getTransactionRecords(
            lifecycleOwner: LifecycleOwner,
            beginTime: Long? = recordsModel.startDateTime.value,
            endTime: Long? = recordsModel.endDateTime.value,
            statusGroup: Int = recordsModel.statusGroup.value!!,
            typeGroup: Int? = recordsModel.typeGroup.value,
            productGroup: Int? = recordsModel.productGroup.value,
            nextPage: String? = this.nextPage,
        ) {
            // The end time is sent one greater than the stored value, for example 1000 becomes
            // 1001, and a null end time stays null.
            RxRetrofitClient.create(TransactionApiService::class.java)
                .queryTransactions(
                    beginTime,
                    endTime?.plus(1),
                    statusGroup,
                    typeGroup,
                    productGroup,
                    nextPage
                )?.also { observable ->
                    ApiHelper.getInstance().subscribeData(
                        lifecycleOwner,
                        observable,
                        object : RequestSubscriber<BaseListWrapBean<TransactionRecordBean>>() {
                            override fun onStart() {
                                super.onStart()
                                // 1: 刷新中，3: 加载更多中
                                if (TextUtils.isEmpty(nextPage)) {
                                    setLoadingState(1)
                                } else {
                                    setLoadingState(3)
                                }
                            }

                            override fun onData(data: BaseListWrapBean<TransactionRecordBean>?) {
                                // The cursor is overwritten before the list is merged, so the next
                                // call without arguments asks for the page after this one.
                                this@TransactionRecordsRepository.nextPage = data?.nextPage
                                this@TransactionRecordsRepository.setHasLoadMore(TextUtils.isEmpty(data?.nextPage).not())
                                this@TransactionRecordsRepository.recordList = data?.content

                                // If the first page was requested, its content replaces the
                                // displayed list. Otherwise the content is appended to the list
                                // already shown.
                                if (TextUtils.isEmpty(nextPage)) {
                                    recordsModel.mRecordsLiveDate.postValue(this@TransactionRecordsRepository.recordList as ArrayList<TransactionRecordBean>?)
                                } else {
                                    // The existing list object is mutated in place and then posted
                                    // again, so observers receive the same instance with more
                                    // items.
                                    val records = recordsModel.mRecordsLiveDate.value
                                    if (records == null) {
                                        recordsModel.mRecordsLiveDate.value =
                                            this@TransactionRecordsRepository.recordList as ArrayList<TransactionRecordBean>?
                                    } else {
                                        records.addAll(this@TransactionRecordsRepository.recordList as ArrayList<TransactionRecordBean>)
                                        recordsModel.mRecordsLiveDate.postValue(records)
                                    }
                                }
                                // 2: 刷新完成，5: 加载完成且还有更多，4: 加载完成且没有更多
                                setLoadingState(
                                    if (TextUtils.isEmpty(nextPage)) 2 else {
                                        // For example, a follow-up page whose response still has a
                                        // cursor gives 5, and one with an empty cursor gives 4. A
                                        // first-page load gives 2 either way.
                                        if (TextUtils.isEmpty(data?.nextPage).not()) 5 else 4
                                    }
                                )
                            }

                            override fun handleComplete() {
                            }

                            override fun onApiError(errorCode: String?, message: String?) {
                                // When a later page fails, state 5 keeps the stored cursor and
                                // list unchanged, so the same page can be requested again.
                                recordsModel.errorMsg.value = message
                                // 6: 第一页加载失败（显示重试），5: 加载完成且还有更多（可重试）
                                setLoadingState(if (TextUtils.isEmpty(nextPage)) 6 else 5)
                            }

                        }
                    )
                }
        }

        /**
         * This sets existHistory from the response's exist value. Errors are ignored, which leaves
         * the earlier value in place, false by default.
         */
        fun observeExistHistory(lifecycleOwner: LifecycleOwner) {
            RxRetrofitClient.create(TransactionApiService::class.java).queryHistoryExists()
                ?.also { observable ->
                    ApiHelper.getInstance().subscribeData(
                        lifecycleOwner,
                        observable,
                        object : RequestSubscriber<ExistHistoryRecordBean>() {
                            override fun onStart() {
                                super.onStart()
                            }

                            override fun onData(bean: ExistHistoryRecordBean?) {
                                LogUtil3.logVerbose("data exist $bean")
                                recordsModel.existHistory.value = bean?.exist
                            }

                            override fun handleComplete() {
                            }

                            override fun onApiError(errorCode: String?, errorReason: String?) {
                            }

                        }
                    )
                }
        }

        /**
         * A successful response is passed to applyFilter, which prepends the "All" options before
         * publishing the filter.
         */
        fun observeFilter(lifecycleOwner: LifecycleOwner) {
            RxRetrofitClient.create(TransactionApiService::class.java).queryFilterCondition()
                ?.also { observable ->
                    ApiHelper.getInstance().subscribeData(
                        lifecycleOwner,
                        observable,
                        object : RequestSubscriber<RecordsFilterBean>() {
                            override fun onStart() {
                                super.onStart()
                            }

                            override fun onData(bean: RecordsFilterBean?) {
                                LogUtil3.logVerbose("data RecordsFilter $bean")
                                applyFilter(bean!!)
                            }

                            override fun handleComplete() {
                            }

                            override fun onApiError(errorCode: String?, errorReason: String?) {
                            }

                        }
                    )
                }
        }

        /**
         * This is called after every successful page and is true only when the response carried a
         * non-empty cursor.
         */
        fun setHasLoadMore(hasLoadMore: Boolean) {
            recordsModel.hasMoreData.value = hasLoadMore
        }

        /**
         * The codes written here are the ones listed in the callback comments above: 1 to 6.
         */
        fun setLoadingState(loadingState: Int) {
            recordsModel.loadingState.value = loadingState
        }

        /**
         * This mutates the bean that is passed in, so running it twice on the same bean inserts
         * two "All" entries in each list.
         */
        fun applyFilter(recordsFilterBean: RecordsFilterBean) {
            run {
                RecordsFilterBean.ProductType().also { productType ->
                    productType.systemGroup = 0
                    productType.name =
                        BaseApplication.getInstance()?.getString(R.string.pt_all)
                    // Index 0 places "All", with group 0, ahead of the server's product types.
                    recordsFilterBean.productType.add(0, productType)
                }
            }
            run {
                RecordsFilterBean.TransactionType().also { transactionType ->
                    transactionType.typeGroup = 0
                    transactionType.name =
                        BaseApplication.getInstance()?.getString(R.string.pt_all)
                    // The typeGroup of 0 matches the default of the view model's typeGroup field,
                    // so "All" corresponds to the initial selection.
                    recordsFilterBean.transactionType.add(0, transactionType)
                }
            }
            // The filter is published only after both lists have been prepended.
            recordsModel.filter.value = recordsFilterBean
        }
    }

    companion object {

    }

    /**
     * The repository constructor only stores this reference, so it is safe to create it before the
     * LiveData fields below are initialised.
     */
    val recordsController = TransactionRecordsRepository(this)

    /**
     * This defaults to the start of the month containing the current time.
     */
    val startDateTime = MutableLiveData<Long>(
        FormatUtils.getMonthStart(
            TimeUtils.getCurrentTime()
        )
    ) //选取的起始时间yyyy-MM

    /**
     * This defaults to the current time, so the initial range runs from the month start to now.
     */
    val endDateTime = MutableLiveData<Long>(
        (
                TimeUtils.getCurrentTime()
                )
    )//选取的结束时间yyyy-MM
    val isTimeRangeOrMonth = MutableLiveData<Boolean>(false) // true: a picked range; false: a month

    val refreshing = MutableLiveData<Boolean>(false)//刷新数据
    /**
     * This must keep a value, because getTransactionRecords reads it with a non-null assertion
     * when it supplies its default.
     */
    val statusGroup = MutableLiveData<Int>(1) // 交易状态筛选条件
    /**
     * This has no initial value, so requests send a null product group until one is set.
     */
    val productGroup = MutableLiveData<Int?>() //产品分类筛选条件
    val typeGroup = MutableLiveData<Int?>(0) //交易类型筛选条件：All(0)
    /**
     * This starts as true before any page has loaded and is then set from each response's cursor.
     */
    val hasMoreData = MutableLiveData<Boolean>(true) //是否还有分页数据
    val existHistory = MutableLiveData<Boolean>(false) //是否有历史数据
    val filter = MutableLiveData<RecordsFilterBean>() //Filter筛选数据

    val loadingState = MutableLiveData<Int>() //加载状态
    val errorMsg = MutableLiveData<String>()
    /**
     * The first page replaces this list, and later pages are appended to the same instance.
     */
    val mRecordsLiveDate = MutableLiveData<ArrayList<TransactionRecordBean>>()//展示的数据


}
