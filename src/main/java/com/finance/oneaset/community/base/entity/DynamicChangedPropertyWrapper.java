/*
 * Holds an item id and a change flag, both fixed at construction, plus praise, share and comment
 * counts that callers set afterwards.
 */
package com.finance.oneaset.community.base.entity;

public class DynamicChangedPropertyWrapper {
    public final String id;
    public final int changeFlag;

    public int praiseCount;
    public int shareCount;
    public int commentCount;


    public DynamicChangedPropertyWrapper(String id, int changeFlag) {
        this.id = id;
        this.changeFlag = changeFlag;
    }
}
