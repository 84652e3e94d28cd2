/*
 * Carries one gold buy order's detail as mutable fields with defaults; GoldBuyResultFragment turns
 * steps into a timeline and the remaining fields into info rows.
 */
package com.finance.oneaset.gredemption.entity

class GoldOrderDetailBean {
    // 交易信息
    var tradeAmount = 0.0
    var tradeGram  = 0.0
    var fee  = 0.0
    var coupons: List<GoldCouponBean>? = null
    var payAmount = 0.0
    var payInfo: String? = null
    var submitTime: Long = 0
    var payTime: Long = 0
    var steps : List<StepItemBean>? = null
    var orderNo: String? = null
    /**
     * Stays -1 when absent, and the result page then passes "-1" to buy-again and tracking.
     */
    var productId: Long = -1

    var productName: String? = null
    var price = 0.0
    var fundCode: String? = null


    // 交易信息的单项
    inner class GoldCouponBean {
        var name: String? = null
        var amount: Double? = null
    }


    inner class StepItemBean {
        var title: String? = null
        var desc: String? = null
        var time: Long = 0
        var stepStatus : Int = -1
        var seq: Int? = null
    }
}
