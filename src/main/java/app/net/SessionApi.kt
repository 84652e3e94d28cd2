/*
 * Thin network gateway for chat sessions. Each method builds one MessageApi call through
 * RetrofitClient and hands it to ApiHelper.subscribeData, together with the caller's lifecycle
 * owner and observer. The class keeps no state, so its methods can be called in any order and from
 * several presenters. Callers build the request bodies and maps themselves; no method here
 * inspects or validates them.
 */
package app.net

import androidx.lifecycle.LifecycleOwner
import api.MessageApi
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.entity.SessionSystem.IMAnswer
import com.finance.oneaset.entity.SessionSystem.IMQuestion
import com.finance.oneaset.entity.SessionSystem.IMQuestionSimple
import com.finance.oneaset.entity.SessionSystem.SendMsgBean
import com.finance.oneaset.entity.SessionSystem.SessionInfoBean
import com.finance.oneaset.entity.SessionSystem.SessionMsgBean
import com.finance.oneaset.entity.SessionSystem.UploadUrlBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit

class SessionApi {
    /**
     * Looks up a single answer by its numeric id, with no request body.
     */
    fun fetchAnswer(owner: LifecycleOwner?, id: Long, observer: ApiObserver<IMAnswer>?) {
        ApiHelper.getInstance().subscribeData(
            owner,
            RetrofitClient.create(MessageApi::class.java).getAnswer(id),
            observer
        )
    }

    /**
     * The JSON body comes from the caller; SessionPresenter.loadMessages fills it with sessionSeq,
     * page and size.
     */
    fun fetchMessages(owner: LifecycleOwner?, requestBody: RequestBody, observer: ApiObserver<SessionMsgBean>?) {
        ApiHelper.getInstance().subscribeData(
            owner,
            RetrofitClient.create(MessageApi::class.java).getMessages(requestBody),
            observer
        )
    }

    /**
     * Unlike the other methods, the observer here is non-null and typed Any. SessionPresenter
     * ignores the payload and reacts only to success.
     */
    fun closeSession(owner: LifecycleOwner?, sessionSeq: String, subscriber: ApiObserver<Any>) {
        ApiHelper.getInstance().subscribeData(
            owner,
            RetrofitClient.create(MessageApi::class.java).closeSession(sessionSeq),
            subscriber
        )
    }

    /**
     * The body carries the message fields, including a client-side id that the caller uses to
     * match failures.
     */
    fun sendMessage(owner: LifecycleOwner?, requestBody: RequestBody, observer: ApiObserver<SendMsgBean>?) {
        ApiHelper.getInstance().subscribeData(
            owner,
            RetrofitClient.create(MessageApi::class.java).sendMessage(requestBody),
            observer
        )
    }

    /**
     * The body selects the question type and the page of questions to fetch.
     */
    fun fetchQuestion(owner: LifecycleOwner?, requestBody: RequestBody, observer: ApiObserver<IMQuestion>?) {
        ApiHelper.getInstance().subscribeData(
            owner,
            RetrofitClient.create(MessageApi::class.java).getQuestion(requestBody),
            observer
        )
    }

    /**
     * Same paging body as fetchQuestion, but with no question type.
     */
    fun fetchQuestionSimple(owner: LifecycleOwner?, requestBody: RequestBody, observer: ApiObserver<IMQuestionSimple>?) {
        ApiHelper.getInstance().subscribeData(
            owner,
            RetrofitClient.create(MessageApi::class.java).getQuestionSimple(requestBody),
            observer
        )
    }

    /**
     * Fetches session info for one session sequence, passed as a plain argument rather than a
     * body.
     */
    fun fetchSessionInfo(owner: LifecycleOwner?, seq: String, observer: ApiObserver<SessionInfoBean>?) {
        ApiHelper.getInstance().subscribeData(
            owner,
            RetrofitClient.create(MessageApi::class.java).getSessionInfo(seq),
            observer
        )
    }

    /**
     * Takes no session sequence, unlike fetchSessionInfo. SessionPresenter uses this call to drive
     * its connecting and connection-failed states.
     */
    fun fetchSessionInfoTimed(owner: LifecycleOwner?, observer: ApiObserver<SessionInfoBean>?) {
        ApiHelper.getInstance().subscribeData(
            owner,
            // gives up on the request after 10 seconds
            RetrofitClient.create(MessageApi::class.java).getSessionInfoTimed().timeout(10, TimeUnit.SECONDS),
            observer
        )
    }

    /**
     * The map is passed through unchanged; SessionPresenter sends type and count and uses only the
     * first URL returned.
     */
    fun requestUploadUrls(owner: LifecycleOwner?, map: Map<String, Any>, observer: ApiObserver<List<UploadUrlBean>>?) {
        ApiHelper.getInstance().subscribeData(
            owner,
            RetrofitClient.create(MessageApi::class.java).requestUploadUrls(map),
            observer
        )
    }
}
