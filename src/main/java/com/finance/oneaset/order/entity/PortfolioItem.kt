package com.finance.oneaset.order.entity

/**
 * 投资组合——资产 Bean
 */
class PortfolioItem {
    //资产类型
    var type: String = ""
    //资产名称
    var name: String = ""
    //资产总金额
    var totalAmount = 0.0
    //资产昨日收益
    var yesterdayEarnings = 0.0
    //是否有确权信息
    var assetsStatus = false
    //资产确权内容
    var assetsMsg: String = ""
    //资产对应的跳转链接
    var linkUrl: String = ""
}
