/*
 * Holds the display fields of one insurance product on the home screen, plus lists of insure and
 * trait entries.
 */
package com.finance.oneaset.entity;

import java.util.List;

public class InsuranceHomeProductBean {
    //场景
    public int scene;

    //保险产品编码
    public String productCode;
    //销售信息
    public String sellInfo;
    //保险产品名称
    public String productName;
    //已购买人数
    public String sellCount;
    //保险期限
    public String insurePeriodInfo;
    //标签
    public String label;
    //限时信息
    public String limitInfo;
    //文案
    public String tagline;
    //价格单位
    public String priceUnitInfo;
    //价格
    public String priceInfo;
    //列表图片
    public String listImageUrl;
    //按钮文案
    public String buttonText;

    public List<InsureInfo> insureInfo;
    public List<TraitInfo> traitInfo;


    /**
     * Returns true only when productCode and productName are both null. For example, a bean with a
     * name but no code returns false. No other field is checked, and empty strings count as
     * present.
     */
    public boolean isNull() {
        if (productCode == null && productName == null) {
            return true;
        } else {
            return false;
        }
    }


    public static class InsureInfo {

        public String title;
        public String content;
    }

    public static class TraitInfo {

        public String content;
    }
}
