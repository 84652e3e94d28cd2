/*
 * Drives an order summary screen: it loads an order count, lists of orders and an asset summary,
 * and hands each result to the OrderSummaryView. Counts and lists go through OrderLoader with a
 * lifecycle owner supplied by the caller. The summary goes through PropertySummaryRepository with
 * the view itself as owner and lands in PropertyOrderSummaryBeanModel, whose LiveData the view
 * observes. That model also holds the privacy flag stored under "assets_privacy", the same key the
 * flexible summary model uses, so a value saved by either is what the other reads when it is
 * created.
 */
package com.finance.oneaset.order.presenter

import androidx.annotation.NonNull
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.property.order.OrderLoader
import app.property.order.PropertySummaryRepository
import com.finance.oneaset.SpHelper
import com.finance.oneaset.base.BaseApplication
import com.finance.oneaset.entity.BaseBean
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.order.entity.OrderBean
import com.finance.oneaset.order.entity.PropertyOrderSummaryBean
import order.view.OrderSummaryView
import dialog.NoticeHelper
import ui.common.ValueHolder

class PropertyOrderPresenter constructor(view: OrderSummaryView) : ValueHolder<OrderSummaryView>(view) {
    private val orderRepository = PropertySummaryRepository()
    private val summaryModel: PropertyOrderSummaryBeanModel = PropertyOrderSummaryBeanModel()

    private val assertRefreshLiveData = MutableLiveData<Any>()
    fun getSummaryModel(): PropertyOrderSummaryBeanModel {
        return summaryModel
    }


    /**
     * flag is passed through unchanged. The resulting count, which may be null, goes to showCount,
     * and errors go to showError.
     */
    fun loadOrder(@NonNull owner: LifecycleOwner, flag: Long) {
        OrderLoader.loadOrder(owner, flag, object : ApiObserver<Int?>() {

            override fun onApiError(errorCode: String, message: String) {
                this@PropertyOrderPresenter.value.showError(errorCode, message)
            }

            override fun onData(data: Int?) {
                this@PropertyOrderPresenter.value.showCount(data)
            }

            override fun handleComplete() {
            }
        })
    }

    /**
     * isRefresh travels inside the OrderCallback, where it decides whether a progress dialog
     * appears and is handed back to showOrderList with the data.
     */
    fun loadOrderList(@NonNull owner: LifecycleOwner, orderType: String?, isRefresh: Boolean) {
        OrderLoader.loadOrderList(owner, orderType, OrderCallback(isRefresh, this))
    }

    //加载总览
    fun loadSummary() {
        // The loading indicator is shown here and again in onStart. The view is cast to
        // LifecycleOwner, so it must implement it or the cast throws.
        value.showLoading()
        orderRepository.loadSummary(
            value as LifecycleOwner,
            object : ApiObserver<PropertyOrderSummaryBean>() {
                override fun onStart() {
                    super.onStart()
                    viewOf(this@PropertyOrderPresenter).showLoading()
                }

                override fun handleComplete() {
                    viewOf(this@PropertyOrderPresenter).hideLoading()
                }

                override fun onApiError(errorCode: String?, errorMsg: String?) {
                    viewOf(this@PropertyOrderPresenter).hideLoading()
                    viewOf(this@PropertyOrderPresenter).showError(errorCode, errorMsg)
                }

                override fun onData(t: PropertyOrderSummaryBean?) {
                    if (t != null) {
                        summaryModelOf(this@PropertyOrderPresenter).setSummary(t)
                        viewOf(this@PropertyOrderPresenter).hideLoading()
                    }
                }

            })
    }

    /**
     * LiveData are seeded in init with an empty PropertyOrderSummaryBean and the saved privacy
     * flag, which defaults to false, so observers receive values at once. The setters use setValue
     * and so belong on the main thread.
     */
    class PropertyOrderSummaryBeanModel : ViewModel() {
        private val summaryLiveData: MutableLiveData<PropertyOrderSummaryBean> = MutableLiveData()
        private val privacyLiveData: MutableLiveData<Boolean> = MutableLiveData()
        fun observePrivacy(
            @NonNull owner: LifecycleOwner,
            @NonNull observer: Observer<Boolean?>
        ) {
            privacyLiveData.observe(owner, observer)
        }

        fun observeSummary(
            @NonNull owner: LifecycleOwner,
            @NonNull observer: Observer<PropertyOrderSummaryBean?>
        ) {
            summaryLiveData.observe(owner, observer)
        }

        /**
         * Saves under the same key init reads, so a model created later starts from this value.
         */
        fun setPrivacy(b: Boolean) {
            privacyLiveData.value = b
            SpHelper.putObjectByKey(
                BaseApplication.getInstance(),
                "assets_privacy",
                b
            )
        }

        fun setSummary(orderItem: PropertyOrderSummaryBean) {
            summaryLiveData.value = orderItem
        }

        init {
            summaryLiveData.setValue(PropertyOrderSummaryBean())

            privacyLiveData.value = SpHelper.getBooleanByKey(
                BaseApplication.getInstance(),
                "assets_privacy",
                false
            )
        }
    }

    /**
     * A nested class that reaches the view through the presenter it is given. Only non-refresh
     * loads show the global progress dialog, while both a data result and an error dismiss it.
     */
    class OrderCallback(
        private val isRefresh: Boolean,
        private val presenter: PropertyOrderPresenter
    ) : ApiObserver<BaseBean<OrderBean?>>() {


        override fun onRequestStarted() {
            if (!isRefresh) {
                NoticeHelper.showProgress()
            }
        }

        override fun onApiError(errorCode: String, message: String) {
            NoticeHelper.dismiss()
            presenter.value.showError(errorCode, message)
        }

        override fun onData(data: BaseBean<OrderBean?>?) {
            NoticeHelper.dismiss()
            presenter.value.showOrderList(isRefresh, data)
        }

        override fun handleComplete() {

        }
    }

    companion object {
        /**
         * These let the anonymous observer in loadSummary reach the view and the private model
         * through the presenter.
         */
        private fun viewOf(presenter: PropertyOrderPresenter): OrderSummaryView {
            return presenter.value
        }

        private fun summaryModelOf(presenter: PropertyOrderPresenter): PropertyOrderSummaryBeanModel {
            return presenter.summaryModel
        }
    }

}
