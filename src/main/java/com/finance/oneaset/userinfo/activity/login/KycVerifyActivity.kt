/*
 * Opens the KYC verification screen, passes an ID type code through the intent to the fragment it
 * hosts, and closes itself once a login event arrives.
 */
package com.finance.oneaset.userinfo.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.events.LoginEvent
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KycVerifyActivity : BaseFinanceFragmentActivity<ViewBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context, type: String) {
            val intent = Intent(context, KycVerifyActivity::class.java)
            intent.putExtra("type_key", type)
            context.startActivity(intent)
        }
    }

    override fun createFirstFragment(bundle: Bundle?): BaseFragment<*> {
        // A missing intent or extra falls back to "1", the same default the fragment applies to
        // its own arguments.
        val stringExtra = intent?.getStringExtra("type_key") ?: "1"
        return KycVerifyFragment.newInstance(stringExtra)
    }

    override fun initListeners() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun login(loginEvent: LoginEvent) {
        finish()
    }

    override fun shouldUseToolbar(): Boolean {
        return false
    }
}
