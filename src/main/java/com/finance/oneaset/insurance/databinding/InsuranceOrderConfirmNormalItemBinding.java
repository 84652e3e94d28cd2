/*
 * Binds a ConstraintLayout-rooted row holding a divider view and a pair of text views, exposed as
 * dividerView, orderPropertyNameTv and orderPropertyValue. inflate creates the tree and passes it
 * to bind, which requires all three ids and throws on the first missing one. The private
 * constructor then stores every view in a final field, and getRoot returns the cast root.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceOrderConfirmNormalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView orderPropertyNameTv;

  @NonNull
  public final TextView orderPropertyValue;

  @NonNull
  public static InsuranceOrderConfirmNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params. With attachToParent true, parent
    // must be non-null for the explicit addView.
    final View view = inflater.inflate(R.layout.insurance_order_confirm_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InsuranceOrderConfirmNormalItemBinding bind(@NonNull View rootView) {
    // id tracks the view under check so the error can name it. Checks run divider, then name, then
    // value, so a layout lacking both text views reports order_property_name_tv.
    int id;
    id  = R.id.divider_view;
    final View dividerView = ViewBindings.findChildViewById(rootView, id);
    if (dividerView == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.order_property_name_tv;
    final TextView orderPropertyNameTv = ViewBindings.findChildViewById(rootView, id);
    if (orderPropertyNameTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.order_property_value;
    final TextView orderPropertyValue = ViewBindings.findChildViewById(rootView, id);
    if (orderPropertyValue == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only after all three lookups succeed. The cast throws ClassCastException for a root
    // that is not a ConstraintLayout.
    return new InsuranceOrderConfirmNormalItemBinding((ConstraintLayout) rootView, dividerView,
        orderPropertyNameTv, orderPropertyValue);
  }

  /**
   * Only bind calls this, after its checks, so every argument is non-null.
   */
  private InsuranceOrderConfirmNormalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView orderPropertyNameTv,
      @NonNull TextView orderPropertyValue) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.orderPropertyNameTv = orderPropertyNameTv;
    this.orderPropertyValue = orderPropertyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
