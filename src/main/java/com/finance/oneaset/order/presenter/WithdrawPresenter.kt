/*
 * Runs three withdraw requests through WithdrawRepository and reports each outcome to the held
 * WithdrawView, which must also be a LifecycleOwner because every call casts it. fetchWithdraw
 * stores the loaded WithdrawBean in viewModel. requestPreWithdraw and requestWithdraw hand the
 * view a result bean whose success flag is set here; on an API error they build that bean
 * themselves, so the view takes a single path for both outcomes. The first two requests show
 * loading as they start and hide it on data, on error and on completion.
 */
package com.finance.oneaset.order.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.property.order.WithdrawRepository
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.order.entity.PreWithdrawResultBean
import com.finance.oneaset.order.entity.WithdrawBean
import com.finance.oneaset.order.entity.WithdrawResultBean
import order.view.WithdrawView
import ui.common.ValueHolder

class WithdrawPresenter(view: WithdrawView) : ValueHolder<WithdrawView>(view) {
    val viewModel = WithdrawViewModel()
    private val repository = WithdrawRepository()

    /**
     * 查询提现信息
     */
    fun fetchWithdraw() {
        // A view that is not a LifecycleOwner makes this cast throw ClassCastException before any
        // request is made.
        repository.loadWithdrawInfo(value as LifecycleOwner, object : ApiObserver<WithdrawBean?>() {

            override fun onRequestStarted() {
                value.showLoading()
            }

            override fun onApiError(
                errorCode: String?,
                msg: String?
            ) {
                msg?.let {
                    value.showToast(it)
                }
                value.hideLoading()
            }

            override fun onData(bean: WithdrawBean?) {
                // A null bean leaves the stored value unchanged.
                bean?.let {
                    viewModel.setWithdraw(it)
                }
                value.hideLoading()
            }

            override fun handleComplete() {
                // hideLoading can run twice in one request (after data or an error, and again
                // here), so it must tolerate repeated calls.
                value.hideLoading()
            }
        })
    }

    fun requestPreWithdraw(amount: Double) {
        repository.loadPreWithdraw(amount, value as LifecycleOwner, object :
            ApiObserver<PreWithdrawResultBean?>() {
            override fun onStart() {
                super.onStart()
                value.showLoading()
            }

            override fun onData(bean: PreWithdrawResultBean?) {
                bean?.let {
                    // The success flag is set on the client side; the view tells the two outcomes
                    // apart by it.
                    it.success = true
                    value.showPreWithdraw(bean)
                }
                value.hideLoading()
            }

            override fun onApiError(
                errorCode: String?,
                msg: String?
            ) {
                // A failure becomes a bean titled "Tips" that carries the server message, which is
                // null when msg is null.
                val bean = PreWithdrawResultBean()
                bean.success = false
                bean.title = "Tips"
                bean.content = msg
                value.showPreWithdraw(bean)
                value.hideLoading()
            }

            override fun handleComplete() {
                value.hideLoading()
            }
        })
    }

    fun requestWithdraw(amount: Double, password: String) {
        // Unlike the other two requests, this one never calls showLoading, although handleComplete
        // still calls hideLoading.
        repository.submitWithdraw(amount, password, value as LifecycleOwner, object: ApiObserver<WithdrawResultBean?>(){
            override fun onStart() {
                super.onStart()
            }

            override fun onData(bean: WithdrawResultBean?) {
                bean?.let {
                    it.success = true
                    value.showWithdrawResult(it)
                }
            }

            override fun onApiError(
                errorCode: String?,
                msg: String?
            ) {
                val bean = WithdrawResultBean()
                bean.success = false
                // When the error code or message is null, the bean keeps its defaults for that
                // field.
                errorCode?.let {
                    bean.errorCode = it
                }
                msg?.let {
                    bean.message = it
                }
                value.showWithdrawResult(bean)
            }

            override fun handleComplete() {
                value.hideLoading()
            }
        })
    }

    /**
     * Only withdraw is written by this presenter; amount, tips and title are set elsewhere if at
     * all.
     */
    class WithdrawViewModel : ViewModel() {
        val amount: MutableLiveData<Double> = MutableLiveData()
        val tips: MutableLiveData<String> = MutableLiveData()
        val title: MutableLiveData<String> = MutableLiveData()
        val withdraw: MutableLiveData<WithdrawBean> = MutableLiveData()

        fun setWithdraw(withdraw: WithdrawBean) {
            // LiveData.setValue must be called on the main thread.
            this.withdraw.value = withdraw
        }
    }
}
