/*
 * Holds one row of a topic list as Gson parses it, with "id" and "name" mapped to topicId and
 * topicName, plus the hot flag, the avatars of users who joined and the joined member count.
 */
package com.finance.oneaset.community.topic.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TopicListItemBean {
    /**
     * 话题id
     */
    @SerializedName("id")
    var topicId: String? = ""

    /**
     * 话题名
     */
    @SerializedName("name")
    var topicName: String = ""

    /**
     * 是否热门
     */
    var isHot: Boolean = false

    /**
     * 加入用户头像
     */
    var joinAvatarList: ArrayList<String>? = null

    /**
     * 参与人数
     */
    var joinMemberSize: Long = 0
}
