/*
 * Hosts FundHoldDetailFragment in a fragment container, handing the launching intent's extras to
 * it as arguments and showing a detail title with a toolbar whose navigation button goes back.
 * When a new intent arrives, the fragment is replaced by a fresh one built from the new extras.
 */
package com.finance.oneaset.fund.holding.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding
import com.finance.oneaset.fund.holding.R
import com.luojilab.router.facade.annotation.RouteNode
import app.common.FragmentNavigator

@RouteNode(path = "/holding/holdDetail", desc = "持仓详情")
class FundHoldDetailActivity : BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding>() {
    companion object {
        /**
         * Stores the fund code as a String extra under "fundCode"; the fragment receives it
         * through its arguments.
         */
        fun start(context: Context, fundCode: String) {
            val intent = Intent(context, FundHoldDetailActivity::class.java)
            intent.putExtra("fundCode", fundCode)
            context.startActivity(intent)
        }
    }

    override fun createFirstFragment(savedInstanceState: Bundle?): BaseFragment<*> {
        return FundHoldDetailFragment().apply {
            arguments = intent.extras
        }

    }

    override fun createBinding(): BaseActivityFragmentContainerBinding {
        return BaseActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * The activity's own intent is not updated here, so the new extras reach only the replacement
     * fragment.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        FragmentNavigator.replace(supportFragmentManager,FundHoldDetailFragment().apply {
            arguments = intent?.extras
        }, false)
    }

    override fun afterInit() {
        intent?.extras?.getLong("fundCode")
        setPlainTitle(getString(R.string.holding_details_title))
        setCustomViewVisibility(View.VISIBLE)
        setNavigationClickListener {
            onBackPressed()

        }

    }

    override fun initListeners() {

    }

    override fun onVisible() {

    }
}
