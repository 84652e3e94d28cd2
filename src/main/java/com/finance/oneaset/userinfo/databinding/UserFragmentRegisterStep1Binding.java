/*
 * Binds the first registration step, whose root is a ScrollView. inflate builds
 * R.layout.user_fragment_register_step1 and bind resolves fifteen children by id, in one fixed
 * order. The binding then keeps the phone-number and verification-code inputs, the error texts for
 * account, the back icon, the next and login texts, and the protocol and reward texts. If any
 * required child is absent, bind throws an error naming the first missing id instead of returning
 * a partial binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.view.LoginPhoneNumEditText;
import com.finance.oneaset.view.LoginPwdOrCodeEditText;

public final class UserFragmentRegisterStep1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once in the constructor from a view bind has already
   * found, so none is null after construction.
   */
  @NonNull
  public final AppCompatTextView accountErrorText;

  @NonNull
  public final ImageView asetkuIcon;

  @NonNull
  public final AppCompatTextView loginText;

  /**
   * Custom input type from the userinfo view package; bind only checks that the view under
   * phone_num_et can be cast to it.
   */
  @NonNull
  public final LoginPhoneNumEditText phoneNumEditText;

  @NonNull
  public final AppCompatTextView protocolText;

  @NonNull
  public final TextView registerRewardText;

  @NonNull
  public final ConstraintLayout stepContainerLayout;

  @NonNull
  public final TextView stepNextText;

  @NonNull
  public final AppCompatImageView userBackIcon;

  /**
   * Custom input type from the shared view package, found under verify_code_et.
   */
  @NonNull
  public final LoginPwdOrCodeEditText verifyCodeEditText;

  /**
   * Declared last but passed fifth to the constructor, so field order and argument order differ
   * here.
   */
  @NonNull
  public final AppCompatTextView otherWayText;

  /**
   * logo, registerReward2Text, topContainerLayout and verifyCodeErrorText are required by bind
   * but not kept. Each still has to exist in the layout.
   */
  private UserFragmentRegisterStep1Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView accountErrorText, @NonNull ImageView asetkuIcon,
      @NonNull AppCompatTextView loginText, @NonNull TextView logo,
      @NonNull AppCompatTextView otherWayText, @NonNull LoginPhoneNumEditText phoneNumEditText,
      @NonNull AppCompatTextView protocolText, @NonNull TextView registerReward2Text,
      @NonNull TextView registerRewardText, @NonNull ConstraintLayout stepContainerLayout,
      @NonNull TextView stepNextText, @NonNull ConstraintLayout topContainerLayout,
      @NonNull AppCompatImageView userBackIcon, @NonNull AppCompatTextView verifyCodeErrorText,
      @NonNull LoginPwdOrCodeEditText verifyCodeEditText) {
    // Only eleven of the fifteen views become fields; the other four were checked by bind and are
    // dropped here.
    this.rootView = rootView;
    this.accountErrorText = accountErrorText;
    this.asetkuIcon = asetkuIcon;
    this.loginText = loginText;
    this.phoneNumEditText = phoneNumEditText;
    this.protocolText = protocolText;
    this.registerRewardText = registerRewardText;
    this.stepContainerLayout = stepContainerLayout;
    this.stepNextText = stepNextText;
    this.userBackIcon = userBackIcon;
    this.verifyCodeEditText = verifyCodeEditText;
    this.otherWayText = otherWayText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; the root is attached below only
    // when asked.
    View root = inflater.inflate(R.layout.user_fragment_register_step1, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentRegisterStep1Binding bind(@NonNull View rootView) {
    // Returns on success; a missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups follow the ids in alphabetical order, and id is reassigned before each, so the
      // error always names the earliest missing one in that order.
      id = R.id.account_error_tv;
      AppCompatTextView accountErrorText = ViewBindings.findChildViewById(rootView, id);
      if (accountErrorText == null) {
        break missingId;
      }

      id = R.id.asetku_iv;
      ImageView asetkuIcon = ViewBindings.findChildViewById(rootView, id);
      if (asetkuIcon == null) {
        break missingId;
      }

      id = R.id.login_tv;
      AppCompatTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // Found as a plain TextView; the call casts to the declared type, so a different view class
      // under logo fails with ClassCastException instead of the missing-view error.
      id = R.id.logo;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.other_way_tv;
      AppCompatTextView otherWayText = ViewBindings.findChildViewById(rootView, id);
      if (otherWayText == null) {
        break missingId;
      }

      id = R.id.phone_num_et;
      LoginPhoneNumEditText phoneNumEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEditText == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      AppCompatTextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      // register_reward2_tv is checked before register_reward_tv; if both are absent the message
      // names register_reward2_tv.
      id = R.id.register_reward2_tv;
      TextView registerReward2Text = ViewBindings.findChildViewById(rootView, id);
      if (registerReward2Text == null) {
        break missingId;
      }

      id = R.id.register_reward_tv;
      TextView registerRewardText = ViewBindings.findChildViewById(rootView, id);
      if (registerRewardText == null) {
        break missingId;
      }

      // step1_container is looked up only under this root, so another layout that uses the same id
      // does not affect this lookup.
      id = R.id.step1_container;
      ConstraintLayout stepContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepContainerLayout == null) {
        break missingId;
      }

      id = R.id.step1_next;
      TextView stepNextText = ViewBindings.findChildViewById(rootView, id);
      if (stepNextText == null) {
        break missingId;
      }

      // Required by bind even though no field holds it; removing top_container from the layout
      // makes every bind call throw.
      id = R.id.top_container;
      ConstraintLayout topContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContainerLayout == null) {
        break missingId;
      }

      id = R.id.user_back_tv;
      AppCompatImageView userBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBackIcon == null) {
        break missingId;
      }

      // Looked up and required like the others, but not kept; code that needs this error text
      // cannot reach it through the binding.
      id = R.id.verify_code_error_tv;
      AppCompatTextView verifyCodeErrorText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeErrorText == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      LoginPwdOrCodeEditText verifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEditText == null) {
        break missingId;
      }

      // Arguments are positional in lookup order, and several share a type, such as the
      // AppCompatTextView views loginText, otherWayText and protocolText, so a swap would compile
      // but wire the wrong view.
      return new UserFragmentRegisterStep1Binding((ScrollView) rootView, accountErrorText,
          asetkuIcon, loginText, logo, otherWayText, phoneNumEditText, protocolText,
          registerReward2Text, registerRewardText, stepContainerLayout, stepNextText,
          topContainerLayout, userBackIcon, verifyCodeErrorText, verifyCodeEditText);
    }
    // Only reached through break; getResourceName turns the failing id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
