/*
 * Fetches the property order summary by creating OrderApi through RetrofitClient and subscribing
 * its fixedOverview stream with the caller's observer, bound to the given lifecycle owner.
 */
package app.property.order

import androidx.lifecycle.LifecycleOwner
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.order.entity.PropertyOrderSummaryBean
import order.api.OrderApi

class PropertySummaryRepository {
    fun loadSummary(
        lifecycleOwner: LifecycleOwner,
        requestSubscriber: ApiObserver<PropertyOrderSummaryBean>
    ) {
        val flowable = RetrofitClient.create(
            OrderApi::class.java
        ).fixedOverview
        // When the API yields no flowable, no request is made and the observer receives no
        // callback.
        if (flowable != null) {
            ApiHelper.getInstance().subscribeData(lifecycleOwner, flowable, requestSubscriber)
        }
    }
}
