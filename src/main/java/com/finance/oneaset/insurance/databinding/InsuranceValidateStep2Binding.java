/*
 * Binds the insurance_validate_step2 layout: a LinearLayout root with six
 * InsuranceValidateTextView inputs, a RadioGroup with two RadioButtons, a footer TextView and two
 * InsuranceValidateSelectView pickers. inflate builds the view tree and hands it to bind, which
 * resolves twelve ids in a fixed order. It then either returns a holder exposing the root, the six
 * text views, the radio group and both select views, or throws NullPointerException naming the
 * first id it could not find.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.view.InsuranceValidateSelectView;
import com.finance.oneaset.insurance.view.InsuranceValidateTextView;

public final class InsuranceValidateStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsuranceValidateTextView addressText;

  @NonNull
  public final InsuranceValidateTextView emailText;

  @NonNull
  public final InsuranceValidateTextView idNumberText;

  @NonNull
  public final InsuranceValidateTextView mobileNumberText;

  @NonNull
  public final InsuranceValidateTextView nameText;

  @NonNull
  public final InsuranceValidateTextView postalCodeText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final InsuranceValidateSelectView professionView;

  @NonNull
  public final InsuranceValidateSelectView regionView;

  private InsuranceValidateStep2Binding(@NonNull LinearLayout rootView,
      @NonNull InsuranceValidateTextView addressText,
      @NonNull InsuranceValidateTextView emailText,
      @NonNull InsuranceValidateTextView idNumberText,
      @NonNull InsuranceValidateTextView mobileNumberText,
      @NonNull InsuranceValidateTextView nameText,
      @NonNull InsuranceValidateTextView postalCodeText,
      @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioOne,
      @NonNull RadioButton radioTwo,
      @NonNull TextView footerText,
      @NonNull InsuranceValidateSelectView professionView,
      @NonNull InsuranceValidateSelectView regionView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.emailText = emailText;
    this.idNumberText = idNumberText;
    this.mobileNumberText = mobileNumberText;
    this.nameText = nameText;
    this.postalCodeText = postalCodeText;
    this.radioGroup = radioGroup;
    this.professionView = professionView;
    this.regionView = regionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceValidateStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceValidateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so it
    // happens only on request.
    View root = inflater.inflate(R.layout.insurance_validate_step2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceValidateStep2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null one breaks out with id holding its
    // value. When several views are absent, only the earliest is reported: if both et_email and
    // tv_region are missing, the message names et_email.
    missingId: {
      id = R.id.et_address;
      InsuranceValidateTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.et_email;
      InsuranceValidateTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      InsuranceValidateTextView idNumberText = ViewBindings.findChildViewById(rootView, id);
      if (idNumberText == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      InsuranceValidateTextView mobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberText == null) {
        break missingId;
      }

      id = R.id.et_name;
      InsuranceValidateTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      InsuranceValidateTextView postalCodeText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeText == null) {
        break missingId;
      }

      // The group and each of its two buttons are looked up separately, so a layout lacking either
      // button fails here even when the group itself exists.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbtn_one;
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.rbtn_two;
      RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      InsuranceValidateSelectView professionView = ViewBindings.findChildViewById(rootView, id);
      if (professionView == null) {
        break missingId;
      }

      id = R.id.tv_region;
      InsuranceValidateSelectView regionView = ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new InsuranceValidateStep2Binding((LinearLayout) rootView, addressText, emailText,
          idNumberText, mobileNumberText, nameText, postalCodeText, radioGroup, radioOne, radioTwo,
          footerText, professionView, regionView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is not among this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
