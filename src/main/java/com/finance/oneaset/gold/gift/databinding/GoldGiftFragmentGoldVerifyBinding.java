/*
 * Binds the gold_gift__fragment_gold_verify layout, whose root must be a LinearLayout. inflate
 * builds the tree without letting the inflater attach it. bind then requires five child ids in
 * fixed order and throws a NullPointerException naming the first absent one. Four found views
 * become public fields; the iv_left image only has to exist.
 */
package com.finance.oneaset.gold.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.gift.R;
import com.finance.oneaset.view.photo.PhotoSelectView;
import com.finance.oneaset.view.text.EmailEditTextView;

public final class GoldGiftFragmentGoldVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from bt_submit; emailInputView, selectView and topTips come from email_input_view,
   * select_view and tv_top_tips.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EmailEditTextView emailInputView;

  @NonNull
  public final PhotoSelectView selectView;

  @NonNull
  public final TextView topTips;

  /**
   * ivLeft is accepted but not stored.
   */
  private GoldGiftFragmentGoldVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button submitButton, @NonNull EmailEditTextView emailInputView,
      @NonNull ImageView ivLeft, @NonNull PhotoSelectView selectView,
      @NonNull TextView topTips) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailInputView = emailInputView;
    this.selectView = selectView;
    this.topTips = topTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldGiftFragmentGoldVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldGiftFragmentGoldVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, addView below attaches the root,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.gold_gift__fragment_gold_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldGiftFragmentGoldVerifyBinding bind(@NonNull View rootView) {
    // Holds the id under check so a failed lookup can be named in the exception.
    int id;
    // Any break leaves this block before the return and reaches the throw.
    missingId: {
      id = R.id.bt_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.email_input_view;
      EmailEditTextView emailInputView = ViewBindings.findChildViewById(rootView, id);
      if (emailInputView == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.select_view;
      PhotoSelectView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new GoldGiftFragmentGoldVerifyBinding((LinearLayout) rootView, submitButton,
          emailInputView, ivLeft, selectView, topTips);
    }
    // getResourceName yields the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
