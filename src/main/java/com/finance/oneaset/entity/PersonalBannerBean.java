/*
 * Holds one banner's ID, image URL, redirect type and redirect URL, read and written through
 * getter and setter pairs with no checks. bannerId is a long and redirectType an int, both 0 until
 * set, while the two URLs start null.
 */
package com.finance.oneaset.entity;

public class PersonalBannerBean {
    private long bannerId;
    private String bannerUrl;
    private int redirectType;
    private String redirectUrl;

    public long getBannerId() {
        return this.bannerId;
    }

    public String getBannerUrl() {
        return this.bannerUrl;
    }

    public int getRedirectType() {
        return this.redirectType;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public void setBannerId(long bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
