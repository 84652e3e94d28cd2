package com.finance.oneaset.view;

/**
 * Final and empty: declares no fields or methods and cannot be subclassed.
 */
public final class ViewUtils {
}
