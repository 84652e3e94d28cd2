/*
 * Gson fills the top and bottom color strings from the JSON keys "top" and "bottom"; both default
 * to "#ffffff".
 */
package com.finance.oneaset.community.topic.entity

import com.google.gson.annotations.SerializedName

class BgColor {
    @SerializedName("top")
    var topColor: String = "#ffffff"

    @SerializedName("bottom")
    var buttonColor: String = "#ffffff"
}
