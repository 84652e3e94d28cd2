/*
 * Binds the confirmation step of password management: inflate builds
 * R.layout.user_fragment_password_manager_step_2 and bind finds the done Button and the message
 * TextView by id. The binding exposes those two views and the LinearLayout root, or bind throws if
 * either child is missing.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserFragmentPasswordManagerStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView messageText;

  private UserFragmentPasswordManagerStep2Binding(@NonNull LinearLayout rootView,
      @NonNull Button doneButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentPasswordManagerStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentPasswordManagerStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_password_manager_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentPasswordManagerStep2Binding bind(@NonNull View rootView) {
    // Returns on success; a missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // The button is checked before the text, so when both are absent the error names done.
      id = R.id.done;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UserFragmentPasswordManagerStep2Binding((LinearLayout) rootView, doneButton,
          messageText);
    }
    // id still holds whichever lookup failed, giving its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
