/*
 * Declares a final class with no fields or methods.
 */
package com.finance.oneaset.community.promotions.entity;

public final class RefreshProWithdraw
{
}
