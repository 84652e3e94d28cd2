/*
 * Binds an empty-state layout: a LinearLayout root holding an icon, a message and an action text.
 * bind casts the root first, then finds the three children in order, throwing with the name of the
 * first one missing.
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

public final class P2pLayoutProductNoDataBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout emptyRoot;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final TextView tvEmptyInfo;
    @NonNull
    public final TextView tvEmptyAction;

    /**
     * Parameter names follow the layout ids and are stored under different field names:
     * llContainer becomes emptyRoot, noResultIcon becomes ivEmpty, noResultMsg becomes tvEmptyInfo
     * and tvBtn becomes tvEmptyAction.
     */
    private P2pLayoutProductNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer, @NonNull ImageView noResultIcon, @NonNull TextView noResultMsg, @NonNull TextView tvBtn) {
        this.rootView = rootView;
        this.emptyRoot = llContainer;
        this.ivEmpty = noResultIcon;
        this.tvEmptyInfo = noResultMsg;
        this.tvEmptyAction = tvBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static P2pLayoutProductNoDataBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails here with
        // ClassCastException. The same object is later stored both as rootView and as emptyRoot.
        LinearLayout llContainer = (LinearLayout) rootView;
        int i2 = R.id.no_result_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i2);
        if (imageView != null) {
            i2 = R.id.no_result_msg;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i2);
            if (textView != null) {
                i2 = R.id.tv_btn;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i2);
                if (textView2 != null) {
                    // Reached only after all three children were found.
                    return new P2pLayoutProductNoDataBinding((LinearLayout) rootView, llContainer, imageView, textView, textView2);
                }
            }
        }
        // i2 still holds the id of the lookup that returned null, so the message names that view.
        String resourceName = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
