/*
 * Plain holder of three int values for one bank top-up guide entry; it has no behavior.
 */
package com.finance.oneaset.purchase.entity;

public class TopUpBankGuideBean {

    public int mBankTypeName;

    public int mImageRes;

    public int mBankGuideContent;
}
