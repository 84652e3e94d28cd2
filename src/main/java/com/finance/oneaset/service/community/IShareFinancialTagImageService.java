/*
 * Gives access to an IShareFinancialTagImage implementation, the financial-tag poster builder.
 */
package com.finance.oneaset.service.community;

public interface IShareFinancialTagImageService {
    IShareFinancialTagImage getShareImageImp();
}
