package com.finance.oneaset.community.home.entity;

import java.util.List;

/**
 * A recommended topic of the community home with its discussions: the first topic runs them as a
 * barrage, the others show their first one.
 */
public class RecommendTopicBean {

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

    /** A discussion of the topic and its author. */
    public static class DiscussionListBean {
        private String uid;
        private String userName;
        private String avatar;
        private int vipLevel;
        private boolean isKol;
        private boolean official;
        private String content;

        public String getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public boolean isIsKol() {
            return isKol;
        }

        public boolean isOfficial() {
            return official;
        }

        public String getContent() {
            return content;
        }
    }
}
