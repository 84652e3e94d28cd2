/*
 * Wraps a list section laid out in a LinearLayout, with a title area, a "more" icon, a
 * RecyclerView, a no-data block and a divider. inflate always delegates to bind, and no
 * parent-less overload is offered. bind requires six children in order and wraps two of them in
 * nested bindings: ly_no_data and second_gap_line. A missing child throws, naming its id. Only
 * ivMore, lyNoData and rv are kept as fields.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalUserDiscoverItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatImageView ivMore;

    /**
     * Nested binding over the LinearLayout found under R.id.ly_no_data.
     */
    @NonNull
    public final CommunityPersonalUserDiscoverNoDataBinding lyNoData;

    @NonNull
    public final RecyclerView rv;

    /**
     * The constructor receives every resolved child, so bind can only call it once all six lookups
     * have succeeded.
     */
    private CommunityPersonalUserDiscoverItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivMore, @NonNull CommunityPersonalUserDiscoverNoDataBinding lyNoData,
            @NonNull RecyclerView rv, @NonNull CommunityPersonal8dpHF6f8faViewDividerBinding secondGapLine,
            @NonNull FrameLayout titleContainer, @NonNull AppCompatTextView titleTv) {
        this.root = rootView;
        this.ivMore = ivMore;
        this.lyNoData = lyNoData;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityPersonalUserDiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but does not attach; attachment happens only
        // through addView when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.community_personal_user_discover_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityPersonalUserDiscoverItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is iv_more, ly_no_data, rv, second_gap_line, title_container, title_tv.
        // For example, if rv is found but second_gap_line is absent, id equals
        // R.id.second_gap_line when the block is left.
        missingId: {
            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore != null) {
                id = R.id.ly_no_data;
                View lyNoData = ViewBindings.findChildViewById(rootView, id);
                if (lyNoData != null) {
                    // Binding ly_no_data casts that view to LinearLayout, so that view must be a
                    // LinearLayout or the cast throws.
                    CommunityPersonalUserDiscoverNoDataBinding binding_lyNoData = CommunityPersonalUserDiscoverNoDataBinding.bind(lyNoData);
                    id = R.id.rv;
                    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
                    if (rv != null) {
                        id = R.id.second_gap_line;
                        View secondGapLine = ViewBindings.findChildViewById(rootView, id);
                        if (secondGapLine != null) {
                            // The divider view is wrapped by its own binding before the title
                            // lookups run.
                            CommunityPersonal8dpHF6f8faViewDividerBinding binding_secondGapLine = CommunityPersonal8dpHF6f8faViewDividerBinding.bind(secondGapLine);
                            id = R.id.title_container;
                            FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
                            if (titleContainer != null) {
                                id = R.id.title_tv;
                                AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
                                if (titleTv != null) {
                                    return new CommunityPersonalUserDiscoverItemBinding((LinearLayout) rootView, ivMore, binding_lyNoData, rv, binding_secondGapLine, titleContainer, titleTv);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, after some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
