/*
 * Binds step one of the forgotten-password flow, a ScrollView root around a content layout with a
 * phone-number input, a verification-code input and a next-step text view. bind checks four
 * children by id and uses the root itself as the scroll container, so the layout's root element
 * must be a ScrollView. Any missing id ends binding with a NullPointerException that names it.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.view.LoginPhoneNumEditText;
import com.finance.oneaset.view.LoginPwdOrCodeEditText;

public final class UserFragmentForgetPasswordStep1Binding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LoginPhoneNumEditText phoneNumberEditText;

    /**
     * Typed as a TextView, so only TextView methods are available on this next-step control
     * without a cast.
     */
    @NonNull
    public final TextView nextStepTextView;

    @NonNull
    public final LoginPwdOrCodeEditText verifyCodeEditText;

    private UserFragmentForgetPasswordStep1Binding(@NonNull ScrollView rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull LoginPhoneNumEditText phoneNumberEditText,
            @NonNull ScrollView containerScrollView, @NonNull TextView nextStepTextView,
            @NonNull LoginPwdOrCodeEditText verifyCodeEditText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.phoneNumberEditText = phoneNumberEditText;
        this.nextStepTextView = nextStepTextView;
        this.verifyCodeEditText = verifyCodeEditText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFragmentForgetPasswordStep1Binding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentForgetPasswordStep1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when a parent is given it only supplies layout params, and attaching
        // happens below.
        View root = inflater.inflate(
                R.layout.user_fragment_forget_password_step1, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentForgetPasswordStep1Binding bind(@NonNull View rootView) {
        int id;
        // id keeps the lookup in progress so the failure after the block names the right view.
        missingId:
        {
            id = R.id.content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.phone_num_et;
            // Each lookup casts to its declared custom class on assignment, so a different view
            // class under this id throws ClassCastException rather than breaking out.
            LoginPhoneNumEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            // The container is the root rather than a child, so it needs no lookup and cannot
            // trigger the break; this cast throws ClassCastException if the root is not a
            // ScrollView.
            ScrollView containerScrollView = (ScrollView) rootView;

            id = R.id.step1_next;
            TextView nextStepTextView = ViewBindings.findChildViewById(rootView, id);
            if (nextStepTextView == null) {
                break missingId;
            }


            id = R.id.verify_code_et;
            LoginPwdOrCodeEditText verifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeEditText == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as the container.
            return new UserFragmentForgetPasswordStep1Binding((ScrollView) rootView,
                    contentLayout, phoneNumberEditText, containerScrollView, nextStepTextView,
                    verifyCodeEditText);
        }
        // Reached only after a break, with id set to the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
