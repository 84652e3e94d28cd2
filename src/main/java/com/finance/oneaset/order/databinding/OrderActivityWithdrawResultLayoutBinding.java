/*
 * Inflates the withdraw result layout and fills six TextView fields from its ConstraintLayout
 * root; the fields are usable only on the binding that inflate returns.
 */
package com.finance.oneaset.order.databinding;

import android.widget.TextView;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.order.R;

/**
 * Fields are not final; inflate assigns each of them and rootView.
 */
public final class OrderActivityWithdrawResultLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView textView1;

  @NonNull
  public TextView textView2;

  @NonNull
  public TextView textView3;

  @NonNull
  public TextView textView4;

  @NonNull
  public TextView textView5;

  @NonNull
  public TextView textView6;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates order_activity_withdraw_result_layout and looks up each view under the id named like its field. */
  @NonNull
  public static OrderActivityWithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    OrderActivityWithdrawResultLayoutBinding binding = new OrderActivityWithdrawResultLayoutBinding();
    // Inflated with no parent and not attached; the cast throws ClassCastException if the layout
    // root is some other type.
    binding.rootView = (ConstraintLayout) inflater.inflate(R.layout.order_activity_withdraw_result_layout, null, false);
    // Each findViewById searches the root and its descendants and yields null when the id is
    // absent, so a field can end up null without any error.
    binding.textView1 = binding.rootView.findViewById(R.id.textView1);
    binding.textView2 = binding.rootView.findViewById(R.id.textView2);
    binding.textView3 = binding.rootView.findViewById(R.id.textView3);
    binding.textView4 = binding.rootView.findViewById(R.id.textView4);
    binding.textView5 = binding.rootView.findViewById(R.id.textView5);
    binding.textView6 = binding.rootView.findViewById(R.id.textView6);
    return binding;
  }
}
