/*
 * Home page area under module code RA holding insurance products, dispatched through the visitor's
 * family-essential-guarantee case. It uses PART_THREE, the highest part, as its sort tiebreak and
 * reports REMOVE_RA as its removal flag.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

import app.home.adapter.HomeAreaTypeVisitor;

/**
 * 家庭必备保障
 */
public class FamilyEssentialGuaranteeAreaBean extends HomeBaseBean {

    public static final String MODULE_CODE = "RA";

    /**
     * The setter stores the given list reference as is, with no copy or null check.
     */
    private List<InsuranceProductBean> insuranceProductBeans;

    public List<InsuranceProductBean> getInsuranceProductBeans() {
        return insuranceProductBeans;
    }

    public void setInsuranceProductBeans(List<InsuranceProductBean> insuranceProductBeans) {
        this.insuranceProductBeans = insuranceProductBeans;
    }

    @Override
    public int type(HomeAreaTypeVisitor typeVisitor) {
        return typeVisitor.visitFamilyEssentialGuarantee(this);
    }

    @Override
    protected int getPart() {
        return PART_THREE;
    }

    @Override
    public int removeFlag() {
        return REMOVE_RA;
    }

}
