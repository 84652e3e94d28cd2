/*
 * Binds a LinearLayout-rooted purchase-plan section. It holds a serial-number header, two
 * title/description units, a count unit with an add/subtract control, a terms unit with a
 * checkbox, a container LinearLayout and a plain View. bind resolves the seven children in a fixed
 * order and binds five of them as nested units straight away. A failure inside any nested unit
 * therefore throws with that unit's inner id. line_view must be present for bind to succeed,
 * although no field exposes it.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsurancePurchasePlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsuranceSerialNumUnitBinding commonTitle;

  /**
   * effectiveDate and sumAssured are two separate instances of the same unit type. Each is bound
   * under its own child root, so their identically named title_tv and describe_tv children never
   * get mixed up.
   */
  @NonNull
  public final InsurancePurchaseNormalUnitBinding effectiveDate;

  @NonNull
  public final InsurancePurchaseCountUnitBinding insuranceProductCount;

  /**
   * Exposed as the raw LinearLayout rather than as a nested binding, so callers reach its children
   * directly.
   */
  @NonNull
  public final LinearLayout purchasePlanContainer;

  @NonNull
  public final InsurancePurchaseProtocolUnitBinding purchaseProtocol;

  @NonNull
  public final InsurancePurchaseNormalUnitBinding sumAssured;

  private InsurancePurchasePlanItemBinding(@NonNull LinearLayout rootView,
      @NonNull InsuranceSerialNumUnitBinding commonTitle,
      @NonNull InsurancePurchaseNormalUnitBinding effectiveDate,
      @NonNull InsurancePurchaseCountUnitBinding insuranceProductCount, @NonNull View lineView,
      @NonNull LinearLayout purchasePlanContainer,
      @NonNull InsurancePurchaseProtocolUnitBinding purchaseProtocol,
      @NonNull InsurancePurchaseNormalUnitBinding sumAssured) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.effectiveDate = effectiveDate;
    this.insuranceProductCount = insuranceProductCount;
    this.purchasePlanContainer = purchasePlanContainer;
    this.purchaseProtocol = purchaseProtocol;
    this.sumAssured = sumAssured;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePurchasePlanItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The header's serial_num_tv and title_tv are required here, before effective_date is even
      // searched.
      InsuranceSerialNumUnitBinding binding_commonTitle = InsuranceSerialNumUnitBinding.bind(commonTitle);

      id = R.id.effective_date;
      View effectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDate == null) {
        break missingId;
      }
      InsurancePurchaseNormalUnitBinding binding_effectiveDate = InsurancePurchaseNormalUnitBinding.bind(effectiveDate);

      id = R.id.insurance_product_count;
      View insuranceProductCount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceProductCount == null) {
        break missingId;
      }
      InsurancePurchaseCountUnitBinding binding_insuranceProductCount = InsurancePurchaseCountUnitBinding.bind(insuranceProductCount);

      // Looked up only to require its presence. bind fails with line_view's name if it is absent.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.purchase_plan_container;
      LinearLayout purchasePlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchasePlanContainer == null) {
        break missingId;
      }

      id = R.id.purchase_protocol;
      View purchaseProtocol = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProtocol == null) {
        break missingId;
      }
      // Binding the terms unit requires both termsCB and termsTV inside purchase_protocol.
      InsurancePurchaseProtocolUnitBinding binding_purchaseProtocol = InsurancePurchaseProtocolUnitBinding.bind(purchaseProtocol);

      id = R.id.sum_assured;
      View sumAssured = ViewBindings.findChildViewById(rootView, id);
      if (sumAssured == null) {
        break missingId;
      }
      InsurancePurchaseNormalUnitBinding binding_sumAssured = InsurancePurchaseNormalUnitBinding.bind(sumAssured);

      // The arguments must follow the constructor's parameter order, since several parameters
      // share a type. For example, swapping binding_effectiveDate and binding_sumAssured would
      // still compile but would wire each field to the other unit.
      return new InsurancePurchasePlanItemBinding((LinearLayout) rootView, binding_commonTitle,
          binding_effectiveDate, binding_insuranceProductCount, lineView, purchasePlanContainer,
          binding_purchaseProtocol, binding_sumAssured);
    }
    // Reached only when an outer child is missing. A child missing inside a nested unit throws
    // from that unit's own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
