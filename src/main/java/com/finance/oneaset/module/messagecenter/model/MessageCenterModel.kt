/*
 * Refreshes message data for the message center through MessageApi.fetchFlag. It reports progress
 * through the inherited pageStates and reports a received response through refreshSucceeded.
 */
package com.finance.oneaset.module.messagecenter.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.finance.oneaset.base.BasePageStateViewModel
import com.finance.oneaset.base.page.PageStates
import com.finance.oneaset.entity.BaseBean
import com.finance.oneaset.net.ApiObserver
import app.net.MessageApi

class MessageCenterModel : BasePageStateViewModel() {

    /**
     * Set only to true, and only when data arrives. Errors show up in pageStates instead, so
     * observers should react to each true value rather than wait for false.
     */
    val refreshSucceeded = MutableLiveData<Boolean>()

    /**
     * 刷新消息
     */
    fun loadMessages(lifecycleOwner: LifecycleOwner) {
        // Start posts PAGE_STATE_ON_REFRESHING, completion PAGE_STATE_REFRESH_FINISH and error
        // PAGE__STATE_LOAD_ERROR.
        MessageApi.fetchFlag(lifecycleOwner, object : ApiObserver<BaseBean<*>>() {

            override fun onStart() {
                pageStates.value = PageStates.PAGE_STATE_ON_REFRESHING
            }

            override fun handleComplete() {
                pageStates.value = PageStates.PAGE_STATE_REFRESH_FINISH
            }

            override fun onApiError(errorCode: String, message: String) {
                pageStates.value = PageStates.PAGE__STATE_LOAD_ERROR
            }

            // The response body is ignored; any delivered BaseBean counts as a successful refresh.
            override fun onData(data: BaseBean<*>) {
                refreshSucceeded.value = true
            }

        })
    }

}
