/*
 * View binding for the gender selector dialog. It finds the cancel button, a divider, the radio
 * group and the female and male radio buttons by id. The constructor receives the root layout and
 * the divider but keeps neither, so their lookups only check that they exist. inflate and bind
 * follow the same steps: inflate, look up in order, and throw on the first missing id.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalDialogGenderSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton maleRadio;

  /**
   * rootLayout and line2View are accepted but not stored, so callers get no field for them.
   */
  private CommunityPersonalDialogGenderSelectorBinding(@NonNull ConstraintLayout root,
      @NonNull Button cancelButton, @NonNull ConstraintLayout rootLayout,
      @NonNull View line2View, @NonNull RadioGroup radioGroup, @NonNull RadioButton femaleRadio,
      @NonNull RadioButton maleRadio) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.radioGroup = radioGroup;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityPersonalDialogGenderSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPersonalDialogGenderSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, parent must be non-null for
    // the manual addView.
    View root = inflater.inflate(R.layout.community_personal_dialog_gender_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonalDialogGenderSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelBt;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException right after the cancel button check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The line2 divider is required even though the binding does not keep it; if it is missing,
      // bind still throws.
      id = R.id.line2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      // The male button is looked up last, so it is reported only when every earlier view was
      // found.
      id = R.id.rb_male;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as rootLayout.
      return new CommunityPersonalDialogGenderSelectorBinding((ConstraintLayout) rootView,
          cancelButton, rootLayout, line2View, radioGroup, femaleRadio, maleRadio);
    }
    // The resource name of the failed id is resolved for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
