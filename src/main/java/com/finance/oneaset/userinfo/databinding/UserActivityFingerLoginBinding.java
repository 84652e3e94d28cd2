/*
 * Gives typed access to the finger-login layout, whose root must be a ScrollView. bind checks
 * seven child ids: the login button, content, finger image, switch-method text, head image, user
 * name and welcome text. The constructor receives all of them, plus the root a second time, but
 * only stores the button, switch-method text and user-name view as fields. A layout change that
 * drops any of the seven ids still makes bind throw.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserActivityFingerLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView switchLoginMethodTv;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * rootView and rootView2 receive the same object from bind, the first as the root and the second
   * as a lookup result.
   */
  private UserActivityFingerLoginBinding(@NonNull ScrollView rootView, @NonNull TextView btnLogin,
      @NonNull ConstraintLayout content, @NonNull ImageView fingerIv,
      @NonNull ScrollView rootView2, @NonNull TextView switchLoginMethodTv,
      @NonNull ImageView userHeadIv, @NonNull AppCompatTextView userNameTv,
      @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.switchLoginMethodTv = switchLoginMethodTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and attaching happens only when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.user_activity_finger_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFingerLoginBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out with id set to that step's id. Later steps are skipped,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.finger_iv;
      ImageView fingerIv = ViewBindings.findChildViewById(rootView, id);
      if (fingerIv == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it cannot take the missing-id path. A
      // non-ScrollView root throws ClassCastException here, before switch_login_method_tv and the
      // later ids are checked.
      ScrollView rootView2 = (ScrollView) rootView;

      id = R.id.switch_login_method_tv;
      TextView switchLoginMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (switchLoginMethodTv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      // user_name_tv must be an AppCompatTextView or a subclass of it. A plain TextView under that
      // id fails the cast that the generic lookup performs on assignment.
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      return new UserActivityFingerLoginBinding((ScrollView) rootView, btnLogin, content, fingerIv,
          rootView2, switchLoginMethodTv, userHeadIv, userNameTv, welcomeTv);
    }
    // Resolves the failing int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
