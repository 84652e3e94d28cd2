/*
 * Holds the fields of a report request, each with a preset default: type 10, reasonId 0 and empty
 * strings for bizId, description and imgUrls, so a field left unset is never null unless a setter
 * passes null.
 */
package com.finance.oneaset.entity;

public final class RequestReportBean {
    private int type = 10;
    private String bizId = "";
    /**
     * reasonId is a boxed Integer, so unlike type it can hold null.
     */
    private Integer reasonId = 0;
    private String description = "";
    private String imgUrls = "";

    public final int getType() {
        return type;
    }

    public final void setType(int value) {
        type = value;
    }

    public final String getBizId() {
        return bizId;
    }

    public final void setBizId(String value) {
        bizId = value;
    }

    public final Integer getReasonId() {
        return reasonId;
    }

    public final void setReasonId(Integer value) {
        reasonId = value;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String value) {
        description = value;
    }

    public final String getImgUrls() {
        return imgUrls;
    }

    public final void setImgUrls(String value) {
        imgUrls = value;
    }
}
