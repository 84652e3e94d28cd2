/*
 * Exposes a layout whose root is an ImageView through ViewBinding; getRoot returns the stored root
 * field, and no child views exist.
 */
package com.finance.oneaset.order.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderSelectedWhiteBlackMarkViewBinding implements ViewBinding {
    @NonNull
    private ImageView rootView;

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }
}
