package com.finance.oneaset.redeem.entity

/**
 * Step and coupon types are inner classes, so each instance is tied to an enclosing
 * FundOrderDetailBean.
 */
class FundOrderDetailBean {
    var id: Long? = null// 订单ID

    var productId: Long? = null// 产品ID

    var type: Int? = null//交易类型

    var lastUpdateTime: Long = 0L// 最后更新时间

    var fundName: String? = null//基金名称

    var fundCode: String? = null//基金编码

    var tradeAmount: Double? = null// 交易金额

    var netWorth: Double? = null// 确认净值

    var confirmShare: Double? = null// 确认份额

    var confirmAmount: Double? = null// 确认金额

    var payInfo: String? = null//支付方式信息

    /**
     * Non-null with a 0 default, so the detail page always passes it to the date formatter, even
     * when the field is absent.
     */
    var submitTime: Long = 0L// 提交时间

    var status: Long = 0L// 订单状态

    var fee: Double? = null// 佣金

    var coupons: List<FundCouponBean>? = null// 优惠券列表

    var instructionId: Long? = null// 指令id

    /**
     * Rendered in list order. Only the last entry decides whether the buy-again bar shows.
     */
    var steps: List<StepItemBean>? = null// 进度列表

    inner class StepItemBean {
        var seq: Int? = null// 阶段序列
        var stepCode: Int? = null// 阶段代码
        var title: String? = null// 标题
        var stepDesc: String? = null// 详情
        var stepStatus: Int? = null// 阶段状态
        var time: Long? = null// 完成时间
    }

    inner class FundCouponBean {
        var name: String? = null// 优惠券名称
        var amount: Double? = null// 优惠金额
    }
}
