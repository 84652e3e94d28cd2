/*
 * Binds a tips dialog layout whose root is a FrameLayout and whose only exposed child is a confirm
 * text view. inflate builds the tree detached, optionally adds it to the parent, then delegates to
 * bind. bind fails with a named error if confirm_tv is absent.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceDialogInvestTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView confirmTv;

  private InsuranceDialogInvestTipsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView confirmTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDialogInvestTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the FrameLayout root itself. Attaching through addView keeps that
    // view as the object passed to bind.
    View root = inflater.inflate(R.layout.insurance_dialog_invest_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDialogInvestTipsLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // Only one child is checked, so any failure here always reports confirm_tv.
    missingId: {
      id = R.id.confirm_tv;
      AppCompatTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other class throws ClassCastException at this cast.
      return new InsuranceDialogInvestTipsLayoutBinding((FrameLayout) rootView, confirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
