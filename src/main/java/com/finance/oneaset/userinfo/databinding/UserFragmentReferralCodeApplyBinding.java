/*
 * Binds the referral-code entry screen, whose root is a ScrollView. inflate builds
 * R.layout.user_fragment_referral_code_apply and bind resolves seven children by id. The instance
 * keeps the root, the code input, the skip text and the submit button. The other four views, the
 * step container, tips text, title and top container, only have to exist for bind to succeed. Any
 * child that is absent makes bind throw an error naming its id.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserFragmentReferralCodeApplyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only input field kept by the binding; readers take its text from here.
   */
  @NonNull
  public final AppCompatEditText referralCodeEditText;

  @NonNull
  public final AppCompatTextView skipText;

  @NonNull
  public final TextView submitButton;

  /**
   * step1Container, tipsText, title and topContainerLayout have to be found by bind, but no field
   * stores them.
   */
  private UserFragmentReferralCodeApplyBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText referralCodeEditText, @NonNull AppCompatTextView skipText,
      @NonNull ConstraintLayout step1Container, @NonNull TextView submitButton,
      @NonNull TextView tipsText, @NonNull TextView title,
      @NonNull ConstraintLayout topContainerLayout) {
    this.rootView = rootView;
    this.referralCodeEditText = referralCodeEditText;
    this.skipText = skipText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentReferralCodeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentReferralCodeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root can be handed to bind; attachment happens only
    // through the branch below.
    View root = inflater.inflate(R.layout.user_fragment_referral_code_apply, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentReferralCodeApplyBinding bind(@NonNull View rootView) {
    // Returns on success; a missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups run in the order referral_code_et, skip_tv, step1_container, submit_bt, tips_tv,
      // title, top_container; the first null ends the search.
      id = R.id.referral_code_et;
      AppCompatEditText referralCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeEditText == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      AppCompatTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // Required even though it is not stored, so removing step1_container from the layout makes
      // bind throw.
      id = R.id.step1_container;
      ConstraintLayout step1Container = ViewBindings.findChildViewById(rootView, id);
      if (step1Container == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      // Typed as TextView although used as the submit control; the lookup casts to whatever type
      // is declared here.
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContainerLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws after every lookup has passed.
      return new UserFragmentReferralCodeApplyBinding((ScrollView) rootView, referralCodeEditText,
          skipText, step1Container, submitButton, tipsText, title, topContainerLayout);
    }
    // id holds the failing lookup; with tips_tv and title both missing the message names tips_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
