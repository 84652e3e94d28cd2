/*
 * Gives typed access to the views of one comment item laid out in a ConstraintLayout: an author
 * header, content text, time, applause icon and counters, an interaction label, a menu icon, a
 * delete group and delete label, a reply container and a praise animation container. bind checks
 * thirteen child ids one after another under the root and builds the binding only if all of them
 * are found. inflate creates the item layout and passes it to bind. Callers reach the views
 * through public final fields, which are set once in the constructor and never reassigned, so one
 * binding instance stays tied to one inflated item.
 */
package com.finance.oneaset.community.dynamicdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.EllipsizeTextView;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.dynamicdetails.R;

public final class CommunityDynamicDetailsCommentItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView applauseAnimateTv;

    @NonNull
    public final AppCompatImageView applauseIv;

    @NonNull
    public final AppCompatTextView applauseTv;

    /**
     * The content uses the EllipsizeTextView from the community base module, so the lookup in bind
     * casts to that type and not to a platform text view.
     */
    @NonNull
    public final EllipsizeTextView contentTv;

    /**
     * This is a ConstraintLayout Group, so changing its visibility applies to every view it
     * references in the layout, not only to one view.
     */
    @NonNull
    public final Group deleteGroup;

    @NonNull
    public final AppCompatTextView deleteTv;

    @NonNull
    public final HeadInfoView headInfoView;

    @NonNull
    public final AppCompatTextView interactionTv;

    @NonNull
    public final AppCompatImageView menuIv;

    /**
     * This is a FrameLayout, so any views added to it stack on top of one another within its
     * bounds.
     */
    @NonNull
    public final FrameLayout praiseAnimatorContainer;

    @NonNull
    public final LinearLayout replyContainer;

    @NonNull
    public final AppCompatTextView timeTv;

    /**
     * Private, so instances only come from bind, which passes this constructor only views it has
     * already checked are non-null.
     */
    private CommunityDynamicDetailsCommentItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView2, @NonNull Barrier barrier, @NonNull EllipsizeTextView ellipsizeTextView, @NonNull Group group, @NonNull AppCompatTextView appCompatTextView3, @NonNull HeadInfoView headInfoView, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageView appCompatImageView2, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView5) {
        this.rootView = constraintLayout;
        this.applauseAnimateTv = appCompatTextView;
        this.applauseIv = appCompatImageView;
        this.applauseTv = appCompatTextView2;
        this.contentTv = ellipsizeTextView;
        this.deleteGroup = group;
        this.deleteTv = appCompatTextView3;
        this.headInfoView = headInfoView;
        this.interactionTv = appCompatTextView4;
        this.menuIv = appCompatImageView2;
        this.praiseAnimatorContainer = frameLayout;
        this.replyContainer = linearLayout;
        this.timeTv = appCompatTextView5;
    }

    @NonNull
    public static CommunityDynamicDetailsCommentItemBinding bind(@NonNull View view) {
        // i10 holds the id currently being resolved. Because of the deep nesting, the first null
        // lookup drops straight to the throw below with that id still set, and later ids are never
        // looked up.
        int i10 = R.id.applause_animate_tv;
        // Each cast assumes the view under that id has the stated type. A mismatched type throws
        // ClassCastException, not the NullPointerException used for missing views.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i10);
        if (appCompatTextView != null) {
            i10 = R.id.applause_iv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i10);
            if (appCompatImageView != null) {
                i10 = R.id.applause_tv;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i10);
                if (appCompatTextView2 != null) {
                    // bind requires a Barrier under this id, and its absence fails the whole bind
                    // just like any other missing view.
                    i10 = R.id.barrier;
                    Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i10);
                    if (barrier != null) {
                        i10 = R.id.content_tv;
                        EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) ViewBindings.findChildViewById(view, i10);
                        if (ellipsizeTextView != null) {
                            i10 = R.id.delete_group;
                            Group group = (Group) ViewBindings.findChildViewById(view, i10);
                            if (group != null) {
                                i10 = R.id.delete_tv;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i10);
                                if (appCompatTextView3 != null) {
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
                                                    i10 = R.id.reply_container;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i10);
                                                    if (linearLayout != null) {
                                                        i10 = R.id.time_tv;
                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i10);
                                                        if (appCompatTextView5 != null) {
                                                            // The root itself is cast to ConstraintLayout, so
                                                            // bind only accepts a view of that type.
                                                            return new CommunityDynamicDetailsCommentItemBinding((ConstraintLayout) view, appCompatTextView, appCompatImageView, appCompatTextView2, barrier, ellipsizeTextView, group, appCompatTextView3, headInfoView, appCompatTextView4, appCompatImageView2, frameLayout, linearLayout, appCompatTextView5);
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
            }
        }
        // getResourceName turns the numeric id into its resource name. For example, if every
        // lookup succeeds up to time_tv and that one returns null, the message ends with time_tv's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static CommunityDynamicDetailsCommentItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // The item is inflated against viewGroup without being attached, so its layout params come
        // from viewGroup even when z10 is false.
        View inflate = layoutInflater.inflate(R.layout.community_dynamic_details_comment_item, viewGroup, false);
        // A true z10 adds the item to viewGroup, which requires viewGroup to be non-null at that
        // point.
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to bind, narrowing the ViewBinding return type so
        // callers need no cast.
        return this.rootView;
    }
}
