/*
 * Exposes a LinearLayout as this binding's root view through getRoot, the only method ViewBinding
 * requires.
 */
package com.finance.oneaset.userinfo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UserNickNameDialogLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
