/*
 * Gives typed access to the gesture-login layout, whose root must be a RelativeLayout. bind looks
 * up nine child ids in a fixed order: day, month, gesture container, tip row, password-login link,
 * dynamic tip, greeting, user image and user name. It fails on the first missing one. The
 * constructor receives all nine views but keeps the day, month, container, password link, dynamic
 * tip and user name as fields. Both inflate methods funnel into bind, so every creation path
 * enforces the same nine-view requirement.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserActivityGestureLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final FrameLayout gestureContainer;

  @NonNull
  public final TextView loginViaPassword;

  @NonNull
  public final TextView textDynamicTip;

  @NonNull
  public final TextView userName;

  /**
   * bind is the only caller shown, and it passes views already known to be non-null in the order
   * listed.
   */
  private UserActivityGestureLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentDay, @NonNull TextView currentMonth,
      @NonNull FrameLayout gestureContainer, @NonNull LinearLayout gestureTipLayout,
      @NonNull TextView loginViaPassword, @NonNull TextView textDynamicTip,
      @NonNull TextView textHello, @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.currentDay = currentDay;
    this.currentMonth = currentMonth;
    this.gestureContainer = gestureContainer;
    this.loginViaPassword = loginViaPassword;
    this.textDynamicTip = textDynamicTip;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller owns adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it inform layout params without attaching. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_gesture_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGestureLoginBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if only text_hello is absent, the six lookups before it succeed, the seventh breaks
    // with id set to R.id.text_hello, and user_image and user_name are never looked up.
    missingId: {
      id = R.id.current_day;
      TextView currentDay = ViewBindings.findChildViewById(rootView, id);
      if (currentDay == null) {
        break missingId;
      }

      id = R.id.current_month;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.gesture_container;
      FrameLayout gestureContainer = ViewBindings.findChildViewById(rootView, id);
      if (gestureContainer == null) {
        break missingId;
      }

      id = R.id.gesture_tip_layout;
      LinearLayout gestureTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureTipLayout == null) {
        break missingId;
      }

      id = R.id.login_via_password;
      TextView loginViaPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginViaPassword == null) {
        break missingId;
      }

      // The same text_dynamic_tip id is also used by the gesture-edit layout. Each binding
      // searches only under its own root, so the two do not clash.
      id = R.id.text_dynamic_tip;
      TextView textDynamicTip = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicTip == null) {
        break missingId;
      }

      id = R.id.text_hello;
      TextView textHello = ViewBindings.findChildViewById(rootView, id);
      if (textHello == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after every child lookup. A wrong root type then
      // surfaces as ClassCastException rather than the missing-view error.
      return new UserActivityGestureLoginBinding((RelativeLayout) rootView, currentDay,
          currentMonth, gestureContainer, gestureTipLayout, loginViaPassword, textDynamicTip,
          textHello, userImage, userName);
    }
    // The name lookup uses the root's Resources, so the id must belong to resources reachable from
    // that view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
