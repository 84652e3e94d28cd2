package com.finance.oneaset.community.home.entity;

/**
 * The number of community messages (comments, replies, praise, follows) that the user has not read.
 */
public class UnReadMsgBean {

    private int count;

    public int getCount() {
        return count;
    }
}
