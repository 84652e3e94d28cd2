/*
 * Binds the gesture-close layout, a LinearLayout root with a gesture-password verify row, a
 * login-password verify row and a divider. bind requires all three ids to be present. It returns a
 * binding that exposes the two rows as fields. A missing view ends in a NullPointerException that
 * names its id.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserFragmentGestureCloseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout gesturePasswordVerifyLayout;

    @NonNull
    public final LinearLayout loginPasswordVerifyLayout;

    /**
     * divider2 is accepted so bind can pass everything it looked up, but no field keeps it.
     */
    private UserFragmentGestureCloseBinding(@NonNull LinearLayout rootView,
            @NonNull View divider2, @NonNull LinearLayout gesturePasswordVerifyLayout,
            @NonNull LinearLayout loginPasswordVerifyLayout) {
        this.rootView = rootView;
        this.gesturePasswordVerifyLayout = gesturePasswordVerifyLayout;
        this.loginPasswordVerifyLayout = loginPasswordVerifyLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFragmentGestureCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentGestureCloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching happens below so bind receives this layout's root.
        View root = inflater.inflate(R.layout.user_fragment_gesture_close, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentGestureCloseBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it on the missing view.
        missingId:
        {
            id = R.id.divider2;
            // Looked up as a plain View, so any view class is accepted under this id, but the view
            // still has to exist.
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.gesture_password_verifyLL;
            LinearLayout gesturePasswordVerify = ViewBindings.findChildViewById(rootView, id);
            if (gesturePasswordVerify == null) {
                break missingId;
            }

            id = R.id.login_password_verifyLL;
            LinearLayout loginPasswordVerify = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordVerify == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout's root element is a
            // LinearLayout.
            return new UserFragmentGestureCloseBinding((LinearLayout) rootView, divider2,
                    gesturePasswordVerify, loginPasswordVerify);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
