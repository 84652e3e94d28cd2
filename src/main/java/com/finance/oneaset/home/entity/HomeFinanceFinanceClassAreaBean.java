/*
 * Home page area combining three finance-content items, a headline news entry, a text article and
 * a video article, each held in its own nested data class. The area dispatches through the
 * visitor's finance-class case and uses PART_TWO as its sort tiebreak, keeping the default removal
 * flag 0 and default sequence. The nested beans are plain holders with getters and setters and no
 * checks between them, so any of the three may be null on its own.
 */
package com.finance.oneaset.home.entity;

import app.home.adapter.HomeAreaTypeVisitor;

/**
 * 金融经济
 */
public class HomeFinanceFinanceClassAreaBean extends HomeBaseBean {

    /**
     * newsId : 新闻ID
     * title : 标题
     * column : 跳转栏目
     */
    private NewsBean news;
    /**
     * id : 新闻ID
     * column : 跳转栏目，传值栏目ID
     */
    private FinanceClassTextBean financeClassText;
    /**
     * id : 视频新闻ID
     */
    private FinanceClassVideoBean financeClassVideo;

    /**
     * Each getter returns the stored nested bean as is, or null if that field was never set.
     */
    public FinanceClassTextBean getFinanceClassText() {
        return financeClassText;
    }

    public FinanceClassVideoBean getFinanceClassVideo() {
        return financeClassVideo;
    }

    public NewsBean getNews() {
        return news;
    }

    public void setFinanceClassText(FinanceClassTextBean financeClassText) {
        this.financeClassText = financeClassText;
    }

    public void setFinanceClassVideo(FinanceClassVideoBean financeClassVideo) {
        this.financeClassVideo = financeClassVideo;
    }

    public void setNews(NewsBean news) {
        this.news = news;
    }

    /**
     * Headline entry with a long news id, a title and an int column value; unset fields read as 0
     * or null.
     */
    public static class NewsBean {
        private long newsId;
        private String title;
        private int column;

        public int getColumn() {
            return column;
        }

        public long getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public void setColumn(int column) {
            this.column = column;
        }

        public void setNewsId(long newsId) {
            this.newsId = newsId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Text article card data: thumbnail and author icon as strings, author name, title, a long
     * read count, an id and a column value.
     */
    public static class FinanceClassTextBean {
        private String thumbnail;
        /**
         * A long, so counts past the int range still fit.
         */
        private long readCount;
        private String authorIcon;
        private String author;
        private String title;
        private long id;
        private int column;

        public String getAuthor() {
            return author;
        }

        public String getAuthorIcon() {
            return authorIcon;
        }

        public int getColumn() {
            return column;
        }

        public long getId() {
            return id;
        }

        public long getReadCount() {
            return readCount;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthorIcon(String authorIcon) {
            this.authorIcon = authorIcon;
        }

        public void setColumn(int column) {
            this.column = column;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setReadCount(long readCount) {
            this.readCount = readCount;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Video article card data with the same fields as the text card plus a url and a videoTime
     * string.
     */
    public static class FinanceClassVideoBean {
        private long readCount;
        private String authorIcon;
        private String author;
        private String title;
        private long id;
        private String thumbnail;
        /**
         * The only private field here that the text card lacks.
         */
        private String url;
        private int column;
        /**
         * Public and without accessors, so it is read and written directly, unlike the private
         * fields around it.
         */
        public String videoTime;


        public String getAuthor() {
            return author;
        }

        public String getAuthorIcon() {
            return authorIcon;
        }

        public int getColumn() {
            return column;
        }

        public long getId() {
            return id;
        }

        public long getReadCount() {
            return readCount;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthorIcon(String authorIcon) {
            this.authorIcon = authorIcon;
        }

        public void setColumn(int column) {
            this.column = column;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setReadCount(long readCount) {
            this.readCount = readCount;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Returns the view type the visitor gives to finance-class areas.
     */
    @Override
    public int type(HomeAreaTypeVisitor typeVisitor) {
        return typeVisitor.visitFinanceClass(this);
    }

    @Override
    protected int getPart() {
        return PART_TWO;
    }
}
