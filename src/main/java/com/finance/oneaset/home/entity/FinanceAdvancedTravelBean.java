/*
 * Empty class with no fields or methods, usable only as a type or a blank instance.
 */
package com.finance.oneaset.home.entity;

public class FinanceAdvancedTravelBean {
}
