/*
 * Home page area under module code NUA carrying a list of HomeAreaItem entries. It dispatches
 * through the visitor's new-user case, sorts with PART_ONE when sequences tie and reports
 * REMOVE_NUA as its removal flag.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

import app.home.adapter.HomeAreaItem;
import app.home.adapter.HomeAreaTypeVisitor;

/**
 * 专属新手
 */
public class ExclusiveForNewUserAreaBean extends HomeBaseBean {
    public static final String MODULE_CODE = "NUA";
    /**
     * The wildcard type accepts a list of any HomeAreaItem subtype; callers read entries as
     * HomeAreaItem but cannot add items through this type.
     */
    private List<? extends HomeAreaItem> exclusiveForNewUserList;

    public List<? extends HomeAreaItem> getExclusiveForNewUserList() {
        return exclusiveForNewUserList;
    }

    public void setExclusiveForNewUserList(List<? extends HomeAreaItem> exclusiveForNewUserList) {
        this.exclusiveForNewUserList = exclusiveForNewUserList;
    }

    @Override
    public int type(HomeAreaTypeVisitor typeVisitor) {
        return typeVisitor.visitExclusiveForNewUser(this);
    }

    @Override
    protected int getPart() {
        return PART_ONE;
    }

    @Override
    public int removeFlag() {
        return REMOVE_NUA;
    }
}
