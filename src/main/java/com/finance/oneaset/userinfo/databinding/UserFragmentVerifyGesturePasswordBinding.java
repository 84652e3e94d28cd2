/*
 * Binds the gesture-password verification layout, exposing a FrameLayout container plus limit,
 * title and user-name text views under a LinearLayout root. Both inflate overloads funnel into
 * bind, which checks the four ids in a fixed order and throws on the first absent one, so no
 * partly filled binding is ever returned. Callers that already hold an inflated view can skip
 * inflate and call bind, provided its root is a LinearLayout.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserFragmentVerifyGesturePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout gestureContainer;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final TextView titleTipTv;

  @NonNull
  public final TextView userNameTv;

  private UserFragmentVerifyGesturePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout gestureContainer, @NonNull TextView limitTv,
      @NonNull TextView titleTipTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.gestureContainer = gestureContainer;
    this.limitTv = limitTv;
    this.titleTipTv = titleTipTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentVerifyGesturePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentVerifyGesturePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_verify_gesture_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentVerifyGesturePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.gesture_container;
      FrameLayout gestureContainer = ViewBindings.findChildViewById(rootView, id);
      if (gestureContainer == null) {
        break missingId;
      }

      id = R.id.limitTV;
      TextView limitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTv == null) {
        break missingId;
      }

      // The same R.id.title_tipTV constant is also required by
      // UserFragmentVerifyLoginPasswordBinding.
      id = R.id.title_tipTV;
      TextView titleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTipTv == null) {
        break missingId;
      }

      id = R.id.user_nameTV;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new UserFragmentVerifyGesturePasswordBinding((LinearLayout) rootView, gestureContainer,
          limitTv, titleTipTv, userNameTv);
    }
    // Code reaches this point only through a break, so id always holds the last id assigned, which
    // is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
