/*
 * Unpaid gold order screen, opened by UnpayLauncher.start or the /gold/buy/order/unpay route. It
 * hosts a GoldBuyUnpayFragment, and when the toolbar back button is tapped it navigates back and
 * then posts a RefreshGoldDetail event on the default EventBus.
 */
package com.finance.oneaset.gredemption.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding
import com.finance.oneaset.entity.RefreshGoldDetail
import com.luojilab.router.facade.annotation.RouteNode
import org.greenrobot.eventbus.EventBus

@RouteNode(path = "/gold/buy/order/unpay", desc = "黄金订单待支付详情页面")
class GoldBuyUnpayActivity : BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding>() {

    override fun createFirstFragment(savedInstanceState: Bundle?): BaseFragment<*> {

        return GoldBuyUnpayFragment()
    }

    override fun createBinding(): BaseActivityFragmentContainerBinding {
        return BaseActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        val orderId = intent.getStringExtra("gold_buy_sell_order_id")
        // The event is posted after onBackPressed, so subscribers registered for RefreshGoldDetail
        // receive it while this screen is leaving.
        setNavigationClickListener { view ->
            onBackPressed()
            EventBus.getDefault().post(RefreshGoldDetail())
        }
    }


    companion object UnpayLauncher {
        /**
         * Stores orderId under gold_buy_sell_order_id, the same key GoldBuyResultFragment reads.
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, GoldBuyUnpayActivity::class.java).apply {
                putExtra("gold_buy_sell_order_id", orderId)
            }
            context.startActivity(intent)
        }
    }
}
