package com.finance.oneaset.fund.select.entity;

/**
 * One fund type of the curated picks: its code (0 for all, 1000 for Sharia) and display name.
 */
public class FundTypeBean {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
