/*
 * Router injection helper for GoldBuyActivity: inject fetches the JsonService singleton, casts the
 * target to GoldBuyActivity and reads its gold_product_id extra, while preCondition accepts any
 * bundle.
 */
package com.finance.oneaset.gredemption.ui

import android.os.Bundle
import com.luojilab.component.componentlib.exceptions.ParamException
import com.luojilab.component.componentlib.router.ISyringe
import com.luojilab.component.componentlib.service.JsonService

class `GoldBuyActivity$$Router$$Autowired` : ISyringe {

    private var jsonService: JsonService? = null

    /**
     * 执行注入逻辑
     *
     * @param object 目标对象
     */
    override fun inject(`object`: Any) {
         jsonService = JsonService.Factory.getSingletonImpl()
        // The cast throws ClassCastException if the router passes anything other than a
        // GoldBuyActivity.
        val targetActivity = `object` as GoldBuyActivity
        targetActivity.getIntent().getStringExtra("gold_product_id")
    }

    /**
     * 执行预条件判断
     *
     * @param bundle   参数对象
     */
    @Throws(ParamException::class)
    override fun preCondition(bundle: Bundle) {
    }
}
