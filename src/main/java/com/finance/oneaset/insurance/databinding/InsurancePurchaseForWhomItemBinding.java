/*
 * Binds a LinearLayout-rooted form section made of two nested serial-number header units, name and
 * id FloatingLabelEditText fields for two people, and a FlexBoxRadioGroup. bind walks the seven
 * child ids in a fixed order and stops at the first one it cannot find. The two header children
 * are not stored as raw views. Each is wrapped by InsuranceSerialNumUnitBinding.bind, so its own
 * serial_num_tv and title_tv must also be present. Every child becomes a final public field that
 * the caller can fill in or read.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;
import com.finance.oneaset.view.FlexBoxRadioGroup;
import com.finance.oneaset.view.FloatingLabelEditText;

public final class InsurancePurchaseForWhomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the child with id insured, giving direct access to that header's
   * serial-number and title texts.
   */
  @NonNull
  public final InsuranceSerialNumUnitBinding insured;

  @NonNull
  public final FloatingLabelEditText insuredIdEt;

  @NonNull
  public final FloatingLabelEditText insuredNameEt;

  @NonNull
  public final InsuranceSerialNumUnitBinding policyHolder;

  @NonNull
  public final FloatingLabelEditText policyHolderIdEt;

  @NonNull
  public final FloatingLabelEditText policyHolderNameEt;

  /**
   * The radio group is exposed as the raw FlexBoxRadioGroup, so callers work with its buttons
   * directly.
   */
  @NonNull
  public final FlexBoxRadioGroup whomContainer;

  private InsurancePurchaseForWhomItemBinding(@NonNull LinearLayout rootView,
      @NonNull InsuranceSerialNumUnitBinding insured, @NonNull FloatingLabelEditText insuredIdEt,
      @NonNull FloatingLabelEditText insuredNameEt,
      @NonNull InsuranceSerialNumUnitBinding policyHolder,
      @NonNull FloatingLabelEditText policyHolderIdEt,
      @NonNull FloatingLabelEditText policyHolderNameEt,
      @NonNull FlexBoxRadioGroup whomContainer) {
    this.rootView = rootView;
    this.insured = insured;
    this.insuredIdEt = insuredIdEt;
    this.insuredNameEt = insuredNameEt;
    this.policyHolder = policyHolder;
    this.policyHolderIdEt = policyHolderIdEt;
    this.policyHolderNameEt = policyHolderNameEt;
    this.whomContainer = whomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePurchaseForWhomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.insured;
      View insured = ViewBindings.findChildViewById(rootView, id);
      if (insured == null) {
        break missingId;
      }
      // The nested unit is bound as soon as it is found. If serial_num_tv or title_tv is missing
      // inside it, the nested bind throws with that inner id before the remaining outer lookups
      // run.
      InsuranceSerialNumUnitBinding binding_insured = InsuranceSerialNumUnitBinding.bind(insured);

      id = R.id.insured_id_et;
      FloatingLabelEditText insuredIdEt = ViewBindings.findChildViewById(rootView, id);
      if (insuredIdEt == null) {
        break missingId;
      }

      id = R.id.insured_name_et;
      FloatingLabelEditText insuredNameEt = ViewBindings.findChildViewById(rootView, id);
      if (insuredNameEt == null) {
        break missingId;
      }

      id = R.id.policy_holder;
      View policyHolder = ViewBindings.findChildViewById(rootView, id);
      if (policyHolder == null) {
        break missingId;
      }
      // This is a second, separate nested unit. Its title_tv does not collide with the one under
      // insured, because each nested bind searches only beneath its own unit root.
      InsuranceSerialNumUnitBinding binding_policyHolder = InsuranceSerialNumUnitBinding.bind(policyHolder);

      id = R.id.policy_holder_id_et;
      FloatingLabelEditText policyHolderIdEt = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderIdEt == null) {
        break missingId;
      }

      id = R.id.policy_holder_name_et;
      FloatingLabelEditText policyHolderNameEt = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderNameEt == null) {
        break missingId;
      }

      id = R.id.whom_container;
      FlexBoxRadioGroup whomContainer = ViewBindings.findChildViewById(rootView, id);
      if (whomContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new InsurancePurchaseForWhomItemBinding((LinearLayout) rootView, binding_insured,
          insuredIdEt, insuredNameEt, binding_policyHolder, policyHolderIdEt, policyHolderNameEt,
          whomContainer);
    }
    // Reached only through a break, so id is the first id in the order above that was not found
    // among rootView's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
