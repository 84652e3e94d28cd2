/*
 * Keeps its own ArrayList of uids; both constructors copy the given values, so later changes to
 * the caller's list do not reach it.
 */
package com.finance.oneaset.community.dynamicdetails.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserIdListBean
{
    public final List<String> attentionUids=new ArrayList<>();

    public UserIdListBean(List<String> attentionUids)
    {
        this.attentionUids.addAll(attentionUids);
    }

    public UserIdListBean(String... attentionUids)
    {
        // Calling with no arguments leaves the list empty.
        this.attentionUids.addAll(Arrays.asList(attentionUids));
    }
}
