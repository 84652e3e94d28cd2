/*
 * Holds the order-center screen state as LiveData: filter conditions, a date range, paging and
 * loading progress. loadRecordsFilter fetches the filter conditions and passes them to
 * applyRecordsFilter, which puts an "all" entry with code 0 at the front of both type lists before
 * publishing them. loadOrderList requests one page, using the current LiveData values wherever an
 * argument is left out. A first page replaces the list, a later page is appended to it, and
 * nextPage then takes the value from the response. loadingState reports each phase as an integer
 * code, and hasLoadMore is true while the response still names a next page.
 */
package com.finance.oneaset.pt.model

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import error.ErrorInfo
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.base.BaseApplication
import com.finance.oneaset.net.ApiObserver as RequestSubscriber
import com.finance.oneaset.pt.R
import com.finance.oneaset.pt.entity.OrderListBean
import com.finance.oneaset.pt.entity.OrderListConditionBean
import app.order.OrderCenterDataProvider
import app.net.support.TimeUtils

class OrderCenterDataModel : ViewModel() {
    private val provider = OrderCenterDataProvider()
    val tab = MutableLiveData<String>()

    val orderListLiveData = MutableLiveData<OrderListBean>()

    private val orderTypes = MutableLiveData<List<OrderListConditionBean.OrderTypesDTO>>()
    val systemTypes = MutableLiveData<List<OrderListConditionBean.SystemTypesDTO>>()
    /**
     * The range starts at the beginning of the current month and ends at the current time.
     */
    var startDateTime = MutableLiveData(FormatUtils.getMonthStart(TimeUtils.now()))
    var endDateTime = MutableLiveData(TimeUtils.now())
    // true: a picked start-end range; false: the month (the default, this month so far)
    var isTimeRangeOrMonth = MutableLiveData(false)

    var loadingFlag = MutableLiveData(false)
    var productType = MutableLiveData<Int>()
    var orderType = MutableLiveData<Int>()

    /**
     * This is a page token kept as a string, where "1" means the first page. Each successful load
     * overwrites it with the response's nextPage, so calling loadOrderList with no page argument
     * continues from where the last load stopped.
     */
    var nextPage = MutableLiveData("1")

    var hasLoadMore = MutableLiveData(true)

    var loadingState = MutableLiveData<Int>()


    var errorMsg = MutableLiveData<String>()
    var recordsFilter = MutableLiveData<OrderListConditionBean>()

    companion object

    fun loadRecordsFilter(lifecycleOwner: LifecycleOwner) {
        provider.loadOrderConditions(
            lifecycleOwner,
            object : RequestSubscriber<OrderListConditionBean>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onApiError(code: String?, message: String?) {
                    val errorBean = ErrorInfo(code, message)

                }

                override fun onData(data: OrderListConditionBean?) {
                    Logger.logVerbose("data RecordsFilter $data")
                    // The !! throws if the conditions call succeeds with a null body.
                    applyRecordsFilter(data!!)
                }

                override fun handleComplete() {
                }

            })

    }


    /**
     * The defaults are read at call time, not when the object is built. The tab default uses !!,
     * so tab must hold a value before any call that leaves out the tab argument.
     */
    fun loadOrderList(
        lifecycleOwner: LifecycleOwner,
        page: String? = nextPage.value,
        startTime: Long? = startDateTime.value,
        endTime: Long? = endDateTime.value,
        tab: String = this.tab.value!!,
        productType: Int? = this.productType.value,
        orderType: Int? = this.orderType.value,

        ) {
        provider.loadOrders(
            lifecycleOwner,
            page,
            startTime,
            endTime,
            tab,
            productType,
            orderType,
            object : RequestSubscriber<OrderListBean>() {
                override fun onStart() {
                    super.onStart()
                    // 1: refreshing, 3: loading more
                    if (TextUtils.isEmpty(page) || page == "1") {
                        setLoadingState(1)
                    } else {
                        setLoadingState(3)
                    }
                }

                override fun onApiError(code: String?, message: String?) {
                    val errorBean = ErrorInfo(code, message)
                    // The raw server message is published for the view to show.
                    errorMsg.value = message
                    // 6: load error
                    setLoadingState(6)
                }

                override fun onData(data: OrderListBean?) {
                    nextPage.value = data?.nextPage
                    setHasLoadMore(!TextUtils.isEmpty(data?.nextPage))
                    if (TextUtils.isEmpty(page) || page == "1") {
                        orderListLiveData.value = data
                    } else {
                        // When appending, the new items are added to the bean that is already
                        // stored. Posting that same instance again still notifies observers.
                        val oldData: OrderListBean? = orderListLiveData.value
                        if (oldData == null) {
                            orderListLiveData.value = data
                        } else {
                            oldData.content.addAll(data?.content.orEmpty())

                            orderListLiveData.postValue(oldData)
                        }
                    }
                    // 2: refresh finished, 5: load more finished with more data, 4: no more data
                    val newLoadingState = if (TextUtils.isEmpty(page) || page == "1") {
                        2
                    } else if (!TextUtils.isEmpty(data?.nextPage)) {
                        5
                    } else {
                        4
                    }
                    setLoadingState(newLoadingState)
                }

                override fun handleComplete() {
                }

            })

    }

    fun setHasLoadMore(hasMore: Boolean) {
        hasLoadMore.value = hasMore
    }

    fun setLoadingState(state: Int) {
        loadingState.value = state
    }

    /**
     * This changes the bean it is given. The entries with code 0 go to index 0 so that "all"
     * appears first, and the name is null if no application instance exists.
     */
    fun applyRecordsFilter(orderListConditionBean: OrderListConditionBean) {
        val typeBean = OrderListConditionBean.SystemTypesDTO()
        typeBean.systemType = 0
        typeBean.name = BaseApplication.getInstance()?.getString(R.string.pt_all)
        orderListConditionBean.systemTypes.add(0, typeBean)

        val allOrderTypesEntry = OrderListConditionBean.OrderTypesDTO()
        allOrderTypesEntry.orderType = 0
        allOrderTypesEntry.name = BaseApplication.getInstance()?.getString(R.string.pt_all)
        orderListConditionBean.orderTypes.add(0, allOrderTypesEntry)
        // orderTypes stays private, while systemTypes and the whole bean are published for
        // observers.
        orderTypes.value = orderListConditionBean.orderTypes
        systemTypes.value = orderListConditionBean.systemTypes
        recordsFilter.value = orderListConditionBean
    }
}
