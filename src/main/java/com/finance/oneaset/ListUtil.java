package com.finance.oneaset;

import java.util.List;

public class ListUtil {

    /**
     * Returns true if the list is null or has no elements
     */
    public static boolean isNullOrEmpty(List list) {
        // Raw List, so element type is not checked.
        if (list == null || list.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

}
