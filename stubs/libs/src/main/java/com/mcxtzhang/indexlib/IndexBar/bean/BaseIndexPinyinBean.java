/*
 * Stand-in for SuspensionIndexBar's BaseIndexPinyinBean (not served here): a row indexed by the text getTarget()
 * returns. The IndexBar files it under the text's first letter (A-Z) or "#".
 */
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /** The text this row is sorted and indexed by. */
    public abstract String getTarget();
}
