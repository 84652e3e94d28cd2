/*
 * Gives typed access to the gesture-edit layout, whose root is a LinearLayout. That layout holds
 * the gesture container, the tip row, the module's own LockIndicator view and two tip texts. bind
 * checks all five ids in order and throws on the first absent one. The constructor stores the
 * container, indicator and dynamic tip as fields, while the tip row and static tip are only
 * checked for presence.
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
import com.finance.oneaset.userinfo.view.LockIndicator;

public final class UserActivityGestureEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout gestureContainer;

  @NonNull
  public final LockIndicator lockIndicator;

  @NonNull
  public final TextView textDynamicTip;

  /**
   * The values are already checked to be non-null by bind, the only caller shown.
   */
  private UserActivityGestureEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout gestureContainer, @NonNull LinearLayout gestureTipLayout,
      @NonNull LockIndicator lockIndicator, @NonNull TextView textDynamicTip,
      @NonNull TextView textStaticTip) {
    this.rootView = rootView;
    this.gestureContainer = gestureContainer;
    this.lockIndicator = lockIndicator;
    this.textDynamicTip = textDynamicTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGestureEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityGestureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating with false. Both inflate paths then go through
    // bind, so the checks apply equally.
    View root = inflater.inflate(R.layout.user_activity_gesture_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGestureEditBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block keeps id at the failed lookup. For example, if lock_indicator is
    // missing, the two earlier lookups succeed and the break happens with id equal to
    // R.id.lock_indicator.
    missingId: {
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

      id = R.id.lock_indicator;
      // The view under lock_indicator must be a LockIndicator. Any other view type fails the cast
      // on assignment instead of reaching the missing-id path.
      LockIndicator lockIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lockIndicator == null) {
        break missingId;
      }

      id = R.id.text_dynamic_tip;
      TextView textDynamicTip = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicTip == null) {
        break missingId;
      }

      id = R.id.text_static_tip;
      TextView textStaticTip = ViewBindings.findChildViewById(rootView, id);
      if (textStaticTip == null) {
        break missingId;
      }

      // Root type is checked by this cast only after all five child lookups have passed.
      return new UserActivityGestureEditBinding((LinearLayout) rootView, gestureContainer,
          gestureTipLayout, lockIndicator, textDynamicTip, textStaticTip);
    }
    // getResourceName gives a readable package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
