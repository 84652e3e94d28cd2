/*
 * Feed items for display: content is a public list, while each item's fields are private with
 * getters only, so unset text fields read as null and commentCount as 0.
 */
package com.finance.oneaset.entity;

import java.util.List;

/**
 * The news and videos of the community feed on the home page.
 */
public class CommunityNewsBean {

    public List<ContentBean> content;

    public static class ContentBean {
        private String title;
        private String content;
        private String thumbnail;
        private String redirectUrl;
        /**
         * Time arrives already formatted as text; nothing here parses or reformats it.
         */
        private String formatTime;
        private int commentCount;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getFormatTime() {
            return formatTime;
        }

        public int getCommentCount() {
            return commentCount;
        }
    }
}
