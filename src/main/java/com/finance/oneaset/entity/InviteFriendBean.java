package com.finance.oneaset.entity;

import java.util.List;

/**
 * The invitation page: the link to share and the rows of rewards that the dialog lists.
 */
public class InviteFriendBean {

    public String url;
    public List<ContentBean> content;

    public static class ContentBean {
        private String icon;
        private String text;

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }
    }
}
