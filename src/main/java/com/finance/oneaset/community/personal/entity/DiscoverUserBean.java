/*
 * List element wrapping a group of community users so that they render as one adapter row. It
 * picks its layout from a local orientation flag, the same way CommunityUserBean does.
 */
package com.finance.oneaset.community.personal.entity;

import java.util.List;

import app.community.adapter.DiscoverViewHolderFactory;
import app.community.adapter.RecommendViewHolderFactory;

public class DiscoverUserBean extends AdapterElementBean {
    /**
     * Public and also exposed through a getter and setter. The list is stored as passed, so
     * callers share it.
     */
    public List<CommunityUserBean> communityUserBeanList;
    private boolean isVertical = false;

    public DiscoverUserBean(List<CommunityUserBean> communityUserBeanList) {
        this.communityUserBeanList = communityUserBeanList;
    }

    public void setVertical(boolean vertical) {
        isVertical = vertical;
    }

    public List<CommunityUserBean> getCommunityUserBeanList() {
        return communityUserBeanList;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setCommunityUserBeanList(List<CommunityUserBean> communityUserBeanList) {
        this.communityUserBeanList = communityUserBeanList;
    }

    /**
     * Vertical selects the Recommend layout, and the default, horizontal, selects Discover.
     */
    @Override
    public int getViewHolderFactoryType() {
        if (isVertical)
            return RecommendViewHolderFactory.LAYOUT_ID;
        return DiscoverViewHolderFactory.LAYOUT_ID;
    }
}
