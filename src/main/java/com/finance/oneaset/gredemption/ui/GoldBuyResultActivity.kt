/*
 * Order detail screen for a gold purchase. It hosts a GoldBuyResultFragment in the shared
 * container and keeps a reference to it, so the toolbar back button can send a tracking event
 * before leaving.
 */
package com.finance.oneaset.gredemption.ui

import android.os.Bundle
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding
import com.luojilab.router.facade.annotation.RouteNode

@RouteNode(path = "/gold/buy/order/detail", desc = "黄金购买订单详情页面")
class GoldBuyResultActivity : BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding>(){
    private var fragment:GoldBuyResultFragment ?= null
    override fun createFirstFragment(savedInstanceState: Bundle?): BaseFragment<*> {
        fragment = GoldBuyResultFragment()
        return fragment!!
    }

    override fun createBinding(): BaseActivityFragmentContainerBinding {
        return BaseActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        // The fragment field stays null until createFirstFragment runs, which is why the call is
        // safe-called; tracking fires before the back navigation.
        setNavigationClickListener { view ->
            fragment?.trackEvent()
            onBackPressed()
        }
    }

    companion object BuyResultLauncher
}
