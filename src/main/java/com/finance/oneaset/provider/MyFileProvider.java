/*
 * Subclasses FileProvider without adding members, so all behavior comes from FileProvider.
 */
package com.finance.oneaset.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
