/*
 * Common base for home page area items: each carries a module code, a display name and a sequence,
 * while subclasses supply the visitor dispatch, a part used as a tiebreak and a removal bit flag.
 * Beans order by sequence, falling back to part when sequences are equal, so a list of areas can
 * be put into display order by their natural ordering.
 */
package com.finance.oneaset.home.entity;

import app.home.adapter.HomeAreaItem;
import app.home.adapter.HomeAreaTypeVisitor;

/**
 * 基础bean
 */
public abstract class HomeBaseBean implements HomeAreaItem, Comparable<HomeBaseBean> {

    public static final String QA = "QA";
    public static final String NUA = "NUA";
    public static final String HA = "HA";
    public static final String BA = "BA";

    public static final String RA = "RA";
    public static final String MA = "MA";
    public static final String CA = "CA";

    /**
     * Removal flags are distinct powers of two (1, 2, 4, 8, 16), so several combine with bitwise
     * OR and are tested with AND; REMOVE_NUA | REMOVE_RA is 6.
     */
    public static final int REMOVE_HA = 1;

    public static final int REMOVE_NUA = 1 << 1;

    public static final int REMOVE_RA = 1 << 2;
    public static final int REMOVE_BA = 1 << 3;
    public static final int REMOVE_CA = 1 << 4;
    /**
     * Part values rise from 0 to 4 and matter only as the tiebreak in compareTo, where lower parts
     * sort first.
     */
    public static final int PART_ALL = 0;
    public static final int PART_TITLE = 1;
    public static final int PART_ONE = 2;
    public static final int PART_TWO = 3;
    public static final int PART_THREE = 4;

    /**
     * Marks a sequence that was never set; such beans sort before any bean with a sequence of 0 or
     * more.
     */
    public static final int DEFAULT_SEQUENCE = -1;


    private String moduleCode;

    private String moduleName;

    private int sequence = DEFAULT_SEQUENCE;


    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getSequence() {
        return sequence;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    protected int getPart() {
        return PART_ALL;
    }

    /**
     * 剔除的part
     */
    public int removeFlag() {
        return 0;
    }

    /**
     * Default false; a subclass returning true makes compareTo report this bean as smaller
     * whatever the other bean holds.
     */
    protected boolean shouldOrder() {
        return false;
    }

    /**
     * 排序方式
     * 先按表里的顺序字段排序，如果没有则按part从小到大排序
     */
    @Override
    public int compareTo(HomeBaseBean bean) {
        if (shouldOrder()){
            return -1;
        }
        // Both at sequence 3 with parts PART_ONE (2) and PART_THREE (4) gives 2 - 4 = -2, so the
        // PART_ONE bean comes first; sequences 5 and 2 give 3, placing the sequence 2 bean first.
        if (getSequence() == bean.getSequence()) {
            return getPart() - bean.getPart();
        } else {
            return getSequence() - bean.getSequence();
        }
    }

    @Override
    public String toString() {
        return "HomeBaseBean{" +
                "part=" + getPart() +
                "sequence=" + sequence +
                ", moduleCode='" + moduleCode + '\'' +
                '}';
    }

    @Override
    public abstract int type(HomeAreaTypeVisitor typeVisitor);
}
