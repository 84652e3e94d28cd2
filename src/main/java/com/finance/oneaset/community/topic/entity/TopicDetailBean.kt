/*
 * Holds one topic's detail together with an author and statistics block, filled by Gson from JSON
 * where "id" and "name" map to topicId and topicName. It implements Parcelable so it can travel in
 * a Bundle or Intent. writeToParcel writes the fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. backgroundColor and
 * userList are not written, so a copy rebuilt from a Parcel holds null in both.
 */
package com.finance.oneaset.community.topic.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TopicDetailBean() : Parcelable {
    @SerializedName("id")
    var topicId: String? = ""

    @SerializedName("name")
    var topicName: String? = ""

    var introduction: String? = ""

    var isHot: Boolean = false

    /**
     * 讨论版规则
     */
    var rule: String? = null

    var isOfficial: Boolean = false

    var backgroundColor: BgColor? = null

    var displayStyle: Int = 0

    //动态图集封面列表
    var imageList: List<String>? = null

    //动态作者名称
    var userName: String? = null

    //vip等级
    var vipLevel: Int = 0

    //作者头像
    var avatar: String? = null

    //是否是自己的动态
    var isSelf: Boolean = false

    //是否是kol
    var isKol: Boolean = false

    //动态创建日期
    var publishTime: Long = 0

    //阅读数量
    var readCount: Int = 0

    //分享量
    var shareCount: Int = 0

    //讨论数量
    var discussionCount: Int = 0

    // 是否被收藏
    var isFavorite: Boolean = false

    //头像List
    var userList: ArrayList<String>? = null

    var uid: Int = 0

    /**
     * The reads must mirror writeToParcel exactly in order and type. Reordering one side, or
     * adding a field to only one side, shifts every value read after it.
     */
    constructor(parcel: Parcel) : this() {
        topicId = parcel.readString()
        topicName = parcel.readString()
        // Booleans travel as a single byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isHot = parcel.readByte() != 0.toByte()
        rule = parcel.readString()
        isOfficial = parcel.readByte() != 0.toByte()
        introduction = parcel.readString()
        displayStyle = parcel.readInt()
        // Pairs with writeStringList, so a null list written there comes back as null here.
        imageList = parcel.createStringArrayList()
        userName = parcel.readString()
        vipLevel = parcel.readInt()
        avatar = parcel.readString()
        isSelf = parcel.readByte() != 0.toByte()
        isKol = parcel.readByte() != 0.toByte()
        publishTime = parcel.readLong()
        readCount = parcel.readInt()
        shareCount = parcel.readInt()
        discussionCount = parcel.readInt()
        isFavorite = parcel.readByte() != 0.toByte()
        uid = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(topicName)
        parcel.writeByte(if (isHot) 1 else 0)
        parcel.writeString(rule)
        parcel.writeByte(if (isOfficial) 1 else 0)
        parcel.writeString(introduction)
        parcel.writeInt(displayStyle)
        parcel.writeStringList(imageList)
        parcel.writeString(userName)
        parcel.writeInt(vipLevel)
        parcel.writeString(avatar)
        parcel.writeByte(if (isSelf) 1 else 0)
        parcel.writeByte(if (isKol) 1 else 0)
        parcel.writeLong(publishTime)
        parcel.writeInt(readCount)
        parcel.writeInt(shareCount)
        parcel.writeInt(discussionCount)
        parcel.writeByte(if (isFavorite) 1 else 0)
        parcel.writeInt(uid)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up that static field to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TopicDetailBean> {
        override fun createFromParcel(parcel: Parcel): TopicDetailBean {
            return TopicDetailBean(parcel)
        }

        /**
         * Only allocates an array of null slots of the requested size, which Android fills when it
         * unparcels an array.
         */
        override fun newArray(size: Int): Array<TopicDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
