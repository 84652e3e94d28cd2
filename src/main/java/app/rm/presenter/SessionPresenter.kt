/*
 * Presenter for the chat screen. Each method packs its arguments, calls the matching SessionApi
 * method with the activity as lifecycle owner, and maps the callbacks onto ContactRmView. Most
 * failures go to onError, but a failed send reports its clientMsgId instead. Image upload takes
 * two steps: uploadImages requests an upload URL, then uploadFile transfers the file and reports
 * its key. Every callback uses value!!, so the view must stay attached until its responses arrive.
 */
package app.rm.presenter

import android.content.Context
import android.content.Intent
import android.os.Build
import app.net.SessionApi
import app.net.UserAuthApi
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.GsonUtils
import com.finance.oneaset.R
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.entity.SessionSystem.IMAnswer
import com.finance.oneaset.entity.SessionSystem.IMQuestion
import com.finance.oneaset.entity.SessionSystem.IMQuestionSimple
import com.finance.oneaset.entity.SessionSystem.SendMsgBean
import com.finance.oneaset.entity.SessionSystem.SessionInfoBean
import com.finance.oneaset.entity.SessionSystem.SessionMsgBean
import com.finance.oneaset.entity.SessionSystem.UploadUrlBean
import com.finance.oneaset.net.ApiObserver
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import ui.common.ValueHolder
import view.ContactRmView

class SessionPresenter(v: ContactRmView) : ValueHolder<ContactRmView?>(v) {
    /**
     * A single SessionApi, which holds no state, is reused for every request.
     */
    private var sessionApi: SessionApi = SessionApi()

    fun loadAnswer(activity: BaseFinanceActivity<*>, id: Long) {
        sessionApi.fetchAnswer(activity, id, object : ApiObserver<IMAnswer>() {
            override fun handleComplete() {
            }

            override fun onApiError(code: String?, message: String?) {
                value!!.onError(message)
            }

            override fun onData(data: IMAnswer?) {
                value!!.onAnswerReceived(data)
            }
        })
    }

