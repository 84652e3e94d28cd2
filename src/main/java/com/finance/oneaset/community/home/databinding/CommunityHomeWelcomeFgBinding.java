/*
 * Binds the welcome screen layout: a ConstraintLayout root holding an indicator LinearLayout and a
 * ViewPager2, plus a required NestedScrollableHost. The inflate overloads inflate the layout and
 * call bind. bind finds indicatorLL, vp and vp_srcoll in that order and builds the binding only
 * when all three exist. The binding exposes the indicator layout and the pager as public fields.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.community.home.R;
import com.finance.oneaset.view.NestedScrollableHost;

public final class CommunityHomeWelcomeFgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private CommunityHomeWelcomeFgBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout indicatorLayout,
            @NonNull ViewPager2 viewPager,
            @NonNull NestedScrollableHost viewPagerListener) {
        this.rootView = rootView;
        this.indicatorLayout = indicatorLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommunityHomeWelcomeFgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityHomeWelcomeFgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView, which needs
        // parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.community_home_welcome_fg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityHomeWelcomeFgBinding bind(@NonNull View view) {
        // id ends at whichever ID failed: if indicatorLL and vp are found but vp_srcoll is not,
        // the exception names vp_srcoll.
        int id;
        id = R.id.indicatorLL;
        LinearLayout indicatorLayout = ViewBindings.findChildViewById(view, id);
        if (indicatorLayout != null) {
            id = R.id.vp;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                // vp_srcoll must be a child of the bound view for bind to succeed, so removing it
                // from the layout makes bind throw.
                id = R.id.vp_srcoll;
                NestedScrollableHost viewPagerListener = ViewBindings.findChildViewById(view, id);
                if (viewPagerListener != null) {
                    return new CommunityHomeWelcomeFgBinding((ConstraintLayout) view,
                            indicatorLayout,
                            viewPager,
                            viewPagerListener);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
