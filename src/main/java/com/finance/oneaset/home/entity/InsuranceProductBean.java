/*
 * Recommended-insurance item for the home list: six strings describing a product and its web link,
 * plus routing to the adapter visitor via visitInsuranceProduct.
 */
package com.finance.oneaset.home.entity;

import app.home.adapter.HomeAreaTypeVisitor;

// 推荐保险
public class InsuranceProductBean extends HomeBaseBean {

  //1.productCode：保险产品code
  private String productCode;
  //2.productName:保险产品名称。
  private String productName;
  //3.listImageUrl:保险产品logo
  private String listImageUrl;
  //4.tagline:产品描述
  private String tagline;
  //5.priceInfo:保险费用描述
  private String priceInfo;
  //6.保险webLink
  private String webLink;

  public String getListImageUrl() {
    return listImageUrl;
  }

  public String getPriceInfo() {
    return priceInfo;
  }

  /**
   * productCode is the only identifier here; with no equals or hashCode, two beans with the same
   * code are still distinct objects.
   */
  public String getProductCode() {
    return productCode;
  }

  public String getProductName() {
    return productName;
  }

  public String getTagline() {
    return tagline;
  }

  /**
   * webLink is returned as stored; nothing here checks that it is a well-formed URL.
   */
  public String getWebLink() {
    return webLink;
  }

  public void setListImageUrl(String listImageUrl) {
    this.listImageUrl = listImageUrl;
  }

  public void setPriceInfo(String priceInfo) {
    this.priceInfo = priceInfo;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setTagline(String tagline) {
    this.tagline = tagline;
  }

  public void setWebLink(String webLink) {
    this.webLink = webLink;
  }

  @Override
  public int type(HomeAreaTypeVisitor visitor) {
    // The visitor's visitInsuranceProduct result is returned unchanged as this bean's type.
    return visitor.visitInsuranceProduct(this);
  }
}
