/*
 * Product record shown in the list, mostly plain fields with getters and setters plus a few
 * derived flags. It is Serializable and also a P2pProductElement, so like the other list items it
 * reports its view type through the factory. Several flags are stored as int or String codes and
 * are read only through the boolean helpers at the end.
 */
package com.finance.oneaset.p2p.entity;

import java.io.Serializable;
import java.util.List;

import typefactory.ViewHolderFactory;

public class ProductBean implements P2pProductElement, Serializable {
    public String productTypeName;
    private String name;
    private int period;
    private double rate;
    private String productType;
    public double baseAmount;
    private int daysTime;
    private int status;
    /**
     * Stored as an int code; isTop() treats only the value 1 as true, so 0 or any other value
     * means not on top.
     */
    private int isTop;
    public int order;

    /**
     * 是否展示金额
     */
    public boolean isShowAmount;

    /**
     * 是否可使用券 true 可用 false 不可用
     */
    public boolean ableCoupon;

    /**
     * 是否上调过利率 1 上调过
     */
    public double raiseInterestRate;

    private int continueInterest;

    /**
     * 产品剩余额度 0为已售完
     */
    public double remain;

    public double total;
    /**
     * 售罄文案提示
     */
    private String soldOutTips;

    /**
     * 产品标签名称
     */
    public String label;
    /**
     * 产品标签类型 0 文字标签  1 图片标签
     */
    public int labelType;
    /**
     * 营销活动 其中以| 分隔符
     */
    public String activityLabel;
    public List<String> salePointList;


    /**
     * 0:投资版 2：高端版
     */
    public int productCategory;

    /**
     * 列表页推荐卡片标题
     */
    public String recommendTitle;

    /**
     * 列表页推荐时 卡片推荐文案
     */
    public String recommendContent;

    public String getName() {
        return name;
    }

    public int getPeriod() {
        return period;
    }

    public double getRate() {
        return rate;
    }


    public int getStatus() {
        return status;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public double getTotal() {
        return total;
    }

    public double getRemain() {
        return remain;
    }

    public int getContinueInterest() {
        return continueInterest;
    }

    public void setContinueInterest(int continueInterest) {
        this.continueInterest = continueInterest;
    }

    public int getPeriodUnit() {
        return periodUnit;
    }

    public void setPeriodUnit(int periodUnit) {
        this.periodUnit = periodUnit;
    }

    public int getDaysTime() {
        return daysTime;
    }

    public void setDaysTime(int daysTime) {
        this.daysTime = daysTime;
    }

    /**
     * Declared here but already used by getPeriodUnit and setPeriodUnit above; Java allows fields
     * to be declared after the methods that use them.
     */
    private int periodUnit;

    /**
     * Kept as a String; isRecommendProduct compares it with "1".
     */
    private String isRecommend;

    private String isHomeRecommend;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getSoldOutTips() {
        return soldOutTips;
    }

    public void setSoldOutTips(String soldOutTips) {
        this.soldOutTips = soldOutTips;
    }

    /**
     * Backing field for getId and setId above.
     */
    private long id;


    @Override
    public int type(ViewHolderFactory typeFactory) {
        // Passing this selects the factory overload for ProductBean, giving product rows their own
        // view type.
        return typeFactory.typeOf(this);
    }

    public boolean isTop() {
        return isTop == 1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isImgLable() {
        return this.labelType==1;
    }

    public boolean isTextLable() {
        return this.labelType==0;
    }

    public boolean isVipProduct() {
        return this.productCategory == 2;
    }
    /**
     * True when either recommend field is exactly "1"; e.g. isRecommend null with isHomeRecommend
     * "1" gives true. Calling equals on the literal means null fields yield false instead of
     * throwing.
     */
    public boolean isRecommendProduct() {
        return "1".equals(isRecommend) || "1".equals(isHomeRecommend);
    }
}
