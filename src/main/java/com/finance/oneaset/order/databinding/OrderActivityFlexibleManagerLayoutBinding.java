/*
 * Binds the order_activity_flexible_manager_layout views by creating an empty instance and filling
 * its fields one lookup at a time, with no bind method or parent overload.
 */
package com.finance.oneaset.order.databinding;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.order.R;

/**
 * Fields are not final; inflate assigns each of them and rootView.
 */
public final class OrderActivityFlexibleManagerLayoutBinding implements ViewBinding {
  /**
   * Stays null on an instance made with the implicit public constructor, so getRoot returns a view
   * only for bindings created by inflate.
   */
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

  /** Inflates order_activity_flexible_manager_layout and looks up each view under the id named like its field. */
  @NonNull
  public static OrderActivityFlexibleManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    OrderActivityFlexibleManagerLayoutBinding binding = new OrderActivityFlexibleManagerLayoutBinding();
    // A null root means the inflated root gets no parent LayoutParams, and the cast throws
    // ClassCastException if the layout root is not a ConstraintLayout.
    binding.rootView = (ConstraintLayout) inflater.inflate(R.layout.order_activity_flexible_manager_layout, null, false);
    // findViewById returns null for an id absent from the layout; unlike bind-based bindings, that
    // null is stored as is rather than reported by an exception.
    binding.checkBox = binding.rootView.findViewById(R.id.checkBox);
    binding.firstText = binding.rootView.findViewById(R.id.firstText);
    binding.fourthText = binding.rootView.findViewById(R.id.fourthText);
    binding.fifthText = binding.rootView.findViewById(R.id.fifthText);
    binding.sixthText = binding.rootView.findViewById(R.id.sixthText);
    binding.relativeContainer = binding.rootView.findViewById(R.id.relativeContainer);
    binding.secondText = binding.rootView.findViewById(R.id.secondText);
    binding.thirdText = binding.rootView.findViewById(R.id.thirdText);
    return binding;
  }
}
