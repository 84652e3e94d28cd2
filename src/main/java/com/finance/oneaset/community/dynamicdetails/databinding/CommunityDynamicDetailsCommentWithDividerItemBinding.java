/*
 * Binds a comment item variant laid out in a ConstraintLayout. It adds a divider and a comment
 * count label and has no delete controls or reply container. bind resolves eleven child ids in a
 * fixed order and builds the binding only when all of them are found; otherwise it throws with the
 * first missing id. inflate creates the layout and calls bind. Its public fields have the same
 * names and types as the matching ones in CommunityDynamicDetailsCommentItemBinding.
 */
package com.finance.oneaset.community.dynamicdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.EllipsizeTextView;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.dynamicdetails.R;

public final class CommunityDynamicDetailsCommentWithDividerItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView applauseAnimateTv;

    @NonNull
    public final AppCompatImageView applauseIv;

    @NonNull
    public final AppCompatTextView applauseTv;

    /**
     * The lookup for this field casts to the community base EllipsizeTextView, so a plain text
     * view under content_tv would fail the cast.
     */
    @NonNull
    public final EllipsizeTextView contentTv;

    @NonNull
    public final HeadInfoView headInfoView;

    @NonNull
    public final AppCompatTextView interactionTv;

    @NonNull
    public final AppCompatImageView menuIv;

    /**
     * This is a FrameLayout, so any views added to it stack over one another within its bounds.
     */
    @NonNull
    public final FrameLayout praiseAnimatorContainer;

    @NonNull
    public final AppCompatTextView timeTv;

    /**
     * Private, so bind is the only way to build an instance, and bind passes only views it has
     * found.
     */
    private CommunityDynamicDetailsCommentWithDividerItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull EllipsizeTextView ellipsizeTextView, @NonNull View view, @NonNull HeadInfoView headInfoView, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageView appCompatImageView2, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView5) {
        this.rootView = constraintLayout;
        this.applauseAnimateTv = appCompatTextView;
        this.applauseIv = appCompatImageView;
        this.applauseTv = appCompatTextView2;
        this.contentTv = ellipsizeTextView;
        this.headInfoView = headInfoView;
        this.interactionTv = appCompatTextView4;
        this.menuIv = appCompatImageView2;
        this.praiseAnimatorContainer = frameLayout;
        this.timeTv = appCompatTextView5;
    }

    @NonNull
    public static CommunityDynamicDetailsCommentWithDividerItemBinding bind(@NonNull View view) {
        // i10 tracks the id being resolved. The first lookup that returns null skips every later
        // lookup and reaches the throw with that id still set.
        int i10 = R.id.applause_animate_tv;
        // Each cast assumes the view under that id has the stated type, and a mismatch throws
        // ClassCastException instead.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i10);
        if (appCompatTextView != null) {
            i10 = R.id.applause_iv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i10);
            if (appCompatImageView != null) {
                i10 = R.id.applause_tv;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i10);
                if (appCompatTextView2 != null) {
                    // comment_count_tv must resolve to an AppCompatTextView for bind to succeed.
                    i10 = R.id.comment_count_tv;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i10);
                    if (appCompatTextView3 != null) {
                        i10 = R.id.content_tv;
                        EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) ViewBindings.findChildViewById(view, i10);
                        if (ellipsizeTextView != null) {
                            // The divider is fetched as a plain View with no cast, so any view
                            // type under this id satisfies the lookup, and only its absence fails.
                            i10 = R.id.divider;
                            View findChildViewById = ViewBindings.findChildViewById(view, i10);
                            if (findChildViewById != null) {
                                i10 = R.id.head_info_view;
                                HeadInfoView headInfoView = (HeadInfoView) ViewBindings.findChildViewById(view, i10);
                                if (headInfoView != null) {
                                    i10 = R.id.interaction_tv;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i10);
                                    if (appCompatTextView4 != null) {
                                        i10 = R.id.menu_iv;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i10);
                                        if (appCompatImageView2 != null) {
                                            i10 = R.id.praise_animator_container;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i10);
                                            if (frameLayout != null) {
                                                i10 = R.id.time_tv;
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i10);
                                                if (appCompatTextView5 != null) {
                                                    // The root is cast to ConstraintLayout, so bind
                                                    // accepts only a view of that type.
                                                    return new CommunityDynamicDetailsCommentWithDividerItemBinding((ConstraintLayout) view, appCompatTextView, appCompatImageView, appCompatTextView2, appCompatTextView3, ellipsizeTextView, findChildViewById, headInfoView, appCompatTextView4, appCompatImageView2, frameLayout, appCompatTextView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the lookup for divider returns null, i10 is R.id.divider and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static CommunityDynamicDetailsCommentWithDividerItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // Inflating without attaching lets viewGroup provide the layout params while the flag
        // below decides whether the view is added.
        View inflate = layoutInflater.inflate(R.layout.community_dynamic_details_comment_with_divider_item, viewGroup, false);
        // A true z10 calls addView on viewGroup, so viewGroup must be non-null in that case.
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to bind as a more specific type than the ViewBinding
        // interface declares.
        return this.rootView;
    }
}
