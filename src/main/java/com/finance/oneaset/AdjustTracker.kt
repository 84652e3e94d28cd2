package com.finance.oneaset

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * @Description 用于跟踪 Adjust SDK 事件和管理 Google 广告 ID 的对象。
 * 它提供了从 Adjust SDK 获取广告 ID、触发事件和获取 Google 广告 ID 的方法。
 */
object AdjustTracker {

    // 将给定的 Google 广告 ID 保存到 SpHelper 对象中的键值对中。
    private fun saveGoogleAdId(context: Context, googleAdId: String?) {
        // Anything reading the saved id must use this same key.
        SpHelper.putObjectByKey(context, "google_adid", googleAdId)
    }

    // 如果 Adjust SDK 返回的广告 ID 不为空，则返回该 ID，否则返回一个空字符串。
    fun getAdid(): String {
        return if (Adjust.getAdid() != null) Adjust.getAdid() else ""
    }

    // 通过 Adjust SDK 获取 Google 广告 ID，并将其保存到 SpHelper 对象中。
    fun fetchGoogleAdId(context: Context) {
        // The id is saved only when the callback runs, and a null id is stored as given.
        Adjust.getGoogleAdId(context) { googleAdId ->
            saveGoogleAdId(context, googleAdId)
        }
    }

    // 使用 Adjust SDK 触发跟踪事件，其中 eventToken 是要触发的事件的唯一标识符。
    fun trackEvent(eventToken: String) {
        // Each call sends a new event carrying only the token.
        val adjustEvent = AdjustEvent(eventToken)
        Adjust.trackEvent(adjustEvent)
    }
}
