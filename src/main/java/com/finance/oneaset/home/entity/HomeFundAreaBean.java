/*
 * Home page area holding a list of fund products, dispatched through the visitor's fund case and
 * ranked in PART_TWO when sequences tie, with the default removal flag 0.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

import app.home.adapter.HomeAreaTypeVisitor;

/**
 * 基金区域数据
 */
public class HomeFundAreaBean extends HomeBaseBean {
    private List<FundProductBean> fundProductBeanList;

    public List<FundProductBean> getFundProductBeanList() {
        return fundProductBeanList;
    }

    public void setFundProductBeanList(List<FundProductBean> fundProductBeanList) {
        this.fundProductBeanList = fundProductBeanList;
    }

    @Override
    public int type(HomeAreaTypeVisitor typeVisitor) {
        return typeVisitor.visitFund(this);
    }

    @Override
    protected int getPart() {
        return PART_TWO;
    }
}
