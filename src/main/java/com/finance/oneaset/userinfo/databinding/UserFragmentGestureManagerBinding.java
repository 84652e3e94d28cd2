/*
 * Binds the gesture-password management screen's layout to typed fields. inflate builds the tree
 * from R.layout.user_fragment_gesture_manager and passes it to bind. bind looks up each required
 * child by id. It then either builds an instance holding the root and three RelativeLayout rows,
 * or throws an error naming the first id it could not find. Fields are final, so a binding always
 * points at the views it was built from.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserFragmentGestureManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout gesturePasswordCloseLayout;

  @NonNull
  public final RelativeLayout gesturePasswordOpenLayout;

  @NonNull
  public final RelativeLayout gesturePasswordResetLayout;

  /**
   * divider2 has to be found by bind before construction can happen, but only the root and the
   * three rows are stored.
   */
  private UserFragmentGestureManagerBinding(@NonNull LinearLayout rootView,
      @NonNull View divider2, @NonNull RelativeLayout gesturePasswordCloseLayout,
      @NonNull RelativeLayout gesturePasswordOpenLayout,
      @NonNull RelativeLayout gesturePasswordResetLayout) {
    this.rootView = rootView;
    this.gesturePasswordCloseLayout = gesturePasswordCloseLayout;
    this.gesturePasswordOpenLayout = gesturePasswordOpenLayout;
    this.gesturePasswordResetLayout = gesturePasswordResetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentGestureManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentGestureManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout parameters; inflating with
    // attach set to false leaves the addView below as the one place the root is attached.
    View root = inflater.inflate(R.layout.user_fragment_gesture_manager, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentGestureManagerBinding bind(@NonNull View rootView) {
    // Returns on success; a missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so if several views are missing the error names the
      // first in this order; with divider2 and gesture_password_closeRL both absent, divider2 is
      // reported.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.gesture_password_closeRL;
      RelativeLayout gesturePasswordCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (gesturePasswordCloseLayout == null) {
        break missingId;
      }

      id = R.id.gesture_password_openRL;
      RelativeLayout gesturePasswordOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (gesturePasswordOpenLayout == null) {
        break missingId;
      }

      id = R.id.gesture_password_resetRL;
      RelativeLayout gesturePasswordResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (gesturePasswordResetLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new UserFragmentGestureManagerBinding((LinearLayout) rootView, divider2,
          gesturePasswordCloseLayout, gesturePasswordOpenLayout, gesturePasswordResetLayout);
    }
    // Only reached through break, with id still holding the lookup that failed, which
    // getResourceName turns into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
