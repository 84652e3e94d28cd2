/*
 * Binds the fund header, which shows product name, rate and period over a RelativeLayout
 * background. bind requires rl_bg_top and the three labels to exist below an inflated root,
 * checked in that order. It throws a NullPointerException naming the first missing ID; otherwise
 * it returns the holder, whose text fields the caller fills.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixViewFundTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productRateText;

  private MelmenixViewFundTopBinding(@NonNull View rootView,
      @NonNull RelativeLayout backgroundLayout, @NonNull TextView periodText,
      @NonNull TextView productNameText, @NonNull TextView productRateText) {
    this.rootView = rootView;
    this.periodText = periodText;
    this.productNameText = productNameText;
    this.productRateText = productRateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MelmenixViewFundTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background layout is looked up first, so a layout lacking both rl_bg_top and tv_period
      // reports rl_bg_top.
      id = R.id.rl_bg_top;
      RelativeLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tv_product_rate;
      TextView productRateText = ViewBindings.findChildViewById(rootView, id);
      if (productRateText == null) {
        break missingId;
      }

      // periodText, productNameText and productRateText are all non-null at this point, which
      // matches their @NonNull declarations.
      return new MelmenixViewFundTopBinding(rootView, backgroundLayout, periodText, productNameText,
          productRateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
