/*
 * Extends BaseListWrapBean with a public canBuy flag that starts false.
 */
package com.finance.oneaset.insurance.entity;

import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;

public class InsuranceOrderListWrap<T> extends BaseListWrapBean<T> {

    public boolean canBuy = false;
}
