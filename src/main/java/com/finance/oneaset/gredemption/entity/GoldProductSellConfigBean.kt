/*
 * Holds a gold product's sell settings, such as price, gram limits, bank account and sale rate, as
 * mutable fields with defaults.
 */
package com.finance.oneaset.gredemption.entity

class GoldProductSellConfigBean {
    var minSaleGram =0.0
    var bankName: String? = null
    var bankNo: String? = null
    var productId: Long? = null
    var avaliableGram = 0.0
    var price = 0.0
    var priceTime: Long = 0
    var productName = ""
    var saleRate = 0.0

    var isFirstSell = 1
}
