/*
 * Holds one DynamicChangedPropertyWrapper in a public final field that is set once in the
 * constructor and never replaced.
 */
package model;

import com.finance.oneaset.community.base.entity.DynamicChangedPropertyWrapper;

/**
 * 对DynamicChangedPropertyWrapper进行二次封装。
 */
public class ChangedPropertyHolder {
    public final DynamicChangedPropertyWrapper wrapper;

    public ChangedPropertyHolder(DynamicChangedPropertyWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
