/*
 * Immutable pair of an id and an integer status, both fixed by the constructor.
 */
package com.finance.oneaset.community.base.entity;

public class FavoriteStatusBean {
    public final String id;
    public final int status;

    public FavoriteStatusBean(String id, int status) {
        this.id = id;
        this.status = status;
    }
}
