package com.finance.oneaset.entity;

/**
 * A report reason of the community: desc is its text, needFillOther asks for a description;
 * checked marks the one the user picked.
 */
public class CmtReportBean {
    public Integer reasonId;
    public String desc;
    public boolean needFillOther;
    public boolean checked;
}
