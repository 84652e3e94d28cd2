/*
 * Binds the gesture-reset screen's layout: inflate builds R.layout.user_fragment_gesture_reset and
 * bind resolves divider2 and two LinearLayout sections by id. It returns a binding whose fields
 * are the gesture-password and login-password verification sections, and throws if any required
 * view is absent.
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

public final class UserFragmentGestureResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gesturePasswordVerifyLayout;

  @NonNull
  public final LinearLayout loginPasswordVerifyLayout;

  /**
   * divider2 is required by bind, but the instance keeps only the root and the two verification
   * layouts.
   */
  private UserFragmentGestureResetBinding(@NonNull LinearLayout rootView,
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
  public static UserFragmentGestureResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentGestureResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the attach step below is separate so bind always receives the
    // new layout's own root.
    View root = inflater.inflate(R.layout.user_fragment_gesture_reset, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentGestureResetBinding bind(@NonNull View rootView) {
    // Returns on success; a missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups run divider2, gesture_password_verifyLL, then login_password_verifyLL, and the
      // first null stops the search with id left at that view.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.gesture_password_verifyLL;
      LinearLayout gesturePasswordVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (gesturePasswordVerifyLayout == null) {
        break missingId;
      }

      id = R.id.login_password_verifyLL;
      LinearLayout loginPasswordVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordVerifyLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws after all lookups have succeeded.
      return new UserFragmentGestureResetBinding((LinearLayout) rootView, divider2,
          gesturePasswordVerifyLayout, loginPasswordVerifyLayout);
    }
    // id here is the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
