/*
 * Wraps the melmenix_activity_transfer_method layout in a view holder with a close icon, a
 * RecyclerView and a title. The inflate overloads create the tree from the resource and hand it to
 * bind. bind checks that the three children exist in order and throws, naming the first missing
 * ID. All three views it finds are stored as fields.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixActivityTransferMethodBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rlTransferMethods;

    @NonNull
    public final TextView tvTitle;

    /**
     * rootView2 receives the same object as root in bind and is not stored separately.
     */
    private MelmenixActivityTransferMethodBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView2, @NonNull ImageView ivClose2, @NonNull RecyclerView rlTransferMethods2, @NonNull TextView tvTitle2) {
        this.rootLayout = root;
        this.ivClose = ivClose2;
        this.rlTransferMethods = rlTransferMethods2;
        this.tvTitle = tvTitle2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MelmenixActivityTransferMethodBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout, or this cast throws before any child lookup.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id2 = R.id.iv_close;
        ImageView ivClose2 = (ImageView) ViewBindings.findChildViewById(rootView, id2);
        if (ivClose2 != null) {
            id2 = R.id.rl_transfer_methods;
            RecyclerView rlTransferMethods2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
            if (rlTransferMethods2 != null) {
                id2 = R.id.tv_title;
                TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
                if (tvTitle2 != null) {
                    return new MelmenixActivityTransferMethodBinding(root, root, ivClose2, rlTransferMethods2, tvTitle2);
                }
            }
        }
        // id2 is the ID of the lookup that returned null. For example, a layout lacking
        // rl_transfer_methods fails with that resource's name, even if tv_title would also be
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    /**
     * Same as calling the three-argument form with no parent and no attaching. The returned root
     * is then detached and has no parent-derived layout params.
     */
    @NonNull
    public static MelmenixActivityTransferMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelmenixActivityTransferMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root. Attaching,
        // when requested, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.melmenix_activity_transfer_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
