/*
 * Binds the comment details fragment layout, which has a FrameLayout root holding a
 * pull-to-refresh layout, a reply list and a bottom edit bar. bind resolves the children in a
 * fixed order and hands the bottom container to
 * CommunityDynamicDetailsBottomEditLayoutBinding.bind, so that nested binding's own checks run
 * before the rest. inflate creates the layout and then delegates to bind, so both entry points
 * give the same guarantees.
 */
package com.finance.oneaset.community.dynamicdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.dynamicdetails.R;
import com.finance.oneaset.view.RecyclerViewWrapper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CommunityDynamicDetailsBottomEditLayoutBinding bottomEdit;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerViewWrapper replyRv;

    private CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull CommunityDynamicDetailsBottomEditLayoutBinding communityDynamicDetailsBottomEditLayoutBinding, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerViewWrapper recyclerViewWrapper) {
        this.rootView = frameLayout;
        this.bottomEdit = communityDynamicDetailsBottomEditLayoutBinding;
        this.refreshLayout = smartRefreshLayout;
        this.replyRv = recyclerViewWrapper;
    }

    @NonNull
    public static CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding bind(@NonNull View view) {
        int i10 = R.id.bottom_container;
        View findChildViewById = ViewBindings.findChildViewById(view, i10);
        if (findChildViewById != null) {
            // The bottom container becomes a nested binding. If it lacks its own children, the
            // nested bind throws naming that inner id before refresh_layout or reply_rv are ever
            // checked.
            CommunityDynamicDetailsBottomEditLayoutBinding bind = CommunityDynamicDetailsBottomEditLayoutBinding.bind(findChildViewById);
            i10 = R.id.refresh_layout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i10);
            if (smartRefreshLayout != null) {
                i10 = R.id.reply_rv;
                RecyclerViewWrapper recyclerViewWrapper = (RecyclerViewWrapper) ViewBindings.findChildViewById(view, i10);
                if (recyclerViewWrapper != null) {
                    return new CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding((FrameLayout) view, bind, smartRefreshLayout, recyclerViewWrapper);
                }
            }
        }
        // Reached when any lookup returns null, and i10 still holds the id of that lookup. For
        // example, when only the reply list is absent, i10 is R.id.reply_rv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // Inflating with attachToRoot false lets viewGroup supply layout params, and leaves
        // attaching the view to the flag below.
        View inflate = layoutInflater.inflate(R.layout.community_dynamic_details_comment_details_fragment_layout, viewGroup, false);
        // When z10 is true the view is added to viewGroup, so viewGroup must then be non-null or
        // addView throws a NullPointerException.
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
