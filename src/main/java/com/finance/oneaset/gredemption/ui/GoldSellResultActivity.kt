/*
 * Hosts GoldSellResultFragment as its first fragment. It opens through the router path or through
 * open(), which passes the order id under the extra key the gold fragments read. The fragment
 * reference is kept so the navigation button can have it send its product tracking event before
 * normal back handling runs.
 */
package com.finance.oneaset.gredemption.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding
import com.luojilab.router.facade.annotation.RouteNode

@RouteNode(path = "/gold/sell/order/detail", desc = "黄金卖出订单详情页面")
class GoldSellResultActivity : BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding>() {

    private  var resultFragment: GoldSellResultFragment? = null

    companion object {
        @JvmStatic
        fun open(context: Context,orderId: String) {
            val intent = Intent(context, GoldSellResultActivity::class.java).apply {
                putExtra("gold_buy_sell_order_id", orderId)
            }
            context.startActivity(intent)
        }
    }

    override fun createFirstFragment(savedInstanceState: Bundle?): BaseFragment<*> {
        return GoldSellResultFragment().also { resultFragment = it }
    }

    override fun createBinding(): BaseActivityFragmentContainerBinding {
        return BaseActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        setNavigationClickListener { v-> onNavigationClick(v) }
    }

    private fun onNavigationClick(view: View?){
        // If no fragment was created, tracking is skipped and back still proceeds.
        resultFragment?.trackProductEvent()
        onBackPressed()
    }
}
