/*
 * Fills GoldTransferDetailActivity from its launching intent for the router: inject copies the
 * "order_id_key" string extra into orderId and leaves it unset when the extra is absent, while
 * preCondition checks nothing.
 */
package com.finance.oneaset.gold.gift.ui

import android.os.Bundle
import com.luojilab.component.componentlib.exceptions.ParamException
import com.luojilab.component.componentlib.router.ISyringe
import com.luojilab.component.componentlib.service.JsonService

class `GoldTransferDetailActivity$$Router$$Autowired` : ISyringe {

    private var jsonService: JsonService? = null

    override fun inject(target: Any?) {
        jsonService = JsonService.Factory.getSingletonImpl()
        // The cast throws for any target that is not a GoldTransferDetailActivity, including null.
        val substitute = target as GoldTransferDetailActivity
        substitute.intent.getStringExtra("order_id_key")?.let { substitute.orderId = it }
    }

    @Throws(ParamException::class)
    override fun preCondition(bundle: Bundle?) {
    }

}
