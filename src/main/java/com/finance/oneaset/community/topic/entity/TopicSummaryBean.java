/*
 * Carries the summary of one topic: a string id and name, a rule text, an image list, a background
 * colour, settings for a floating window, and a list of related topics held as nested TopicDesBean
 * entries. Each field is reached only through its getter and setter, with no checks or derived
 * values, so whatever a setter receives, including null, is returned unchanged.
 */
package com.finance.oneaset.community.topic.entity;

import java.util.ArrayList;

public final class TopicSummaryBean {

    /**
     * The int status fields read 0 until set, and no range is checked here, so any int is
     * accepted.
     */
    private int nameDisplayStatus;

    private String floatingWindowImage;

    private int floatingWindowStatus;

    /**
     * The floating window fields are stored side by side without linking them; setting the
     * timeline id does not set the type or the status.
     */
    private String floatingWindowTimelineId;

    private int floatingWindowTimelineType;

    /**
     * Reference fields such as imageList and topicList stay null until their setters run, so
     * readers must handle null as well as empty lists.
     */
    private ArrayList<String> imageList;

    private String rule;

    private ArrayList<TopicDesBean> topicList;

    private String id;

    private String name;

    /**
     * BgColor is not imported, so it resolves to a type in this package; it is stored by reference
     * like the other fields.
     */
    private BgColor backgroundColor;

    public final BgColor getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getFloatingWindowImage() {
        return this.floatingWindowImage;
    }

    public final int getFloatingWindowStatus() {
        return this.floatingWindowStatus;
    }

    public final String getFloatingWindowTimelineId() {
        return this.floatingWindowTimelineId;
    }

    public final int getFloatingWindowTimelineType() {
        return this.floatingWindowTimelineType;
    }

    public final String getId() {
        return this.id;
    }

    public final ArrayList<String> getImageList() {
        return this.imageList;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNameDisplayStatus() {
        return this.nameDisplayStatus;
    }

    public final String getRule() {
        return this.rule;
    }

    public final ArrayList<TopicDesBean> getTopicList() {
        return this.topicList;
    }

    public final void setBackgroundColor(BgColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setFloatingWindowImage(String floatingWindowImage) {
        this.floatingWindowImage = floatingWindowImage;
    }

    public final void setFloatingWindowStatus(int floatingWindowStatus) {
        this.floatingWindowStatus = floatingWindowStatus;
    }

    public final void setFloatingWindowTimelineId(String floatingWindowTimelineId) {
        this.floatingWindowTimelineId = floatingWindowTimelineId;
    }

    public final void setFloatingWindowTimelineType(int floatingWindowTimelineType) {
        this.floatingWindowTimelineType = floatingWindowTimelineType;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNameDisplayStatus(int nameDisplayStatus) {
        this.nameDisplayStatus = nameDisplayStatus;
    }

    public final void setRule(String rule) {
        this.rule = rule;
    }

    public final void setTopicList(ArrayList<TopicDesBean> topicList) {
        this.topicList = topicList;
    }

    /**
     * Static nested class, so entries can be built without a TopicSummaryBean instance; each holds
     * a string id and a name, both null until set.
     */
    public static final class TopicDesBean {

        private String id;

        private String name;

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setName(String name) {
            this.name = name;
        }
    }
}
