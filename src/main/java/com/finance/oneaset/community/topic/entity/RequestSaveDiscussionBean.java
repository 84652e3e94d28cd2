package com.finance.oneaset.community.topic.entity;

import java.util.ArrayList;

/**
 * Request body for saving a discussion. id starts at 0 and content empty rather than null, and
 * imageList stays null until it is set.
 */
public final class RequestSaveDiscussionBean {

    private Integer id = 0;

    private String content = "";
    private ArrayList<String> imageList;

    public final String getContent() {
        return this.content;
    }

    public final Integer getId() {
        return this.id;
    }

    public final ArrayList<String> getImageList() {
        return this.imageList;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }
}
