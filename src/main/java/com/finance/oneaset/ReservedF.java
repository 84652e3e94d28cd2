/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.finance.oneaset;

public final class ReservedF {
}
