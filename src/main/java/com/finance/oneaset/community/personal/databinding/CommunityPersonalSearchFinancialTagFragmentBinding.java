/*
 * Wraps a layout for a result list that holds a loading view, a network-error panel, a no-result
 * block and a RecyclerView, and exposes them as typed fields. Either inflate overload ends in
 * bind. bind resolves six required children in a fixed order: expect_tip, loading_view,
 * network_error_view, no_result, recyclerView and tag_no_result. It throws naming the first child
 * it cannot find, and only four of those children, plus the root, are kept as fields.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.view.LoadingView;

public final class CommunityPersonalSearchFinancialTagFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LoadingView loadingView;

    /**
     * Nested binding created by BaseLayoutNoNetworkBgBinding.bind on the view under
     * R.id.network_error_view.
     */
    @NonNull
    public final BaseLayoutNoNetworkBgBinding networkErrorView;

    @NonNull
    public final LinearLayoutCompat noResult;

    @NonNull
    public final RecyclerView recyclerView;

    private CommunityPersonalSearchFinancialTagFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView expectTip, @NonNull LoadingView loadingView,
            @NonNull BaseLayoutNoNetworkBgBinding networkErrorView,
            @NonNull LinearLayoutCompat noResult, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatImageView tagNoResult) {
        this.root = rootView;
        this.loadingView = loadingView;
        this.networkErrorView = networkErrorView;
        this.noResult = noResult;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityPersonalSearchFinancialTagFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityPersonalSearchFinancialTagFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false yields proper layout params for the root
        // without attaching it. When attachToParent is true, the explicit addView attaches it, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.community_personal_search_financial_tag_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityPersonalSearchFinancialTagFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id in id before its lookup. When a lookup yields null, control
        // breaks out of this labeled block to the throw, and the message reports that exact id.
        missingId: {
            id = R.id.expect_tip;
            AppCompatTextView expectTip = ViewBindings.findChildViewById(rootView, id);
            if (expectTip != null) {
                id = R.id.loading_view;
                LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    id = R.id.network_error_view;
                    View networkErrorView = ViewBindings.findChildViewById(rootView, id);
                    if (networkErrorView != null) {
                        // The error panel's own binding is created here, before no_result is
                        // looked up. If that nested bind fails, its exception surfaces before the
                        // remaining lookups run.
                        BaseLayoutNoNetworkBgBinding binding_networkErrorView = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);
                        id = R.id.no_result;
                        LinearLayoutCompat noResult = ViewBindings.findChildViewById(rootView, id);
                        if (noResult != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                // tag_no_result is required too: without it the constructor is
                                // never reached and the exception names R.id.tag_no_result.
                                id = R.id.tag_no_result;
                                AppCompatImageView tagNoResult = ViewBindings.findChildViewById(rootView, id);
                                if (tagNoResult != null) {
                                    return new CommunityPersonalSearchFinancialTagFragmentBinding((ConstraintLayout) rootView, expectTip, loadingView, binding_networkErrorView, noResult, recyclerView, tagNoResult);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the failing int id into its package-qualified resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
