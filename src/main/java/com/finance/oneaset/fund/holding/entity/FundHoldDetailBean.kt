/*
 * Plain mutable holder for one fund holding's detail fields, published through
 * HoldingDetailsModel.holdingDetail; every field starts at an empty or zero default until the
 * response fills it.
 */
package com.finance.oneaset.fund.holding.entity

class FundHoldDetailBean {

    var fundIcon: String? = null
    var fundName: String = ""
    var fundId: String = ""
    var holdingCost = 0.0
    var dailyDecline = 0.0
    var soldCount = 0.0
    var boughtCount = 0.0
    var navPerUnit = 0.0
    var transactionDate = 0L
    var yesterdayEarnings = 0.0
    var isSubscription // Can buy or not.
            = 0
    var isRedemption // Can sell or not.
            = 0
    var processingOrderCount = 0
    var orderId: String? = null
    var totalAmount = 0.0
    var totalIncome = 0.0
    var totalShare = 0.0 // 持仓份额
    var totalHoldingIncome = 0.0 // 持仓收益
}
