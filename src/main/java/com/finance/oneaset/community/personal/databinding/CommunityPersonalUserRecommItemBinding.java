/*
 * Wraps a list section laid out in a LinearLayout and exposes its single RecyclerView. inflate
 * passes the new view to bind, and bind fails with the missing id when R.id.rv is absent.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalUserRecommItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView rv;

    private CommunityPersonalUserRecommItemBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rv) {
        this.root = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityPersonalUserRecommItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for its layout params. The root is attached by addView when
        // the flag is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.community_personal_user_recomm_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityPersonalUserRecommItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The block has only one lookup and no explicit break. If rv is null, control runs off
            // the end of the block to the throw with id still equal to R.id.rv.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv != null) {
                // The root is cast to LinearLayout here, after rv has been found.
                return new CommunityPersonalUserRecommItemBinding((LinearLayout) rootView, rv);
            }
        }
        // Runs only when rv is missing, and reports R.id.rv by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
