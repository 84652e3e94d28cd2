package com.finance.oneaset.order.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.view.eidttext.AmountEditText;

/**
 * Fields are not final and carry no assignment here, so getRoot returns whatever rootView
 * currently holds.
 */
public final class OrderActivityWithdrawLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AmountEditText amountInputView;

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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
