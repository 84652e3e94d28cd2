/*
 * Implements ViewBinding with a single TextView as its root, held in a private field and returned
 * by getRoot, with no other views.
 */
package com.finance.oneaset.purchase.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MelmenixItemInvesterDetailBottomBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
