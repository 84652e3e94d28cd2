/*
 * Wraps one flag telling whether a history record exists; it defaults to false.
 */
package com.finance.oneaset.entity;

final public class ExistHistoryRecord {
    private boolean exist;

    public final boolean getExist() {
        return this.exist;
    }

    public final void setExist(boolean exist) {
        this.exist = exist;
    }
}
