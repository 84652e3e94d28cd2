/*
 * Binds a FrameLayout-rooted unit that holds a title TextView and an AddOrSubGroup control. Both
 * children are looked up once in bind and kept as final fields. bind checks add_or_sub and then
 * title_tv, and throws at the first one that is absent, so a returned binding always has both
 * fields set.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.view.AddOrSubGroup;

public final class InsurancePurchaseCountUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AddOrSubGroup addOrSubGroup;

  @NonNull
  public final TextView titleTv;

  private InsurancePurchaseCountUnitBinding(@NonNull FrameLayout rootView,
      @NonNull AddOrSubGroup addOrSubGroup, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addOrSubGroup = addOrSubGroup;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePurchaseCountUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump to the error path while id still holds the
    // id being searched. A full run returns from inside the block and never reaches the code after
    // it.
    missingId: {
      id = R.id.add_or_sub;
      AddOrSubGroup addOrSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (addOrSubGroup == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new InsurancePurchaseCountUnitBinding((FrameLayout) rootView, addOrSubGroup,
          titleTv);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
