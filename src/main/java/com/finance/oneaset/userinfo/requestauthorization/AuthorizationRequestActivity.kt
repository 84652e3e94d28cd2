/*
 * Runs one authorization hand-off started from a login or register screen. With no result JSON it
 * fires an external intent and closes. With a result JSON it parses the authorization code and
 * submits it through SyncUserInfoViewModel. A response carrying a token is posted as UserSyncEvent
 * with fromPageKey, and the activity finishes. Error codes lead to an SMS captcha retry, a
 * verification dialog or a toast. Results reach handleResultJson from onCreate for a new instance
 * or from onNewIntent for an existing one.
 */
package com.finance.oneaset.userinfo.requestauthorization

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.finance.oneaset.ActivityStackManager
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.userinfo.activity.login.LoginActivity
import com.finance.oneaset.userinfo.activity.register.RegisterActivity
import com.finance.oneaset.userinfo.entity.AuthorizationResult
import com.google.gson.Gson
import app.events.MessageEvent
import app.net.support.LifecycleScopes
import login.LoginManager
import login.RegisterHelper
import dialog.NoticeHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import user.sync.UserSyncEvent

/**
 * onCreate ---> onNewIntent
 */
class AuthorizationRequestActivity : AppCompatActivity() {

    /**
     * Origin screen: 0 when launched over LoginActivity, 1 over RegisterActivity; re-read from
     * every intent and passed on with UserSyncEvent and the captcha dialog.
     */
    private var fromPageKey = 0

    private lateinit var viewModel: SyncUserInfoViewModel

    /**
     * captchaCode is null on the first attempt and set when the SMS dialog resubmits; only the
     * error branches dismiss the progress shown here.
     */
    private fun submitSignData(signData: String, captchaCode: String? = null) {
        NoticeHelper.showProgress()

        viewModel.submitAuthorization(signData, captchaCode)
            .`as`(LifecycleScopes.bindToLifecycle(this))
            .subscribe { result ->
                if (result.success) {
                    result.data.token?.let {
                        Logger.logVerboseWithTag("AuthorizationRequestActivity", "token=$it")
                        EventBus.getDefault().post(UserSyncEvent(it, fromPageKey))
                        finish()
                    }
                } else {
                    val errorCode = result.errCode//错误码
                    Logger.logVerboseWithTag("AuthorizationRequestActivity", "errorCode=$errorCode")
                    // For "USER.SYNC.0002" the dialog callback calls this method again with the
                    // same signData plus the entered code and returns that code; cancelling the
                    // dialog finishes the activity.
                    if ("USER.SYNC.0002" == errorCode) {
                        Logger.logVerboseWithTag("AuthorizationRequestActivity", "errorCode=$errorCode")
                        LoginManager.getInstance().showSmsCaptchaDialog(this, result.errMsg, "", fromPageKey, {
                            submitSignData(signData, it)
                            it
                        }, { finish() })
                    } else if ("USER.SYNC.0001" == errorCode) {
                        RegisterHelper.getInstance().showVerifyFailedDialog(this, result.errMsg)
                    } else {
                        ToastUtil.showLongCenterToast(result.errMsg)
                        finish()
                    }
                    NoticeHelper.dismiss()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the tracked top is already this activity type, it is dropped from the stack manager;
        // this instance goes on only when the next entry is a login or register screen, otherwise
        // it finishes before registering with EventBus.
        ActivityStackManager.getInstance().getTopActivity()?.let {
            if (it is AuthorizationRequestActivity) {
                ActivityStackManager.getInstance().removeActivity(it)
                val top = ActivityStackManager.getInstance().getTopActivity()
                if (top !is LoginActivity && top !is RegisterActivity) {
                    finish()
                    return
                }
            }
        }
        fromPageKey = intent.getIntExtra("from_page_key", 0)
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SyncUserInfoViewModel::class.java)
        getResultFromIntent(intent)?.let {
            handleResultJson(it)
        } ?: run {
            // No "result" extra: start an implicit intent for the URI with a bundle naming this
            // component as "client"; a failure to start is ignored, and finally always closes this
            // instance.
            try {
                val i = Intent()
                val b = Bundle()
                b.putString("authorization", "authorization")
                b.putParcelable("client", componentName)
                i.putExtra("bundle", b)
                i.data = Uri.parse("sampleapp://app.example")
                startActivity(i)
            } catch (e: Exception) {
            } finally {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, an intent without a "result" extra does nothing here.
        fromPageKey = intent.getIntExtra("from_page_key", 0)
        getResultFromIntent(intent)?.let {
            handleResultJson(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // EventBus needs at least one subscriber method on a registered class
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
    }

    /**
     * Finishes when the JSON parses to null or authorizationCode is null or empty; only a
     * non-empty code is submitted, e.g. "{}" yields a null code and just finishes.
     */
    private fun handleResultJson(json: String) {
        Gson().fromJson(json, AuthorizationResult::class.java)?.let {
            it.authorizationCode ?: kotlin.run {
                finish()
            }
            val code = it.authorizationCode
            if (code != null) {
                if (!TextUtils.isEmpty(code)) {
                    submitSignData(code)
                } else {
                    finish()
                }
            }
        } ?: kotlin.run {
            finish()
        }
    }

    private fun getResultFromIntent(intent: Intent?): String? {
        return intent?.getStringExtra("result")
    }

    companion object Launcher {
        /**
         * Starts nothing unless the top activity is a login or register screen; a null resultJson
         * sends a new instance down the external-intent path.
         */
        fun launch(context: Context, resultJson: String? = null) {
            val intent = Intent(context, AuthorizationRequestActivity::class.java)
            val top = ActivityStackManager.getInstance().getTopActivity()
            if (top is RegisterActivity || top is LoginActivity) {
                when (top) {
                    is LoginActivity -> {
                        intent.putExtra("from_page_key", 0)
                    }
                    else -> {
                        intent.putExtra("from_page_key", 1)
                    }
                }
                intent.putExtra("result", resultJson)
                context.startActivity(intent)
            }
        }
    }
}
