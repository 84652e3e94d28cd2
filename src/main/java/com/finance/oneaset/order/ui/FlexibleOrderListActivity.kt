/*
 * Hosts FlexibleOrderListFragment under the funding details title, and reports page 1083 as shown
 * on create and hidden on destroy. On each new intent, a fresh fragment carrying that intent's
 * extras replaces the current one.
 */
package com.finance.oneaset.order.ui

import app.analytics.PersonalEventTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding
import com.finance.oneaset.order.R
import com.luojilab.router.facade.annotation.RouteNode
import app.common.FragmentNavigator

@RouteNode(desc = " 已投资列表（主要用于展示活期）", path = "/p2p/flexible/orderList")
class FlexibleOrderListActivity :
    BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding?>() {

    companion object {
        /**
         * Starts the activity without extras, so the fragment created on a new intent gets null
         * arguments.
         */
        fun launch(context: Context) {
            val intent = Intent(context, FlexibleOrderListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onVisible() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with onDestroy, which reports the same page as hidden.
        PersonalEventTracker.trackPage1083Shown()
    }


    override fun onDestroy() {
        super.onDestroy()
        PersonalEventTracker.trackPage1083Hidden()
    }

    override fun initListeners() {
    }

    override fun afterInit() {
        setPlainTitle(getString(R.string.order_funding_details))
    }

    override fun createBinding(): BaseActivityFragmentContainerBinding {
        return BaseActivityFragmentContainerBinding.inflate(getLayoutInflater())
    }

    /**
     * This first fragment gets no arguments; only fragments created in onNewIntent receive extras.
     */
    override fun createFirstFragment(savedInstanceState: Bundle?): BaseFragment<*> {
        return FlexibleOrderListFragment.newInstance()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new fragment is built instead of updating the current one, so it starts from its
        // newInstance state.
        val orderListFragment: FlexibleOrderListFragment = FlexibleOrderListFragment.newInstance()
        orderListFragment.arguments = intent?.extras
        FragmentNavigator.replaceFragment(supportFragmentManager, orderListFragment, false)
    }
}
