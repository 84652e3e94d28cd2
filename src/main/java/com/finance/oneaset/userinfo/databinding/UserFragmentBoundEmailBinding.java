/*
 * Binds the user_fragment_bound_email layout into an object holding its LinearLayout root and two
 * TextViews. inflate creates the tree and passes the root to bind, which requires email_name_tv
 * and then modify_email_tv to be present, throwing with the name of the first one missing.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserFragmentBoundEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailNameTv;

  @NonNull
  public final TextView modifyEmailTv;

  private UserFragmentBoundEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailNameTv, @NonNull TextView modifyEmailTv) {
    this.rootView = rootView;
    this.emailNameTv = emailNameTv;
    this.modifyEmailTv = modifyEmailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBoundEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBoundEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root rather than the parent;
    // when attachToParent is true the root is added below and parent must then be non-null.
    View root = inflater.inflate(R.layout.user_fragment_bound_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBoundEmailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.email_name_tv;
      TextView emailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (emailNameTv == null) {
        break missingId;
      }

      // If email_name_tv is found but this one is not, id is left as R.id.modify_email_tv and the
      // exception names it.
      id = R.id.modify_email_tv;
      TextView modifyEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyEmailTv == null) {
        break missingId;
      }

      return new UserFragmentBoundEmailBinding((LinearLayout) rootView, emailNameTv,
          modifyEmailTv);
    }
    // The reported name comes from whichever id was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
