package com.finance.oneaset.home.entity;

/**
 * 首页 模块: one module of the home page as the server lists it (code, place in the page, on or off).
 */
public class PageModuleBean {

    private String moduleCode;
    // 排序
    private int sequence;
    // 1: 开启, 其他: 关闭
    private int status;

    public String getModuleCode() {
        return moduleCode;
    }

    public int getSequence() {
        return sequence;
    }

    public int getStatus() {
        return status;
    }
}
