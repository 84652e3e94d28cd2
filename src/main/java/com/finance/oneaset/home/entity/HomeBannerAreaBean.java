package com.finance.oneaset.home.entity;

import com.finance.oneaset.entity.Banner;

import java.util.List;

import app.home.adapter.HomeAreaTypeVisitor;

/**
 * 首页 轮播 banner 区 ("BA"): the carousel banners of the home page.
 */
public class HomeBannerAreaBean extends HomeBaseBean {

    private List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    @Override
    public int type(HomeAreaTypeVisitor typeVisitor) {
        return typeVisitor.visitBanner(this);
    }
}
