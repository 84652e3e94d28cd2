/*
 * Binds step one of payment-password recovery, whose LinearLayout root holds an account label, a
 * scroll container with a content layout, an SMS-code sender, a verification-code input and a next
 * button. bind resolves each id in order, except the bottom layout: for that one it reuses the
 * root view itself instead of searching for it. A missing child ends in a NullPointerException
 * naming its id. A root of the wrong type ends in a ClassCastException.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.view.ClearEditText;

public final class UserFragmentFindPaymentPasswordStep1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountTextView;

    @NonNull
    public final ScrollView containerScrollView;

    @NonNull
    public final TextView sendSmsCodeTextView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ClearEditText verifyCodeEditText;

    private UserFragmentFindPaymentPasswordStep1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView accountTextView, @NonNull ScrollView containerScrollView,
            @NonNull LinearLayout contentLayout, @NonNull TextView sendSmsCodeTextView,
            @NonNull LinearLayout hiddenBottomLayout, @NonNull Button nextButton,
            @NonNull ClearEditText verifyCodeEditText) {
        this.rootView = rootView;
        this.accountTextView = accountTextView;
        this.containerScrollView = containerScrollView;
        this.sendSmsCodeTextView = sendSmsCodeTextView;
        this.nextButton = nextButton;
        this.verifyCodeEditText = verifyCodeEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFragmentFindPaymentPasswordStep1Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentFindPaymentPasswordStep1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given, so bind always receives the layout's own
        // root.
        View root = inflater.inflate(
                R.layout.user_fragment_find_payment_password_step1, parent, false);
        // parent must be non-null if attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentFindPaymentPasswordStep1Binding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress so the failure message after the block can name it.
        missingId:
        {
            id = R.id.TV_account;
            TextView accountTextView = ViewBindings.findChildViewById(rootView, id);
            if (accountTextView == null) {
                break missingId;
            }

            id = R.id.container;
            // The view under this id must be a ScrollView; the generic lookup casts on assignment.
            ScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
            if (containerScrollView == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.send_sms_code;
            TextView sendSmsCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsCodeTextView == null) {
                break missingId;
            }

            // No lookup and no id update here: the root itself serves as this layout, so this step
            // can never break out, and a root that is not a LinearLayout throws ClassCastException
            // at this cast.
            LinearLayout hiddenBottomLayout = (LinearLayout) rootView;

            // id is set again before the next lookup, so skipping a lookup above does not change
            // which id a later failure reports.
            id = R.id.step1_next;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.verify_code;
            ClearEditText verifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeEditText == null) {
                break missingId;
            }

            // hiddenBottomLayout and the first argument are the same object here.
            return new UserFragmentFindPaymentPasswordStep1Binding((LinearLayout) rootView,
                    accountTextView, containerScrollView, contentLayout, sendSmsCodeTextView,
                    hiddenBottomLayout, nextButton, verifyCodeEditText);
        }
        // Only a break reaches this line; id holds the first id whose view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
