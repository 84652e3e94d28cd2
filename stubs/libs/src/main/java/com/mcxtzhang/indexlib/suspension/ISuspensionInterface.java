/*
 * Stand-in for SuspensionIndexBar's ISuspensionInterface (not served here): a list row that belongs to a
 * section named by its tag.
 */
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    /** Whether this row's section gets a title. */
    boolean isShowSuspension();

    /** The row's section, e.g. "A". */
    String getSuspensionTag();
}
