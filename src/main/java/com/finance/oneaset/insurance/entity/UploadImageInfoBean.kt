/*
 * Carries a KYC completion flag and the list of uploaded images, each with a type, storage key and
 * URL.
 */
package com.finance.oneaset.insurance.entity

class UploadImageInfoBean {
    var kycComplete: Boolean = false
    var imageList: List<ItemImage>? = null
    inner class ItemImage {
        var type: Int = -1
        var imageKey: String = ""
        var imageUrl: String = ""
    }
}
