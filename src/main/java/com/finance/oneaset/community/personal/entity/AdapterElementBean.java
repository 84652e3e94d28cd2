/*
 * Base type for list elements that tell an adapter which view-holder layout to use. compareTo
 * treats every element as equal.
 */
package com.finance.oneaset.community.personal.entity;

public abstract class AdapterElementBean implements Comparable<AdapterElementBean> {
    public abstract int getViewHolderFactoryType();

    @Override
    public int compareTo(AdapterElementBean o) {
        return 0;
    }
}
