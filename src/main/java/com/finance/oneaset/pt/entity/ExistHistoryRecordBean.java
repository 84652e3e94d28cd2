/*
 * Holds one boolean flag with a plain getter and setter; it starts false.
 */
package com.finance.oneaset.pt.entity;

public final class ExistHistoryRecordBean {
    private boolean exist;

    public final boolean getExist() {
        return exist;
    }

    public final void setExist(boolean exist) {
        this.exist = exist;
    }
}
