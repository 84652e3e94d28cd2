/*
 * Binds the effective-time selection dialog layout and exposes its close icon, confirm text and
 * TimePickerView as typed fields. inflate creates the tree detached from the parent, adds it when
 * asked, then hands the root to bind. bind checks four children by id in order and throws, naming
 * the first one absent.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.view.TimePickerView;

public final class InsuranceDialogFragmentEffectiveTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TimePickerView timePickerView;

  private InsuranceDialogFragmentEffectiveTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView confirmTv,
      @NonNull TimePickerView timePickerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.timePickerView = timePickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDialogFragmentEffectiveTimeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root view, which bind then casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.insurance_dialog_fragment_effective_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDialogFragmentEffectiveTimeSelectBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // The order here decides which id is reported when several children are absent. For example,
    // if both confirm_tv and title_tv are missing, only confirm_tv is named.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.time_picker_view;
      // findChildViewById is generic, so the result is cast to TimePickerView on assignment. A
      // view of another class under this id throws ClassCastException.
      TimePickerView timePickerView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      // title_tv must be present for bind to succeed, although the binding exposes no field for
      // it.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new InsuranceDialogFragmentEffectiveTimeSelectBinding((ConstraintLayout) rootView,
          closeIv, confirmTv, timePickerView, titleTv);
    }
    // The message carries the resource name in package:type/entry form rather than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
