/*
 * Declares an empty class with no state or behaviour of its own.
 */
package com.finance.oneaset.home.entity;

public class FinanceAndEconomics {
}
