/*
 * Holds the minimum and total available gold amounts as doubles.
 */
package com.finance.oneaset.gold.gift.entity;

public class AvailableGoldNum {
    public double minNum;
    public double totalAvailableNum;
}
