/*
 * Checks that a loading placeholder layout contains its five required children and keeps only the
 * root ConstraintLayout. bind works on an existing view, as the page activity binding does for its
 * loading_part child; there is no inflate method here. A missing child is reported by resource
 * name through a NullPointerException.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    // The child views are required to exist but only the root is kept.
    private CommunityPersonalLoadingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View editButton, @NonNull View ivAvatar, @NonNull View ivLevel, @NonNull LinearLayoutCompat lyPersonData, @NonNull View tvProfile) {
        this.rootView = rootView;
    }

    /**
     * Every child except ly_person_data is typed as a plain View, so only that one lookup can fail
     * because of the view's class.
     */
    @NonNull
    public static CommunityPersonalLoadingLayoutBinding bind(@NonNull View viewMain) {
        int id = R.id.edit;
        View editButton = ViewBindings.findChildViewById(viewMain, id);
        if (editButton != null) {
            // The id iv_avator is matched exactly as written; a layout without a view under that
            // id makes bind throw here.
            id = R.id.iv_avator;
            View ivAvatar = ViewBindings.findChildViewById(viewMain, id);
            if (ivAvatar != null) {
                id = R.id.iv_level;
                View ivLevel = ViewBindings.findChildViewById(viewMain, id);
                if (ivLevel != null) {
                    id = R.id.ly_person_data;
                    LinearLayoutCompat lyPersonData = ViewBindings.findChildViewById(viewMain, id);
                    if (lyPersonData != null) {
                        id = R.id.tv_profile;
                        View tvProfile = ViewBindings.findChildViewById(viewMain, id);
                        if (tvProfile != null) {
                            // The root cast runs only after all five checks succeed, so a wrong
                            // root class surfaces as ClassCastException when every child exists.
                            return new CommunityPersonalLoadingLayoutBinding((ConstraintLayout) viewMain, editButton, ivAvatar, ivLevel, lyPersonData, tvProfile);
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the absent one, so the message names it.
        String missingId = viewMain.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
