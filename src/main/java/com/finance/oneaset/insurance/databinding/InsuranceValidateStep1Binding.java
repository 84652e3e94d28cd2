/*
 * Wraps the insurance_validate_step1 layout, whose root is a LinearLayout holding one
 * InsurancePhotoView. Both inflate overloads lead into bind, which looks the photo view up by id
 * and either builds the holder or throws naming the absent id.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.ui.step.InsurancePhotoView;

public final class InsuranceValidateStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsurancePhotoView insurancePhotoView;

  private InsuranceValidateStep1Binding(@NonNull LinearLayout rootView,
      @NonNull InsurancePhotoView insurancePhotoView) {
    this.rootView = rootView;
    this.insurancePhotoView = insurancePhotoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceValidateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceValidateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below so it happens only when asked for.
    View root = inflater.inflate(R.layout.insurance_validate_step1, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceValidateStep1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the id that was not
    // found, so one throw path below reports it.
    missingId: {
      id = R.id.insurance_photo_view;
      InsurancePhotoView insurancePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (insurancePhotoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new InsuranceValidateStep1Binding((LinearLayout) rootView, insurancePhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
