/*
 * Holds one message-category summary parsed by Gson. The JSON keys "logoPath" and "title" fill url
 * and lastNewsTitle, and messageType takes one of the four companion codes, with transaction as
 * the default.
 */
package com.finance.oneaset.entity

import com.google.gson.annotations.SerializedName

class MessageSummaryBean {
    companion object {
        @JvmStatic
        val MSG_TYPE_TRANSACTION = 1
        @JvmStatic
        val MSG_TYPE_SYSTEM = 2
        @JvmStatic
        val MSG_TYPE_ACTIVITY = 3
        @JvmStatic
        val MSG_TYPE_INFORMATION = 4
    }
    @SerializedName("logoPath")
    var url: String = ""

    @SerializedName("title")
    var lastNewsTitle: String = ""

    var messageTypeName: String = ""

    var messageType = MSG_TYPE_TRANSACTION

    var unReadNewsCount = 0

    var pushTime: Long = 0
}
