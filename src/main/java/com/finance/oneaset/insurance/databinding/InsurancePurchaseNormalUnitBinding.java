/*
 * Inflates or binds a FrameLayout-rooted unit that shows a title and a description text. inflate
 * builds the view from its layout, optionally adds it to a parent, and passes it to bind. bind
 * finds describe_tv and then title_tv, and throws naming the first one absent. The plan-item
 * binding also calls bind directly on existing child views, to reuse this unit inside a larger
 * layout.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsurancePurchaseNormalUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final TextView titleTv;

  private InsurancePurchaseNormalUnitBinding(@NonNull FrameLayout rootView,
      @NonNull TextView describeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.describeTv = describeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePurchaseNormalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout parameters apply to
    // the new root.
    View root = inflater.inflate(R.layout.insurance_purchase_normal_unit, parent, false);
    if (attachToParent) {
      // The view is added at the end of the parent's children, so parent must be non-null on this
      // path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsurancePurchaseNormalUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If describe_tv is missing, title_tv is never looked up, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.describe_tv;
      TextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new InsurancePurchaseNormalUnitBinding((FrameLayout) rootView, describeTv, titleTv);
    }
    // The resource-name lookup runs only on this failure path, never after a successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
