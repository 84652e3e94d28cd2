package com.finance.oneaset.order.databinding;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Nothing here assigns these non-final fields; getRoot returns whatever rootView holds.
 */
public final class OrderActivityFlexibleManagerLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CheckBox checkBox;

  @NonNull
  public TextView firstText;

  @NonNull
  public TextView fifthText;

  @NonNull
  public TextView fourthText;

  @NonNull
  public TextView secondText;

  @NonNull
  public RelativeLayout relativeContainer;

  @NonNull
  public TextView sixthText;

  @NonNull
  public TextView thirdText;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
