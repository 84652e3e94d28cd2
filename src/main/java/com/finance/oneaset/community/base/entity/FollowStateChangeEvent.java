/*
 * Immutable event carrying a user id, a follow status and a source value.
 */
package com.finance.oneaset.community.base.entity;

public class FollowStateChangeEvent {

    /**
     * The source constants are distinct single bits (1, 2, 4, 8), so they can be combined or
     * tested with bitwise masks.
     */
    public static final int HOME_PAGE_MOST_FOLLOW = 0x01;
    public static final int HOME_PAGE_RECOMMEND_FOLLOW = 0x02;
    public static final int DYNAMIC_DETAILS_FOLLOW = 0x04;
    public static final int HOME_PAGE_MORE_LIST_FOLLOW = 0x08;

    public final int from;
    public final String userId;
    public final int followStatus;

    public FollowStateChangeEvent(int from, String userId, int followStatus) {
        this.from = from;
        this.userId = userId;
        this.followStatus = followStatus;
    }
}
