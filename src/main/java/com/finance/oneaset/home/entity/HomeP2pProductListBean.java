/*
 * Holds one page of home products: separate fund, insurance and P2P lists, a nextPage string and a
 * public total count, all as plain values with no logic.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

public class HomeP2pProductListBean {

  /**
   * Each list stays null until its setter runs, and the getters return the stored reference, so
   * callers must handle null.
   */
  private List<FundProductBean> fundProductList;
  private List<InsuranceProductBean> insureProductList;
  private String nextPage;
  private List<NewProductBean> p2pProductList;
  /**
   * total is public with no accessor and is read or written directly.
   */
  public long total;

  public List<FundProductBean> getFundProductList() {
    return fundProductList;
  }

  public List<InsuranceProductBean> getInsureProductList() {
    return insureProductList;
  }

  public String getNextPage() {
    return nextPage;
  }

  public List<NewProductBean> getP2pProductList() {
    return p2pProductList;
  }

  public void setFundProductList(List<FundProductBean> fundProductList) {
    this.fundProductList = fundProductList;
  }

  public void setInsureProductList(List<InsuranceProductBean> insureProductList) {
    this.insureProductList = insureProductList;
  }

  public void setNextPage(String nextPage) {
    this.nextPage = nextPage;
  }

  public void setP2pProductList(List<NewProductBean> p2pProductList) {
    this.p2pProductList = p2pProductList;
  }
}
