/*
 * Home page area under module code HA holding a list of daily tasks. It dispatches through the
 * visitor's daily-task case, uses PART_ALL as its sort tiebreak and reports REMOVE_HA as its
 * removal flag.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

import app.home.adapter.HomeAreaTypeVisitor;

/**
 * 任务
 *
 */
public class DailyTaskAreaBean extends HomeBaseBean{

    public static final String MODULE_CODE="HA";

    private List<DailyTaskBean> content;

    public List<DailyTaskBean> getContent() {
        return content;
    }

    public void setContent(List<DailyTaskBean> content) {
        this.content = content;
    }

    @Override
    public int type(HomeAreaTypeVisitor typeVisitor) {
        return typeVisitor.visitDailyTask(this);
    }

    @Override
    protected int getPart() {
        return PART_ALL;
    }

    @Override
    public int removeFlag() {
        return REMOVE_HA;
    }

}
