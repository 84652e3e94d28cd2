/*
 * Binds the insurance_validate_step3 layout: a LinearLayout root holding two
 * InsuranceValidateTextView inputs for account name and number, a RadioGroup with two
 * RadioButtons, an InsuranceValidateSelectView for the bank and a footer TextView. inflate creates
 * the tree and passes it to bind, which resolves seven ids in order. It returns a holder exposing
 * the root, both text views, the radio group, the bank select view and the footer, or throws
 * NullPointerException naming the first missing id.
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

public final class InsuranceValidateStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsuranceValidateTextView accountNameText;

  @NonNull
  public final InsuranceValidateTextView accountNumText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final InsuranceValidateSelectView bankNameView;

  @NonNull
  public final TextView footerText;

  private InsuranceValidateStep3Binding(@NonNull LinearLayout rootView,
      @NonNull InsuranceValidateTextView accountNameText,
      @NonNull InsuranceValidateTextView accountNumText,
      @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioOne,
      @NonNull RadioButton radioTwo,
      @NonNull InsuranceValidateSelectView bankNameView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.accountNameText = accountNameText;
    this.accountNumText = accountNumText;
    this.radioGroup = radioGroup;
    this.bankNameView = bankNameView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceValidateStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceValidateStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately below and only on
    // request.
    View root = inflater.inflate(R.layout.insurance_validate_step3, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceValidateStep3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding its value, so the error names the
    // earliest missing view in this order; a layout missing both id_account_num and tv_footer
    // reports id_account_num.
    missingId: {
      id = R.id.id_account_name;
      InsuranceValidateTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.id_account_num;
      InsuranceValidateTextView accountNumText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumText == null) {
        break missingId;
      }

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

      id = R.id.select_view_bank_name;
      InsuranceValidateSelectView bankNameView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameView == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new InsuranceValidateStep3Binding((LinearLayout) rootView, accountNameText,
          accountNumText, radioGroup, radioOne, radioTwo, bankNameView, footerText);
    }
    // The id is turned into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
