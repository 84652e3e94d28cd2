/*
 * Holds one page of comments and a nextPage string cursor; both are stored and returned as given,
 * without copying or checks.
 */
package com.finance.oneaset.community.dynamicdetails.entity;

import java.util.List;

public class CommentContentBean
{
    private List<CommentBean> content;
    private String nextPage;

    public List<CommentBean> getContent()
    {
        return content;
    }

    public String getNextPage()
    {
        return nextPage;
    }

    public void setContent(List<CommentBean> content)
    {
        this.content = content;
    }

    public void setNextPage(String nextPage)
    {
        this.nextPage = nextPage;
    }
}
