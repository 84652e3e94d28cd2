/*
 * Sends the user to authorization: when DeviceInfo reports the package as not installed, a VIEW
 * intent opens the login URL built from baseUrl(); when it is installed,
 * AuthorizationRequestActivity is launched inside the app instead.
 */
package app.authorization

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.finance.oneaset.DeviceInfo
import com.finance.oneaset.userinfo.requestauthorization.AuthorizationRequestActivity

object AuthorizationNavigator {
    @JvmStatic
    fun openAuthorization(context: Context) {
        if (!DeviceInfo.isPackageInstalled(context, "com.silvrr.finance")) {
            val uri = Uri.parse("${baseUrl()}/management/v2/AuthLogin/Login")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.data = uri
            context.startActivity(intent)
        } else {
            AuthorizationRequestActivity.launch(context)
        }
    }

    private fun baseUrl(): String = "https://loan.example"
}
