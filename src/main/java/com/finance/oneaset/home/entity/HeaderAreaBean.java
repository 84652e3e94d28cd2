/*
 * Top-of-page area under module code QA holding quick entry items, built either with a list or
 * empty for later setting. It dispatches through the visitor's header case, uses PART_ALL as its
 * tiebreak and keeps the default removal flag 0.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

import app.home.adapter.HomeAreaTypeVisitor;

public class HeaderAreaBean extends HomeBaseBean {
    public static final String MODULE_CODE = "QA";

    private List<QuickAreaBean> quickAreaBeans;

    public HeaderAreaBean(List<QuickAreaBean> quickAreaBeans) {
        this.quickAreaBeans = quickAreaBeans;
    }

    /**
     * Leaves quickAreaBeans null until setQuickAreaBeans is called.
     */
    public HeaderAreaBean() {
    }

    public List<QuickAreaBean> getQuickAreaBeans() {
        return quickAreaBeans;
    }

    public void setQuickAreaBeans(List<QuickAreaBean> quickAreaBeans) {
        this.quickAreaBeans = quickAreaBeans;
    }

    @Override
    public int type(HomeAreaTypeVisitor typeVisitor) {
        return typeVisitor.visitHeader(this);
    }

    @Override
    protected int getPart() {
        return PART_ALL;
    }
}
