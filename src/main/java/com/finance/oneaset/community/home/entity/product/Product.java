/*
 * Abstract base for the product kinds, holding the shared id, name, type and mark codes, shelf
 * state and tag user count. Each subclass adds its own fields, and every accessor here just stores
 * or returns the value unchanged.
 */
package com.finance.oneaset.community.home.entity.product;

public abstract class Product {

    private String id;
    /**
     * markType and markTypeOfLoginUser are separate int codes, written and read independently;
     * setting one never changes the other.
     */
    private int markType;
    private int markTypeOfLoginUser;
    private String name;
    /**
     * Starts at 1 rather than the int default 0, so a product whose setter is never called reports
     * 1.
     */
    private int onShelves = 1;
    private int productType;
    /**
     * A plain int, so it reads 0 until set and is not bounded here.
     */
    private int tagUserCount;

    public String getId() {
        return id;
    }

    public int getMarkType() {
        return markType;
    }


    public int getMarkTypeOfLoginUser() {
        return markTypeOfLoginUser;
    }

    public String getName() {
        return name;
    }

    public int getOnShelves() {
        return onShelves;
    }

    public int getProductType() {
        return productType;
    }

    public int getTagUserCount() {
        return tagUserCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setMarkTypeOfLoginUser(int markTypeOfLoginUser) {
        this.markTypeOfLoginUser = markTypeOfLoginUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnShelves(int onShelves) {
        this.onShelves = onShelves;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setTagUserCount(int tagUserCount) {
        this.tagUserCount = tagUserCount;
    }
}
