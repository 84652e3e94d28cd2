/*
 * Submits an authorization code and, when the server reports syncing in progress, polls the sync
 * result once a second until syncData turns false or a query fails. The polling state lives in
 * syncEnabled, which each response writes before repeatWhen decides whether to query again.
 */
package com.finance.oneaset.userinfo.requestauthorization

import androidx.lifecycle.ViewModel
import app.user.api.AuthorizationSyncApi
import com.finance.oneaset.entity.BaseBean
import com.finance.oneaset.net.ApiTransformers
import com.finance.oneaset.userinfo.entity.AuthorizationInfoSyncInfoBean
import io.reactivex.functions.Function
import app.net.retrofit.RetrofitClient
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class SyncUserInfoViewModel : ViewModel() {

    private fun requestAuthorization(authorizationCode: String, captchaCode: String?): Observable<BaseBean<AuthorizationInfoSyncInfoBean>> {
        return RetrofitClient.create(AuthorizationSyncApi::class.java).syncAuthorization(authorizationCode, captchaCode).compose(ApiTransformers.applySchedulers())
    }

    private var syncEnabled = false

    private fun getSyncResult(authorizationCode: String): Observable<BaseBean<AuthorizationInfoSyncInfoBean>> {
        return RetrofitClient.create(AuthorizationSyncApi::class.java).querySyncResult(authorizationCode).compose(ApiTransformers.applySchedulers()).doOnNext {
            syncEnabled = if (it.success) {
                it.data.syncData
            } else {
                false
            }
        }.repeatWhen {
            // query again after one second while syncData is true
            it.flatMap {
                if (syncEnabled) {
                    Observable.just(1).delay(1, TimeUnit.SECONDS)
                } else {
                    Observable.empty()
                }
            }
        }
    }

    fun submitAuthorization(signData: String, captchaCode: String?): Observable<BaseBean<AuthorizationInfoSyncInfoBean>> {
        // Only a successful first response with syncData set switches to polling with the same
        // code; every other response passes through unchanged.
        return requestAuthorization(signData, captchaCode).flatMap(Function {
            if (it.success) {
                if (it.data.syncData) {
                    getSyncResult(signData)
                } else {
                    Observable.just(it)
                }
            } else {
                Observable.just(it)
            }
        }).compose(ApiTransformers.errorResultTransformer())
    }
}
