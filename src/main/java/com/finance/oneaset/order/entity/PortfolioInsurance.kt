/*
 * Mutable holder for insurance counts, an image URL and a visibility flag that defaults to shown.
 */
package com.finance.oneaset.order.entity

//保险
class PortfolioInsurance {
    //家庭保单数量
    var familyCount = 0
    //保险产品数量
    var insuranceCount = 0
    //保险图片url
    var insuranceAssetUrl: String = ""
    var isShow:Boolean = true
}
