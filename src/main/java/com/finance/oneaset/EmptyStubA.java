/*
 * A final class with no members, holding no state or behavior.
 */
package com.finance.oneaset;

public final class EmptyStubA {
}
