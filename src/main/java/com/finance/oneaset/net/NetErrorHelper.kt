/*
 * Turns a failed request's Throwable into a code and message pair, and also reports it to an
 * optional ApiObserver. The checks run in a fixed order. Network availability comes first, so any
 * error raised while offline becomes the offline message whatever its type. Then come a null-data
 * success marker, API errors, parse failures, timeouts, HTTP status codes, and finally everything
 * else. The 401 branch clears the token and posts a LevelFlag event, and the 503 branch shows a
 * maintenance dialog. The pair is returned even when the observer is null.
 */
package com.finance.oneaset.net

import android.net.ParseException
import android.text.TextUtils
import android.util.Pair
import app.events.LevelFlag
import app.session.UserHelper
import com.finance.oneaset.ActivityStackManager
import com.finance.oneaset.NetworkUtil
import com.finance.oneaset.StringFormatUtils
import com.finance.oneaset.base.R
import com.finance.oneaset.util.UserStatusDialogHelper
import com.google.gson.JsonParseException
import org.apache.http.conn.ConnectTimeoutException
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import retrofit2.HttpException
import java.io.NotSerializableException
import java.net.SocketTimeoutException

/**
 * 网络错误帮助类
 */
object NetErrorHelper {

    /**
     * 转成ErrorPair
     * @param e Throwable
     * @param observer ApiObserver<*>?
     * @return Pair<String, String>
     */
    @JvmStatic
    fun toErrorPair(e: Throwable, observer: ApiObserver<*>?): Pair<String, String> {
        var code = ""
        var errorMsg = ""
        if (!NetworkUtil.isNetworkAvailable()) {
            errorMsg = StringFormatUtils.getResString(R.string.base_networks_unavailable)
            // Int.MIN_VALUE as text marks the offline case, and Int.MAX_VALUE at the unknown-error
            // branch marks the other end.
            code = "-2147483648"
            observer?.onApiError(code, errorMsg)
        } else if (e is RxIsNullButSucessException) {//data为null 成功回调
            observer?.onData(null)
            observer?.handleComplete()
        } else if (e is ApiException) {
            // Only the observer receives the server code and message here. The returned pair keeps
            // its empty strings.
            observer?.onApiError(e.resultCode, e.message)
        } else if (e is JsonParseException
            || e is JSONException
            || e is NotSerializableException
            || e is ParseException
        ) {
            errorMsg = StringFormatUtils.getResString(R.string.base_data_parsing_failed)
            code = ""
            observer?.onApiError(code, errorMsg)
        } else if (e is ConnectTimeoutException || e is SocketTimeoutException) {
            errorMsg = StringFormatUtils.getResString(R.string.base_timeout)
            code = ""
            observer?.onApiError(code, errorMsg)
        } else if (e is HttpException) {
            if (e.code() == 400 || e.code() == 403 || e.code() == 404) {
                // 400, 403 and 404 share one message formatted with the status, for example 404
                // inside base_code_4xx_error, and the code stays empty.
                errorMsg = StringFormatUtils.getFormattedRes(R.string.base_code_4xx_error, e.code())
                code = ""
                observer?.onApiError(code, StringFormatUtils.getFormattedRes(R.string.base_code_4xx_error, e.code()))
            } else if (e.code() == 401) {
                code = e.code().toString()
                errorMsg = ""
                // isBackground works as a one-time guard. The first 401 sets it to true, so later
                // 401s skip clearing the token and posting the event for as long as it stays true.
                if (!ActivityStackManager.getInstance().isBackground) {
                    ActivityStackManager.getInstance().isBackground = true
                    //清除token 强制退出
                    UserHelper.clearToken()
                    EventBus.getDefault().post(LevelFlag(true))
                }
                observer?.onApiError(code, errorMsg)
            } else if (e.code() == 500 || e.code() == 501 || e.code() == 502) {
                code = ""
                errorMsg = StringFormatUtils.getFormattedRes(R.string.base_code_5xx_error, e.code())
                observer?.onApiError(code, errorMsg)
            } else if (e.code() == 503) {
                code = ""
                errorMsg = ""
                // The maintenance dialog is shown on the current top activity, and the observer
                // gets empty strings.
                UserStatusDialogHelper.getInstance()
                    .showMaintenanceDialog(ActivityStackManager.getInstance().getTopActivity())
                observer?.onApiError(code, errorMsg)
            } else {
                code = ""
                // Any other status, such as 504, gets the generic HTTP error message.
                errorMsg = StringFormatUtils.getResString(R.string.base_http_code_exception)
                observer?.onApiError(code, errorMsg)
            }
        } else {//未知错误
            errorMsg =
                StringFormatUtils.getResString(R.string.base_code_system_unknown)// 未知错误
            // The exception's own message replaces the generic unknown-error text whenever it is
            // not empty.
            if (!TextUtils.isEmpty(e.message)) {
                errorMsg = e.message!!
            }
            code = "2147483647"
            observer?.onApiError(code, errorMsg)
        }
        return Pair(code, errorMsg)
    }
}
