/*
 * Wraps four OrderApi calls for the flexible-withdraw flow: summary, apply parameters, a
 * verification step for an amount, and the withdraw submission. Each method creates OrderApi
 * through RetrofitClient, skips the request when no flowable is returned, and otherwise subscribes
 * the caller's observer through ApiHelper, tied to the given lifecycle owner. Results reach
 * callers only through the observers they pass in.
 */
package app.property.order

import androidx.lifecycle.LifecycleOwner
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.CryptoUtils
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.order.entity.FlexibleSummaryBean
import com.finance.oneaset.order.entity.PreWithdrawResultBean
import com.finance.oneaset.order.entity.WithdrawBean
import com.finance.oneaset.order.entity.WithdrawResultBean
import order.api.OrderApi

class WithdrawRepository {
    fun loadFlexibleSummary(
        lifecycleOwner: LifecycleOwner,
        requestSubscriber: ApiObserver<FlexibleSummaryBean>
    ) {
        val apiFlowable = RetrofitClient
            .create(OrderApi::class.java)
            .getFlexibleSummary()
        // A null flowable means no request is sent and the observer is never called.
        if (apiFlowable != null) {
            ApiHelper.getInstance().subscribeData(lifecycleOwner, apiFlowable, requestSubscriber)
        }
    }

    fun loadWithdrawInfo(
        lifecycleOwner: LifecycleOwner,
        requestSubscriber: ApiObserver<WithdrawBean?>
    ) {
        val apiFlowable = RetrofitClient
            .create(OrderApi::class.java)
            .getFlexibleApplyParam()
        if (apiFlowable != null) {
            ApiHelper.getInstance().subscribeData(lifecycleOwner, apiFlowable, requestSubscriber)
        }
    }

    fun loadPreWithdraw(
        value: Double,
        lifecycleOwner: LifecycleOwner,
        requestSubscriber: ApiObserver<PreWithdrawResultBean?>
    ) {
        val apiFlowable = RetrofitClient
            .create(OrderApi::class.java)
            .applyFlexibleVerify(value)
        if (apiFlowable != null) {
            ApiHelper.getInstance().subscribeData(lifecycleOwner, apiFlowable, requestSubscriber)
        }
    }

    fun submitWithdraw(
        value: Double,
        password: String,
        lifecycleOwner: LifecycleOwner,
        requestSubscriber: ApiObserver<WithdrawResultBean?>
    ) {
        val apiFlowable = RetrofitClient
            .create(OrderApi::class.java)
            .applyFlexibleWithdraw(value, CryptoUtils.md5String(password))
        if (apiFlowable != null) {
            ApiHelper.getInstance().subscribeData(lifecycleOwner, apiFlowable, requestSubscriber)
        }
    }
}
