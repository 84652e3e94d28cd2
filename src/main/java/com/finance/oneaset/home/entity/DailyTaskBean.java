/*
 * Plain data holder for one daily task: id, display name, image URL, a minimum Android version
 * string, status, award and redirect settings, each read and written through a matching getter and
 * setter with no checks or conversion.
 */
package com.finance.oneaset.home.entity;

public class DailyTaskBean {

    /**
     * Unset fields keep Java defaults, 0 for numbers and null for strings, so a task whose status
     * was never set reads as status 0.
     */
    private long id;
    private String name;
    private String imageUrl;
    /**
     * Stored as a String, so any version comparison is done by the caller, not here.
     */
    private String androidMinVersionNumber;
    private int status;
    private int award;
    /**
     * redirect, redirectType and redirectPath are set independently; nothing in this class ties
     * one to another.
     */
    private int redirect;
    private int redirectType;
    private String redirectPath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAndroidMinVersionNumber() {
        return androidMinVersionNumber;
    }

    public void setAndroidMinVersionNumber(String androidMinVersionNumber) {
        this.androidMinVersionNumber = androidMinVersionNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public int getRedirect() {
        return redirect;
    }

    public void setRedirect(int redirect) {
        this.redirect = redirect;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectPath() {
        return redirectPath;
    }

    public void setRedirectPath(String redirectPath) {
        this.redirectPath = redirectPath;
    }
}
