/*
 * Home page area holding selected finance products as NewProductBean items, dispatched through the
 * visitor's finance-management case. It uses PART_ONE as its sort tiebreak and reports REMOVE_RA
 * as its removal flag.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

import app.home.adapter.HomeAreaTypeVisitor;

/**
 * 理财精选
 */
public class FinanceManagementAreaBean extends HomeBaseBean {


    /**
     * Shares its code value and removal flag with FamilyEssentialGuaranteeAreaBean, so the two
     * areas cannot be told apart by module code or flag alone.
     */
    public static final String MODULE_CODE = "RA";

    private List<NewProductBean> financeManagementProducts;

    public List<NewProductBean> getFinanceManagementProducts() {
        return financeManagementProducts;
    }

    public void setFinanceManagementProducts(List<NewProductBean> financeManagementProducts) {
        this.financeManagementProducts = financeManagementProducts;
    }

    @Override
    public int type(HomeAreaTypeVisitor typeVisitor) {
        return typeVisitor.visitFinanceManagement(this);
    }

    @Override
    protected int getPart() {
        return PART_ONE;
    }

    @Override
    public int removeFlag() {
        return REMOVE_RA;
    }
}
