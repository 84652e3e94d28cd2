/*
 * Binds a ConstraintLayout-rooted row that holds a bank account text view, a name and value pair
 * of text views, and a divider. inflate creates the tree and passes it to bind, which checks the
 * four child ids in a fixed order and throws on the first one missing. A layout that matches only
 * in part therefore never yields a binding. The exposed fields are final and set once in the
 * private constructor, and getRoot returns the cast root.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceLinkedBankNameAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bankAccountTv;

  @NonNull
  public final TextView orderPropertyNameTv;

  @NonNull
  public final TextView orderPropertyValue;

  @NonNull
  public static InsuranceLinkedBankNameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params. When attachToParent is true
    // the view is added explicitly below, and parent must then be non-null.
    final View view = inflater.inflate(R.layout.insurance_linked_bank_name_account, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InsuranceLinkedBankNameAccountBinding bind(@NonNull View rootView) {
    // The shared id variable holds whichever id is being checked, so each failure branch reports
    // that exact id's resource name.
    int id;
    id  = R.id.bank_account_tv;
    final AppCompatTextView bankAccountTv = ViewBindings.findChildViewById(rootView, id);
    if (bankAccountTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // bind fails if divider_view is absent, just as it does for the views exposed as fields.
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
    // Reached only after all four lookups succeed. The cast throws ClassCastException if the root
    // is not a ConstraintLayout.
    return new InsuranceLinkedBankNameAccountBinding((ConstraintLayout) rootView, bankAccountTv,
        dividerView, orderPropertyNameTv, orderPropertyValue);
  }

  /**
   * Only bind calls this, after its checks, so every argument is non-null.
   */
  private InsuranceLinkedBankNameAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bankAccountTv, @NonNull View dividerView,
      @NonNull TextView orderPropertyNameTv, @NonNull TextView orderPropertyValue) {
    this.rootView = rootView;
    this.bankAccountTv = bankAccountTv;
    this.orderPropertyNameTv = orderPropertyNameTv;
    this.orderPropertyValue = orderPropertyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
