package com.finance.oneaset.community.home.entity;

import java.util.List;

/**
 * The first recommended topic of the community home, shown with its latest discussions running as
 * a barrage.
 */
public class BarrageTopic {

    private String id;
    private String name;
    private List<DiscussionListBean> discussionList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DiscussionListBean> getDiscussionList() {
        return discussionList;
    }

    /** One discussion in the barrage: its author's avatar and its content. */
    public static class DiscussionListBean {
        private String avatar;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }
    }
}
