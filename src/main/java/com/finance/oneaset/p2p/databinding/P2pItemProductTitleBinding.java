/*
 * Binds a LinearLayout row holding a recommend icon and a title text. bind finds the icon first
 * and then the title, and throws with the resource name of the first view that is absent.
 */
package com.finance.oneaset.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.p2p.R;

public final class P2pItemProductTitleBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView recommendIcon;
    @NonNull
    public final TextView titleText;

    private P2pItemProductTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView recommendIcon, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.recommendIcon = recommendIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static P2pItemProductTitleBinding bind(@NonNull View rootView) {
        // i2 tracks the id being looked up, so the throw below reports the right view; if
        // iv_recommend is missing, tv_product_title is never searched.
        int i2 = R.id.iv_recommend;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i2);
        if (imageView != null) {
            i2 = R.id.tv_product_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i2);
            if (textView != null) {
                // The root is cast to LinearLayout only on success, so a missing child is reported
                // before any cast problem.
                return new P2pItemProductTitleBinding((LinearLayout) rootView, imageView, textView);
            }
        }
        // getResourceName converts i2 to a readable name for the exception text.
        String resourceName = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
