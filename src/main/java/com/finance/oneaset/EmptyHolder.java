/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.finance.oneaset;

public final class EmptyHolder {
}
