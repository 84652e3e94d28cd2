/*
 * An empty class with no fields or methods; its instances carry no data.
 */
package com.finance.oneaset.entity;

public class RewardBean {
}