    /**
     * page arrives as a String here, but loadQuestions takes an Int; Gson writes each value as it
     * is typed. For example, seq "s1", page "2", size 20 gives sessionSeq "s1", page "2" and size
     * 20, with key order set by the HashMap.
     */
    fun loadMessages(activity: BaseFinanceActivity<*>, seq: String, page: String, size: Int) {
        val params = HashMap<String, Any>()
        params["sessionSeq"] = seq
        params["page"] = page
        params["size"] = size
        // Gson turns the map into the JSON text that is sent with a UTF-8 JSON media type.
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(params))
        sessionApi.fetchMessages(activity, requestBody, object : ApiObserver<SessionMsgBean>() {
            override fun handleComplete() {
            }

            override fun onApiError(code: String?, message: String?) {
                value!!.onError(message)
            }

            override fun onData(data: SessionMsgBean?) {
                value!!.onHistoryLoaded(data)
            }
        })
    }

    fun closeSession(activity: BaseFinanceActivity<*>, sessionSeq: String) {
        sessionApi.closeSession(activity, sessionSeq, object : ApiObserver<Any>() {
            override fun handleComplete() {
            }

            override fun onApiError(code: String?, message: String?) {
                value!!.onError(message)
            }

            override fun onData(data: Any?) {
                // The payload is ignored; any successful response is reported as the session being
                // closed.
                value!!.onSessionClosed()
            }
        })
    }

    /**
     * The caller supplies clientMsgId and gets it back in onSendMsgFailed, so the view can tell
     * which message failed. A success goes to onSendMsgAck with the server's response.
     */
    fun sendMessage(activity: BaseFinanceActivity<*>, seq: String, type: Int, content: String, clientMsgId: String) {
        val params = HashMap<String, Any>()
        params["sessionSeq"] = seq
        params["type"] = type
        params["content"] = content
        params["clientMsgId"] = clientMsgId
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(params))
        sessionApi.sendMessage(activity, requestBody, object : ApiObserver<SendMsgBean>() {
            override fun handleComplete() {
            }

            override fun onApiError(code: String?, message: String?) {
                // clientMsgId is captured per call, so each failure names its own message even
                // when several sends overlap.
                value!!.onSendMsgFailed(clientMsgId, message)
            }

            override fun onData(data: SendMsgBean?) {
                value!!.onSendMsgAck(data)
            }
        })
    }

    fun loadQuestions(activity: BaseFinanceActivity<*>, questionId: Long, page: Int, size: Int) {
        val params = HashMap<String, Any>()
        // questionId is sent under the key questionTypeId.
        params["questionTypeId"] = questionId
        params["page"] = page
        params["size"] = size
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(params))
        sessionApi.fetchQuestion(activity, requestBody, object : ApiObserver<IMQuestion>() {
            override fun handleComplete() {
            }

            override fun onApiError(code: String?, message: String?) {
                value!!.onError(message)
            }

            override fun onData(data: IMQuestion?) {
                value!!.onQuestionReceived(data)
            }
        })
    }

    fun loadQuestionSimple(activity: BaseFinanceActivity<*>, page: Int, size: Int) {
        // The map is typed Any? only for its value type; both values put in it are non-null Ints.
        val params = HashMap<String, Any?>()
        params["page"] = page
        params["size"] = size
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(params))
        sessionApi.fetchQuestionSimple(activity, requestBody, object : ApiObserver<IMQuestionSimple>() {
            override fun handleComplete() {
            }

            override fun onApiError(code: String?, message: String?) {
                value!!.onError(message)
            }

            override fun onData(data: IMQuestionSimple?) {
                value!!.onQuestionSimpleReceived(data)
            }
        })
    }

    fun loadSessionInfo(activity: BaseFinanceActivity<*>, seq: String) {
        sessionApi.fetchSessionInfo(activity, seq, object : ApiObserver<SessionInfoBean>() {
            override fun handleComplete() {
            }

            override fun onRequestStarted() {
                super.onRequestStarted()
            }

            override fun onApiError(code: String?, message: String?) {
                value!!.onError(message)
            }

            override fun onData(data: SessionInfoBean?) {
                // Here the info goes to onMembersLoaded, while loadSessionInfoTimed delivers the
                // same bean type to onSessionInfoLoaded.
                value!!.onMembersLoaded(data)
            }
        })
    }

    fun loadSessionInfoTimed(activity: BaseFinanceActivity<*>) {
        sessionApi.fetchSessionInfoTimed(activity, object : ApiObserver<SessionInfoBean>() {
            override fun handleComplete() {
            }

            override fun onRequestStarted() {
                super.onRequestStarted()
                // Tells the view before the request goes out, so it can show a connecting state.
                value!!.onConnecting()
            }

            override fun onApiError(code: String?, message: String?) {
                // An error both shows the message and marks the connection as failed, in that
                // order.
                value!!.onError(message)
                value!!.onConnectFailed()
            }

            override fun onData(data: SessionInfoBean?) {
                value!!.onSessionInfoLoaded(data)
            }
        })
    }

    fun uploadImages(activity: BaseFinanceActivity<*>, contentType: Int, size: Int, imagePath: String) {
        val params = HashMap<String, Any>()
        // size is sent as count, the number of upload URLs requested; imagePath is kept for the
        // second step.
        params["type"] = contentType
        params["count"] = size
        sessionApi.requestUploadUrls(activity, params, object : ApiObserver<List<UploadUrlBean>>() {
            override fun handleComplete() {
            }

            override fun onApiError(code: String?, message: String?) {
                value!!.onError(message)
            }

            override fun onData(data: List<UploadUrlBean>?) {
                // Only the first returned entry is used. A null list, null entry or null URL ends
                // the flow without notifying the view.
                val uploadUrlBean = data?.get(0)
                if (uploadUrlBean != null) {
                    val uploadUrl = uploadUrlBean.uploadUrl
                    if (uploadUrl != null) {
                        // Second step: the file at imagePath goes to the returned URL, and key is
                        // reported once that succeeds.
                        uploadFile(activity, uploadUrl, uploadUrlBean.key, imagePath)
                    }
                }
            }
        })
    }

    fun sendFeedbackEmail(context: Context) {
        //基本信息： 版本号、手机型号、系统版本
        val ver: String = DensityUtil.getAppVersion(context).toString()
        // The app version fills the subject template; the body template takes the OS release, the
        // device model and the version.
        val title: String = context.getString(R.string.feedback_email, ver)
        val systemVersion = Build.VERSION.RELEASE
        val model = Build.MODEL
        val body: String = context.getString(R.string.feedback_email_content, systemVersion, model, ver)
        val recipient: String = context.getString(R.string.feedback_email_address)
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/html")
        intent.putExtra(Intent.EXTRA_SUBJECT, title) //主题
        intent.putExtra(Intent.EXTRA_TEXT, body) //正文
        // EXTRA_EMAIL takes an array of addresses, even when there is a single recipient.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(recipient))
        // The chooser lets the user pick which app sends the prefilled mail; the null title leaves
        // the platform default.
        context.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Hands the URL and local path to UserAuthApi.downloadFile. On success only key reaches the
     * view. Any failure shows a generic network error string instead of the server message.
     */
    fun uploadFile(activity: BaseFinanceActivity<*>, url: String, key: String, filePath: String) {
        UserAuthApi.downloadFile(activity,url,filePath,object :ApiObserver<ResponseBody>(){
            override fun handleComplete() {

            }

            override fun onApiError(code: String?, message: String?) {
                value!!.onError(activity.getString(R.string.network_connect_error))
            }

            override fun onData(data: ResponseBody?) {
                value!!.onImageUploaded(key)
            }
        })
    }

}
