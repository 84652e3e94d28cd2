package com.finance.oneaset.entity;

/**
 * A row of the bottom selection dialog: its id and the text shown.
 */
public class BaseBottomBean {

    private String id;
    private String mainContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainContent() {
        return mainContent;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }
}
