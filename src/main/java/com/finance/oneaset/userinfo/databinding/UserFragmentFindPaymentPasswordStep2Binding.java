/*
 * Binds step two of payment-password recovery: a DigitKeyboard, a DigitPasswordView and a tip text
 * view under a LinearLayout root. inflate creates the tree and always goes through bind. bind
 * looks up the three views in order and either returns a binding that exposes them as fields or
 * throws a NullPointerException naming the first missing id.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.view.DigitKeyboard;
import com.finance.oneaset.view.DigitPasswordView;

public final class UserFragmentFindPaymentPasswordStep2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding only hands the keyboard and the password view to the caller; nothing here
     * connects the two.
     */
    @NonNull
    public final DigitKeyboard keyboard;

    @NonNull
    public final DigitPasswordView passwordView;

    @NonNull
    public final AppCompatTextView tipTextView;

    private UserFragmentFindPaymentPasswordStep2Binding(@NonNull LinearLayout rootView,
            @NonNull DigitKeyboard keyboard, @NonNull DigitPasswordView passwordView,
            @NonNull AppCompatTextView tipTextView) {
        this.rootView = rootView;
        this.keyboard = keyboard;
        this.passwordView = passwordView;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFragmentFindPaymentPasswordStep2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentFindPaymentPasswordStep2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done below so bind gets the
        // inflated LinearLayout.
        View root = inflater.inflate(
                R.layout.user_fragment_find_payment_password_step2, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentFindPaymentPasswordStep2Binding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so a break reports the view that was absent.
        missingId:
        {
            id = R.id.keyboard;
            DigitKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }

            // The view under this id must be a DigitPasswordView; the generic lookup casts on
            // assignment and throws ClassCastException for any other class.
            id = R.id.payment_passwordET;
            DigitPasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
            if (passwordView == null) {
                break missingId;
            }

            id = R.id.payment_password_tipTV;
            AppCompatTextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException unless the layout's root element is a
            // LinearLayout.
            return new UserFragmentFindPaymentPasswordStep2Binding((LinearLayout) rootView, keyboard,
                    passwordView, tipTextView);
        }
        // Converts the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
