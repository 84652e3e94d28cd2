/*
 * Loads the flexible-product summary for a view and holds it, with a persisted privacy flag, in a
 * small ViewModel that the view observes. loadSummary shows loading and asks WithdrawRepository
 * for the summary, using the view as lifecycle owner. A non-null result is pushed into the model's
 * LiveData so observers redraw, and errors go to the view's showError. The privacy flag starts
 * from the "assets_privacy" preference, and setPrivacy both notifies observers and writes the
 * preference back.
 */
package com.finance.oneaset.order.presenter

import androidx.annotation.NonNull
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.property.order.WithdrawRepository
import com.finance.oneaset.SpHelper
import com.finance.oneaset.base.BaseApplication
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.order.entity.FlexibleSummaryBean
import order.view.FlexibleManagerView
import ui.common.ValueHolder

class FlexibleManagerPresenter(view: FlexibleManagerView) : ValueHolder<FlexibleManagerView>(view) {
    private val summaryRepository = WithdrawRepository()
    /**
     * Built with its constructor rather than through a ViewModelProvider, so it belongs to this
     * presenter instance and is shared by every caller of getSummaryModel.
     */
    private val summaryModel: FlexibleSummaryBeanModel = FlexibleSummaryBeanModel()
    class FlexibleSummaryBeanModel : ViewModel() {
        private val summaryLiveData: MutableLiveData<FlexibleSummaryBean> =
            MutableLiveData<FlexibleSummaryBean>()
        private val privacyLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        fun observeSummary(
            @NonNull owner: LifecycleOwner,
            @NonNull observer: Observer<FlexibleSummaryBean?>
        ) {
            summaryLiveData.observe(owner, observer)
        }

        fun observePrivacy(
            @NonNull owner: LifecycleOwner,
            @NonNull observer: Observer<Boolean?>
        ) {
            privacyLiveData.observe(owner, observer)
        }

        // Notifies observers first, then saves under the same key init reads, so the choice
        // carries over to a newly created model. Because it uses setValue, this must run on the
        // main thread.
        fun setPrivacy(b: Boolean) {
            privacyLiveData.setValue(b)
            SpHelper.putObjectByKey(
                BaseApplication.getInstance(),
                "assets_privacy",
                b
            )
        }

        fun setSummary(orderItem: FlexibleSummaryBean) {
            summaryLiveData.setValue(orderItem)
        }

        // Seeds both LiveData so a new observer gets an empty summary and the stored flag at once.
        // The flag is false if it was never saved.
        init {
            summaryLiveData.setValue(FlexibleSummaryBean())
            privacyLiveData.setValue(
                SpHelper.getBooleanByKey(
                    BaseApplication.getInstance(), "assets_privacy",
                    false
                )
            )
        }
    }

    fun getSummaryModel(): FlexibleSummaryBeanModel {
        return summaryModel
    }

    //加载总览
    fun loadSummary() {
        value.showLoading()
        // The view itself is cast to LifecycleOwner, so the view given to the constructor must
        // also implement it, or this line throws ClassCastException.
        summaryRepository.loadFlexibleSummary(
            value as LifecycleOwner,
            object : ApiObserver<FlexibleSummaryBean>() {
                override fun onStart() {
                    super.onStart()
                    viewOf(this@FlexibleManagerPresenter).showLoading()
                }

                override fun handleComplete() {
                    viewOf(this@FlexibleManagerPresenter).hideLoading()
                }

                override fun onApiError(errorCode: String?, errorMsg: String?) {
                    viewOf(
                        this@FlexibleManagerPresenter
                    ).showError(errorCode, errorMsg)
                    viewOf(this@FlexibleManagerPresenter).hideLoading()
                }

                // A null body leaves the last summary in place.
                override fun onData(t: FlexibleSummaryBean?) {
                    if (t != null) {
                        summaryModelOf(this@FlexibleManagerPresenter).setSummary(t)
                        viewOf(this@FlexibleManagerPresenter).hideLoading()
                    }
                }
            })
    }

    companion object {
        private fun viewOf(presenter: FlexibleManagerPresenter): FlexibleManagerView {
            return presenter.value
        }

        private fun summaryModelOf(presenter: FlexibleManagerPresenter): FlexibleSummaryBeanModel {
            return presenter.summaryModel
        }
    }

}
