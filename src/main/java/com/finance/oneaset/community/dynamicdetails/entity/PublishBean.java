/*
 * Immutable id and content pair fixed at construction; null values are accepted.
 */
package com.finance.oneaset.community.dynamicdetails.entity;

public class PublishBean
{
    public final String id;
    public final String content;

    public PublishBean(String id,String content)
    {
        this.id=id;
        this.content=content;
    }
}
