/*
 * Binds the third-party manager activity layout, whose root is a ConstraintLayout holding one
 * required TextView. Both inflate overloads inflate the layout and hand its root to bind, which
 * looks up the TextView and either builds the binding or throws if the view is absent.
 */
package com.finance.oneaset.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeActivityThirdPartyManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView uetoolTv;

  private HomeActivityThirdPartyManagerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView uetoolTv) {
    this.rootLayout = rootLayout;
    this.uetoolTv = uetoolTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeActivityThirdPartyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityThirdPartyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root, which bind
    // expects; attaching is done by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_activity_third_party_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityThirdPartyManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id keeps the last id tried, so after a break it names the missing view, here uetool_tv.
    missingId: {
      id = R.id.uetool_tv;
      TextView uetoolTv = ViewBindings.findChildViewById(rootView, id);
      if (uetoolTv == null) {
        break missingId;
      }
      return new HomeActivityThirdPartyManagerBinding((ConstraintLayout) rootView, uetoolTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
