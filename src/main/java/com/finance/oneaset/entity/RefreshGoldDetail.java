package com.finance.oneaset.entity;

/**
 * 变现成功后刷新
 */
public class RefreshGoldDetail {

}
