/*
 * Gives typed access to the language-selection layout, whose root must be a LinearLayout. The
 * layout holds two options, each a container with a CheckBox. bind resolves the Bahasa pair first,
 * then the English pair, and throws on the first absent id. Every view it finds is stored as a
 * public field.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserActivityLanguagesSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox bahasaCB;

  @NonNull
  public final ConstraintLayout bahasaCl;

  @NonNull
  public final CheckBox englishCb;

  @NonNull
  public final ConstraintLayout englishCl;

  /**
   * All four views arrive from bind already checked as non-null.
   */
  private UserActivityLanguagesSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox bahasaCB, @NonNull ConstraintLayout bahasaCl,
      @NonNull CheckBox englishCb, @NonNull ConstraintLayout englishCl) {
    this.rootView = rootView;
    this.bahasaCB = bahasaCB;
    this.bahasaCl = bahasaCl;
    this.englishCb = englishCb;
    this.englishCl = englishCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLanguagesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLanguagesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_languages_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLanguagesSelectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id unchanged. If englishCB is missing, for example, the
    // Bahasa pair succeeds and the error names englishCB.
    missingId: {
      id = R.id.bahasaCB;
      CheckBox bahasaCB = ViewBindings.findChildViewById(rootView, id);
      if (bahasaCB == null) {
        break missingId;
      }

      id = R.id.bahasaCL;
      ConstraintLayout bahasaCl = ViewBindings.findChildViewById(rootView, id);
      if (bahasaCl == null) {
        break missingId;
      }

      id = R.id.englishCB;
      CheckBox englishCb = ViewBindings.findChildViewById(rootView, id);
      if (englishCb == null) {
        break missingId;
      }

      id = R.id.englishCL;
      ConstraintLayout englishCl = ViewBindings.findChildViewById(rootView, id);
      if (englishCl == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new UserActivityLanguagesSelectBinding((LinearLayout) rootView, bahasaCB, bahasaCl,
          englishCb, englishCl);
    }
    // Converts the id held at the break into its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
