/*
 * Implements the ViewBinding contract for a layout rooted in a PhotoSeletView, and getRoot returns
 * that stored instance to callers.
 */
package com.finance.oneaset.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.module.validation.view.PhotoSeletView;

public final class ValTypeImgBinding implements ViewBinding {
    @NonNull
    private PhotoSeletView rootView;

    @Override
    @NonNull
    public PhotoSeletView getRoot() {
        return this.rootView;
    }
}
