/*
 * Binds the KYC form layout, a ConstraintLayout root with two floating-label inputs, a clear
 * image, a back image, a tip text and a submit text. Both inflate overloads route through bind,
 * which checks six child ids in order and throws naming the first one not found. Only after all
 * six succeed is the binding created, and five of the children, all but the tip text, are
 * published as public final fields.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.view.FloatingLabelEditText;

public final class UserKycFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearIv;

  @NonNull
  public final FloatingLabelEditText idNumEt;

  @NonNull
  public final AppCompatImageView kycBackIv;

  @NonNull
  public final FloatingLabelEditText kycTypeEt;

  @NonNull
  public final AppCompatTextView submitTv;

  /**
   * Parameters follow the lookup order in bind, so a new child has to be added there, here and to
   * the fields together.
   */
  private UserKycFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearIv, @NonNull FloatingLabelEditText idNumEt,
      @NonNull AppCompatImageView kycBackIv, @NonNull AppCompatTextView kycTipTv,
      @NonNull FloatingLabelEditText kycTypeEt, @NonNull AppCompatTextView submitTv) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.idNumEt = idNumEt;
    this.kycBackIv = kycBackIv;
    this.kycTypeEt = kycTypeEt;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserKycFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserKycFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is attached by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_kyc_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserKycFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.clear_iv;
      AppCompatImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.id_num_et;
      FloatingLabelEditText idNumEt = ViewBindings.findChildViewById(rootView, id);
      if (idNumEt == null) {
        break missingId;
      }

      id = R.id.kyc_back_iv;
      AppCompatImageView kycBackIv = ViewBindings.findChildViewById(rootView, id);
      if (kycBackIv == null) {
        break missingId;
      }

      id = R.id.kyc_tip_tv;
      AppCompatTextView kycTipTv = ViewBindings.findChildViewById(rootView, id);
      if (kycTipTv == null) {
        break missingId;
      }

      id = R.id.kyc_type_et;
      FloatingLabelEditText kycTypeEt = ViewBindings.findChildViewById(rootView, id);
      if (kycTypeEt == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      AppCompatTextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new UserKycFragmentLayoutBinding((ConstraintLayout) rootView, clearIv, idNumEt,
          kycBackIv, kycTipTv, kycTypeEt, submitTv);
    }
    // Example: if clear_iv and id_num_et exist but kyc_back_iv does not, the third check breaks
    // out, id names kyc_back_iv, and the NullPointerException message reports it without looking
    // further.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
