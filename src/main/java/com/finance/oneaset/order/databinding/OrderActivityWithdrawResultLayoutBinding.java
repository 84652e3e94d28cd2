package com.finance.oneaset.order.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are not final and carry no assignment here; getRoot returns whatever rootView currently
 * holds.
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
}
