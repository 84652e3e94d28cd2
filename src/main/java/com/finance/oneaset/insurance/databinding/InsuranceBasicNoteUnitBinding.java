/*
 * Binds a note layout whose root is itself a TextView. bind checks that the root is not null and
 * casts it, and inflate inflates detached and then optionally adds the view to the parent.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.insurance.R;

public final class InsuranceBasicNoteUnitBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private InsuranceBasicNoteUnitBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceBasicNoteUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added through addView.
    View root = inflater.inflate(R.layout.insurance_basic_note_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceBasicNoteUnitBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the text view are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new InsuranceBasicNoteUnitBinding((TextView) rootView, textView);
  }
}
