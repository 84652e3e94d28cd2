/*
 * Region entry with a code and display text that plugs into the index-bar pinyin base class by
 * giving formatDesc as its target text.
 */
package com.finance.oneaset.insurance.entity;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class ProvinceCityBean extends BaseIndexPinyinBean {

    private String code;
    private String formatDesc;

    public String getCode() {
        return code;
    }

    public String getFormatDesc() {
        return formatDesc;
    }

    @Override
    public String getTarget() {
        return this.formatDesc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFormatDesc(String formatDesc) {
        this.formatDesc = formatDesc;
    }
}
