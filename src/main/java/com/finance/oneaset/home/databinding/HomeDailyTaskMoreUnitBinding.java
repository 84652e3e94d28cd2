/*
 * Binds a layout whose root view is itself an AppCompatTextView, so there are no children to look
 * up. inflate builds the view detached, optionally attaches it to parent, and passes it to bind,
 * which casts the root and wraps it.
 */
package com.finance.oneaset.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.home.R;

public final class HomeDailyTaskMoreUnitBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootText;

  private HomeDailyTaskMoreUnitBinding(@NonNull AppCompatTextView rootText,
      @NonNull AppCompatTextView rootView) {
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootText;
  }

  @NonNull
  public static HomeDailyTaskMoreUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_daily_task_more_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDailyTaskMoreUnitBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup to fail first; the exception message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    AppCompatTextView rootText = (AppCompatTextView) rootView;

    return new HomeDailyTaskMoreUnitBinding((AppCompatTextView) rootView, rootText);
  }
}
