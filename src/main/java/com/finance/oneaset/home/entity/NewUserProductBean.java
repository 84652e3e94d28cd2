/*
 * New-user section product model with rate, raise rate, quota, period and reward fields, each
 * behind a getter and setter. It reports part 2 to HomeBaseBean through getPart and hands itself
 * to the adapter visitor via visitNewUserProduct. The int field type and its accessors are
 * separate from the type(HomeAreaTypeVisitor) override.
 */
package com.finance.oneaset.home.entity;

import app.home.adapter.HomeAreaTypeVisitor;

/**
 * 新用户产品Bean
 */
public class NewUserProductBean extends HomeBaseBean {

  /**
   * bizType is a separate int from type, and neither is checked against a known set of values
   * here.
   */
  private int bizType;
  private long id;
  private String imageUrl;
  private String label;
  private int period;//产品期限
  private int periodUnit;//产品期限单位
  private String productCode;//产品代码
  /**
   * raiseInterestRate and rate are stored separately; nothing here adds them into one figure.
   */
  private double raiseInterestRate;//加息利率
  private double rate;//收益率
  /**
   * remain and total are independent doubles, so no check here keeps remain within total.
   */
  private double remain;//剩余配额
  /**
   * rewardGram and rewardOrderId are plain stored values with no derivation or validation in this
   * class.
   */
  private double rewardGram;
  private long rewardOrderId;//奖励id
  private String thirdPartCode;//第三方产品代码
  private String title;//产品名
  private double total;//总配额
  /**
   * getType returns this stored number, while type(visitor) returns the visitor's result; the two
   * are unrelated.
   */
  private int type;//新用户专区产品类型

  public int getBizType() {
    return bizType;
  }

  public long getId() {
    return id;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getLabel() {
    return label;
  }

  public int getPeriod() {
    return period;
  }

  public int getPeriodUnit() {
    return periodUnit;
  }

  public String getProductCode() {
    return productCode;
  }

  public double getRaiseInterestRate() {
    return raiseInterestRate;
  }

  public double getRate() {
    return rate;
  }

  public double getRemain() {
    return remain;
  }

  public double getRewardGram() {
    return rewardGram;
  }

  public long getRewardOrderId() {
    return rewardOrderId;
  }

  public String getThirdPartCode() {
    return thirdPartCode;
  }

  public String getTitle() {
    return title;
  }

  public double getTotal() {
    return total;
  }

  public int getType() {
    return type;
  }

  public void setBizType(int bizType) {
    this.bizType = bizType;
  }

  public void setId(long id) {
    this.id = id;
  }

  @Override
  protected int getPart() {
    // Returns part 2, against 1 for title rows and 0 for the user task area.
    return 2;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setPeriod(int period) {
    this.period = period;
  }

  public void setPeriodUnit(int periodUnit) {
    this.periodUnit = periodUnit;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public void setRaiseInterestRate(double raiseInterestRate) {
    this.raiseInterestRate = raiseInterestRate;
  }

  public void setRate(double rate) {
    this.rate = rate;
  }

  public void setRemain(double remain) {
    this.remain = remain;
  }

  public void setRewardGram(double rewardGram) {
    this.rewardGram = rewardGram;
  }

  public void setRewardOrderId(long rewardOrderId) {
    this.rewardOrderId = rewardOrderId;
  }

  public void setThirdPartCode(String thirdPartCode) {
    this.thirdPartCode = thirdPartCode;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTotal(double total) {
    this.total = total;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public int type(HomeAreaTypeVisitor visitor) {
    return visitor.visitNewUserProduct(this);
  }
}
