/*
 * Loads the pro-withdraw account detail and submits withdrawals through RedPacketListRequest, and
 * publishes the outcomes as LiveData for a screen to observe. Each public call goes to the nested
 * WithdrawRequest. It builds a Retrofit service, subscribes the call through ApiHelper tied to the
 * caller's LifecycleOwner, and writes results back into this ViewModel's fields. Both requests
 * share stateLiveData, which carries loading, success or error, while the payloads go to
 * proWithdrawLiveData and withdrawResultLiveData. Every write uses setValue, so the callbacks must
 * run on the main thread.
 */
package com.finance.oneaset.community.promotions.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.redpacket.api.RedPacketListRequest
import com.finance.oneaset.CryptoUtils
import com.finance.oneaset.community.promotions.entity.WithdrawResultBean
import com.finance.oneaset.entity.ProWithdrawBean
import com.finance.oneaset.entity.UserBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import app.net.retrofit.RetrofitClient
import app.session.UserHelper

/**
 * 功能描述: Withdraw ViewModel
 */
class WithdrawViewModel : ViewModel() {
    val proWithdrawLiveData = MutableLiveData<ProWithdrawBean?>()
    val withdrawResultLiveData = MutableLiveData<WithdrawResultBean?>()
    /**
     * Receives this during construction but only stores it; stateLiveData, declared below, is
     * first touched from request callbacks after construction has finished.
     */
    private val withdrawRequest = WithdrawRequest(this)
    val stateLiveData = MutableLiveData<WithdrawState>()

    fun loadProWithdraw(lifecycleOwner: LifecycleOwner) {
        withdrawRequest.fetchProWithdraw(lifecycleOwner)
    }

    /**
     * The request helper takes password before amount, the reverse of this method's parameters, so
     * keep the two orders matched when editing either signature.
     */
    fun submitWithdraw(lifecycleOwner: LifecycleOwner, amount: Double, password: String) {
        withdrawRequest.submitWithdraw(lifecycleOwner, password, amount)
    }

    class WithdrawState(val state: Int) {
        companion object {
            val successState = 0
            val loadingState = 1
            val errorState = 2
        }
    }

    /**
     * 网络相关请求
     */
    class WithdrawRequest(val viewModel: WithdrawViewModel) {
        fun fetchProWithdraw(lifecycleOwner: LifecycleOwner) {
            val service = RetrofitClient.create(RedPacketListRequest::class.java)
            val call = service.fetchAccountDetail()
            // When the service returns a null call, no callback is registered and none of the
            // LiveData fields change.
            if (call != null) {
                ApiHelper.getInstance().subscribeData(lifecycleOwner, call, object : ApiObserver<ProWithdrawBean?>() {
                    protected override fun onStart() {
                        super.onStart()
                        viewModel.stateLiveData.setValue(WithdrawState(WithdrawState.loadingState))
                    }

                    protected override fun handleComplete() {
                        viewModel.stateLiveData.setValue(
                            WithdrawState(
                                WithdrawState.successState
                            )
                        )
                    }

                    // Only the state turns to error here; proWithdrawLiveData keeps whatever it
                    // last held, so a screen may still show earlier account detail.
                    protected override fun onApiError(errorCode: String?, message: String?) {
                        viewModel.stateLiveData.setValue(WithdrawState(WithdrawState.errorState))
                    }

                    protected override fun onData(result: ProWithdrawBean?) {
                        viewModel.proWithdrawLiveData.setValue(result)
                        viewModel.stateLiveData.setValue(
                            WithdrawState(
                                WithdrawState.successState
                            )
                        )
                    }
                })
            }
        }

        fun submitWithdraw(lifecycleOwner: LifecycleOwner, password: String?, amount: Double) {
            val service = RetrofitClient.create(RedPacketListRequest::class.java)
            // The password goes through CryptoUtils.md5String before it is sent, while amount is
            // passed unchanged as a Double.
            val call = service.requestWithdraw(CryptoUtils.md5String(password), amount)
            if (call != null) {
                ApiHelper.getInstance()
                    .subscribeData(lifecycleOwner, call, object : ApiObserver<WithdrawResultBean?>() {
                        protected override fun onStart() {
                            super.onStart()
                            viewModel.stateLiveData.setValue(
                                WithdrawState(
                                    WithdrawState.loadingState
                                )
                            )
                        }

                        protected override fun handleComplete() {
                            viewModel.stateLiveData.setValue(
                                WithdrawState(
                                    WithdrawState.successState
                                )
                            )
                        }

                        // Failures also reach withdrawResultLiveData as a fresh bean with success
                        // false plus the server's errorCode and message, so a result screen can
                        // react to errors without watching stateLiveData.
                        protected override fun onApiError(errorCode: String?, message: String?) {
                            val result = WithdrawResultBean()
                            result.success = false
                            result.errorCode = errorCode
                            result.message = message
                            viewModel.withdrawResultLiveData.setValue(result)
                            viewModel.stateLiveData.setValue(
                                WithdrawState(
                                    WithdrawState.errorState
                                )
                            )
                        }

                        // Overwrites parts of the server result with local values: the bank name
                        // and account of the user from UserHelper (left as received when
                        // getUserBean returns null), success true, and the amount captured from
                        // submitWithdraw's parameter. For example, submitting 50.0 yields a bean
                        // whose amount is 50.0, whatever the server put in that field.
                        override fun onData(result: WithdrawResultBean?) {
                            val user: UserBean? = UserHelper.getUserBean()
                            if (user != null) {
                                if (result != null) {
                                    result.bankName = user.bankName
                                }
                                if (result != null) {
                                    result.bankAccount = user.bankAccount
                                }
                            }
                            if (result != null) {
                                result.success = true
                            }
                            if (result != null) {
                                result.amount = amount
                            }
                            // With a null result nothing is filled in and null is posted, yet the
                            // state still becomes success.
                            viewModel.withdrawResultLiveData.setValue(result)
                            viewModel.stateLiveData.setValue(
                                WithdrawState(
                                    WithdrawState.successState
                                )
                            )
                        }
                    })
            }
        }
    }
}
