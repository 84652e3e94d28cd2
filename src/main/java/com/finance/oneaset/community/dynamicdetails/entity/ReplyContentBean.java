/*
 * Holds one page of replies and a nextPage string cursor; both are stored and returned as given,
 * without copying or checks.
 */
package com.finance.oneaset.community.dynamicdetails.entity;

import java.util.List;

public class ReplyContentBean
{
    private List<ReplyBean> content;
    private String nextPage;

    public List<ReplyBean> getContent()
    {
        return content;
    }

    public String getNextPage()
    {
        return nextPage;
    }

    public void setContent(List<ReplyBean> content)
    {
        this.content = content;
    }

    public void setNextPage(String nextPage)
    {
        this.nextPage = nextPage;
    }
}
