/*
 * Binds a footer ConstraintLayout that must contain a TextView with ID footer_tv. If that view is
 * absent, bind throws a NullPointerException that names the ID by its resource name.
 */
package com.finance.oneaset.fund.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.R;

public final class FtransactionTransactionItemFooterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FtransactionTransactionItemFooterLayoutBinding(@NonNull ConstraintLayout rootView,
                                                           @NonNull TextView footerTv) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FtransactionTransactionItemFooterLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and leaves id set to the ID whose
        // lookup failed.
        missingId:
        {
            id = R.id.footer_tv;
            TextView footerTv = ViewBindings.findChildViewById(rootView, id);
            if (footerTv == null) {
                break missingId;
            }

            // Assumes the root view is a ConstraintLayout; a root of another type fails with
            // ClassCastException.
            return new FtransactionTransactionItemFooterLayoutBinding((ConstraintLayout) rootView, footerTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
