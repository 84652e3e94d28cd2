/*
 * Holds a link URL and a picture URL as public fields, with no logic.
 */
package com.finance.oneaset.entity;

public class P2pActivityBean {
    public String linkUrl;
    public String pictureUrl;
}
