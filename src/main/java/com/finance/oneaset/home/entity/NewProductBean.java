/*
 * Home P2P product model that covers fixed, current and consumption products in one class. Private
 * fields use getters and setters, while display fields such as remain, total, label and labelType
 * are public and read directly. The is-methods derive display choices: product kind from
 * productType against CacheConfig constants, label style from labelType, recommendation from two
 * string flags and member status from isMember. type hands the bean to the adapter visitor via
 * visitNewProduct.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

import app.home.adapter.HomeAreaTypeVisitor;
import app.config.CacheConfig;

/**
 * 首页 --- p2p理财 --- 产品对象
 */
public class NewProductBean extends HomeBaseBean {

  private long id;
  private String activityLabel;
  private String name;
  private String p2pLabel;
  /**
   * period and periodUnit are separate ints; this class does not combine them or interpret the
   * unit.
   */
  private int period;
  private int periodUnit;
  private double rate;
  private String soldOutTips;
  private int status;
  private int continueInterest;  //能否获得连续加息
  /**
   * isHomeRecommend has no accessor; within this class it is read only by isRecommendProduct.
   */
  private String isRecommend, isHomeRecommend,
      productType; //是否推荐 1:推荐
  /**
   * remain and total are public doubles with getters but no setters, so they are changed by
   * assigning the field.
   */
  public double remain;  //剩余数量
  private int daysTime;

  //消费产品
  private String recommendTitle;//推荐文案标题
  private String recommendContent;//推荐文案内容

  //活期产品
  public long fundCount;
  public String productTypeName;
  public double baseAmount;  //起息金额
  public double raiseInterestRate;  //加息率
  public String label;//产品类型的展示文案
  //双标签的参数
  public int labelType;//0 文字, 1 图片
  public int labelHeight;//图片高度
  public int labelWidth;//图片宽度

  public boolean isShowAmount;
  public boolean ableCoupon;//是否可用优惠券

  public double total;
  public List<String> salePointList;//我要推荐条目
  public int order; //订单数
  public int isMember; //0: 不是会员产品, 1:会员产品。

  public String getActivityLabel() {
    return activityLabel;
  }

  public double getBaseAmount() {
    return baseAmount;
  }

  public int getContinueInterest() {
    return continueInterest;
  }

  public int getDaysTime() {
    return daysTime;
  }

  public long getId() {
    return id;
  }

  public String getIsRecommend() {
    return isRecommend;
  }

  public String getName() {
    return name;
  }

  public String getP2pLabel() {
    return p2pLabel;
  }

  public int getPeriod() {
    return period;
  }

  public int getPeriodUnit() {
    return periodUnit;
  }

  public String getProductType() {
    return productType;
  }

  public double getRate() {
    return rate;
  }

  public String getRecommendContent() {
    return recommendContent;
  }

  public String getRecommendTitle() {
    return recommendTitle;
  }

  public double getRemain() {
    return remain;
  }

  public String getSoldOutTips() {
    return soldOutTips;
  }

  public int getStatus() {
    return status;
  }

  public double getTotal() {
    return total;
  }

  public boolean isConsumtionProduct() {
    // Each kind check calls equals on the CacheConfig constant, so productType must match its
    // exact string content, case included.
    return CacheConfig.ProductType.CONSUMPLION_PRODUCT.equals(productType);
  }

  public boolean isCurrentProduct() {
    return CacheConfig.ProductType.CURRENT_PRODUCT.equals(productType);
  }

  public boolean isFixProduct() {
    return CacheConfig.ProductType.FIX_PRODUCT.equals(productType);
  }

  public boolean isImgLable() {
    // labelType 1 means image and 0 means text; any other value, such as 2, makes both isImgLable
    // and isTextLable return false.
    return labelType == 1;
  }

  public boolean isRecommendProduct() {
    // Either flag equal to "1" is enough: isRecommend "0" with isHomeRecommend "1" gives true, and
    // a null flag counts as not "1" without throwing.
    return "1".equals(isRecommend)
        || "1".equals(isHomeRecommend);
  }

  public boolean isTextLable() {
    return labelType == 0;
  }

  public boolean isVipProduct() {
    // Only isMember exactly 1 marks a member product; 0 or any other value gives false.
    return isMember == 1;
  }

  public void setActivityLabel(String activityLabel) {
    this.activityLabel = activityLabel;
  }

  public void setContinueInterest(int continueInterest) {
    this.continueInterest = continueInterest;
  }

  public void setDaysTime(int daysTime) {
    this.daysTime = daysTime;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setIsRecommend(String isRecommend) {
    this.isRecommend = isRecommend;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setP2pLabel(String p2pLabel) {
    this.p2pLabel = p2pLabel;
  }

  public void setPeriod(int period) {
    this.period = period;
  }

  public void setPeriodUnit(int periodUnit) {
    this.periodUnit = periodUnit;
  }

  public void setProductType(String productType) {
    this.productType = productType;
  }

  public void setRate(double rate) {
    this.rate = rate;
  }

  public void setRecommendContent(String recommendContent) {
    this.recommendContent = recommendContent;
  }

  public void setRecommendTitle(String recommendTitle) {
    this.recommendTitle = recommendTitle;
  }

  public void setSoldOutTips(String soldOutTips) {
    this.soldOutTips = soldOutTips;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  @Override
  public int type(HomeAreaTypeVisitor visitor) {
    // The int returned is whatever the visitor's visitNewProduct yields for this bean.
    return visitor.visitNewProduct(this);
  }
}
