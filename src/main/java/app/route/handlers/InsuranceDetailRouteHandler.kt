/*
 * Reads product parameters from the URI's query string and launches the insurance product detail
 * through the InsuranceService looked up by its simple class name.
 */
package app.route.handlers

import android.content.Context
import android.net.Uri
import app.pagejump.RouteHandler
import com.finance.oneaset.service.insurance.InsuranceService
import router.ServiceLocator

class InsuranceDetailRouteHandler : RouteHandler {
    override fun open(context: Context, uri: Uri) {
        val productCode = uri.getQueryParameter("productCode")
        // A missing productType becomes "0", and a non-numeric one such as "abc" becomes 0 through
        // toIntOrNull.
        val productType = uri.getQueryParameter("productType") ?: "0"
        val thirdPartCode = uri.getQueryParameter("thirdPartCode")
        (ServiceLocator.getServiceOrNull(InsuranceService::class.java.simpleName) as InsuranceService).launch(
            context, productCode, productType.toIntOrNull() ?: 0, thirdPartCode)
    }

    fun getPath(): String {
        return "insurance/productDetails"
    }
}
