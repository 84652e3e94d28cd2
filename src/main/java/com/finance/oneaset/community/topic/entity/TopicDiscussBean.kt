/*
 * Holds one discussion post within a topic as Gson parses it, with "id" mapped to discussId.
 * Besides the author, text and images, it carries the current user's praise, favorite and share
 * state and the post's counters. The companion names the praise state codes 10, 20 and 30.
 */
package com.finance.oneaset.community.topic.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TopicDiscussBean {
    @SerializedName("id")
    var discussId: String? = ""

    var uid: String? = ""

    var avatar: String? = null

    var isKol: Boolean = false

    /**
     * 用户vip等级
     */
    var vipLevel: Int = 0

    var userName: String = ""

    var publishTime: Long = 0

    /**
     * 讨论主题文字内容
     */
    var content: String? = null

    /**
     * 图片集合
     */
    var imageList: ArrayList<String>? = null

    /**
     * 讨论是否官方推荐
     */
    var isOfficial: Boolean = false


    /**
     * 当前用户这条动态的点赞状态
     */
    var praiseStatus: Int = 0

    /**
     * 点赞总数
     */
    var praiseCount: Int = 0

    /**
     * 推荐状态
     */
    var recommendStatus: Int = 0

    /**
     * 是否自己发表的
     */
    var isSelf: Boolean = false

    /**
     * 评论数量
     */
    var commentCount: Int = 0

    var shareCount: Int = 0

    //是否收藏
    var isFavorite: Boolean = false

    /**
     * Keeps 1 when the JSON has no type.
     */
    var type: Int = 1

    /**
     * The first two codes are var, so they can be reassigned at runtime, while
     * PRAISE_STATUS_DISABLE is a val.
     */
    companion object PraiseStatus {
        /**
         * 未点赞
         */
        var PRAISE_STATUS_NOT_PRAISE = 10

        /**
         * 已经点赞
         */
        var PRAISE_STATUS_HAS_PRAISE = 20

        /**
         * 不可点赞
         */
        val PRAISE_STATUS_DISABLE = 30
    }

}
