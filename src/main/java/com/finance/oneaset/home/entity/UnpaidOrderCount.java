/*
 * Unpaid order data: a count and a long alive value, with TAG as a fixed string label for this
 * class.
 */
package com.finance.oneaset.home.entity;

//未支付订单信息，数据对象
public class UnpaidOrderCount {

  public static final String TAG = "UnpaidOrderCount";
  private long alive;
  private int count;

  public long getAlive() {
    return alive;
  }

  public int getCount() {
    return count;
  }

  public void setAlive(long alive) {
    this.alive = alive;
  }

  public void setCount(int count) {
    this.count = count;
  }
}
