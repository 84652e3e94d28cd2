/*
 * Exposes the order detail dialog layout's root LinearLayout through getRoot; it defines no
 * inflate, bind or child view fields.
 */
package com.finance.oneaset.redeem.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RedeemOrderDetailDialogLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
