/*
 * Handles an authorization result string by closing the given activity and forwarding the result
 * to the login or register screen now on top. It returns false without acting when the result is
 * null or the activity is its task's root. Otherwise it finishes the activity and launches
 * AuthorizationRequestActivity with the result as JSON, returning true only then.
 */
package app.login

import android.app.Activity
import com.finance.oneaset.ActivityStackManager
import com.finance.oneaset.GsonUtils
import com.finance.oneaset.service.authorizationResult.AuthorizationResultService
import com.finance.oneaset.userinfo.activity.login.LoginActivity
import com.finance.oneaset.userinfo.activity.register.RegisterActivity
import com.finance.oneaset.userinfo.entity.AuthorizationResult
import com.finance.oneaset.userinfo.requestauthorization.AuthorizationRequestActivity

class AuthorizationResultHandler : AuthorizationResultService {
    override fun handleResult(activity: Activity, result: String?): Boolean {
        if (null == result) {
            return false
        }

        if (activity.isTaskRoot) {
            return false
        }

        ActivityStackManager.getInstance().removeActivity(activity)
        activity.finish()

        // The stack's top is read only after the closed activity is removed, so it names the
        // screen that was beneath it.
        val currentActivity = ActivityStackManager.getInstance().topActivity
        // The activity is already finished at this point, even when false is returned.
        if (currentActivity !is LoginActivity && currentActivity !is RegisterActivity) {
            return false
        }

        val json = GsonUtils.toJson(AuthorizationResult(result))
        AuthorizationRequestActivity.Launcher.launch(currentActivity, json)

        return true
    }
}
