/*
 * Shows the email screens in one fragment container. The first fragment depends on whether the
 * signed-in user has an email. Back presses go through navigateBack, so both paths follow the same
 * rule for the bind-success step.
 */
package com.finance.oneaset.userinfo.activity.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.common.FragmentNavigator
import app.session.UserHelper
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding

class EmailActivity : BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EmailActivity::class.java))
        }
    }

    override fun createFirstFragment(bundle: Bundle?): BaseFragment<*> {
        val userBean = UserHelper.getUserBean()
        // A null user bean, a null email and an empty email all count as unbound, so the bind flow
        // starts.
        return if (TextUtils.isEmpty(userBean?.email)) {
            ToBindEmailFragment()
        } else {
            BoundEmailFragment()
        }
    }

    override fun createBinding(): BaseActivityFragmentContainerBinding =
        BaseActivityFragmentContainerBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        navigateBack()
    }

    override fun navigateBack() {
        val visibleFragment = FragmentNavigator.getTopFragment(supportFragmentManager)
        // From the success screen the whole activity closes; any other top fragment gets the
        // default back handling.
        if (visibleFragment is BindEmailSuccessFragment) {
            finish()
            return
        }
        super.navigateBack()
    }

    override fun initListeners() {
    }

}
