/*
 * Binds the gredemption_fragment_buy_result layout, whose root is a LinearLayout, to two text
 * views and three LinearLayouts. inflate creates the view tree and passes its root to bind, which
 * looks up five ids in order and either builds the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.finance.oneaset.gredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gredemption.R;

public final class GredemptionFragmentBuyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuyAgain;

  @NonNull
  public final LinearLayout llBuyAgain;

  @NonNull
  public final LinearLayout llBuyInfo;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView tvBuyInformation;

  /**
   * Private, so instances exist only after bind has found all five views, and each field is
   * non-null.
   */
  private GredemptionFragmentBuyResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuyAgain, @NonNull LinearLayout llBuyAgain,
      @NonNull LinearLayout llBuyInfo, @NonNull LinearLayout llStep,
      @NonNull TextView tvBuyInformation) {
    this.rootView = rootView;
    this.btnBuyAgain = btnBuyAgain;
    this.llBuyAgain = llBuyAgain;
    this.llBuyInfo = llBuyInfo;
    this.llStep = llStep;
    this.tvBuyInformation = tvBuyInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GredemptionFragmentBuyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stays unattached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GredemptionFragmentBuyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating with attachToRoot false, which keeps bind
    // working on the layout's own root. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gredemption_fragment_buy_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GredemptionFragmentBuyResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If ll_step is missing, for example, the break leaves id at R.id.ll_step, tv_buy_information
    // is never checked, and the message names ll_step.
    missingId: {
      id = R.id.btn_buy_again;
      TextView btnBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAgain == null) {
        break missingId;
      }

      id = R.id.ll_buy_again;
      LinearLayout llBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (llBuyAgain == null) {
        break missingId;
      }

      id = R.id.ll_buy_info;
      LinearLayout llBuyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBuyInfo == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.tv_buy_information;
      TextView tvBuyInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInformation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      return new GredemptionFragmentBuyResultBinding((LinearLayout) rootView, btnBuyAgain,
          llBuyAgain, llBuyInfo, llStep, tvBuyInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
