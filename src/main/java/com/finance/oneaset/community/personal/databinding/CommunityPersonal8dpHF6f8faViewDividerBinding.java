/*
 * Wraps a layout root that has no bound children: bind only checks that the view is non-null and
 * stores it, and getRoot returns it.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class CommunityPersonal8dpHF6f8faViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommunityPersonal8dpHF6f8faViewDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPersonal8dpHF6f8faViewDividerBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message "rootView" before any binding is
    // created.
    Objects.requireNonNull(rootView, "rootView");

    return new CommunityPersonal8dpHF6f8faViewDividerBinding(rootView);
  }
}
