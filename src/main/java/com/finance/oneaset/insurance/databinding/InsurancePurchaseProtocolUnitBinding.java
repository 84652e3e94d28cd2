/*
 * Binds an existing LinearLayout-rooted terms unit made of a CheckBox and a TextView, and exposes
 * both as final fields. Instances come only from bind, applied to an existing view such as the
 * purchase_protocol child in the plan-item binding. bind throws with the resource name of termsCB
 * or termsTV, whichever is missing first.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsurancePurchaseProtocolUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox termsCb;

  @NonNull
  public final TextView termsTv;

  private InsurancePurchaseProtocolUnitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox termsCb, @NonNull TextView termsTv) {
    this.rootView = rootView;
    this.termsCb = termsCb;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePurchaseProtocolUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids keep their mixed-case layout names, termsCB and termsTV, while the fields are
      // named termsCb and termsTv.
      id = R.id.termsCB;
      CheckBox termsCb = ViewBindings.findChildViewById(rootView, id);
      if (termsCb == null) {
        break missingId;
      }

      id = R.id.termsTV;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the unit root is not a LinearLayout.
      return new InsurancePurchaseProtocolUnitBinding((LinearLayout) rootView, termsCb, termsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
