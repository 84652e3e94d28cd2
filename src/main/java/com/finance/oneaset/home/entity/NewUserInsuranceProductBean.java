/*
 * New-user insurance product data: code, name, image URL and display texts plus surplus and total
 * counts, all set and read through plain accessors.
 */
package com.finance.oneaset.home.entity;

import app.home.adapter.HomeAreaTypeVisitor;

/**
 * 新用户保险产品Bean
 */
public class NewUserInsuranceProductBean extends HomeBaseBean {

  private String productCode;
  private String productName;
  /**
   * surplus and total are raw longs, and surplusText is a separate string; nothing here derives
   * one from the other or checks surplus against total.
   */
  private long surplus;
  private long total;
  /**
   * label is a single string; unlike NewProductBean there is no label type or image size.
   */
  private String label;
  private String surplusText;
  private String listImageUrl;
  /**
   * insureAmountText is kept as ready text, not as a number.
   */
  private String insureAmountText;

  public String getInsureAmountText() {
    return insureAmountText;
  }

  public String getLabel() {
    return label;
  }

  public String getListImageUrl() {
    return listImageUrl;
  }

  public String getProductCode() {
    return productCode;
  }

  public String getProductName() {
    return productName;
  }

  public long getSurplus() {
    return surplus;
  }

  public String getSurplusText() {
    return surplusText;
  }

  public long getTotal() {
    return total;
  }

  public void setInsureAmountText(String insureAmountText) {
    this.insureAmountText = insureAmountText;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setListImageUrl(String listImageUrl) {
    this.listImageUrl = listImageUrl;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setSurplus(long surplus) {
    this.surplus = surplus;
  }

  public void setSurplusText(String surplusText) {
    this.surplusText = surplusText;
  }

  public void setTotal(long total) {
    this.total = total;
  }

  @Override
  public int type(HomeAreaTypeVisitor visitor) {
    return 0;
  }
}
