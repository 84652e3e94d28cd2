/*
 * Binds gold_gift_detail_activity, whose root must be a LinearLayout. bind requires four child ids
 * in order and throws a NullPointerException naming the first one missing. Only the two
 * LinearLayouts are kept as fields; tv_buy_information and tv_submit must exist yet are not
 * exposed.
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

public final class GoldGiftDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGiftInfo;

  @NonNull
  public final LinearLayout llStep;

  private GoldGiftDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGiftInfo, @NonNull LinearLayout llStep,
      @NonNull TextView tvBuyInformation, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llGiftInfo = llGiftInfo;
    this.llStep = llStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldGiftDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldGiftDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.gold_gift_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldGiftDetailActivityBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported missing.
    int id;
    // A break from any check jumps past the return to the exception below.
    missingId: {
      id = R.id.ll_gift_info;
      LinearLayout llGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGiftInfo == null) {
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
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new GoldGiftDetailActivityBinding((LinearLayout) rootView, llGiftInfo, llStep,
          tvBuyInformation, tvSubmit);
    }
    // Reached only through a break; the id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
