/*
 * Binds a ConstraintLayout screen holding two buttons, an indicator LinearLayout, a ViewPager2 and
 * a text view. bind finds the five children in a fixed order and constructs the binding only when
 * every lookup returns a view; otherwise it throws NullPointerException carrying the resource name
 * of the first missing one. inflate builds the layout from a resource and delegates to bind.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final Button secondButton;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Positional mapping: btnGo becomes firstButton, btnGood secondButton, haulNumberList
     * indicatorLayout and tvShopName textView, while viewPager keeps its name.
     */
    private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGo, @NonNull Button btnGood, @NonNull LinearLayout haulNumberList, @NonNull ViewPager2 viewPager, @NonNull TextView tvShopName) {
        this.rootLayout = rootView;
        this.firstButton = btnGo;
        this.secondButton = btnGood;
        this.indicatorLayout = haulNumberList;
        this.viewPager = viewPager;
        this.textView = tvShopName;
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = 2131296568;
        Button btnGo = (Button) ViewBindings.findChildViewById(rootView, 2131296568);
        if (btnGo != null) {
            id = 2131296572;
            Button btnGood = (Button) ViewBindings.findChildViewById(rootView, 2131296572);
            if (btnGood != null) {
                id = 2131296903;
                // Lookups are nested, so a later view is searched for only after every earlier one
                // is found.
                LinearLayout haulNumberList = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296903);
                if (haulNumberList != null) {
                    id = 2131298466;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131298466);
                    if (viewPager != null) {
                        id = 2131298994;
                        TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, 2131298994);
                        if (tvShopName != null) {
                            // The root must be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            return new ActivityGuideBinding((ConstraintLayout) rootView, btnGo, btnGood, haulNumberList, viewPager, tvShopName);
                        }
                    }
                }
            }
        }
        // Example: if both buttons are found but the LinearLayout lookup returns null, id is
        // 2131296903 at this point, so the message carries that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind needs; when
        // attachToParent is true the root is then added to parent, so parent must not be null.
        View root = inflater.inflate(2131492909, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
