/*
 * Binds a ScrollView root containing text views, a ClearEditText and image views. bind looks up
 * nine children by id in a fixed order, stopping at the first null with a NullPointerException
 * that names the missing resource, and passes all of them to the constructor; inflate creates the
 * view tree from a layout resource and then calls bind. The binding exposes the edit field, a
 * header text and a footer text.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.view.ClearEditText;

public final class ActivityExclusiveRmBinding implements ViewBinding {
    @NonNull
    public final ClearEditText clearEditText;

    @NonNull
    public final TextView footerText;

    @NonNull
    private final ScrollView rootScrollView;

    @NonNull
    public final TextView headerText;

    /**
     * Positional mapping: titlePre becomes headerText, etCodeModification clearEditText and
     * bottomInfo footerText; rootView2 is the ScrollView returned by getRoot.
     */
    private ActivityExclusiveRmBinding(@NonNull ScrollView rootView2, @NonNull TextView titlePages, @NonNull TextView titlePre, @NonNull TextView titleCodeModification, @NonNull ClearEditText etCodeModification, @NonNull TextView codeModificationBottomInfo, @NonNull ImageView mortgageApplicationFillInfo, @NonNull ImageView mortgageApplicationFillInfoCode, @NonNull ImageView mortgageApplicationPicture, @NonNull TextView bottomInfo) {
        this.rootScrollView = rootView2;
        this.headerText = titlePre;
        this.clearEditText = etCodeModification;
        this.footerText = bottomInfo;
    }

    @NonNull
    public static ActivityExclusiveRmBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = 2131296501;
        TextView titlePages = (TextView) ViewBindings.findChildViewById(rootView, 2131296501);
        if (titlePages != null) {
            id = 2131296722;
            TextView titlePre = (TextView) ViewBindings.findChildViewById(rootView, 2131296722);
            if (titlePre != null) {
                id = 2131296736;
                TextView titleCodeModification = (TextView) ViewBindings.findChildViewById(rootView, 2131296736);
                if (titleCodeModification != null) {
                    id = 2131296964;
                    // A view of another class under this id throws ClassCastException at the cast
                    // rather than the missing-view error.
                    ClearEditText etCodeModification = (ClearEditText) ViewBindings.findChildViewById(rootView, 2131296964);
                    if (etCodeModification != null) {
                        // Each id assignment comes before its lookup, so when a lookup returns
                        // null the variable already names the view that failed.
                        id = 2131298097;
                        TextView codeModificationBottomInfo = (TextView) ViewBindings.findChildViewById(rootView, 2131298097);
                        if (codeModificationBottomInfo != null) {
                            id = 2131298270;
                            ImageView mortgageApplicationFillInfo = (ImageView) ViewBindings.findChildViewById(rootView, 2131298270);
                            if (mortgageApplicationFillInfo != null) {
                                id = 2131298271;
                                ImageView mortgageApplicationFillInfoCode = (ImageView) ViewBindings.findChildViewById(rootView, 2131298271);
                                if (mortgageApplicationFillInfoCode != null) {
                                    id = 2131298272;
                                    ImageView mortgageApplicationPicture = (ImageView) ViewBindings.findChildViewById(rootView, 2131298272);
                                    if (mortgageApplicationPicture != null) {
                                        id = 2131298503;
                                        TextView bottomInfo = (TextView) ViewBindings.findChildViewById(rootView, 2131298503);
                                        if (bottomInfo != null) {
                                            // The root cast happens only after all nine lookups
                                            // succeed, so a root of the wrong type fails with
                                            // ClassCastException instead of a missing-view
                                            // message.
                                            return new ActivityExclusiveRmBinding((ScrollView) rootView, titlePages, titlePre, titleCodeModification, etCodeModification, codeModificationBottomInfo, mortgageApplicationFillInfo, mortgageApplicationFillInfoCode, mortgageApplicationPicture, bottomInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first eight lookups succeed and bottomInfo is null, id is 2131298503 and
        // getResourceName turns it into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityExclusiveRmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityExclusiveRmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root itself, which bind casts to
        // ScrollView; the manual addView afterwards needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(2131492908, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootScrollView;
    }
}
