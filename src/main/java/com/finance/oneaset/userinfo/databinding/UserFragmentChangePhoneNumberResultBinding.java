/*
 * Binds the change-phone-number result layout. inflate builds the view tree from the layout
 * resource and always passes its root to bind. bind looks up the done button and the new-phone
 * text view inside that root. The binding returns both as fields next to the LinearLayout root. If
 * either child is missing, binding stops with a NullPointerException that names that view's
 * resource id.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserFragmentChangePhoneNumberResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final TextView newPhoneTextView;

    private UserFragmentChangePhoneNumberResultBinding(@NonNull LinearLayout rootView,
            @NonNull Button doneButton, @NonNull TextView newPhoneTextView) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.newPhoneTextView = newPhoneTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFragmentChangePhoneNumberResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentChangePhoneNumberResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is only used by the inflater to build layout params; attaching
        // is done by hand below, so root stays the inflated view rather than the parent, which is
        // what bind expects.
        View root = inflater.inflate(
                R.layout.user_fragment_change_phone_number_result, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentChangePhoneNumberResultBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup just tried, so a break out of this labelled block
        // reports exactly the view that was not found.
        missingId:
        {
            id = R.id.done;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.new_phoneTV;
            TextView newPhoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (newPhoneTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // fails here with a ClassCastException.
            return new UserFragmentChangePhoneNumberResultBinding((LinearLayout) rootView,
                    doneButton, newPhoneTextView);
        }
        // Turns the numeric id into its full resource name, of the form package:id/done, so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
