/*
 * Holds an optional insurance summary and a list of portfolio asset items.
 */
package com.finance.oneaset.order.entity

import java.util.ArrayList

/**
 * 投资组合详情
 */
class PortfolioDetailBean {
    var insurance: PortfolioInsurance? = null
    var assetList = ArrayList<PortfolioItem>()
}
