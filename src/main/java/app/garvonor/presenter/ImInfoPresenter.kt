package app.garvonor.presenter

import androidx.lifecycle.LifecycleOwner
import app.net.GarvoNorApi
import com.finance.oneaset.entity.IMInfoBean
import com.finance.oneaset.entity.GarvoNorInfoBean
import com.finance.oneaset.entity.ServicePhoneBean
import com.finance.oneaset.net.ApiObserver
import ui.common.ValueHolder
import contract.ImInfoView

class ImInfoPresenter(view: ImInfoView?) : ValueHolder<ImInfoView?>(view) {

    private var garvoNorApi: GarvoNorApi? = null

    /**
     * Always assigned here, so the `?.let` blocks below always run.
     */
    init {
        garvoNorApi = GarvoNorApi()
    }

    fun loadImInfo(activity: LifecycleOwner) {
        garvoNorApi?.let {
            it.fetchImInfo(activity, object : ApiObserver<IMInfoBean?>() {
                override fun handleComplete() {
                }

                override fun onApiError(code: String?, message: String?) {
                    value!!.showError(message)
                }

                override fun onData(data: IMInfoBean?) {
                    value!!.onIMInfo(data)
                }
            })
        }

    }

    /**
     * Loading is shown on start and hidden in handleComplete.
     */
    fun loadGarvoNor(baseFinanceActivity: LifecycleOwner) {
        garvoNorApi?.let {
            it.fetchGarvoNorInfo(baseFinanceActivity, object : ApiObserver<GarvoNorInfoBean?>() {
                override fun handleComplete() {
                    value!!.hideLoading()
                }

                override fun onApiError(code: String?, message: String?) {
                    // A null error message is ignored rather than passed to the view.
                    message?.let { value!!.showError(it) }
                }

                override fun onData(data: GarvoNorInfoBean?) {
                    // Null data is skipped, so showGarvoNor never receives null.
                    data?.let { value!!.onRmInfoLoaded(it) }
                }

                override fun onRequestStarted() {
                    value!!.showLoading()
                }
            })
        }

    }

    /**
     * hideLoading runs on completion, but no loading state is shown at start here.
     */
    fun loadServicePhone(baseFinanceActivity: LifecycleOwner){
        garvoNorApi?.let {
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
