/*
 * Binds the user_fragment_bind_email_success layout, whose LinearLayout root must contain three
 * TextViews, into an object with a final field for each. inflate builds the tree and delegates to
 * bind. bind checks the ids in the order bind_type_tv, current_email_tv, update_email_complete_tv
 * and throws on the first one missing.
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

public final class UserFragmentBindEmailSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindTypeTv;

  @NonNull
  public final TextView currentEmailTv;

  @NonNull
  public final TextView updateEmailCompleteTv;

  private UserFragmentBindEmailSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindTypeTv, @NonNull TextView currentEmailTv,
      @NonNull TextView updateEmailCompleteTv) {
    this.rootView = rootView;
    this.bindTypeTv = bindTypeTv;
    this.currentEmailTv = currentEmailTv;
    this.updateEmailCompleteTv = updateEmailCompleteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBindEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBindEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent-derived layout params while
    // returning the root itself; addView below attaches it only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.user_fragment_bind_email_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBindEmailSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bind_type_tv;
      TextView bindTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (bindTypeTv == null) {
        break missingId;
      }

      id = R.id.current_email_tv;
      TextView currentEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (currentEmailTv == null) {
        break missingId;
      }

      // If the first two views exist but this one does not, id ends as
      // R.id.update_email_complete_tv and that name goes into the exception message.
      id = R.id.update_email_complete_tv;
      TextView updateEmailCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailCompleteTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout, though only
      // once all three ids were found.
      return new UserFragmentBindEmailSuccessBinding((LinearLayout) rootView, bindTypeTv,
          currentEmailTv, updateEmailCompleteTv);
    }
    // Converts the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
