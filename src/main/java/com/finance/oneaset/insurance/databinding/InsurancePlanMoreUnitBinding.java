/*
 * Binds a FrameLayout-rooted layout with one TextView, moreTv. bind takes an already inflated
 * view, requires more_tv, and returns a holder whose getRoot yields the cast root.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsurancePlanMoreUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public static InsurancePlanMoreUnitBinding bind(@NonNull View rootView) {
    int id;
    id  = R.id.more_tv;
    // Null here means no view with this id was found. bind reports that as a NullPointerException
    // carrying the id's resource name.
    final TextView moreTv = ViewBindings.findChildViewById(rootView, id);
    if (moreTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException for a root that is not a FrameLayout.
    return new InsurancePlanMoreUnitBinding((FrameLayout) rootView, moreTv);
  }

  private InsurancePlanMoreUnitBinding(@NonNull FrameLayout rootView, @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
