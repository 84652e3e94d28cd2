/*
 * Home page area holding a list of news-flash entries, dispatched through the visitor's news-flash
 * case and ranked in PART_ONE when sequences tie, with the default removal flag 0.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

import app.home.adapter.HomeAreaTypeVisitor;

/**
 * 资讯
 */
public class HomeFinanceNewsFlashAreaBean extends HomeBaseBean{
    private List<FreshNews> freshNews;

    public List<FreshNews> getFreshNews() {
        return freshNews;
    }

    public void setFreshNews(List<FreshNews> freshNews) {
        this.freshNews = freshNews;
    }

    @Override
    public int type(HomeAreaTypeVisitor typeVisitor) {
        return typeVisitor.visitNewsFlash(this);
    }

    @Override
    protected int getPart() {
        return PART_ONE;
    }

}
