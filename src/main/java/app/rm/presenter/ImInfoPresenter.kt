/*
 * Fetches IM info, Rm info and a service phone through one RmApi and forwards each result or error
 * to the view held as value. The three loads are independent and can run in any order. Every
 * callback dereferences value with !!, so the view must still be set when a response arrives.
 */
package app.rm.presenter

import androidx.lifecycle.LifecycleOwner
import app.net.RmApi
import com.finance.oneaset.entity.IMInfoBean
import com.finance.oneaset.entity.RmInfoBean
import com.finance.oneaset.entity.ServicePhoneBean
import com.finance.oneaset.net.ApiObserver
import ui.common.ValueHolder
import contract.ImInfoView

class ImInfoPresenter(view: ImInfoView?) : ValueHolder<ImInfoView?>(view) {

    /**
     * Assigned in init and never cleared in this class, so the ?.let guards below always find it
     * set.
     */
    private var rmApi: RmApi? = null

    init {
        rmApi = RmApi()
    }

    fun loadImInfo(activity: LifecycleOwner) {
        rmApi?.let {
            it.fetchImInfo(activity, object : ApiObserver<IMInfoBean?>() {
                override fun handleComplete() {
                }

                override fun onApiError(code: String?, message: String?) {
                    // Unlike loadRmInfo, this passes a null message straight to showError.
                    value!!.showError(message)
                }

                override fun onData(data: IMInfoBean?) {
                    value!!.onIMInfo(data)
                }
            })
        }

    }

    /**
     * This is the only load that shows the loading indicator on start and hides it on completion.
     */
    fun loadRmInfo(baseFinanceActivity: LifecycleOwner) {
        rmApi?.let {
            it.fetchRmInfo(baseFinanceActivity, object : ApiObserver<RmInfoBean?>() {
                override fun handleComplete() {
                    value!!.hideLoading()
                }

                override fun onApiError(code: String?, message: String?) {
                    message?.let { value!!.showError(it) }
                }

                override fun onData(data: RmInfoBean?) {
                    // Null data is skipped, so showRmInfo never receives null.
                    data?.let { value!!.onRmInfoLoaded(it) }
                }

                override fun onRequestStarted() {
                    value!!.showLoading()
                }
            })
        }

    }

    /**
     * Hides the loading indicator on completion but never shows it, so it relies on another load
     * having shown it.
     */
    fun loadServicePhone(baseFinanceActivity: LifecycleOwner){
        rmApi?.let {
            it.fetchAuthInfo(baseFinanceActivity, object : ApiObserver<ServicePhoneBean>() {
                override fun handleComplete() {
                    value!!.hideLoading()
                }
                override fun onApiError(code: String?, message: String?) {
                    value!!.showError(message)
                }

                override fun onData(data: ServicePhoneBean?) {
                    value!!.onServicePhone(data)
                }
            })
        }
    }
}
