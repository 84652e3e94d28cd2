/*
 * Gold purchase screen, reached through the /gold/buy route or BuyLauncher.start. It hosts a
 * single GoldBuyFragment in the shared fragment-container layout and hands its launch extras,
 * including gold_product_id, to the fragment as arguments.
 */
package com.finance.oneaset.gredemption.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding
import com.luojilab.router.facade.annotation.RouteNode

@RouteNode(path = "/gold/buy", desc = "黄金购买页面")
class GoldBuyActivity : BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding>() {

    override fun createFirstFragment(savedInstanceState: Bundle?): BaseFragment<*> {
        return GoldBuyFragment().apply {
            arguments = intent.extras // 将 Activity Intent 参数传递给 Fragment
        }
    }

    override fun createBinding(): BaseActivityFragmentContainerBinding {
        return BaseActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
    }

    companion object BuyLauncher {
        /**
         * Puts productId under the same gold_product_id key that the router injector reads, so
         * both entry paths carry the id the same way.
         */
        fun start(context: Context, productId: String) {
            val intent = Intent(context, GoldBuyActivity::class.java).apply {
                putExtra("gold_product_id", productId)
            }
            context.startActivity(intent)
        }
    }
}
