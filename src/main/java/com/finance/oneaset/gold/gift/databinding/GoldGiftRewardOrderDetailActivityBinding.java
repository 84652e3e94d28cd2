/*
 * Binds gold_gift_reward_order_detail_activity, whose root must be a LinearLayout. bind checks
 * four child ids in fixed order and throws a NullPointerException with the resource name of the
 * first one missing. The two LinearLayouts and the tv_submit view are kept as fields;
 * tv_buy_information must exist but is not exposed.
 */
package com.finance.oneaset.gold.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.gift.R;

public final class GoldGiftRewardOrderDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRewardInfo;

  @NonNull
  public final LinearLayout llStep;

  /**
   * Backed by the view with id tv_submit.
   */
  @NonNull
  public final TextView submit;

  /**
   * tvBuyInformation is accepted but not stored.
   */
  private GoldGiftRewardOrderDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRewardInfo, @NonNull LinearLayout llStep,
      @NonNull TextView tvBuyInformation, @NonNull TextView submit) {
    this.rootView = rootView;
    this.llRewardInfo = llRewardInfo;
    this.llStep = llStep;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldGiftRewardOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldGiftRewardOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.gold_gift_reward_order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldGiftRewardOrderDetailActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being checked so the exception can name the one not found.
    int id;
    missingId: {
      id = R.id.ll_reward_info;
      LinearLayout llRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRewardInfo == null) {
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

      id = R.id.tv_submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, even when all four
      // children exist.
      return new GoldGiftRewardOrderDetailActivityBinding((LinearLayout) rootView, llRewardInfo,
          llStep, tvBuyInformation, submit);
    }
    // Reached only by a break; the missing id is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
