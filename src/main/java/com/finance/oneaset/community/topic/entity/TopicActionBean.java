/*
 * Holds the participation data for a topic: avatar strings of members who joined, a member count
 * and a list of UserAction entries, each read and written through a plain getter and setter.
 */
package com.finance.oneaset.community.topic.entity;

import com.finance.oneaset.entity.UserAction;

import java.util.ArrayList;

public final class TopicActionBean {

    private ArrayList<String> joinAvatarList;

    /**
     * Kept as its own int, so it can differ from the size of joinAvatarList; it reads 0 until set.
     */
    private int joinMemberSize;

    private ArrayList<UserAction> scrollActionList;

    public final ArrayList<String> getJoinAvatarList() {
        return this.joinAvatarList;
    }

    public final int getJoinMemberSize() {
        return this.joinMemberSize;
    }

    public final ArrayList<UserAction> getScrollActionList() {
        return this.scrollActionList;
    }

    public final void setJoinAvatarList(ArrayList<String> joinAvatarList) {
        this.joinAvatarList = joinAvatarList;
    }

    public final void setJoinMemberSize(int joinMemberSize) {
        this.joinMemberSize = joinMemberSize;
    }

    public final void setScrollActionList(ArrayList<UserAction> scrollActionList) {
        this.scrollActionList = scrollActionList;
    }
}
