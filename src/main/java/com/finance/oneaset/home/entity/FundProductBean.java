/*
 * Describes one fund product: code, id, name, an aum string, a numeric risk level with its display
 * name, a tag, a type name and a yearly increase. Unlike the area beans it is a single item, but
 * it still extends HomeBaseBean so it can be dispatched through the visitor's fund-product case.
 * It keeps the inherited PART_ALL part and removal flag 0, so when sorted it orders by sequence
 * alone.
 */
package com.finance.oneaset.home.entity;

import app.home.adapter.HomeAreaTypeVisitor;

public class FundProductBean extends HomeBaseBean {
    /**
     * Held as text rather than a number, so it is shown as given with no parsing here.
     */
    private String aum;
    private String code;
    private long id;
    private String name;
    /**
     * riskLevel and riskLevelName are independent fields; nothing here maps one to the other.
     */
    private int riskLevel;
    private String riskLevelName;
    private String tag;
    private String typeName;
    /**
     * A double, so it can hold fractional values; no rounding is applied in this class.
     */
    private double yearIncreases;

    public String getAum() {
        return aum;
    }

    public String getCode() {
        return code;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public String getRiskLevelName() {
        return riskLevelName;
    }

    public String getTag() {
        return tag;
    }

    public String getTypeName() {
        return typeName;
    }

    public double getYearIncreases() {
        return yearIncreases;
    }

    public void setAum(String aum) {
        this.aum = aum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRiskLevelName(String riskLevelName) {
        this.riskLevelName = riskLevelName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setYearIncreases(double yearIncreases) {
        this.yearIncreases = yearIncreases;
    }

    /**
     * Returns whatever view type the visitor assigns to fund products.
     */
    @Override
    public int type(HomeAreaTypeVisitor typeVisitor) {
        return typeVisitor.visitFundProduct(this);
    }
}
