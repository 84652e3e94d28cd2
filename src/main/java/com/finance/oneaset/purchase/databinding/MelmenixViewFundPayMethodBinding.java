/*
 * Binds the payment method header, holding its title row layout and the payment methods label.
 * bind finds both in an inflated root and returns a holder when both exist. Otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixViewFundPayMethodBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout payMethodTitleLayout;

  @NonNull
  public final TextView paymentMethodsText;

  private MelmenixViewFundPayMethodBinding(@NonNull View rootView,
      @NonNull LinearLayout payMethodTitleLayout, @NonNull TextView paymentMethodsText) {
    this.rootView = rootView;
    this.payMethodTitleLayout = payMethodTitleLayout;
    this.paymentMethodsText = paymentMethodsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MelmenixViewFundPayMethodBinding bind(@NonNull View rootView) {
    int id;
    // ll_pay_method_title is checked before tv_payment_methods, so if both are absent the error
    // reports ll_pay_method_title.
    missingId: {
      id = R.id.ll_pay_method_title;
      LinearLayout payMethodTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_payment_methods;
      TextView paymentMethodsText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither field can be null.
      return new MelmenixViewFundPayMethodBinding(rootView, payMethodTitleLayout, paymentMethodsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
